/*
 * Describes the DBChannelDTO entity to ObjectBox. Each Property ties a field to an ordinal, its
 * index in ALL_PROPERTIES, and to a property id, which DBChannelDTOInfo's cursor uses to write
 * that field. The interface getters give the store the name, class, entity id, id property, id
 * getter and cursor factory. The store builds DBChannelDTOCursor through CURSOR_FACTORY and reads
 * ids through ID_GETTER.
 */
package com.cyleto.data.db.objectbox.model.live;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Schema metadata for DBChannelDTO: entity id 7 and its properties, with the ids AppComponent gives
 * them. Static fields initialise in source order, so everything passing INSTANCE stays below it.
 */
public final class DBChannelDTOInfo implements EntityInfo<DBChannelDTO> {
    public static final String __ENTITY_NAME = "DBChannelDTO";
    public static final int __ENTITY_ID = 7;
    /**
     * A Factory instance, so the store can open a DBChannelDTOCursor for each transaction.
     */
    public static final CursorFactory<DBChannelDTO> CURSOR_FACTORY = new DBChannelDTOCursor.Factory();
    public static final IdGetter<DBChannelDTO> ID_GETTER = new DBChannelDTOIdGetter();
    public static final DBChannelDTOInfo INSTANCE = new DBChannelDTOInfo();

    /**
     * The id property: ordinal 0 and property id 1. The true flag marks it as the id, and the last
     * argument gives its stored name.
     */
    public static final Property<DBChannelDTO> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Every remaining property has property id equal to its ordinal plus one; categoryId, for
     * example, has ordinal 11 and id 12.
     */
    public static final Property<DBChannelDTO> channelId = new Property<>(INSTANCE, 1, 2, int.class, "channelId");
    public static final Property<DBChannelDTO> additional = new Property<>(INSTANCE, 2, 3, String.class, "additional");
    public static final Property<DBChannelDTO> channelName = new Property<>(INSTANCE, 3, 4, String.class, "channelName");
    public static final Property<DBChannelDTO> channelUrl = new Property<>(INSTANCE, 4, 5, String.class, "channelUrl");
    public static final Property<DBChannelDTO> favorite = new Property<>(INSTANCE, 5, 6, boolean.class, "favorite");
    public static final Property<DBChannelDTO> icon = new Property<>(INSTANCE, 6, 7, String.class, "icon");
    public static final Property<DBChannelDTO> language = new Property<>(INSTANCE, 7, 8, int.class, "language");
    public static final Property<DBChannelDTO> order = new Property<>(INSTANCE, 8, 9, int.class, "order");
    public static final Property<DBChannelDTO> prefix = new Property<>(INSTANCE, 9, 10, String.class, "prefix");
    public static final Property<DBChannelDTO> sub = new Property<>(INSTANCE, 10, 11, int.class, "sub");
    public static final Property<DBChannelDTO> categoryId = new Property<>(INSTANCE, 11, 12, int.class, "categoryId");
    public static final Property<DBChannelDTO> timeShift = new Property<>(INSTANCE, 12, 13, String.class, "timeShift");
    public static final Property<DBChannelDTO> type = new Property<>(INSTANCE, 13, 14, String.class, "type");
    public static final Property<DBChannelDTO> auth = new Property<>(INSTANCE, 14, 15, int.class, "auth");
    public static final Property<DBChannelDTO> replayDelay = new Property<>(INSTANCE, 15, 16, long.class, "replayDelay");

    /**
     * Listed in ordinal order, so element n has ordinal n; favorite, for example, sits at index 5
     * with ordinal 5.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DBChannelDTO>[] ALL_PROPERTIES = new Property[] {id, channelId, additional, channelName, channelUrl, favorite, icon, language, order, prefix, sub, categoryId, timeShift, type, auth, replayDelay};

    /**
     * Reads the id straight from the entity; the cursor's getId goes through this.
     */
    static final class DBChannelDTOIdGetter implements IdGetter<DBChannelDTO> {
        @Override
        public long getId(DBChannelDTO entity) {
            return entity.getId();
        }
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the same name as getEntityName, so the stored entity is named after the class.
     */
    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DBChannelDTO> getEntityClass() {
        return DBChannelDTO.class;
    }

    /**
     * 7 here, while DBChannelOrderDTOInfo uses 8.
     */
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<DBChannelDTO>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<DBChannelDTO> getIdProperty() {
        // The property built with the id flag set to true.
        return id;
    }

    @Override
    public IdGetter<DBChannelDTO> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<DBChannelDTO> getCursorFactory() {
        return CURSOR_FACTORY;
    }
}
