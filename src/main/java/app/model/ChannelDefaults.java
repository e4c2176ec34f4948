/*
 * Holds one shared Channel whose numbers are zero, whose flag is false and whose strings are all
 * empty.
 */
package app.model;

public final class ChannelDefaults {

    public static final Channel EMPTY = new Channel("", "", "", false, "", 0, 0, 0, "", 0, 0, "", "", 0, 0L);

}
