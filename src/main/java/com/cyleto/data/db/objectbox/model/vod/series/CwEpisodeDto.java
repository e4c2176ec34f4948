/*
 * ObjectBox entity for one episode of a season: its number, playback link, saved playback position
 * and duration, plus a to-many list of subtitles and a to-one link to its season.
 * CwEpisodeDtoCursor reads the getters when storing and writes the assigned id back through
 * setBoxId. The relation fields are built from the RelationInfo constants in CwEpisodeDtoInfo.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import c4.a0_2;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public final class CwEpisodeDto {

    /**
     * Set by the cursor on each put; transient, so it is not stored as a property.
     */
    public transient BoxStore __boxStore;

    private long boxId;

    private final int episode;
    private final String link;
    /**
     * Position and duration are the only scalar fields with setters, so they can be changed in
     * place before another put.
     */
    private long position;
    private long duration;

    public ToMany<CwSubtitleDto> subtitles = new ToMany<>(this, CwEpisodeDtoInfo.SUBTITLES_RELATION);

    public ToOne<CwSeasonDto> seasonDto = new ToOne<>(this, CwEpisodeDtoInfo.SEASON_DTO_RELATION);

    // Defaults: no episode number, empty link, duration 1
    public CwEpisodeDto() {
        // boxId 0 makes the first put insert a new record rather than overwrite an existing one.
        this(0, -1, "", 0, 1);
    }

    public CwEpisodeDto(long boxId, int episode, String link, long position, long duration) {
        this.boxId = boxId;
        this.episode = episode;
        this.link = link;
        this.position = position;
        this.duration = duration;
    }

    public final long getBoxId() {
        return this.boxId;
    }

    public final int getEpisode() {
        return this.episode;
    }

    public final String getLink() {
        return this.link;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final ToMany<CwSubtitleDto> getSubtitles() {
        return this.subtitles;
    }

    public final void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CwEpisodeDto)) {
            return false;
        } else {
            CwEpisodeDto dto = (CwEpisodeDto)other;
            // Relations are left out, so two episodes with equal scalar fields but different
            // subtitles or seasons still compare equal.
            if (this.boxId != dto.boxId) {
                return false;
            } else if (this.episode != dto.episode) {
                return false;
            } else if (!a0_2.c(this.link, dto.link)) {
                return false;
            } else if (this.position != dto.position) {
                return false;
            } else {
                return this.duration == dto.duration;
            }
        }
    }

    @Override
    public int hashCode() {
        byte seed = 0;
        long value = this.boxId;
        // A long is folded to an int by xoring its two halves: boxId 4294967296 becomes 4294967297
        // after the xor, which casts to 1.
        int folded = (int)(value ^ value >>> 32);
        int result = seed + folded;
        // Each step multiplies the running total by 31 before adding the next field. Fields are
        // added in the order equals checks them, so the hash changes whenever setPosition or
        // setDuration is called.
        result *= 31;
        result += this.episode;
        result *= 31;
        result += this.link.hashCode();
        result *= 31;
        value = this.position;
        folded = (int)(value ^ value >>> 32);
        result += folded;
        result *= 31;
        value = this.duration;
        folded = (int)(value >>> 32 ^ value);
        result += folded;
        return result;
    }

    @Override
    public String toString() {
        return "CwEpisodeDto(boxId=" + this.boxId + ", episode=" + this.episode + ", link=" + this.link + ", position=" + this.position + ", duration=" + this.duration + ')';
    }
}
