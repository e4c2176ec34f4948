/*
 * Immutable value holding a hardware flag, decoder name, MIME type, codec and sample rate, with
 * field-wise equality, a hash over the same fields and a multi-line labelled text form. The
 * no-argument and marker constructors both produce a placeholder whose strings are UNKNOWN, whose
 * hardware flag is true and whose sample rate is -1.
 */
package app.stats;

import checks.Checks;

import ga.Hashing;

import strings.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioStatistics {
    public final String codec;
    public final String decoder;
    public final boolean isHardware;
    public final String mimeType;
    public final int sampleRate;

    public AudioStatistics() {
        this(false, null, null, null, 0, 31, null);
    }

    public AudioStatistics(boolean isHardware, String decoder, String mimeType, String codec, int sampleRate) {
        // Only the three strings are checked; the boolean and int are primitives and cannot be
        // null.
        Checks.checkNotNullParameter(decoder, "decoder");
        Checks.checkNotNullParameter(mimeType, "mimeType");
        Checks.checkNotNullParameter(codec, "codec");
        this.isHardware = isHardware;
        this.decoder = decoder;
        this.mimeType = mimeType;
        this.codec = codec;
        this.sampleRate = sampleRate;
    }

    /**
     * Every argument, mask included, is ignored: the instance always gets isHardware true, UNKNOWN
     * strings and sample rate -1, even though the no-argument constructor passes false.
     */
    public AudioStatistics(boolean isHardware, String decoder, String mimeType, String codec, int sampleRate, int mask, DefaultConstructorMarker constructorMarker) {
        this(true, "UNKNOWN", "UNKNOWN", "UNKNOWN", -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioStatistics)) {
            return false;
        }
        AudioStatistics audioStatistics = (AudioStatistics) obj;
        if (this.isHardware != audioStatistics.isHardware) {
            return false;
        }
        if (!Checks.areEqual(this.decoder, audioStatistics.decoder)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, audioStatistics.mimeType)) {
            return false;
        }
        if (!Checks.areEqual(this.codec, audioStatistics.codec)) {
            return false;
        }
        return this.sampleRate == audioStatistics.sampleRate;
    }

    @Override
    public final int hashCode() {
        int hardwareFlag = this.isHardware ? 1 : 0;
        // Starts from 31 when isHardware is true and 0 when false, folds decoder, mimeType and
        // codec through Hashing.combine in that order, then adds sampleRate, so it covers exactly
        // the fields equals compares.
        int combine = Hashing.combine(this.codec, Hashing.combine(this.mimeType, Hashing.combine(this.decoder, (hardwareFlag != 0 ? 1 : hardwareFlag) * 31, 31), 31), 31);
        return this.sampleRate + combine;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AudioStatistics\n\nisHardware: ");
        builder.append(this.isHardware);
        builder.append("\ndecoder: ");
        builder.append(this.decoder);
        builder.append("\nmimeType: ");
        builder.append(this.mimeType);
        builder.append("\ncodec: ");
        builder.append(this.codec);
        builder.append("\nsampleRate: ");
        // The sample rate goes last, handed with a newline to ToStringHelper.joinValue, whose
        // result is returned.
        return ToStringHelper.joinValue(builder, this.sampleRate, '\n');
    }
}
