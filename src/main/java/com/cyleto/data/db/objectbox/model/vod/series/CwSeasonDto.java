/*
 * ObjectBox entity for one season: its number, a to-many list of episodes and a to-one link to its
 * series. CwSeasonDtoCursor stores it and writes the assigned id back through setBoxId.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public final class CwSeasonDto {

  public transient BoxStore __boxStore;

  private long boxId;

  private final int seasonNumber;

  public ToMany<CwEpisodeDto> episodeList = new ToMany<>(this, CwSeasonDtoEntityInfo.episodes);

  public ToOne<CwSeriesDto> seriesDto = new ToOne<>(this, CwSeasonDtoEntityInfo.seriesDto);

  public CwSeasonDto() {
    // boxId 0 makes the next put create a new record; -1 stays as the season number until a real
    // one is given.
    this(0, -1);
  }

  public CwSeasonDto(long boxId, int seasonNumber) {
    this.boxId = boxId;
    this.seasonNumber = seasonNumber;
  }

  public final long getBoxId() {
    return this.boxId;
  }

  public final int getSeasonNumber() {
    return this.seasonNumber;
  }

  public final ToMany<CwEpisodeDto> getEpisodeList() {
    return this.episodeList;
  }

  public final void setBoxId(long boxId) {
    this.boxId = boxId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CwSeasonDto)) {
      return false;
    } else {
      CwSeasonDto dto = (CwSeasonDto)other;
      // Only boxId and seasonNumber count; the episode list and the series link are ignored.
      if (this.boxId != dto.boxId) {
        return false;
      } else {
        return this.seasonNumber == dto.seasonNumber;
      }
    }
  }

  @Override
  public int hashCode() {
    byte seed = 0;
    long value = this.boxId;
    int folded = (int)(value ^ value >>> 32);
    // For example, boxId 5 and season 2 give 5 * 31 + 2 = 157.
    int result = seed + folded;
    result *= 31;
    result += this.seasonNumber;
    return result;
  }

  @Override
  public String toString() {
    return "CwSeasonDto(boxId=" + this.boxId + ", seasonNumber=" + this.seasonNumber + ')';
  }
}
