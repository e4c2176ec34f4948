/*
 * Holds one shared Subtitle constant labeled "No Subtitle" with an empty link.
 */
package app.vod2;

public final class Subtitles {

    public static final Subtitle noSubtitle = new Subtitle("No Subtitle", "");

}
