/*
 * Holds one live channel row as the object store reads and writes it. Only id, favorite and order
 * can change after construction: DBChannelDTOCursor.put writes the stored id back through setId,
 * and favorite and order have setters. Every other field is fixed by the constructor.
 */
package com.cyleto.data.db.objectbox.model.live;

import io.objectbox.annotation.Entity;

/**
 * Persisted live channel. id is the server channel key and is assigned by the app, not by the store;
 * categoryId is indexed for per-category queries. The store builds
 * instances through the all-arguments constructor, whose order follows the schema.
 */
@Entity
public final class DBChannelDTO {

    private long id;
    private final int channelId;
    private final String additional;
    private final String channelName;
    private final String channelUrl;
    private boolean favorite;
    private final String icon;
    private final int language;
    private int order;
    private final String prefix;
    private final int sub;
    private final int categoryId;
    private final String timeShift;
    private final String type;
    private final int auth;
    private final long replayDelay;

    /**
     * Stores each argument as given; nothing is checked, so a null string reaches the cursor
     * unchanged and is written as no value.
     */
    public DBChannelDTO(long id, int channelId, String additional, String channelName, String channelUrl, boolean favorite, String icon, int language, int order, String prefix, int sub, int categoryId, String timeShift, String type, int auth, long replayDelay) {
        this.id = id;
        this.channelId = channelId;
        this.additional = additional;
        this.channelName = channelName;
        this.channelUrl = channelUrl;
        this.favorite = favorite;
        this.icon = icon;
        this.language = language;
        this.order = order;
        this.prefix = prefix;
        this.sub = sub;
        this.categoryId = categoryId;
        this.timeShift = timeShift;
        this.type = type;
        this.auth = auth;
        this.replayDelay = replayDelay;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * Called by DBChannelDTOCursor.put with the id the store returns, so this object carries the
     * id its row was saved under.
     */
    public final void setId(long id) {
        this.id = id;
    }

    public final int getChannelId() {
        return this.channelId;
    }

    public final String getAdditional() {
        return this.additional;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    /**
     * Changes only this object; the row keeps its old flag until the entity is put through the
     * cursor again.
     */
    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getLanguage() {
        return this.language;
    }

    public final int getOrder() {
        return this.order;
    }

    /**
     * Like favorite, a new order reaches the store only on the next put.
     */
    public final void setOrder(int order) {
        this.order = order;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final int getSub() {
        return this.sub;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getTimeShift() {
        return this.timeShift;
    }

    public final String getType() {
        return this.type;
    }

    public final int getAuth() {
        return this.auth;
    }

    /**
     * The only numeric field besides id held as a long; the cursor writes it into a long slot.
     */
    public final long getReplayDelay() {
        return this.replayDelay;
    }
}
