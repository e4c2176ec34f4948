/*
 * Describes CwMovieDto to the object store: the fourteen properties with their ordinals and schema
 * ids, the id property and id getter, the cursor factory, and the backlink that finds subtitles by
 * their movieDtoId. CwMovieDto builds its ToMany from subtitlesRelation, and CwMovieDtoCursor
 * takes its write ids from the Property fields here.
 */
package com.cyleto.data.db.objectbox.model.vod.movie;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDtoInfo;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

/**
 * Schema metadata for CwMovieDto: entity id 3 and its properties, with the ids AppComponent gives
 * them. Static fields initialise in source order, so everything passing INSTANCE stays below it.
 */
public final class CwMovieDtoInfo implements EntityInfo<CwMovieDto> {
    public static final String __ENTITY_NAME = "CwMovieDto";
    public static final int __ENTITY_ID = 3;
    public static final CursorFactory<CwMovieDto> CURSOR_FACTORY = new CwMovieDtoCursor.Factory();
    public static final IdGetter<CwMovieDto> ID_GETTER = new CwMovieDtoIdGetter();
    public static final CwMovieDtoInfo INSTANCE = new CwMovieDtoInfo();

    /**
     * The second argument is the ordinal and the third the schema property id; the true and the
     * database name mark boxId as the id property that getIdProperty returns.
     */
    public static final Property<CwMovieDto> boxId = new Property<>(INSTANCE, 0, 1, long.class, "boxId", true, "boxId");
    public static final Property<CwMovieDto> url = new Property<>(INSTANCE, 1, 2, String.class, "url");
    public static final Property<CwMovieDto> description = new Property<>(INSTANCE, 2, 3, String.class, "description");
    /**
     * Declared boolean here, while the cursor writes it as 1 or 0.
     */
    public static final Property<CwMovieDto> favorite = new Property<>(INSTANCE, 3, 4, boolean.class, "favorite");
    public static final Property<CwMovieDto> genre = new Property<>(INSTANCE, 4, 5, String.class, "genre");
    public static final Property<CwMovieDto> id = new Property<>(INSTANCE, 5, 6, String.class, "id");
    public static final Property<CwMovieDto> name = new Property<>(INSTANCE, 6, 7, String.class, "name");
    public static final Property<CwMovieDto> cover = new Property<>(INSTANCE, 7, 8, String.class, "cover");
    public static final Property<CwMovieDto> trailer = new Property<>(INSTANCE, 8, 9, String.class, "trailer");
    public static final Property<CwMovieDto> poster = new Property<>(INSTANCE, 9, 10, String.class, "poster");
    public static final Property<CwMovieDto> thumbnail = new Property<>(INSTANCE, 10, 11, String.class, "thumbnail");
    /**
     * From here on the ordinal and the schema id diverge: ordinals 11, 12 and 13 carry ids 17, 15
     * and 16, so an id must be read from this table and not counted from the position.
     */
    public static final Property<CwMovieDto> lastWatchedTime = new Property<>(INSTANCE, 11, 17, long.class, "lastWatchedTime");
    public static final Property<CwMovieDto> position = new Property<>(INSTANCE, 12, 15, long.class, "position");
    public static final Property<CwMovieDto> duration = new Property<>(INSTANCE, 13, 16, long.class, "duration");

    @SuppressWarnings("unchecked")
    public static final Property<CwMovieDto>[] ALL_PROPERTIES = new Property[] {boxId, url, description, favorite, genre, id, name, cover, trailer, poster, thumbnail, lastWatchedTime, position, duration};

    // Backlink: the subtitles whose movieDto points at this movie.
    public static final RelationInfo<CwMovieDto, CwSubtitleDto> subtitlesRelation = new RelationInfo<>(INSTANCE, CwSubtitleDtoInfo.INSTANCE, entity -> entity.subtitles, CwSubtitleDtoInfo.movieDtoIdProperty, subtitle -> subtitle.movieDto);

    /**
     * Reads boxId, the key the cursor writes under and later sets from the assigned id.
     */
    static final class CwMovieDtoIdGetter implements IdGetter<CwMovieDto> {
        @Override
        public long getId(CwMovieDto entity) {
            return entity.getBoxId();
        }
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        // The same string as getEntityName, so the stored entity is named CwMovieDto.
        return __ENTITY_NAME;
    }

    @Override
    public Class<CwMovieDto> getEntityClass() {
        return CwMovieDto.class;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<CwMovieDto>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<CwMovieDto> getIdProperty() {
        return boxId;
    }

    @Override
    public IdGetter<CwMovieDto> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<CwMovieDto> getCursorFactory() {
        return CURSOR_FACTORY;
    }
}
