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
}
