/*
 * Writes CwSeasonDto objects into the ObjectBox store. put saves a series target that is not yet
 * stored, then sends the series id and season number in one native call. It writes the returned id
 * back to the entity and last applies pending changes to the episode list.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.Property;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class CwSeasonDtoCursor extends Cursor {
    public static final CwSeasonDtoEntityInfo.CwSeasonDtoIdGetter ID_GETTER;
    public static final int seasonNumberId;
    public static final int seriesDtoId;

    @Override
    public long put(Object entity) {
        CwSeasonDto dto = (CwSeasonDto)entity;
        if (dto.seriesDto != null) {
            ToOne<CwSeriesDto> seriesDto = dto.seriesDto;
            // Needed so that getTargetId below returns the series' real id; finally closes the
            // target cursor even if that put fails.
            if (seriesDto.internalRequiresPutTarget()) {
                Cursor targetCursor = this.getRelationTargetCursor(CwSeriesDto.class);

                try {
                    dto.seriesDto.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        // Flags 3 make this single call complete. No string slot is used; the series id and season
        // number fill the first two long slots, and a boxId of 0 gets a new id.
        long assignedId = Cursor.collect313311(this.cursor, dto.getBoxId(), 3, 0, null, 0, null, 0, null, 0, null, seriesDtoId, dto.seriesDto.getTargetId(), seasonNumberId, dto.getSeasonNumber(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        dto.setBoxId(assignedId);
        dto.__boxStore = this.boxStoreForEntities;
        // Runs after the id is set, because the episode links need this season's id.
        this.checkApplyToManyToDb(dto.getEpisodeList(), CwEpisodeDto.class);
        return assignedId;
    }

    @Override
    public long getId(Object entity) {
        CwSeasonDto dto = (CwSeasonDto)entity;
        long id = ID_GETTER.getId(dto);
        return id;
    }

    public CwSeasonDtoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, CwSeasonDtoEntityInfo.__INSTANCE, boxStoreForEntities);
    }

    static {
        ID_GETTER = CwSeasonDtoEntityInfo.__ID_GETTER;
        Property property = CwSeasonDtoEntityInfo.seasonNumber;
        seasonNumberId = 2;
        property = CwSeasonDtoEntityInfo.seriesDtoId;
        seriesDtoId = 3;
    }

    public static final class CwSeasonDtoCursorFactory implements io.objectbox.internal.CursorFactory<CwSeasonDto> {
        @Override
        public Cursor<CwSeasonDto> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CwSeasonDtoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
