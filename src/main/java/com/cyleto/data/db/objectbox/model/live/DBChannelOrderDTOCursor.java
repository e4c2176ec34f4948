/*
 * Writes a DBChannelOrderDTO in one collect313311 call, marked both first and complete, because
 * every value fits that call's slots. The store returns the row's id, which is written back to the
 * entity. The Factory creates this cursor for a transaction.
 */
package com.cyleto.data.db.objectbox.model.live;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes DBChannelOrderDTO rows in one call. A null subCategoryId passes property id 0, so the
 * column stays empty.
 */
public final class DBChannelOrderDTOCursor extends Cursor<DBChannelOrderDTO> {
    private static final int __ID_channelId = DBChannelOrderDTOInfo.channelId.id;
    private static final int __ID_categoryId = DBChannelOrderDTOInfo.categoryId.id;
    private static final int __ID_subCategoryId = DBChannelOrderDTOInfo.subCategoryId.id;
    private static final int __ID_order = DBChannelOrderDTOInfo.order.id;

    static final class Factory implements CursorFactory<DBChannelOrderDTO> {
        @Override
        public Cursor<DBChannelOrderDTO> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBChannelOrderDTOCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public DBChannelOrderDTOCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBChannelOrderDTOInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(DBChannelOrderDTO entity) {
        return DBChannelOrderDTOInfo.ID_GETTER.getId(entity);
    }

    @Override
    public long put(DBChannelOrderDTO entity) {
        // The string and byte-array pairs are unused (0, null). channelId, categoryId and order
        // fill numeric slots, and subCategoryId is unboxed only when present, so a null value is
        // never unboxed.
        Integer subCategoryId = entity.getSubCategoryId();
        long assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_channelId, entity.getChannelId(), __ID_categoryId, entity.getCategoryId(),
                __ID_order, entity.getOrder(), subCategoryId != null ? __ID_subCategoryId : 0,
                subCategoryId != null ? subCategoryId : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The caller's object now carries the id the store used for the row.
        entity.setId(assignedId);
        return assignedId;
    }
}
