/*
 * Holds one episode's number, link, subtitle list and two mutable long timings, position and
 * duration, with equals, hashCode and toString over all five fields. Because position and duration
 * can be reassigned and take part in both equals and hashCode, changing them on an Episode already
 * stored in a hash-based set or map leaves it under a stale hash.
 */
package app.vod.model;

import checks.Checks;

import java.util.List;

import app.vod2.Subtitle;
import hashing.HashCodes;

public final class Episode {
    public final int episodeNumber;

    public final String link;

    public final List<Subtitle> subtitles;

    public long position;

    public long duration;

    @Override
    public final int hashCode() {
        // Folds the fields in the order episodeNumber, link, subtitles, position, duration,
        // multiplying the running value by 31 between steps; each long is reduced to an int by
        // XORing its high and low halves.
        int hash = (HashCodes.combine(link, episodeNumber * 31, 31) + subtitles.hashCode()) * 31;
        long positionValue = position;
        int withPosition = (((int) (positionValue ^ (positionValue >>> 32))) + hash) * 31;
        long durationValue = duration;
        return ((int) (durationValue ^ (durationValue >>> 32))) + withPosition;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Episode(episode=");
        builder.append(episodeNumber);
        builder.append(", link=");
        builder.append(link);
        builder.append(", subtitle=");
        builder.append(subtitles);
        builder.append(", position=");
        builder.append(position);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The subtitles list is stored by reference, so later changes to the caller's list appear in
     * this Episode and alter its equality and hash.
     */
    public Episode(int episodeNumber, String link, List<Subtitle> subtitles, long position, long duration) {
        Checks.checkNotNull(link, "link");
        Checks.checkNotNull(subtitles, "subtitle");
        this.episodeNumber = episodeNumber;
        this.link = link;
        this.subtitles = subtitles;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        if (episodeNumber != episode.episodeNumber) {
            return false;
        }
        if (!Checks.areEqual(link, episode.link)) {
            return false;
        }
        if (!Checks.areEqual(subtitles, episode.subtitles)) {
            return false;
        }
        if (position != episode.position) {
            return false;
        }
        return duration == episode.duration;
    }
}
