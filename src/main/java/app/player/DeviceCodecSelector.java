package app.player;

import ai.n_2;

import android.os.Build;

import c4.a0_2;

import app.coroutines.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jh.g_2;

import p4.k_2;
import p4.m_2;

public final class DeviceCodecSelector {

    public static final DeviceCodecSelector INSTANCE = new DeviceCodecSelector();

    /**
     * PlayerFactory picks one of these three by manufacturer, package, SDK level and model.
     */
    public static final m_2 DEFAULT_CODEC_CONFIG = m_2.c;

    public static final m_2 AMLOGIC_CODEC_CONFIG = m_2.d;

    public static final m_2 PRO_H1_CODEC_CONFIG = m_2.e;

    // Returns the last codec named after the manufacturer that is not a secure variant
    public final k_2 pickCodecForManufacturer(List<k_2> codecs) {
        String manufacturer = Build.MANUFACTURER;
        ArrayList<l_2> mapped = new ArrayList(g_2.u(codecs));
        Iterator<k_2> iterator = codecs.iterator();
        k_2 result = null;

        // Every codec is visited with no early exit, so a later match replaces an earlier one.
        while (iterator.hasNext()) {
            k_2 codec = iterator.next();
            String name = codec.a;
            a0_2.g(name, "it.name");

            if (n_2.F(name, manufacturer, true)) {
                String name1 = codec.a;
                a0_2.g(name1, "it.name");
                if (!n_2.F(name1, "secure", false)) {
                    result = codec;
                }
            }

            mapped.add(l_2.a);
        }

        // Null when the list is empty or no codec qualifies.
        return result;
    }
}
