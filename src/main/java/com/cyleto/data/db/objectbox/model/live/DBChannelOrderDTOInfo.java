/*
 * Describes the DBChannelOrderDTO entity to ObjectBox in the same way as DBChannelDTOInfo. It
 * declares five properties, each with a property id one higher than its ordinal. One name serves
 * as both the entity name and the stored name. An id getter reads the id field, and a factory
 * creates DBChannelOrderDTOCursor.
 */
package com.cyleto.data.db.objectbox.model.live;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Schema metadata for DBChannelOrderDTO: entity id 8 and its properties, with the ids AppComponent gives
 * them. Static fields initialise in source order, so everything passing INSTANCE stays below it.
 */
public final class DBChannelOrderDTOInfo implements EntityInfo<DBChannelOrderDTO> {
    public static final String __ENTITY_NAME = "DBChannelOrderDTO";
    public static final int __ENTITY_ID = 8;
    public static final CursorFactory<DBChannelOrderDTO> CURSOR_FACTORY = new DBChannelOrderDTOCursor.Factory();
    public static final IdGetter<DBChannelOrderDTO> ID_GETTER = new DBChannelOrderDTOIdGetter();
    public static final DBChannelOrderDTOInfo INSTANCE = new DBChannelOrderDTOInfo();

    /**
     * The id property: ordinal 0 and property id 1. The true flag marks it as the id, and "id" is
     * its stored name.
     */
    public static final Property<DBChannelOrderDTO> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DBChannelOrderDTO> channelId = new Property<>(INSTANCE, 1, 2, int.class, "channelId");
    public static final Property<DBChannelOrderDTO> categoryId = new Property<>(INSTANCE, 2, 3, int.class, "categoryId");
    /**
     * Typed Integer, not int, so a row may have no subcategory; its property id is 4.
     */
    public static final Property<DBChannelOrderDTO> subCategoryId = new Property<>(INSTANCE, 3, 4, Integer.class, "subCategoryId");
    public static final Property<DBChannelOrderDTO> order = new Property<>(INSTANCE, 4, 5, int.class, "order");

    /**
     * Listed in ordinal order, so index n holds ordinal n; order, for example, is at index 4.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DBChannelOrderDTO>[] ALL_PROPERTIES = new Property[] {id, channelId, categoryId, subCategoryId, order};

    /**
     * Reads the id straight from the entity; the cursor's getId goes through this.
     */
    static final class DBChannelOrderDTOIdGetter implements IdGetter<DBChannelOrderDTO> {
        @Override
        public long getId(DBChannelOrderDTO entity) {
            return entity.getId();
        }
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        // Returns the same string as getEntityName.
        return __ENTITY_NAME;
    }

    @Override
    public Class<DBChannelOrderDTO> getEntityClass() {
        return DBChannelOrderDTO.class;
    }

    @Override
    public int getEntityId() {
        // 8, which differs from DBChannelDTOInfo's 7.
        return __ENTITY_ID;
    }

    @Override
    public Property<DBChannelOrderDTO>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Property<DBChannelOrderDTO> getIdProperty() {
        // The property built with the id flag set to true.
        return id;
    }

    @Override
    public IdGetter<DBChannelOrderDTO> getIdGetter() {
        return ID_GETTER;
    }

    @Override
    public CursorFactory<DBChannelOrderDTO> getCursorFactory() {
        return CURSOR_FACTORY;
    }
}
