/*
 * Flat VOD entry holding the text and image fields common to a movie or series, plus a VodType
 * that carries the kind-specific data. Every field except favorite is final, and favorite changes
 * through setFavorite. equals and hashCode cover all ten fields, including favorite, so toggling
 * favorite changes both how an instance compares and what it hashes to.
 */
package app.vod2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Checks;

public final class SharedVodModel extends VodItem {
        @NonNull
        public final String description;
        /**
         * The only mutable field, written by the constructor and setFavorite and read by
         * getFavorite.
         */
        public boolean favorite;
        @NonNull
        public final String genre;
        @NonNull
        public final String id;
        @NonNull
        public final String name;
        @NonNull
        public final String cover;
        /**
         * The one nullable field, and equals and hashCode both handle null here, with a null
         * trailer adding 0 to the hash.
         */
        @Nullable
        public final String trailer;
        @NonNull
        public final String poster;
        @NonNull
        public final String thumbnail;
        /**
         * Holds the kind-specific payload, such as a movie URL with subtitles or a series season,
         * and its own equals and hashCode decide how two models compare on this part.
         */
        @NonNull
        public final VodType vodType;

        public SharedVodModel(@NonNull final String description, final boolean favorite,
                              @NonNull final String genre, @NonNull final String id,
                              @NonNull final String name, @NonNull final String cover,
                              @Nullable final String trailer, @NonNull final String poster,
                              @NonNull final String thumbnail, @NonNull final VodType vodType) {
            // Seven of the strings are null-checked here, while trailer may be null and vodType is
            // stored without a check.
            Checks.checkParameterNotNull(description, "description");
            Checks.checkParameterNotNull(genre, "genre");
            Checks.checkParameterNotNull(id, "id");
            Checks.checkParameterNotNull(name, "name");
            Checks.checkParameterNotNull(cover, "cover");
            Checks.checkParameterNotNull(poster, "poster");
            Checks.checkParameterNotNull(thumbnail, "thumbnail");
            this.description = description;
            this.favorite = favorite;
            this.genre = genre;
            this.id = id;
            this.name = name;
            this.cover = cover;
            this.trailer = trailer;
            this.poster = poster;
            this.thumbnail = thumbnail;
            this.vodType = vodType;
        }

        @NonNull
        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public boolean getFavorite() {
            return favorite;
        }

        /**
         * Mutates this instance in place, and because favorite takes part in hashCode, an instance
         * stored as a hash key will be found under a different hash after this call.
         */
        @Override
        public void setFavorite(boolean newFavorite) {
            this.favorite = newFavorite;
        }

        @NonNull
        @Override
        public String getGenre() {
            return genre;
        }

        @NonNull
        @Override
        public String getId() {
            return id;
        }

        @NonNull
        @Override
        public String getName() {
            return name;
        }

        @NonNull
        @Override
        public String getCover() {
            return cover;
        }

        @Nullable
        @Override
        public String getTrailer() {
            return trailer;
        }

        @NonNull
        @Override
        public String getPoster() {
            return poster;
        }

        @NonNull
        @Override
        public String getThumbnail() {
            return thumbnail;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SharedVodModel)) return false;

            SharedVodModel that = (SharedVodModel) o;

            if (!Checks.areEqual(description, that.description)) return false;
            // Favorite is compared too, so the same title with different favorite flags is not
            // equal.
            if (favorite != that.favorite) return false;
            if (!Checks.areEqual(genre, that.genre)) return false;
            if (!Checks.areEqual(id, that.id)) return false;
            if (!Checks.areEqual(name, that.name)) return false;
            if (!Checks.areEqual(cover, that.cover)) return false;
            if (!Checks.areEqual(trailer, that.trailer)) return false;
            if (!Checks.areEqual(poster, that.poster)) return false;
            if (!Checks.areEqual(thumbnail, that.thumbnail)) return false;
            return Checks.areEqual(vodType, that.vodType);
        }

        @Override
        public int hashCode() {
            // Folds each field in the order equals checks them, multiplying by 31 at each step,
            // with the boolean adding 1 or 0 and a null trailer adding 0.
            int result = description.hashCode();
            result = 31 * result + (favorite ? 1 : 0);
            result = 31 * result + genre.hashCode();
            result = 31 * result + id.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + cover.hashCode();
            result = 31 * result + (trailer != null ? trailer.hashCode() : 0);
            result = 31 * result + poster.hashCode();
            result = 31 * result + thumbnail.hashCode();
            result = 31 * result + vodType.hashCode();
            return result;
        }

    @NonNull
    @Override
    public String toString() {
        // Lists every field, including the nested VodType's own toString output.
        return "SharedVodModel(description=" + description + ", favorite=" + favorite +
                ", genre=" + genre + ", id=" + id + ", name=" + name + ", cover=" + cover +
                ", trailer=" + trailer + ", poster=" + poster + ", thumbnail=" + thumbnail +
                ", vodType=" + vodType + ')';
    }
}
