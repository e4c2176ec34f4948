/*
 * Describes one channel with fifteen fields. favorite is the only field that can change, through
 * setFavorite. withFavorite instead builds a new Channel that differs only in that flag. The
 * constructor passes the seven strings to a0_2.i before storing them, and hashCode calls hashCode
 * on them directly.
 */
package app.model;

import c4.a0_2;

/**
 * Value type over fifteen fields; equals, hashCode, toString and withFavorite must all list
 * every field, or copies and comparisons drift apart.
 */
public final class Channel {

    public final String additional;
    public final String channelName;
    public final String channelUrl;
    /**
     * equals and hashCode both read this flag, so setFavorite changes the hash of an existing
     * Channel.
     */
    public boolean favorite;
    public final String icon;
    public final int id;
    public final int language;
    public final int order;
    public final String prefix;
    public final int sub;
    public final int categoryId;
    public final String timeShift;
    public final String type;
    public final int auth;
    public final long replayDelay;

    public Channel(String additional, String channelName, String channelUrl, boolean favorite, String icon, int id, int language, int order, String prefix, int sub, int categoryId, String timeShift, String type, int auth, long replayDelay) {
        a0_2.i(additional, "additional");
        a0_2.i(channelName, "channelName");
        a0_2.i(channelUrl, "channelUrl");
        a0_2.i(icon, "icon");
        a0_2.i(prefix, "prefix");
        a0_2.i(timeShift, "timeShift");
        a0_2.i(type, "type");
        this.additional = additional;
        this.channelName = channelName;
        this.channelUrl = channelUrl;
        this.favorite = favorite;
        this.icon = icon;
        this.id = id;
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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Leaves the given channel untouched and returns a copy with favorite replaced. A channel with
     * favorite false yields an otherwise equal copy that has favorite true.
     */
    public static Channel withFavorite(Channel channel, boolean favorite) {
        return new Channel(channel.additional, channel.channelName, channel.channelUrl, favorite, channel.icon, channel.id, channel.language, channel.order, channel.prefix, channel.sub, channel.categoryId, channel.timeShift, channel.type, channel.auth, channel.replayDelay);
    }

    /**
     * Compares all fifteen fields in declaration order, favorite included, so two channels that
     * differ only in the flag are unequal.
     */
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel other = (Channel) obj;
        if (!a0_2.c(this.additional, other.additional)) {
            return false;
        }
        if (!a0_2.c(this.channelName, other.channelName)) {
            return false;
        }
        if (!a0_2.c(this.channelUrl, other.channelUrl)) {
            return false;
        }
        if (this.favorite != other.favorite) {
            return false;
        }
        if (!a0_2.c(this.icon, other.icon)) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (this.language != other.language) {
            return false;
        }
        if (this.order != other.order) {
            return false;
        }
        if (!a0_2.c(this.prefix, other.prefix)) {
            return false;
        }
        if (this.sub != other.sub) {
            return false;
        }
        if (this.categoryId != other.categoryId) {
            return false;
        }
        if (!a0_2.c(this.timeShift, other.timeShift)) {
            return false;
        }
        if (!a0_2.c(this.type, other.type)) {
            return false;
        }
        if (this.auth != other.auth) {
            return false;
        }
        if (this.replayDelay != other.replayDelay) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int ret = this.additional.hashCode() * 31;
        ret = (ret + this.channelName.hashCode()) * 31;
        ret = (ret + this.channelUrl.hashCode()) * 31;
        // The boolean counts as 1 when true and 0 when false, then joins the running 31-multiplied
        // sum like an int field.
        int favoriteHash = this.favorite ? 1 : 0;
        ret = (ret + favoriteHash) * 31;
        ret = ((((ret + this.icon.hashCode()) * 31 + this.id) * 31 + this.language) * 31 + this.order) * 31;
        ret = (((ret + this.prefix.hashCode()) * 31 + this.sub) * 31 + this.categoryId) * 31;
        ret = (ret + this.timeShift.hashCode()) * 31;
        ret = ((ret + this.type.hashCode()) * 31 + this.auth) * 31;
        long delay = this.replayDelay;
        // Shift binds tighter than XOR, so the high 32 bits are XORed onto the low ones. For
        // example, (1L<<32)|5 gives 1 ^ 5 = 4 after the int cast.
        ret += (int) (delay ^ delay >>> 32);
        return ret;
    }

    public java.lang.String toString() {
        // Lists all fifteen fields by name, in declaration order.
        java.lang.String sb = "Channel(additional=" + this.additional +
                ", channelName=" + this.channelName +
                ", channelUrl=" + this.channelUrl +
                ", favorite=" + this.favorite +
                ", icon=" + this.icon +
                ", id=" + this.id +
                ", language=" + this.language +
                ", order=" + this.order +
                ", prefix=" + this.prefix +
                ", sub=" + this.sub +
                ", categoryId=" + this.categoryId +
                ", timeShift=" + this.timeShift +
                ", type=" + this.type +
                ", auth=" + this.auth +
                ", replayDelay=" + this.replayDelay +
                ')';
        return sb;
    }

}
