/*
 * Holds one movie's catalogue strings, favorite flag and playback progress (last watched time,
 * position, duration) for the object store, together with the subtitles linked to it. The
 * catalogue strings are final and set only through the constructor. boxId, favorite and the three
 * progress values have setters and can change after loading. CwMovieDtoCursor writes the fields,
 * sets boxId and __boxStore, and then stores pending subtitle changes.
 */
package com.cyleto.data.db.objectbox.model.vod.movie;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

/**
 * Persisted movie. The string id is the server's movie id; boxId is the local key. The store builds
 * instances through the all-arguments constructor, whose order follows the schema.
 */
@Entity
public final class CwMovieDto {

    /**
     * Transient, so it is not stored; the cursor's put sets it to the store the movie was written
     * to.
     */
    public transient BoxStore __boxStore;

    /**
     * Stays 0 until the first put, which replaces it with the id the store assigns.
     */
    private long boxId;
    private final String url;
    private final String description;
    /**
     * Unlike the strings, favorite is not final, so a movie can be marked or unmarked and put
     * again under the same boxId.
     */
    private boolean favorite;
    private final String genre;
    private final String id;
    private final String name;
    private final String cover;
    private final String trailer;
    private final String poster;
    private final String thumbnail;
    private long lastWatchedTime;
    private long position;
    private long duration;

    // Subtitles point back at their movie through CwSubtitleDto.movieDto.
    public ToMany<CwSubtitleDto> subtitles = new ToMany<>(this, CwMovieDtoInfo.subtitlesRelation);

    /**
     * A new movie is created with boxId 0 so that its first put inserts it rather than writing
     * over a stored row.
     */
    public CwMovieDto(long boxId, String url, String description, boolean favorite, String genre, String id, String name, String cover, String trailer, String poster, String thumbnail, long lastWatchedTime, long position, long duration) {
        this.boxId = boxId;
        this.url = url;
        this.description = description;
        this.favorite = favorite;
        this.genre = genre;
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.trailer = trailer;
        this.poster = poster;
        this.thumbnail = thumbnail;
        this.lastWatchedTime = lastWatchedTime;
        this.position = position;
        this.duration = duration;
    }

    public final long getBoxId() {
        return this.boxId;
    }

    public final void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getTrailer() {
        return this.trailer;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final long getLastWatchedTime() {
        return this.lastWatchedTime;
    }

    public final void setLastWatchedTime(long lastWatchedTime) {
        this.lastWatchedTime = lastWatchedTime;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Returns the live relation, not a copy; changes made to it are written when the movie is next
     * put.
     */
    public final ToMany<CwSubtitleDto> getSubtitles() {
        return this.subtitles;
    }
}
