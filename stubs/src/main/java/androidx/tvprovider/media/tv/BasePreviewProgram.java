/*
 * put stores an Integer as a number, null as a null column, and any other value, such as a Uri or
 * the joined ratings, as its string. It then returns the builder cast to T, so the setters can be
 * chained.
 */
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.media.tv.TvContentRating;
import android.media.tv.TvContract;
import android.net.Uri;

/**
 * Stand-in for androidx.tvprovider's BasePreviewProgram, which no registry here serves: only the
 * builder setters that media.MediaMetadata calls. Each setter writes its column of the TV
 * provider's preview-program table (android.media.tv.TvContract) into the builder's values.
 */
public abstract class BasePreviewProgram {

    public abstract static class Builder<T extends Builder<T>> {
        /**
         * This field is public so that callers can read the columns; the library's builder exposes
         * no such public field.
         */
        public final ContentValues values = new ContentValues();

        @SuppressWarnings("unchecked")
        private T put(String column, Object value) {
            if (value == null) {
                values.putNull(column);
            } else if (value instanceof Integer) {
                values.put(column, (Integer) value);
            } else {
                values.put(column, value.toString());
            }
            return (T) this;
        }

        public T setContentId(String contentId) {
            return put(TvContract.PreviewPrograms.COLUMN_CONTENT_ID, contentId);
        }

        public T setTitle(String title) {
            return put(TvContract.PreviewPrograms.COLUMN_TITLE, title);
        }

        public T setType(int type) {
            return put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
        }

        public T setAuthor(String author) {
            return put(TvContract.PreviewPrograms.COLUMN_AUTHOR, author);
        }

        public T setDescription(String description) {
            return put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description);
        }

        public T setReleaseDate(String releaseDate) {
            return put(TvContract.PreviewPrograms.COLUMN_RELEASE_DATE, releaseDate);
        }

        public T setEpisodeNumber(String displayNumber, int number) {
            return put(TvContract.PreviewPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, displayNumber);
        }

        public T setDurationMillis(int durationMillis) {
            return put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, durationMillis);
        }

        public T setLastPlaybackPositionMillis(int positionMillis) {
            return put(TvContract.PreviewPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, positionMillis);
        }

        public T setPosterArtUri(Uri uri) {
            return put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, uri);
        }

        public T setPosterArtAspectRatio(int ratio) {
            return put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio);
        }

        public T setContentRatings(TvContentRating[] ratings) {
            StringBuilder flattened = new StringBuilder();
            for (TvContentRating rating : ratings) {
                if (flattened.length() > 0) {
                    flattened.append(',');
                }
                flattened.append(rating.flattenToString());
            }
            return put(TvContract.PreviewPrograms.COLUMN_CONTENT_RATING, flattened);
        }
    }
}
