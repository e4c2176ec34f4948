package com.cyleto.data.db.objectbox.model.live;

import io.objectbox.annotation.Entity;

/**
 * Persisted custom position of a channel inside a category and, optionally, a subcategory. The store builds
 * instances through the all-arguments constructor, whose order follows the schema.
 */
@Entity
public final class DBChannelOrderDTO {

    private long id;
    private final int channelId;
    private final int categoryId;
    private final Integer subCategoryId;
    private int order;

    public DBChannelOrderDTO(long id, int channelId, int categoryId, Integer subCategoryId, int order) {
        this.id = id;
        this.channelId = channelId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.order = order;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final Integer getSubCategoryId() {
        return this.subCategoryId;
    }

    public final int getOrder() {
        return this.order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }
}
