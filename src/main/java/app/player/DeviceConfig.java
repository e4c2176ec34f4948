package app.player;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DeviceConfig {

    public static final DeviceConfig INSTANCE = null;

    // SDK levels and app packages that, on Amlogic devices, use their own codec selector
    public static final List<Integer> sdkLevels = CollectionsKt.listOf(22);
    /**
     * Entries must be lowercase, because PlayerFactory compares them with the lowercased package
     * name.
     */
    public static final List<String> packageNames = CollectionsKt.listOf(new String[]{"com.istar.onlinetv", "com.sumer.sumertv"});
}
