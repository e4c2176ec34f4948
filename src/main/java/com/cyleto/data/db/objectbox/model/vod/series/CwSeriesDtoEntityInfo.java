package com.cyleto.data.db.objectbox.model.vod.series;

import ah.f_2;

import ch.g_2;

import io.objectbox.relation.ToOne;

public final class CwSeriesDtoEntityInfo implements ah.c_2<CwSeriesDto> {
    public static final CwSeriesDtoCursor.Factory __CURSOR_FACTORY = new CwSeriesDtoCursor.Factory();
    public static final CwSeriesDtoIdGetter __ID_GETTER = new CwSeriesDtoIdGetter();
    /**
     * Static fields initialise in source order, so every field passing __INSTANCE must stay below
     * this line or it gets null.
     */
    public static final CwSeriesDtoEntityInfo __INSTANCE = new CwSeriesDtoEntityInfo();
    /**
     * The numbers are not in list order: season has 15 and lastWatchedTime has 16, while
     * description to thumbnail run 3 to 11.
     */
    public static final f_2<CwSeriesDto> season = new f_2<>(__INSTANCE, 15, "season");
    public static final f_2<CwSeriesDto> description = new f_2<>(__INSTANCE, 3, "description");
    public static final f_2<CwSeriesDto> favorite = new f_2<>(__INSTANCE, 4, "favorite");
    public static final f_2<CwSeriesDto> genre = new f_2<>(__INSTANCE, 5, "genre");
    public static final f_2<CwSeriesDto> id = new f_2<>(__INSTANCE, 6, "id");
    public static final f_2<CwSeriesDto> name = new f_2<>(__INSTANCE, 7, "name");
    public static final f_2<CwSeriesDto> cover = new f_2<>(__INSTANCE, 8, "cover");
    public static final f_2<CwSeriesDto> trailer = new f_2<>(__INSTANCE, 9, "trailer");
    public static final f_2<CwSeriesDto> poster = new f_2<>(__INSTANCE, 10, "poster");
    public static final f_2<CwSeriesDto> thumbnail = new f_2<>(__INSTANCE, 11, "thumbnail");
    public static final f_2<CwSeriesDto> lastWatchedTime = new f_2<>(__INSTANCE, 16, "lastWatchedTime");
    /**
     * Must follow every field it lists, or the array holds nulls; this order is what A() returns.
     */
    public static final f_2<CwSeriesDto>[] __ALL_PROPERTIES = new f_2[] {new f_2<CwSeriesDto>(__INSTANCE, 1, "boxId", "boxId"), season, description, favorite, genre, id, name, cover, trailer, poster, thumbnail, lastWatchedTime};
    /**
     * Resolved through each season's seriesDto and CwSeasonDtoEntityInfo.seriesDtoId, the same
     * link that CwSeasonDtoEntityInfo.seriesDto uses.
     */
    public static final gh.b_2<CwSeriesDto, CwSeasonDto> seasons = new gh.b_2<>(__INSTANCE, CwSeasonDtoEntityInfo.__INSTANCE, new ch.f_2<CwSeriesDto>() {
    }, CwSeasonDtoEntityInfo.seriesDtoId, new g_2() {
        @Override
        public final ToOne m(Object cwSeasonDto) {
            return ((CwSeasonDto) cwSeasonDto).seriesDto;
        }
    });

    public static final class CwSeriesDtoIdGetter implements ch.b_2 {
        @Override
        public final long a(Object cwSeriesDto) {
            return ((CwSeriesDto) cwSeriesDto).getBoxId();
        }
    }

    @Override
    public final Class<CwSeriesDto> B() {
        return CwSeriesDto.class;
    }

    @Override
    public final String p() {
        return "CwSeriesDto";
    }

    @Override
    public final String w() {
        return "CwSeriesDto";
    }

    @Override
    public final f_2<CwSeriesDto>[] A() {
        return __ALL_PROPERTIES;
    }

    @Override
    public final ch.b_2<CwSeriesDto> r() {
        return __ID_GETTER;
    }

    @Override
    public final ch.a_2<CwSeriesDto> q() {
        return __CURSOR_FACTORY;
    }

    @Override
    public final int y() {
        return 5;
    }
}
