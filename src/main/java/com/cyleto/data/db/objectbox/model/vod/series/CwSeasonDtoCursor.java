package com.cyleto.data.db.objectbox.model.vod.series;

import ah.f_2;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class CwSeasonDtoCursor extends Cursor {
    public static final CwSeasonDtoEntityInfo.CwSeasonDtoIdGetter ID_GETTER;
    public static final int seasonNumberId;
    public static final int seriesDtoId;

    @Override
    public long i(Object entity) {
        CwSeasonDto dto = (CwSeasonDto)entity;
        if (dto.seriesDto != null) {
            ToOne<CwSeriesDto> seriesDto = dto.seriesDto;
            if (seriesDto.e()) {
                Cursor targetCursor = this.g(CwSeriesDto.class);

                try {
                    dto.seriesDto.d(targetCursor);
                } finally {
                    // Released in finally so a failing d() does not leave the series cursor open.
                    targetCursor.close();
                }
            }
        }

        long assignedId = Cursor.collect313311(this.s, dto.getBoxId(), 3, 0, null, 0, null, 0, null, 0, null, seriesDtoId, dto.seriesDto.b(), seasonNumberId, dto.getSeasonNumber(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        dto.setBoxId(assignedId);
        dto.__boxStore = this.u;
        // episodeList is processed after setBoxId, so the relation sees this season's stored id.
        this.a(dto.getEpisodeList(), CwEpisodeDto.class);
        return assignedId;
    }

    @Override
    public long c(Object entity) {
        CwSeasonDto dto = (CwSeasonDto)entity;
        long id = ID_GETTER.a(dto);
        return id;
    }

    public CwSeasonDtoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, CwSeasonDtoEntityInfo.INSTANCE, boxStoreForEntities);
    }

    static {
        // 2 and 3 are the property ids used for seasonNumber and seriesDtoId in the put above.
        ID_GETTER = CwSeasonDtoEntityInfo.idGetter;
        f_2 property = CwSeasonDtoEntityInfo.seasonNumberProperty;
        seasonNumberId = 2;
        property = CwSeasonDtoEntityInfo.seriesDtoIdProperty;
        seriesDtoId = 3;
    }

    public static final class CwSeasonDtoCursorFactory implements ch.a_2<CwSeasonDto> {
        @Override
        public Cursor<CwSeasonDto> a(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CwSeasonDtoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
