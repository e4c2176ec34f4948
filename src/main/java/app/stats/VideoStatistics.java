/*
 * Immutable value holding a hardware flag, decoder name, MIME type, resolution and codec, with
 * field-wise equality, a hash over the same fields and a multi-line labelled text form. The
 * no-argument and marker constructors both yield a placeholder with hardware true, mimeType
 * video/UNKNOWN and every other string UNKNOWN.
 */
package app.stats;

import checks.Checks;

import ga.Hashing;

import strings.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoStatistics {
    public final String codec;
    public final String decoder;
    public final boolean isHardware;
    public final String mimeType;
    public final String resolution;

    public VideoStatistics() {
        this(false, null, null, null, null, 31, null);
    }

    public VideoStatistics(boolean isHardware, String decoder, String mimeType, String resolution, String codec) {
        // All four strings are checked before any field is assigned; isHardware is a primitive.
        Checks.checkNotNullParameter(decoder, "decoder");
        Checks.checkNotNullParameter(mimeType, "mimeType");
        Checks.checkNotNullParameter(resolution, "resolution");
        Checks.checkNotNullParameter(codec, "codec");
        this.isHardware = isHardware;
        this.decoder = decoder;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.codec = codec;
    }

    /**
     * Every argument, mask included, is ignored: the instance always gets isHardware true,
     * mimeType video/UNKNOWN and UNKNOWN for decoder, resolution and codec, even though the
     * no-argument constructor passes false.
     */
    public VideoStatistics(boolean isHardware, String decoder, String mimeType, String resolution, String codec, int mask, DefaultConstructorMarker constructorMarker) {
        this(true, "UNKNOWN", "video/UNKNOWN", "UNKNOWN", "UNKNOWN");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoStatistics)) {
            return false;
        }
        VideoStatistics videoStatistics = (VideoStatistics) obj;
        if (this.isHardware != videoStatistics.isHardware) {
            return false;
        }
        if (!Checks.areEqual(this.decoder, videoStatistics.decoder)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, videoStatistics.mimeType)) {
            return false;
        }
        if (!Checks.areEqual(this.resolution, videoStatistics.resolution)) {
            return false;
        }
        return Checks.areEqual(this.codec, videoStatistics.codec);
    }

    @Override
    public final int hashCode() {
        int hardwareFlag = this.isHardware ? 1 : 0;
        // Starts from 31 when isHardware is true and 0 when false, folds decoder, mimeType and
        // resolution through Hashing.combine in that order, then adds codec's own hash unweighted,
        // covering the same fields equals compares.
        return this.codec.hashCode() + Hashing.combine(this.resolution, Hashing.combine(this.mimeType, Hashing.combine(this.decoder, (hardwareFlag != 0 ? 1 : hardwareFlag) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VideoStatistics\n\nisHardware: ");
        builder.append(this.isHardware);
        builder.append("\ndecoder: ");
        builder.append(this.decoder);
        builder.append("\nmimeType: ");
        builder.append(this.mimeType);
        builder.append("\nresolution: ");
        builder.append(this.resolution);
        builder.append("\ncodec: ");
        // The codec goes last, handed with a newline to StringBuilders.joinValue, whose result is
        // returned.
        return StringBuilders.joinValue(builder, this.codec, '\n');
    }
}
