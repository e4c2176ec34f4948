/*
 * Abstract base for VOD kinds, each a final nested subclass carrying the data that kind needs: a
 * URL with subtitles, a season, a category name and link, CwMovieType and CwSeriesType variants
 * with extra playback or season data, or nothing. Every subclass except EmptyType defines value
 * equality over all its fields. EmptyType keeps identity equality, so two separate EmptyType
 * objects are not equal, and comparisons match only when the shared instance is used.
 */
package app.vod2;

import androidx.annotation.NonNull;

import app.vod.model.Season;

import checks.Checks;

import java.util.List;

public abstract class VodType {

    public VodType() {}

    public static final class MovieType extends VodType {
        @NonNull
        public final String url;
        @NonNull
        public final List<Subtitle> subtitles;

        /**
         * Both arguments go through the null check before assignment.
         */
        public MovieType(@NonNull final String url, @NonNull final List<Subtitle> subtitles) {
            Checks.checkParameterNotNull(url, "url");
            Checks.checkParameterNotNull(subtitles, "subtitle");
            this.url = url;
            this.subtitles = subtitles;
        }

        @Override
        public String toString() {
            return "Movie(url=" + url + ", subtitle=" + subtitles + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MovieType)) return false;

            MovieType that = (MovieType) o;

            if (!Checks.areEqual(url, that.url)) return false;
            return Checks.areEqual(subtitles, that.subtitles);
        }

        @Override
        public int hashCode() {
            int result = url.hashCode();
            // Combines url then the subtitle list with multiplier 31, and the list's hash depends
            // on every Subtitle's hashCode in order.
            result = 31 * result + subtitles.hashCode();
            return result;
        }

    }

    public static final class SeriesType extends VodType {
        @NonNull
        public final String season;

        /**
         * Null-checks the season so hashCode can return season.hashCode() directly.
         */
        public SeriesType(@NonNull final String season) {
            super();
            Checks.checkParameterNotNull(season, "season");
            this.season = season;
        }

        @Override
        public String toString() {
            return "Series(season=" + season + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SeriesType)) return false;

            SeriesType that = (SeriesType) o;

            return Checks.areEqual(season, that.season);
        }

        @Override
        public int hashCode() {
            // The hash is just the season's, matching equals, which compares only the season.
            return season.hashCode();
        }
    }

    public static final class AllType extends VodType {
        @NonNull
        public final String categoryName;
        @NonNull
        public final String categoryLink;

        /**
         * Neither string is null-checked here, yet hashCode dereferences both, so callers must
         * pass non-null values.
         */
        public AllType(@NonNull final String categoryName, @NonNull final String categoryLink) {
            super();
            this.categoryName = categoryName;
            this.categoryLink = categoryLink;
        }

        @Override
        public String toString() {
            return "All(categoryName=" + categoryName + ", categoryLink=" + categoryLink + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AllType)) return false;

            AllType allType = (AllType) o;

            if (!Checks.areEqual(categoryName, allType.categoryName)) return false;
            return Checks.areEqual(categoryLink, allType.categoryLink);
        }

        @Override
        public int hashCode() {
            int result = categoryName.hashCode();
            result = 31 * result + categoryLink.hashCode();
            return result;
        }
    }

    /**
     * Has no fields and no equals override, so equality is by identity, and the shared instance
     * should be used for SharedVodModel.equals to match.
     */
    public static final class EmptyType extends VodType {
        public static final EmptyType instance = new EmptyType();

        public EmptyType() {
            super();
        }
    }

    /**
     * Like MovieType, but it also carries a position and a duration, and equals and hashCode
     * include both longs.
     */
    public static final class CwMovieType extends VodType {
        @NonNull
        public final String url;
        @NonNull
        public final List<Subtitle> subtitles;
        /**
         * Position and duration are raw longs stored as given, with no relation between them
         * enforced.
         */
        public final long position;
        public final long duration;

        public CwMovieType(@NonNull final String url, @NonNull final List<Subtitle> subtitles,
                           final long position, final long duration) {
            super();
            // Only url is null-checked, while subtitles is stored as given and hashCode
            // dereferences it.
            Checks.checkParameterNotNull(url, "url");
            this.url = url;
            this.subtitles = subtitles;
            this.position = position;
            this.duration = duration;
        }

        @Override
        public String toString() {
            return "CwMovie(url=" + url + ", subtitle=" + subtitles + ", position=" + position +
                    ", duration=" + duration + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CwMovieType)) return false;

            CwMovieType that = (CwMovieType) o;

            if (!Checks.areEqual(url, that.url)) return false;
            if (!Checks.areEqual(subtitles, that.subtitles)) return false;
            if (position != that.position) return false;
            return duration == that.duration;
        }

        @Override
        public int hashCode() {
            int result = url.hashCode();
            result = 31 * result + subtitles.hashCode();
            // Folds each long into an int by XORing its high 32 bits into its low 32 bits, as
            // Long.hashCode does: position 5 gives 5, and position 2^32 + 5 gives 1 XOR 5 = 4.
            result = 31 * result + (int) (position ^ (position >>> 32));
            result = 31 * result + (int) (duration ^ (duration >>> 32));
            return result;
        }

    }

    public static final class CwSeriesType extends VodType {
        @NonNull
        public final String season;
        @NonNull
        public final List<Season> seasonList;

        public CwSeriesType(@NonNull final String season, @NonNull final List<Season> seasonList) {
            // Only season is null-checked, while seasonList is stored as given and is dereferenced
            // in hashCode.
            Checks.checkParameterNotNull(season, "season");
            this.season = season;
            this.seasonList = seasonList;
        }

        @Override
        public String toString() {
            return "CwSeries(season=" + season + ", seasonList=" + seasonList + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CwSeriesType)) return false;

            CwSeriesType that = (CwSeriesType) o;

            if (!Checks.areEqual(season, that.season)) return false;
            return Checks.areEqual(seasonList, that.seasonList);
        }

        @Override
        public int hashCode() {
            int result = season.hashCode();
            result = 31 * result + seasonList.hashCode();
            return result;
        }
    }

}
