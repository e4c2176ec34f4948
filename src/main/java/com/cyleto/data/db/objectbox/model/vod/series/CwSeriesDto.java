/*
 * ObjectBox entity for one series: text metadata such as name, description, genre and image
 * fields, a favorite flag, the last watched time and a to-many list of seasons. Every field is set
 * through the one constructor; afterwards only boxId and lastWatchedTime have setters.
 * CwSeriesDtoCursor reads the getters when storing. equals, hashCode and toString cover every
 * scalar field but not the season list.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import base.BaseDto;

import c4.a0_2;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

@Entity
public final class CwSeriesDto  extends BaseDto {

  /**
   * Set by the cursor on each put; transient, so it is not stored.
   */
  public transient BoxStore __boxStore;

  /**
   * Holds the store id after a put; passing 0 to the constructor makes the next put create a new
   * record.
   */
  private long boxId;

  private final String season;

  private final String description;

  private boolean favorite;

  private final String genre;

  /**
   * A separate text id, distinct from boxId, which is the store key.
   */
  private final String id;

  private final String name;

  private final String cover;

  private final String trailer;

  private final String poster;

  private final String thumbnail;

  /**
   * The only value field besides boxId with a setter, so it can change in place before another
   * put.
   */
  private long lastWatchedTime;

  /**
   * Built from CwSeriesDtoEntityInfo.seasons; the cursor applies its pending changes after each
   * put.
   */
  public ToMany<CwSeasonDto> seasonList = new ToMany<>(this, CwSeriesDtoEntityInfo.seasons);


  /**
   * Takes every field in declaration order; this class has no no-argument constructor.
   */
  public CwSeriesDto( long boxId, String season, String description, boolean favorite, String genre, String id, String name, String cover, String trailer, String poster, String thumbnail, long lastWatchedTime) {
    this.boxId = boxId;
    this.season = season;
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

  }

  public final long getBoxId() {
    return this.boxId;
  }

  public final String getSeason() {
    return this.season;
  }

  public final String getDescription() {
    return this.description;
  }

  public final boolean isFavorite() {
    return this.favorite;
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

  public final ToMany<CwSeasonDto> getSeasonList() {
    return this.seasonList;
  }

  public final void setBoxId(long boxId) {
    this.boxId = boxId;
  }



  public final void setLastWatchedTime(long lastWatchedTime) {
    this.lastWatchedTime = lastWatchedTime;
  }

  @Override
  public String toString() {
    long boxId = this.boxId;
    String season = this.season;
    String description = this.description;
    boolean favorite = this.favorite;
    String genre = this.genre;
    String id = this.id;
    String name = this.name;
    String cover = this.cover;
    String trailer = this.trailer;
    String poster = this.poster;
    String thumbnail = this.thumbnail;
    long lastWatchedTime = this.lastWatchedTime;
    return "CwSeriesDto(boxId=" + boxId + ", season=" + season + ", description=" + description + ", favorite=" + favorite + ", genre=" + genre + ", id=" + id + ", name=" + name + ", cover=" + cover + ", trailer=" + trailer + ", poster=" + poster + ", thumbnail=" + thumbnail + ", lastWatchedTime=" + lastWatchedTime + ')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CwSeriesDto)) {
      return false;
    } else {
      CwSeriesDto dto = (CwSeriesDto)other;
      // Compares boxId first, then each field in declaration order, and stops at the first
      // difference.
      if (this.boxId != dto.boxId) {
        return false;
      } else if (!a0_2.c(this.season, dto.season)) {
        return false;
      } else if (!a0_2.c(this.description, dto.description)) {
        return false;
      } else if (this.favorite != dto.favorite) {
        return false;
      } else if (!a0_2.c(this.genre, dto.genre)) {
        return false;
      } else if (!a0_2.c(this.id, dto.id)) {
        return false;
      } else if (!a0_2.c(this.name, dto.name)) {
        return false;
      } else if (!a0_2.c(this.cover, dto.cover)) {
        return false;
      } else if (!a0_2.c(this.trailer, dto.trailer)) {
        return false;
      } else if (!a0_2.c(this.poster, dto.poster)) {
        return false;
      } else if (!a0_2.c(this.thumbnail, dto.thumbnail)) {
        return false;
      } else {
        return this.lastWatchedTime == dto.lastWatchedTime;
      }
    }
  }

  @Override
  public int hashCode() {
    byte seed = 0;
    long value = this.boxId;
    // Fields are added in the order equals checks them, with the running total multiplied by 31
    // before each one. A boxId of 5 starts the total at 5, which becomes 155 before season's hash
    // is added.
    int folded = (int)(value ^ value >>> 32);
    int result = seed + folded;
    result *= 31;
    result += this.season.hashCode();
    result *= 31;
    result += this.description.hashCode();
    result *= 31;
    // favorite adds 1 when true and 0 when false.
    byte favoriteHash = this.favorite ? (byte)1 : 0;
    result += favoriteHash;
    result *= 31;
    result += this.genre.hashCode();
    result *= 31;
    result += this.id.hashCode();
    result *= 31;
    result += this.name.hashCode();
    result *= 31;
    result += this.cover.hashCode();
    result *= 31;
    String trailer = this.trailer;
    // A null trailer adds 0 instead of a string hash.
    int partHash = 0;
    if (trailer != null) {
      partHash = trailer.hashCode();
    }

    result += partHash;
    result *= 31;
    result += this.poster.hashCode();
    result *= 31;
    result += this.thumbnail.hashCode();
    result *= 31;
    value = this.lastWatchedTime;
    // lastWatchedTime is folded the same way as boxId. Because setLastWatchedTime can change it,
    // the hash changes with it.
    partHash = (int)(value ^ value >>> 32);
    result += partHash;
    return result;
  }
}
