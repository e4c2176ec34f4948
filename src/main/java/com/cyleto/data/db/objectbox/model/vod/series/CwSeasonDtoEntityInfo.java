/*
 * Describes the CwSeasonDto entity to ObjectBox through the EntityInfo interface. It holds
 * property descriptors for the box id, season number and series link, plus the to-one relation
 * back to the owning CwSeriesDto and the to-many relation to episodes. It also holds the id getter
 * and cursor factory that the interface methods return. Every static field hangs off __INSTANCE,
 * and CwSeriesDtoEntityInfo reuses seriesDtoId and __INSTANCE for its side of the series–season
 * link.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;

import io.objectbox.relation.ToOne;

public final class CwSeasonDtoEntityInfo implements io.objectbox.EntityInfo<CwSeasonDto> {
    public static final CwSeasonDtoCursor.CwSeasonDtoCursorFactory __CURSOR_FACTORY = new CwSeasonDtoCursor.CwSeasonDtoCursorFactory();
    public static final CwSeasonDtoIdGetter __ID_GETTER = new CwSeasonDtoIdGetter();
    /**
     * Static fields are initialised in textual order, so __INSTANCE must stay above the Property
     * and RelationInfo fields that pass it; moved below them, they would receive null.
     */
    public static final CwSeasonDtoEntityInfo __INSTANCE = new CwSeasonDtoEntityInfo();
    public static final Property<CwSeasonDto> seasonNumber = new Property<>(__INSTANCE, 1, 2, int.class, "seasonNumber");
    public static final Property<CwSeasonDto> seriesDtoId = new Property<>(__INSTANCE, 2, 3, Long.TYPE, "seriesDtoId", true);
    /**
     * The boxId descriptor sits at index 0, which getIdProperty relies on, and the second
     * constructor argument of each entry (0, 1, 2) matches its position in this array.
     */
    public static final Property<CwSeasonDto>[] __ALL_PROPERTIES = new Property[] {new Property<CwSeasonDto>(__INSTANCE, 0, 1, long.class, "boxId", true, "boxId"), seasonNumber, seriesDtoId};
    /**
     * A season reaches its series through the seriesDto to-one, keyed by the seriesDtoId property
     * declared above.
     */
    public static final io.objectbox.relation.RelationInfo<CwSeasonDto, CwSeriesDto> seriesDto = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CwSeriesDtoEntityInfo.__INSTANCE, seriesDtoId, new ToOneGetter<CwSeasonDto, CwSeriesDto>() {
        @Override
        public final ToOne<CwSeriesDto> getToOne(CwSeasonDto cwSeasonDto) {
            return ((CwSeasonDto) cwSeasonDto).seriesDto;
        }
    });
    /**
     * Episodes are read from episodeList and tied back through each episode's seasonDtoIdProperty
     * and its seasonDto to-one, so both sides must name the same link.
     */
    public static final io.objectbox.relation.RelationInfo<CwSeasonDto, CwEpisodeDto> episodes = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CwEpisodeDtoInfo.INSTANCE, (io.objectbox.internal.ToManyGetter<CwSeasonDto, CwEpisodeDto>) season -> season.episodeList, CwEpisodeDtoInfo.seasonDtoIdProperty, new ToOneGetter<CwEpisodeDto, CwSeasonDto>() {
        @Override
        public final ToOne<CwSeasonDto> getToOne(CwEpisodeDto cwEpisodeDto) {
            return ((CwEpisodeDto) cwEpisodeDto).seasonDto;
        }
    });

    public static final class CwSeasonDtoIdGetter implements io.objectbox.internal.IdGetter {
        @Override
        public final long getId(Object cwSeasonDto) {
            return ((CwSeasonDto) cwSeasonDto).getBoxId();
        }
    }

    @Override
    public final Class<CwSeasonDto> getEntityClass() {
        return CwSeasonDto.class;
    }

    @Override
    public final String getEntityName() {
        return "CwSeasonDto";
    }

    @Override
    public final Property<CwSeasonDto> getIdProperty() {
        return __ALL_PROPERTIES[0];
    }

    @Override
    public final String getDbName() {
        return "CwSeasonDto";
    }

    @Override
    public final Property<CwSeasonDto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final io.objectbox.internal.IdGetter<CwSeasonDto> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public final io.objectbox.internal.CursorFactory<CwSeasonDto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final int getEntityId() {
        // Differs from the 5 that CwSeriesDtoEntityInfo returns, so the two entities here keep
        // distinct values.
        return 4;
    }
}
