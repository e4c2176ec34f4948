/*
 * Describes the CwEpisodeDto entity to ObjectBox: its name and entity id, its six properties with
 * their ordinals and store ids, the id getter, the cursor factory and the two relations. The
 * static block builds INSTANCE first because every Property and RelationInfo takes it.
 * CwEpisodeDtoCursor and the entity's relation fields read these constants.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.Property;

import io.objectbox.internal.ToOneGetter;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDtoInfo;

import io.objectbox.relation.ToOne;

public final class CwEpisodeDtoInfo implements io.objectbox.EntityInfo<CwEpisodeDto> {

    public static final CwEpisodeDtoCursor.CwEpisodeDtoCursorFactory CURSOR_FACTORY = new CwEpisodeDtoCursor.CwEpisodeDtoCursorFactory();
    /**
     * Returns boxId; the cursor's getId goes through it.
     */
    public static final CwEpisodeDtoIdGetter ID_GETTER = new CwEpisodeDtoIdGetter();
    public static final CwEpisodeDtoInfo INSTANCE;
    public static final String __ENTITY_NAME = "CwEpisodeDto";
    public static final int __ENTITY_ID = 1;

    public static final Property<CwEpisodeDto> episodeProperty;
    public static final Property<CwEpisodeDto> linkProperty;
    public static final Property<CwEpisodeDto> positionProperty;
    public static final Property<CwEpisodeDto> durationProperty;
    public static final Property<CwEpisodeDto> seasonDtoIdProperty;

    public static final Property<CwEpisodeDto>[] ALL_PROPERTIES;
    public static final io.objectbox.relation.RelationInfo<CwEpisodeDto, CwSeasonDto> SEASON_DTO_RELATION;
    public static final io.objectbox.relation.RelationInfo<CwEpisodeDto, CwSubtitleDto> SUBTITLES_RELATION;

    public static final class CwEpisodeDtoIdGetter implements io.objectbox.internal.IdGetter {
        public CwEpisodeDtoIdGetter() {
        }

        @Override
        public long getId(Object object) {
            return ((CwEpisodeDto) object).getBoxId();
        }
    }

    static {
        CwEpisodeDtoInfo __INSTANCE = new CwEpisodeDtoInfo();
        INSTANCE = __INSTANCE;
        // Ordinal 0 with store id 7, flagged as the id property. It is reached only through
        // ALL_PROPERTIES, not through its own constant.
        Property<CwEpisodeDto> boxIdProperty = new Property<CwEpisodeDto>(__INSTANCE, 0, 7, long.class, "boxId", true, "boxId");
        // The third argument is the store id and equals the matching constant in
        // CwEpisodeDtoCursor: episode 2, link 3, position 10, duration 11 and season id 9.
        episodeProperty = new Property<CwEpisodeDto>(__INSTANCE, 1, 2, int.class, "episode");
        linkProperty = new Property<CwEpisodeDto>(__INSTANCE, 2, 3, String.class, "link");
        positionProperty = new Property<CwEpisodeDto>(__INSTANCE, 3, 10, long.class, "position");
        durationProperty = new Property<CwEpisodeDto>(__INSTANCE, 4, 11, long.class, "duration");
        // No CwEpisodeDto field backs this property; the cursor fills it from the seasonDto target
        // id.
        seasonDtoIdProperty = new Property<CwEpisodeDto>(__INSTANCE, 5, 9, Long.TYPE, "seasonDtoId", true);

        // The order follows the ordinals, so index 0 is boxId, and getIdProperty depends on that.
        ALL_PROPERTIES = new Property[]{boxIdProperty, episodeProperty, linkProperty, positionProperty, durationProperty, seasonDtoIdProperty};

        // Links each episode to one CwSeasonDto through seasonDtoIdProperty; the getter hands
        // ObjectBox the episode's seasonDto field.
        SEASON_DTO_RELATION = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CwSeasonDtoEntityInfo.__INSTANCE, seasonDtoIdProperty, new ToOneGetter<CwEpisodeDto, CwSeasonDto>() {
            @Override
            public ToOne<CwSeasonDto> getToOne(CwEpisodeDto entity)  {
                return ((CwEpisodeDto)entity).seasonDto;
            }
        });

        // Subtitles are linked back through the subtitle's episodeDto relation
        SUBTITLES_RELATION = new io.objectbox.relation.RelationInfo<>(__INSTANCE, CwSubtitleDtoInfo.INSTANCE, (io.objectbox.internal.ToManyGetter<CwEpisodeDto, CwSubtitleDto>) entity -> entity.subtitles, CwSubtitleDtoInfo.episodeDtoIdProperty, new ToOneGetter<CwSubtitleDto, CwEpisodeDto>() {
            @Override
            public ToOne<CwEpisodeDto> getToOne(CwSubtitleDto entity)  {
                return ((CwSubtitleDto)entity).episodeDto;
            }
        });
    }

    @Override
    public Property<CwEpisodeDto>[] getAllProperties() {
        // Returns the shared static array itself, so callers must not modify it.
        return ALL_PROPERTIES;
    }

    @Override
    public Class<CwEpisodeDto> getEntityClass() {
        return CwEpisodeDto.class;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.internal.CursorFactory<CwEpisodeDto> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<CwEpisodeDto> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public Property<CwEpisodeDto> getIdProperty() {
        return ALL_PROPERTIES[0];
    }

    @Override
    public String getDbName() {
        return "CwEpisodeDto";
    }
}
