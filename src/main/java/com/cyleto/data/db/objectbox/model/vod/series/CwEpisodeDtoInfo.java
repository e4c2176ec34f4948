package com.cyleto.data.db.objectbox.model.vod.series;

import ah.f_2;

import ch.g_2;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDtoEntityInfo;

import io.objectbox.relation.ToOne;

/**
 * Schema metadata for CwEpisodeDto: entity id 1, its properties, cursor factory, id getter and
 * both relations.
 */
public final class CwEpisodeDtoInfo implements ah.c_2<CwEpisodeDto> {

    public static final CwEpisodeDtoCursor.CwEpisodeDtoCursorFactory CURSOR_FACTORY = new CwEpisodeDtoCursor.CwEpisodeDtoCursorFactory();
    public static final CwEpisodeDtoIdGetter ID_GETTER = new CwEpisodeDtoIdGetter();
    public static final CwEpisodeDtoInfo INSTANCE;
    public static final String __ENTITY_NAME = "CwEpisodeDto";
    public static final int __ENTITY_ID = 1;

    public static final f_2<CwEpisodeDto> episodeProperty;
    public static final f_2<CwEpisodeDto> linkProperty;
    public static final f_2<CwEpisodeDto> positionProperty;
    public static final f_2<CwEpisodeDto> durationProperty;
    public static final f_2<CwEpisodeDto> seasonDtoIdProperty;

    public static final f_2<CwEpisodeDto>[] ALL_PROPERTIES;
    public static final gh.b_2<CwEpisodeDto, CwSeasonDto> SEASON_DTO_RELATION;
    public static final gh.b_2<CwEpisodeDto, CwSubtitleDto> SUBTITLES_RELATION;

    public static final class CwEpisodeDtoIdGetter implements ch.b_2 {
        public CwEpisodeDtoIdGetter() {
        }

        @Override
        public long a(Object object) {
            return ((CwEpisodeDto) object).getBoxId();
        }
    }

    static {
        // INSTANCE is created first because every property and relation below is bound to it.
        CwEpisodeDtoInfo __INSTANCE = new CwEpisodeDtoInfo();
        INSTANCE = __INSTANCE;
        // boxId is property 7. It comes first in ALL_PROPERTIES even though its id is not the
        // lowest.
        f_2<CwEpisodeDto> boxIdProperty = new f_2<CwEpisodeDto>(__INSTANCE, 7, "boxId", "boxId");
        episodeProperty = new f_2<CwEpisodeDto>(__INSTANCE, 2, "episode");
        linkProperty = new f_2<CwEpisodeDto>(__INSTANCE, 3, "link");
        positionProperty = new f_2<CwEpisodeDto>(__INSTANCE, 10, "position");
        durationProperty = new f_2<CwEpisodeDto>(__INSTANCE, 11, "duration");
        // seasonDtoId is stored as a long. Its 9 is the id CwEpisodeDtoCursor uses as seasonDtoId.
        seasonDtoIdProperty = new f_2<CwEpisodeDto>(__INSTANCE, 5, 9, Long.TYPE, "seasonDtoId", true);

        // A() returns this array, so this order is the order callers see.
        ALL_PROPERTIES = new f_2[]{boxIdProperty, episodeProperty, linkProperty, positionProperty, durationProperty, seasonDtoIdProperty};

        // To-one relation: the episode's seasonDtoId property points at a CwSeasonDto, reached
        // through the episode's seasonDto field.
        SEASON_DTO_RELATION = new gh.b_2<>(__INSTANCE, CwSeasonDtoEntityInfo.INSTANCE, seasonDtoIdProperty, new g_2() {
            @Override
            public ToOne<CwSeasonDto> m(Object entity)  {
                return ((CwEpisodeDto)entity).seasonDto;
            }
        });

        // Subtitles are linked back through the subtitle's episodeDto relation
        SUBTITLES_RELATION = new gh.b_2<>(__INSTANCE, CwSubtitleDtoEntityInfo.INSTANCE, new ch.f_2<CwEpisodeDto>() {}, CwSubtitleDtoEntityInfo.episodeDtoIdProperty, new g_2() {
            @Override
            public ToOne<CwSubtitleDto> m(Object entity)  {
                return ((CwSubtitleDto)entity).episodeDto;
            }
        });
    }

    @Override
    public f_2<CwEpisodeDto>[] A() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<CwEpisodeDto> B() {
        return CwEpisodeDto.class;
    }

    @Override
    public String p() {
        return __ENTITY_NAME;
    }

    @Override
    public int y() {
        return __ENTITY_ID;
    }

    @Override
    public ch.a_2<CwEpisodeDto> q() {
        return CURSOR_FACTORY;
    }

    @Override
    public ch.b_2<CwEpisodeDto> r() {
        return ID_GETTER;
    }

    @Override
    public String w() {
        // Returns the same name as p().
        return "CwEpisodeDto";
    }
}
