/*
 * Writes CwSeriesDto objects into the ObjectBox store using three native calls inside one put. The
 * ten string properties go in batches: four in the first call, four in the second and thumbnail in
 * the last. The last call also carries the last watched time and the favorite flag, supplies the
 * key and returns the id. That id is written back to the entity, the entity gets the store
 * reference, and pending season-list changes are applied last.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.Property;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class CwSeriesDtoCursor extends Cursor {
    public static final CwSeriesDtoEntityInfo.CwSeriesDtoIdGetter ID_GETTER;
    public static final int seasonId;
    public static final int descriptionId;
    public static final int favoriteId;
    public static final int genreId;
    public static final int idId;
    public static final int nameId;
    public static final int coverId;
    public static final int trailerId;
    public static final int posterId;
    public static final int thumbnailId;
    public static final int lastWatchedTimeId;

    @Override
    public long put(Object entity) {
        CwSeriesDto dto = (CwSeriesDto)entity;
        // String properties are collected in batches of four before the final put
        String season = dto.getSeason();
        // Each null string gets property id 0, so its slot is skipped and the property stays
        // unset.
        int seasonPropertyId = season != null ? seasonId : 0;
        String description = dto.getDescription();
        int descriptionPropertyId = description != null ? descriptionId : 0;
        String genre = dto.getGenre();
        int genrePropertyId = genre != null ? genreId : 0;
        String id = dto.getId();
        int idPropertyId = id != null ? idId : 0;
        // Flag 1 opens a multi-call put; the key 0L is a placeholder, since only the completing
        // call uses the key.
        Cursor.collect400000(this.cursor, 0L, 1, seasonPropertyId, season, descriptionPropertyId, description, genrePropertyId, genre, idPropertyId, id);
        String name = dto.getName();
        int namePropertyId = name != null ? nameId : 0;
        String cover = dto.getCover();
        int coverPropertyId = cover != null ? coverId : 0;
        String trailer = dto.getTrailer();
        int trailerPropertyId = trailer != null ? trailerId : 0;
        String poster = dto.getPoster();
        int posterPropertyId = poster != null ? posterId : 0;
        // Flag 0 continues the same put with the next four strings.
        Cursor.collect400000(this.cursor, 0L, 0, namePropertyId, name, coverPropertyId, cover, trailerPropertyId, trailer, posterPropertyId, poster);
        String thumbnail = dto.getThumbnail();
        int thumbnailPropertyId = thumbnail != null ? thumbnailId : 0;
        // Flag 2 completes the put with the real boxId as key. favorite is stored as a long, 1 for
        // true and 0 for false, in the second long slot.
        long assignedId = Cursor.collect313311(this.cursor, dto.getBoxId(), 2, thumbnailPropertyId, thumbnail, 0, null, 0, null, 0, null, lastWatchedTimeId, dto.getLastWatchedTime(), favoriteId, dto.isFavorite() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        dto.setBoxId(assignedId);
        dto.__boxStore = this.boxStoreForEntities;
        // Runs after the id is known, because the season links need this series' id.
        this.checkApplyToManyToDb(dto.getSeasonList(), CwSeasonDto.class);
        return assignedId;
    }

    @Override
    public long getId(Object entity) {
        CwSeriesDto dto = (CwSeriesDto)entity;
        long id = ID_GETTER.getId(dto);
        return id;
    }

    public CwSeriesDtoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, CwSeriesDtoEntityInfo.__INSTANCE, boxStoreForEntities);
    }

    static {
        ID_GETTER = CwSeriesDtoEntityInfo.__ID_GETTER;
        Property property = CwSeriesDtoEntityInfo.season;
        // The store ids are fixed numbers that put sends to the native side: season is 15 and
        // lastWatchedTime is 16, while the rest run from 3 to 11.
        seasonId = 15;
        property = CwSeriesDtoEntityInfo.description;
        descriptionId = 3;
        property = CwSeriesDtoEntityInfo.favorite;
        favoriteId = 4;
        property = CwSeriesDtoEntityInfo.genre;
        genreId = 5;
        property = CwSeriesDtoEntityInfo.id;
        idId = 6;
        property = CwSeriesDtoEntityInfo.name;
        nameId = 7;
        property = CwSeriesDtoEntityInfo.cover;
        coverId = 8;
        property = CwSeriesDtoEntityInfo.trailer;
        trailerId = 9;
        property = CwSeriesDtoEntityInfo.poster;
        posterId = 10;
        property = CwSeriesDtoEntityInfo.thumbnail;
        thumbnailId = 11;
        property = CwSeriesDtoEntityInfo.lastWatchedTime;
        lastWatchedTimeId = 16;
    }

    public static final class CwSeriesDtoCursorFactory implements io.objectbox.internal.CursorFactory<CwSeriesDto> {
        @Override
        public Cursor<CwSeriesDto> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CwSeriesDtoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
