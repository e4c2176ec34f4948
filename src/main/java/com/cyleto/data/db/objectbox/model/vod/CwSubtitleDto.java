/*
 * Holds one subtitle track's language and link for the object store, keyed by boxId, with one
 * ToOne toward an episode and one toward a movie. CwSubtitleDtoCursor writes it and sets boxId and
 * __boxStore, and CwSubtitleDtoInfo supplies the relation metadata that both ToOne fields are
 * built from.
 */
package com.cyleto.data.db.objectbox.model.vod;

import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDto;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

/**
 * Persisted subtitle track. It belongs either to an episode or to a movie through the matching
 * to-one relation; the other one stays empty.
 */
@Entity
public final class CwSubtitleDto {

    /**
     * Transient, so it is not stored; the cursor's put sets it to the store the subtitle was
     * written to.
     */
    public transient BoxStore __boxStore;

    private long boxId;

    private String language;
    private String link;

    public ToOne<CwEpisodeDto> episodeDto = new ToOne<>(this, CwSubtitleDtoInfo.episodeDtoRelation);

    public ToOne<CwMovieDto> movieDto = new ToOne<>(this, CwSubtitleDtoInfo.movieDtoRelation);

    /**
     * boxId 0 marks a subtitle that is not yet stored; language and link start as empty strings
     * rather than null, so a put writes both.
     */
    public CwSubtitleDto() {
        this(0, "", "");
    }

    public CwSubtitleDto(long boxId, String language, String link) {
        this.boxId = boxId;
        this.language = language;
        this.link = link;
    }

    public final long getBoxId() {
        return this.boxId;
    }

    public final void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final ToOne<CwEpisodeDto> getEpisodeDto() {
        return this.episodeDto;
    }

    public final ToOne<CwMovieDto> getMovieDto() {
        return this.movieDto;
    }
}
