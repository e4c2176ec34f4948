/*
 * Writes a DBChannelDTO through a chain of ObjectBox native collect calls on one cursor handle.
 * The first call is marked PUT_FLAG_FIRST, the middle one has no flag and the last is marked
 * PUT_FLAG_COMPLETE and returns the row's id. The Factory lets the store create this cursor for a
 * transaction. The __ID_ constants hold the property ids from DBChannelDTOInfo.
 */
package com.cyleto.data.db.objectbox.model.live;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DBChannelDTO rows in three calls. The id is the channel's own key, passed through
 * unchanged. A null string passes property id 0, so no value is written for it.
 */
public final class DBChannelDTOCursor extends Cursor<DBChannelDTO> {
    /**
     * Each constant is the property id in the matching Property; channelId, for example, gives 2.
     */
    private static final int __ID_channelId = DBChannelDTOInfo.channelId.id;
    private static final int __ID_additional = DBChannelDTOInfo.additional.id;
    private static final int __ID_channelName = DBChannelDTOInfo.channelName.id;
    private static final int __ID_channelUrl = DBChannelDTOInfo.channelUrl.id;
    private static final int __ID_favorite = DBChannelDTOInfo.favorite.id;
    private static final int __ID_icon = DBChannelDTOInfo.icon.id;
    private static final int __ID_language = DBChannelDTOInfo.language.id;
    private static final int __ID_order = DBChannelDTOInfo.order.id;
    private static final int __ID_prefix = DBChannelDTOInfo.prefix.id;
    private static final int __ID_sub = DBChannelDTOInfo.sub.id;
    private static final int __ID_categoryId = DBChannelDTOInfo.categoryId.id;
    private static final int __ID_timeShift = DBChannelDTOInfo.timeShift.id;
    private static final int __ID_type = DBChannelDTOInfo.type.id;
    private static final int __ID_auth = DBChannelDTOInfo.auth.id;
    private static final int __ID_replayDelay = DBChannelDTOInfo.replayDelay.id;

    static final class Factory implements CursorFactory<DBChannelDTO> {
        @Override
        public Cursor<DBChannelDTO> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBChannelDTOCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public DBChannelDTOCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBChannelDTOInfo.INSTANCE, boxStore);
    }

    /**
     * Delegates to the shared ID_GETTER, which reads the id field of the entity.
     */
    @Override
    public long getId(DBChannelDTO entity) {
        return DBChannelDTOInfo.ID_GETTER.getId(entity);
    }

    @Override
    public long put(DBChannelDTO entity) {
        String additional = entity.getAdditional();
        String channelName = entity.getChannelName();
        String channelUrl = entity.getChannelUrl();
        String icon = entity.getIcon();
        // Opens the put with the four string fields. Its key is 0 because the key is passed only
        // in the call that completes the put.
        collect400000(cursor, 0, PUT_FLAG_FIRST, additional != null ? __ID_additional : 0, additional,
                channelName != null ? __ID_channelName : 0, channelName,
                channelUrl != null ? __ID_channelUrl : 0, channelUrl, icon != null ? __ID_icon : 0, icon);
        String prefix = entity.getPrefix();
        String timeShift = entity.getTimeShift();
        String type = entity.getType();
        // Adds prefix, timeShift and type, then the numeric fields. The pair 0, null and the
        // trailing zero pairs are slots left unused.
        collect313311(cursor, 0, 0, prefix != null ? __ID_prefix : 0, prefix,
                timeShift != null ? __ID_timeShift : 0, timeShift, type != null ? __ID_type : 0, type, 0, null,
                __ID_replayDelay, entity.getReplayDelay(), __ID_channelId, entity.getChannelId(),
                __ID_language, entity.getLanguage(), __ID_order, entity.getOrder(), __ID_sub, entity.getSub(),
                __ID_categoryId, entity.getCategoryId(), 0, 0, 0, 0);
        // Adds auth and favorite, with favorite written as 1 or 0. This call passes the entity's
        // id as the key and completes the put.
        long assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_auth, entity.getAuth(), __ID_favorite, entity.isFavorite() ? 1 : 0, 0, 0, 0, 0);
        // The returned id is stored on the entity before it is returned, so the caller's object
        // and the row agree.
        entity.setId(assignedId);
        return assignedId;
    }
}
