/*
 * Defines value messages that each carry the input for one request about a series: a content ID to
 * add or remove, an episode or season index, a URL with a series ID, or a pair of long timings.
 * Each request is a final nested subclass of the abstract SeriesIntent, so code that receives a
 * SeriesIntent can branch on its concrete type and read the public final fields. Every String
 * field is passed to Checks.checkNotNull in the constructor before it is stored, and no subclass
 * holds mutable or shared state. Most subclasses override equals, hashCode and toString over all
 * their fields, while LoadSeries and ToggleFavorite keep Object's identity-based versions.
 */
package app.series.intent;

import checks.Checks;

import format.IntBuilders;
import text.StringBuilders;

public abstract class SeriesIntent {

    /**
     * Equality and hashing use contentId alone, and the instanceof test means an AddToFavorite
     * never equals a DeleteFromFavorite that carries the same ID.
     */
    public static final class AddToFavorite extends SeriesIntent {

        public final String contentId;

        public AddToFavorite(String contentId) {
            Checks.checkNotNull(contentId, "contentID");
            this.contentId = contentId;
        }

        @Override
        public final String toString() {
            // The printed label is contentID, the name given to the null check, not the field name
            // contentId.
            StringBuilder builder = new StringBuilder("AddToFavorite(contentID=");
            return StringBuilders.appendAndBuild(builder, contentId, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddToFavorite)) {
                return false;
            }
            AddToFavorite addToFavorite = (AddToFavorite) obj;
            return Checks.areEqual(contentId, addToFavorite.contentId);
        }

