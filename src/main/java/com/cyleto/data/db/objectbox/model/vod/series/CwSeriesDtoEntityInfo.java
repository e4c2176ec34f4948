/*
 * Describes the CwSeriesDto entity to ObjectBox in the same way as CwSeasonDtoEntityInfo: a box id
 * plus eleven descriptive properties, an id getter reading getBoxId, a cursor factory and a
 * to-many seasons relation. That relation has no key of its own here. It borrows the seriesDtoId
 * property and the seriesDto to-one from the season side, so the two files describe one link from
 * both ends and must change together.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;

import io.objectbox.relation.ToOne;

public final class CwSeriesDtoEntityInfo implements io.objectbox.EntityInfo<CwSeriesDto> {
    public static final CwSeriesDtoCursor.CwSeriesDtoCursorFactory __CURSOR_FACTORY = new CwSeriesDtoCursor.CwSeriesDtoCursorFactory();
    public static final CwSeriesDtoIdGetter __ID_GETTER = new CwSeriesDtoIdGetter();
    /**
     * Must precede the property fields below, since static initialisers run in textual order and
     * each of them passes __INSTANCE.
     */
    public static final CwSeriesDtoEntityInfo __INSTANCE = new CwSeriesDtoEntityInfo();
    /**
     * The second argument follows the array position while the third does not: season is 1 and 15,
     * lastWatchedTime is 11 and 16, so code must not treat one as the other.
     */
    public static final Property<CwSeriesDto> season = new Property<>(__INSTANCE, 1, 15, String.class, "season");
    public static final Property<CwSeriesDto> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");
    public static final Property<CwSeriesDto> favorite = new Property<>(__INSTANCE, 3, 4, boolean.class, "favorite");
    public static final Property<CwSeriesDto> genre = new Property<>(__INSTANCE, 4, 5, String.class, "genre");
    public static final Property<CwSeriesDto> id = new Property<>(__INSTANCE, 5, 6, String.class, "id");
    public static final Property<CwSeriesDto> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");
    public static final Property<CwSeriesDto> cover = new Property<>(__INSTANCE, 7, 8, String.class, "cover");
    public static final Property<CwSeriesDto> trailer = new Property<>(__INSTANCE, 8, 9, String.class, "trailer");
    public static final Property<CwSeriesDto> poster = new Property<>(__INSTANCE, 9, 10, String.class, "poster");
    public static final Property<CwSeriesDto> thumbnail = new Property<>(__INSTANCE, 10, 11, String.class, "thumbnail");
    public static final Property<CwSeriesDto> lastWatchedTime = new Property<>(__INSTANCE, 11, 16, long.class, "lastWatchedTime");
    /**
     * getIdProperty returns index 0, so the boxId descriptor has to stay first while the other
     * eleven keep the order of their second argument.
     */
    public static final Property<CwSeriesDto>[] __ALL_PROPERTIES = new Property[] {new Property<CwSeriesDto>(__INSTANCE, 0, 1, long.class, "boxId", true, "boxId"), season, description, favorite, genre, id, name, cover, trailer, poster, thumbnail, lastWatchedTime};
    /**
     * Each series gathers its seasons from seasonList; a season belongs to it when its seriesDtoId
     * matches, the same property CwSeasonDtoEntityInfo uses for its seriesDto to-one.
     */
    public static final io.objectbox.relation.RelationInfo<CwSeriesDto, CwSeasonDto> seasons = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CwSeasonDtoEntityInfo.__INSTANCE, (io.objectbox.internal.ToManyGetter<CwSeriesDto, CwSeasonDto>) series -> series.seasonList, CwSeasonDtoEntityInfo.seriesDtoId, new ToOneGetter<CwSeasonDto, CwSeriesDto>() {
        @Override
        public final ToOne<CwSeriesDto> getToOne(CwSeasonDto cwSeasonDto) {
            return ((CwSeasonDto) cwSeasonDto).seriesDto;
        }
    });

    public static final class CwSeriesDtoIdGetter implements io.objectbox.internal.IdGetter {
        @Override
        public final long getId(Object cwSeriesDto) {
            // Reads the box id through getBoxId, the same value the boxId descriptor at index 0
            // describes.
            return ((CwSeriesDto) cwSeriesDto).getBoxId();
        }
    }

    @Override
    public final Class<CwSeriesDto> getEntityClass() {
        return CwSeriesDto.class;
    }

    @Override
    public final String getEntityName() {
        return "CwSeriesDto";
    }

    @Override
    public final Property<CwSeriesDto> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final String getDbName() {
        return "CwSeriesDto";
    }

    @Override
    public final Property<CwSeriesDto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final io.objectbox.internal.IdGetter<CwSeriesDto> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public final io.objectbox.internal.CursorFactory<CwSeriesDto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final int getEntityId() {
        // Differs from the 4 that CwSeasonDtoEntityInfo returns, so the two entities here keep
        // distinct values.
        return 5;
    }
}
