package app.vod2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Common read contract for VOD items. Favorite is the only writable property, and trailer is the
 * only nullable one.
 */
public abstract class VodItem {

    @NonNull
    public abstract String getDescription();

    public abstract boolean getFavorite();

    public abstract void setFavorite(boolean newFavorite);

    @NonNull
    public abstract String getGenre();

    @NonNull
    public abstract String getId();

    @NonNull
    public abstract String getName();

    @NonNull
    public abstract String getCover();

    @Nullable
    public abstract String getTrailer();

    @NonNull
    public abstract String getPoster();

    @NonNull
    public abstract String getThumbnail();

}
