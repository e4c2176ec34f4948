package com.cyleto.data.db.objectbox.model.vod.series;

import ah.f_2;

import ch.g_2;

import io.objectbox.relation.ToOne;

/**
 * Static fields initialise in source order, so every field that passes __INSTANCE must stay below
 * this line or it gets null.
 */
public final class CwSeasonDtoEntityInfo implements ah.c_2<CwSeasonDto> {
    public static final CwSeasonDtoCursor.Factory __CURSOR_FACTORY = new CwSeasonDtoCursor.Factory();
    public static final CwSeasonDtoIdGetter __ID_GETTER = new CwSeasonDtoIdGetter();
    public static final CwSeasonDtoEntityInfo __INSTANCE = new CwSeasonDtoEntityInfo();
    public static final f_2<CwSeasonDto> seasonNumber = new f_2<>(__INSTANCE, 2, "seasonNumber");
    public static final f_2<CwSeasonDto> seriesDtoId = new f_2<>(__INSTANCE, 2, 3, Long.TYPE, "seriesDtoId", true);
    /**
     * Must stay after seasonNumber and seriesDtoId, or the array holds nulls; this order is what
     * A() returns.
     */
    public static final f_2<CwSeasonDto>[] __ALL_PROPERTIES = new f_2[] {new f_2<CwSeasonDto>(__INSTANCE, 1, "boxId", "boxId"), seasonNumber, seriesDtoId};
    /**
     * Uses the same seriesDto field as CwSeriesDtoEntityInfo.seasons, so change both together.
     */
    public static final gh.b_2<CwSeasonDto, CwSeriesDto> seriesDto = new gh.b_2<>(__INSTANCE, CwSeriesDtoEntityInfo.__INSTANCE, seriesDtoId, new g_2() {
        @Override
        public final ToOne m(Object cwSeasonDto) {
            return ((CwSeasonDto) cwSeasonDto).seriesDto;
        }
    });
    /**
     * Resolved through each episode's seasonDto, not through a field on the season.
     */
    public static final gh.b_2<CwSeasonDto, CwEpisodeDto> episodes = new gh.b_2<>(__INSTANCE, CwEpisodeDtoInfo.__INSTANCE, new ch.f_2<CwSeasonDto>() {
    }, CwEpisodeDtoInfo.seasonDtoId, new g_2() {
        @Override
        public final ToOne m(Object cwEpisodeDto) {
            return ((CwEpisodeDto) cwEpisodeDto).seasonDto;
        }
    });

    public static final class CwSeasonDtoIdGetter implements ch.b_2 {
        @Override
        public final long a(Object cwSeasonDto) {
            // Returns boxId, the first entry of __ALL_PROPERTIES.
            return ((CwSeasonDto) cwSeasonDto).getBoxId();
        }
    }

    @Override
    public final Class<CwSeasonDto> B() {
        return CwSeasonDto.class;
    }

    @Override
    public final String p() {
        return "CwSeasonDto";
    }

    @Override
    public final String w() {
        return "CwSeasonDto";
    }

    @Override
    public final f_2<CwSeasonDto>[] A() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final ch.b_2<CwSeasonDto> r() {
        return __ID_GETTER;
    }

    @Override
    public final ch.a_2<CwSeasonDto> q() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final int y() {
        return 4;
    }
}
