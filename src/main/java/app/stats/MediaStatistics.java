/*
 * Pairs a VideoStatistics and an AudioStatistics into one value with component-wise equality and a
 * report text: the video block, a blank line, the audio block, a blank line, then the app name and
 * version from AppConstants. The no-argument form pairs the placeholder instances of both.
 */
package app.stats;

import checks.Checks;

import config.AppConstants;

public final class MediaStatistics {
    public final AudioStatistics audio;
    public final VideoStatistics video;

    public MediaStatistics() {
        this(new VideoStatistics(false, null, null, null, null, 31, null), new AudioStatistics(false, null, null, null, 0, 31, null));
    }

    public MediaStatistics(VideoStatistics video, AudioStatistics audio) {
        this.video = video;
        this.audio = audio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaStatistics)) {
            return false;
        }
        MediaStatistics mediaStatistics = (MediaStatistics) obj;
        if (!Checks.areEqual(this.video, mediaStatistics.video)) {
            return false;
        }
        return Checks.areEqual(this.audio, mediaStatistics.audio);
    }

    @Override
    public final int hashCode() {
        // Video is weighted by 31 before audio is added; both components must be non-null, since
        // hashCode is called on each.
        return this.audio.hashCode() + this.video.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.video);
        builder.append("\n\n");
        builder.append(this.audio);
        builder.append("\n\n");
        AppConstants appConstants = AppConstants.INSTANCE;
        builder.append(AppConstants.appName);
        builder.append('\n');
        builder.append(AppConstants.appVersion);
        return builder.toString();
    }
}
