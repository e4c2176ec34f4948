package app.vod.filter;

import app.vod2.Filter;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Each list starts with one "All" entry whose id is "0". The lists are static and mutable, so a
 * change is seen by every user of the class.
 */
public final class FilterOptions {
    public static final ArrayList<Filter> EPISODE_OPTIONS;
    public static final FilterOptions INSTANCE = new FilterOptions();
    public static final ArrayList<Filter> SEASON_OPTIONS;

    static {
        SEASON_OPTIONS = (ArrayList<Filter>) CollectionsKt.mutableListOf(new Filter[]{new Filter("0", "All")});
        EPISODE_OPTIONS = (ArrayList<Filter>) CollectionsKt.mutableListOf(new Filter[]{new Filter("0", "All")});
    }

    /**
     * After "All", the first list offers the given languages and the second the given genres (the
     * search screens' two spinners); a null list leaves only "All".
     */
    public static void fill(java.util.List<Filter> languages, java.util.List<Filter> genres) {
        SEASON_OPTIONS.subList(1, SEASON_OPTIONS.size()).clear();
        EPISODE_OPTIONS.subList(1, EPISODE_OPTIONS.size()).clear();
        if (languages != null) SEASON_OPTIONS.addAll(languages);
        if (genres != null) EPISODE_OPTIONS.addAll(genres);
    }
}
