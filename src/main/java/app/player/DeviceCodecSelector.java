package app.player;

import android.os.Build;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import c4.a0_2;
import kotlin.text.StringsKt;

public final class DeviceCodecSelector {

    public static final DeviceCodecSelector INSTANCE = new DeviceCodecSelector();

    /**
     * PlayerFactory picks one of these three by manufacturer, package, SDK level and model.
     */
    public static final MediaCodecSelector DEFAULT_CODEC_CONFIG = MediaCodecSelector.DEFAULT;

    // Keeps only the manufacturer's own non-secure decoder when there is one, else the default list.
    public static final MediaCodecSelector AMLOGIC_CODEC_CONFIG = (mimeType, requiresSecureDecoder, requiresTunnelingDecoder) -> {
        List<MediaCodecInfo> codecs = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        MediaCodecInfo picked = INSTANCE.pickCodecForManufacturer(codecs);
        return picked == null ? codecs : Collections.singletonList(picked);
    };

    // The Pro H1 selector is not in the sources; the default selector stands in for it.
    public static final MediaCodecSelector PRO_H1_CODEC_CONFIG = MediaCodecSelector.DEFAULT;

    // Returns the last codec named after the manufacturer that is not a secure variant
    public final MediaCodecInfo pickCodecForManufacturer(List<MediaCodecInfo> codecs) {
        String manufacturer = Build.MANUFACTURER;
        ArrayList<Unit> mapped = new ArrayList(codecs.size());
        Iterator<MediaCodecInfo> iterator = codecs.iterator();
        MediaCodecInfo result = null;

        // Every codec is visited with no early exit, so a later match replaces an earlier one.
        while (iterator.hasNext()) {
            MediaCodecInfo codec = iterator.next();
            String name = codec.name;
            a0_2.g(name, "it.name");

            if (StringsKt.contains(name, manufacturer, true)) {
                String name1 = codec.name;
                a0_2.g(name1, "it.name");
                if (!StringsKt.contains(name1, "secure", false)) {
                    result = codec;
                }
            }

            mapped.add(Unit.INSTANCE);
        }

        // Null when the list is empty or no codec qualifies.
        return result;
    }
}
