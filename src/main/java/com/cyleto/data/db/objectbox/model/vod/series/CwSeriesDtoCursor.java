package com.cyleto.data.db.objectbox.model.vod.series;

import ah.f_2;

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
    public long i(Object entity) {
        CwSeriesDto dto = (CwSeriesDto)entity;
        // String properties are collected in batches of four before the final put
        String season = dto.getSeason();
        // Each null string passes property id 0, so its slot carries no value.
        int seasonPropertyId = season != null ? seasonId : 0;
        String description = dto.getDescription();
        int descriptionPropertyId = description != null ? descriptionId : 0;
        String genre = dto.getGenre();
        int genrePropertyId = genre != null ? genreId : 0;
        String id = dto.getId();
        int idPropertyId = id != null ? idId : 0;
        Cursor.collect400000(this.s, 0L, 1, seasonPropertyId, season, descriptionPropertyId, description, genrePropertyId, genre, idPropertyId, id);
        String name = dto.getName();
        int namePropertyId = name != null ? nameId : 0;
        String cover = dto.getCover();
        int coverPropertyId = cover != null ? coverId : 0;
        String trailer = dto.getTrailer();
        int trailerPropertyId = trailer != null ? trailerId : 0;
        String poster = dto.getPoster();
        int posterPropertyId = poster != null ? posterId : 0;
        // The second batch holds name, cover, trailer and poster.
        Cursor.collect400000(this.s, 0L, 0, namePropertyId, name, coverPropertyId, cover, trailerPropertyId, trailer, posterPropertyId, poster);
        String thumbnail = dto.getThumbnail();
        int thumbnailPropertyId = thumbnail != null ? thumbnailId : 0;
        // The final call carries thumbnail, lastWatchedTime and favorite (stored as 1L or 0L) and
        // returns the assigned id.
        long assignedId = Cursor.collect313311(this.s, dto.getBoxId(), 2, thumbnailPropertyId, thumbnail, 0, null, 0, null, 0, null, lastWatchedTimeId, dto.getLastWatchedTime(), favoriteId, dto.isFavorite() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        dto.setBoxId(assignedId);
        dto.__boxStore = this.u;
        // seasonList is processed after the id is written back to the series.
        this.a(dto.getSeasonList(), CwSeasonDto.class);
        return assignedId;
    }

    @Override
    public long c(Object entity) {
        CwSeriesDto dto = (CwSeriesDto)entity;
        long id = ID_GETTER.a(dto);
        return id;
    }

    public CwSeriesDtoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, CwSeriesDtoEntityInfo.INSTANCE, boxStoreForEntities);
    }

    static {
        // Each id pairs with the property read on the line before it. season uses 15 and
        // lastWatchedTime 16, outside the 3 to 11 run of the others, so don't renumber them by
        // position.
        ID_GETTER = CwSeriesDtoEntityInfo.idGetter;
        f_2 property = CwSeriesDtoEntityInfo.seasonProperty;
        seasonId = 15;
        property = CwSeriesDtoEntityInfo.descriptionProperty;
        descriptionId = 3;
        property = CwSeriesDtoEntityInfo.favoriteProperty;
        favoriteId = 4;
        property = CwSeriesDtoEntityInfo.genreProperty;
        genreId = 5;
        property = CwSeriesDtoEntityInfo.idProperty;
        idId = 6;
        property = CwSeriesDtoEntityInfo.nameProperty;
        nameId = 7;
        property = CwSeriesDtoEntityInfo.coverProperty;
        coverId = 8;
        property = CwSeriesDtoEntityInfo.trailerProperty;
        trailerId = 9;
        property = CwSeriesDtoEntityInfo.posterProperty;
        posterId = 10;
        property = CwSeriesDtoEntityInfo.thumbnailProperty;
        thumbnailId = 11;
        property = CwSeriesDtoEntityInfo.lastWatchedTimeProperty;
        lastWatchedTimeId = 16;
    }

    public static final class CwSeriesDtoCursorFactory implements ch.a_2<CwSeriesDto> {
        @Override
        public Cursor<CwSeriesDto> a(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CwSeriesDtoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