        @Override
        public final int hashCode() {
            // Calls contentId.hashCode() with no null guard, so a null contentId would throw
            // NullPointerException here; equal objects share contentId and therefore the same
            // hash.
            return contentId.hashCode();
        }
    }

    /**
     * Mirrors AddToFavorite with the same single-field equality, hashing and null check, but the
     * two types never compare equal to each other.
     */
    public static final class DeleteFromFavorite extends SeriesIntent {
        public final String contentId;

        public DeleteFromFavorite(String contentId) {
            Checks.checkNotNull(contentId, "contentID");
            this.contentId = contentId;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("DeleteFromFavorite(contentID=");
            return StringBuilders.appendAndBuild(builder, contentId, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteFromFavorite)) {
                return false;
            }
            DeleteFromFavorite deleteFromFavorite = (DeleteFromFavorite) obj;
            return Checks.areEqual(contentId, deleteFromFavorite.contentId);
        }

        @Override
        public final int hashCode() {
            return contentId.hashCode();
        }
    }

    /**
     * The index is stored as given, with no range check, so negative values are accepted.
     */
    public static final class SelectEpisode extends SeriesIntent {

        public final int episodeIndex;

        public SelectEpisode(int episodeIndex) {
            this.episodeIndex = episodeIndex;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SelectEpisode(index=");
            return IntBuilders.appendAndBuild(builder, episodeIndex, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectEpisode)) {
                return false;
            }
            SelectEpisode selectEpisode = (SelectEpisode) obj;
            return episodeIndex == selectEpisode.episodeIndex;
        }

        @Override
        public final int hashCode() {
            // The index itself is the hash, so SelectEpisode(3) and SelectSeason(3) both hash to 3
            // yet stay unequal because equals checks the exact type.
            return episodeIndex;
        }
    }

    public static final class SelectSeason extends SeriesIntent {

        public final int seasonIndex;

        public SelectSeason(int seasonIndex) {
            this.seasonIndex = seasonIndex;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SelectSeason(index=");
            return IntBuilders.appendAndBuild(builder, seasonIndex, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectSeason)) {
                return false;
            }
            SelectSeason selectSeason = (SelectSeason) obj;
            return seasonIndex == selectSeason.seasonIndex;
        }

        @Override
        public final int hashCode() {
            return seasonIndex;
        }
    }

    /**
     * The carried value is a season index, and toString labels it seasonIndex; equality and
     * hashing use only that int, as in SelectSeason, but the two types never compare equal.
     */
    public static final class SetEpisodes extends SeriesIntent {

        public final int seasonIndex;

        public SetEpisodes(int seasonIndex) {
            this.seasonIndex = seasonIndex;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SetEpisodes(seasonIndex=");
            return IntBuilders.appendAndBuild(builder, seasonIndex, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetEpisodes)) {
                return false;
            }
            SetEpisodes setEpisodes = (SetEpisodes) obj;
            return seasonIndex == setEpisodes.seasonIndex;
        }

        @Override
        public final int hashCode() {
            return seasonIndex;
        }
    }

    /**
     * Both strings go through the null check before assignment, and equals, hashCode and toString
     * all use the pair, with url checked before seriesId.
     */
    public static final class SetUp extends SeriesIntent {

        public final String url;
        public final String seriesId;

        public SetUp(String url, String seriesId) {
            Checks.checkNotNull(url, "url");
            Checks.checkNotNull(seriesId, "seriesId");
            this.url = url;
            this.seriesId = seriesId;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SetUp(url=");
            builder.append(url);
            builder.append(", seriesId=");
            return StringBuilders.appendAndBuild(builder, seriesId, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetUp)) {
                return false;
            }
            SetUp setUp = (SetUp) obj;
            if (!Checks.areEqual(url, setUp.url)) {
                return false;
            }
            return Checks.areEqual(seriesId, setUp.seriesId);
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier combination, wrapping on int overflow: url "a" (hash 97) and
            // seriesId "b" (hash 98) give 97 * 31 + 98 = 3105, while swapping the two values gives
            // 98 * 31 + 97 = 3135.
            return seriesId.hashCode() + (url.hashCode() * 31);
        }
    }

    /**
     * Holds two longs with no range or ordering check, so a watchTime larger than duration, or
     * negative values, are stored as given.
     */
    public static final class UpsertSeriesToCw extends SeriesIntent {

        public final long watchTime;

        public final long duration;

        public UpsertSeriesToCw(long watchTime, long duration) {
            this.watchTime = watchTime;
            this.duration = duration;
        }

        @Override
        public final String toString() {
            // Prints both numbers in decimal, for example UpsertSeriesToCw(watchTime=1000,
            // duration=5000).
            StringBuilder builder = new StringBuilder("UpsertSeriesToCw(watchTime=");
            builder.append(watchTime);
            builder.append(", duration=");
            builder.append(duration);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpsertSeriesToCw)) {
                return false;
            }
            UpsertSeriesToCw upsertSeriesToCw = (UpsertSeriesToCw) obj;
            if (watchTime != upsertSeriesToCw.watchTime) {
                return false;
            }
            return duration == upsertSeriesToCw.duration;
        }

        @Override
        public final int hashCode() {
            long watchTimeValue = watchTime;
            // Each long is folded to an int by XORing its high and low 32 bits, the same result as
            // Long.hashCode, then combined as 31 * fold(watchTime) + fold(duration); watchTime
            // 1000 and duration 5000 give 31000 + 5000 = 36000, and a value of 4294967296 folds to
            // 1.
            int hash = ((int) (watchTimeValue ^ (watchTimeValue >>> 32))) * 31;
            long durationValue = duration;
            return ((int) ((durationValue >>> 32) ^ durationValue)) + hash;
        }
    }

    /**
     * Loads the series seriesId from url: the same request as SetUp.
     */
    public static final class LoadSeries extends SeriesIntent {
        /**
         * Has no equals, hashCode or toString overrides, so two LoadSeries built from the same url
         * and seriesId are different keys and print in Object's default form.
         */
        public final String url;
        public final String seriesId;

        public LoadSeries(String url, String seriesId) {
            Checks.checkNotNull(url, "url");
            Checks.checkNotNull(seriesId, "seriesId");
            this.url = url;
            this.seriesId = seriesId;
        }
    }

    /**
     * Removes the shown series from the favourites when it is one, otherwise adds it.
     */
    public static final class ToggleFavorite extends SeriesIntent {
        /**
         * As with LoadSeries, Object's identity equality applies, so each instance is distinct
         * even when its url and seriesId match another's.
         */
        public final String url;
        public final String seriesId;

        public ToggleFavorite(String url, String seriesId) {
            Checks.checkNotNull(url, "url");
            Checks.checkNotNull(seriesId, "seriesId");
            this.url = url;
            this.seriesId = seriesId;
        }
    }

    /**
     * Every nested subclass calls this no-argument constructor implicitly; because it is public,
     * classes outside this file can also extend SeriesIntent.
     */
    public SeriesIntent() {
    }
}
