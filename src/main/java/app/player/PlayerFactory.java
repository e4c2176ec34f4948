package app.player;

import ai.j;
import ai.n_2;

import android.content.Context;
import android.os.Build;

import c4.a0_2;

import c5.d_2;
import c5.i_2;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import java.util.Locale;

import p4.m_2;

import q5.r_2;

import x3.l_2;

public final class PlayerFactory {
    public final d4.a_2.a_3 dataSourceFactory = new d4.a_2.a_3();
    public final l_2 renderersFactory;
    public final HlsMediaSource.Factory mediaSourceFactory;
    public final o5.c_2 eventLogger;
    /**
     * Field initializers run before the constructor body, so both factories exist when the media
     * source is built.
     */
    public final d_2 extractorFactory = new d_2(1, true);

    public PlayerFactory(
            Context context
    ) {
        l_2 renderersFactory = new l_2(context);
        renderersFactory.b = 2;
        int sdkInt = Build.VERSION.SDK_INT;
        String packageName = context.getPackageName();
        boolean sdkListed = false;
        // Both scans stop at the first match; only membership matters.
        for (Integer level : DeviceConfig.sdkLevels) {
            if (level.intValue() == sdkInt) {
                sdkListed = true;
                break;
            }
        }
        boolean packageListed = false;
        for (String listedName : DeviceConfig.packageNames) {
            // Locale.ROOT keeps lowercasing independent of the device language.
            if (a0_2.c(listedName, packageName.toLowerCase(Locale.ROOT))) {
                packageListed = true;
                break;
            }
        }
        m_2 codecConfig;

        // The Amlogic config needs all three: listed SDK level, listed package and manufacturer.
        // Otherwise the model alone chooses between Pro H1 and the default.
        if (packageListed && sdkListed && j.y(Build.MANUFACTURER, "amlogic")) {
            codecConfig = DeviceCodecSelector.AMLOGIC_CODEC_CONFIG;
        } else {
            String model = Build.MODEL;
            if (j.y(n_2.Z(model).toString(), "Pro H1")) {
                codecConfig = DeviceCodecSelector.PRO_H1_CODEC_CONFIG;
            } else {
                codecConfig = DeviceCodecSelector.DEFAULT_CODEC_CONFIG;
            }
        }
        renderersFactory.c = codecConfig;
        this.renderersFactory = renderersFactory;
        eventLogger = new o5.c_2(context);
        r_2 playlistParserFactory = new r_2();
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        mediaSourceFactory.b = extractorFactory == null ? i_2.a : extractorFactory;
        mediaSourceFactory.g = playlistParserFactory;
        this.mediaSourceFactory = mediaSourceFactory;
    }
}
