/*
 * Builds the ExoPlayer pieces the player needs: a renderers factory with a device-specific codec
 * selector, a track selector, and an HLS media source factory that reads through
 * DefaultHttpDataSource. The constructor picks the codec selector from the SDK level, package
 * name, manufacturer and model. The Amlogic case is checked first, then the Pro H1 model, and
 * otherwise the library default is used.
 */
package app.player;

import android.content.Context;
import android.os.Build;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.Locale;

import c4.a0_2;
import kotlin.text.StringsKt;

public final class PlayerFactory {
    /**
     * Field initializers run before the constructor body, so this and extractorFactory already
     * exist when the HLS factory is built at its end.
     */
    public final DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
    public final DefaultRenderersFactory renderersFactory;
    public final HlsMediaSource.Factory mediaSourceFactory;
    public final DefaultTrackSelector eventLogger;
    public final DefaultHlsExtractorFactory extractorFactory = new DefaultHlsExtractorFactory(1, true);

    public PlayerFactory(
            Context context
    ) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        // 2 is the library's prefer-extension mode, so extension decoders are ranked above
        // platform ones when present.
        renderersFactory.setExtensionRendererMode(2);
        int sdkInt = Build.VERSION.SDK_INT;
        String packageName = context.getPackageName();
        boolean sdkListed = false;
        for (Integer level : DeviceConfig.sdkLevels) {
            if (level.intValue() == sdkInt) {
                sdkListed = true;
                break;
            }
        }
        boolean packageListed = false;
        for (String listedName : DeviceConfig.packageNames) {
            // The package name is lowercased with Locale.ROOT first, so entries in
            // DeviceConfig.packageNames must be lowercase to match.
            if (a0_2.c(listedName, packageName.toLowerCase(Locale.ROOT))) {
                packageListed = true;
                break;
            }
        }
        MediaCodecSelector codecConfig;

        // All three must hold. For example, SDK 22, package com.istar.onlinetv and manufacturer
        // AMLOGIC pick the Amlogic selector, while the same device on SDK 23 falls through to the
        // model check.
        if (packageListed && sdkListed && StringsKt.equals(Build.MANUFACTURER, "amlogic", true)) {
            codecConfig = DeviceCodecSelector.AMLOGIC_CODEC_CONFIG;
        } else {
            String model = Build.MODEL;
            // The model is trimmed and compared ignoring case, so " pro h1 " also matches.
            if (StringsKt.equals(StringsKt.trim((CharSequence) model).toString(), "Pro H1", true)) {
                codecConfig = DeviceCodecSelector.PRO_H1_CODEC_CONFIG;
            } else {
                codecConfig = DeviceCodecSelector.DEFAULT_CODEC_CONFIG;
            }
        }
        renderersFactory.setMediaCodecSelector(codecConfig);
        this.renderersFactory = renderersFactory;
        eventLogger = new DefaultTrackSelector(context);
        DefaultLoadErrorHandlingPolicy playlistParserFactory = new DefaultLoadErrorHandlingPolicy();
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
        mediaSourceFactory.setExtractorFactory(extractorFactory == null ? HlsExtractorFactory.DEFAULT : extractorFactory);
        mediaSourceFactory.setLoadErrorHandlingPolicy(playlistParserFactory);
        this.mediaSourceFactory = mediaSourceFactory;
    }
}
