/*
 * Describes CwSubtitleDto to the object store: its name, its id property, the five stored
 * properties, the cursor factory that writes rows and the id getter that reads boxId. The two
 * RelationInfo fields pair each ToOne in the entity with the id property that stores its target.
 * CwSubtitleDto builds its ToOne fields from them, and CwMovieDtoInfo's backlink reuses
 * movieDtoIdProperty.
 */
package com.cyleto.data.db.objectbox.model.vod;

import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto;
import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDtoInfo;
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDtoInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Schema metadata for CwSubtitleDto: entity id 6, its properties and its two to-one relations.
 * Static fields initialise in source order, so everything passing INSTANCE stays below it.
 */
public final class CwSubtitleDtoInfo implements EntityInfo<CwSubtitleDto> {
    public static final String __ENTITY_NAME = "CwSubtitleDto";
    public static final int __ENTITY_ID = 6;
    public static final CursorFactory<CwSubtitleDto> CURSOR_FACTORY = new CwSubtitleDtoCursor.Factory();
    public static final IdGetter<CwSubtitleDto> ID_GETTER = new CwSubtitleDtoIdGetter();
    public static final CwSubtitleDtoInfo INSTANCE = new CwSubtitleDtoInfo();

    /**
     * The arguments are the owning entity, the ordinal (its index in ALL_PROPERTIES), the schema
     * property id the cursor writes under, the Java type and the name; the trailing true and
     * database name mark boxId as the id property that getIdProperty returns.
     */
    public static final Property<CwSubtitleDto> boxId = new Property<>(INSTANCE, 0, 1, long.class, "boxId", true, "boxId");
    public static final Property<CwSubtitleDto> language = new Property<>(INSTANCE, 1, 2, String.class, "language");
    public static final Property<CwSubtitleDto> link = new Property<>(INSTANCE, 2, 3, String.class, "link");
    /**
     * No field of CwSubtitleDto holds this value; the cursor writes it from episodeDto's target
     * id.
     */
    public static final Property<CwSubtitleDto> episodeDtoIdProperty = new Property<>(INSTANCE, 3, 4, long.class, "episodeDtoId", true);
    public static final Property<CwSubtitleDto> movieDtoIdProperty = new Property<>(INSTANCE, 4, 5, long.class, "movieDtoId", true);

    /**
     * The order matches each property's ordinal (0 to 4), so a new property goes at the index
     * given as its second constructor argument.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CwSubtitleDto>[] ALL_PROPERTIES = new Property[] {boxId, language, link, episodeDtoIdProperty, movieDtoIdProperty};

    /**
     * Links episodeDtoIdProperty to CwEpisodeDto's entity info; the lambda is how the store
     * reaches the ToOne of a given subtitle.
     */
    public static final RelationInfo<CwSubtitleDto, CwEpisodeDto> episodeDtoRelation = new RelationInfo<>(INSTANCE, CwEpisodeDtoInfo.INSTANCE, episodeDtoIdProperty, entity -> entity.episodeDto);

    public static final RelationInfo<CwSubtitleDto, CwMovieDto> movieDtoRelation = new RelationInfo<>(INSTANCE, CwMovieDtoInfo.INSTANCE, movieDtoIdProperty, entity -> entity.movieDto);

    static final class CwSubtitleDtoIdGetter implements IdGetter<CwSubtitleDto> {
        @Override
        public long getId(CwSubtitleDto entity) {
            return entity.getBoxId();
        }
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * The stored entity name is the same string as getEntityName returns.
     */
    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CwSubtitleDto> getEntityClass() {
        return CwSubtitleDto.class;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<CwSubtitleDto>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<CwSubtitleDto> getIdProperty() {
        return boxId;
    }

    @Override
    public IdGetter<CwSubtitleDto> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<CwSubtitleDto> getCursorFactory() {
        return CURSOR_FACTORY;
    }
}
