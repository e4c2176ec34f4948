/*
 * Converts domain Movie and Series objects into SharedVodModel entries. Each list method keeps the
 * input order and hands every element to the matching single-item converter. That converter copies
 * the shared fields and wraps the kind-specific data in a VodType.
 */
package app.vod2;

import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;

import checks.Checks;

import com.cyleto.domain.model.vod.movie.Movie;
import com.cyleto.domain.model.vod.series.Series;

import java.util.ArrayList;
import java.util.List;

public final class VodMapper {

    /**
     * Single shared instance named "See More" with empty strings and EmptyType, and since favorite
     * is mutable, calling setFavorite on it changes it for every user of the constant.
     */
    @NonNull
    public static final SharedVodModel seeMoreItem =
            new SharedVodModel("", false, "",
                    "", "See More", "",
                    null, "", "", VodType.EmptyType.instance);

    @NonNull
    public static List<SharedVodModel> movieListToVodItems(@NonNull final List<Movie> movieList) {
        Checks.checkParameterNotNull(movieList, "<this>");
        // Capacity equals the list size because a List is a Collection, and the default of 10
        // applies only to inputs that are not Collections.
        List<SharedVodModel> temp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movieList, 10));
        for (Movie movie : movieList) {
            temp.add(movieToVodItem(movie));
        }
        return temp;
    }

    @NonNull
    public static List<SharedVodModel> seriesListToVodItems(@NonNull final List<Series> seriesList) {
        Checks.checkParameterNotNull(seriesList, "<this>");
        List<SharedVodModel> temp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesList, 10));
        for (Series series : seriesList) {
            temp.add(seriesToVodItem(series));
        }
        return temp;
    }

    @NonNull
    public static SharedVodModel movieToVodItem(@NonNull final Movie movie) {
        // Copies the nine shared fields directly and packs the URL and subtitle list into a
        // MovieType, whose constructor null-checks both.
        return new SharedVodModel(
                movie.getDescription(),
                movie.getFavorite(),
                movie.getGenre(),
                movie.getId(),
                movie.getName(),
                movie.getCover(),
                movie.getTrailer(),
                movie.getPoster(),
                movie.getThumbnail(),
                new VodType.MovieType(movie.getUrl(), movie.getSubtitle())
                );
    }

    @NonNull
    public static SharedVodModel seriesToVodItem(@NonNull final Series series) {
        // A series keeps only its season string, inside a SeriesType, and carries no URL or
        // subtitles.
        return new SharedVodModel(
                series.getDescription(),
                series.getFavorite(),
                series.getGenre(),
                series.getId(),
                series.getName(),
                series.getCover(),
                series.getTrailer(),
                series.getPoster(),
                series.getThumbnail(),
                new VodType.SeriesType(series.getSeason())
        );
    }

}
