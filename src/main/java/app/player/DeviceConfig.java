package app.player;

import app.coroutines.h_2;

import java.util.List;

public final class DeviceConfig {

    public static final DeviceConfig INSTANCE = null;

    // SDK levels and app packages that, on Amlogic devices, use their own codec selector
    public static final List<Integer> sdkLevels = h_2.l(22);
    /**
     * Entries must be lowercase, because PlayerFactory compares them with the lowercased package
     * name.
     */
    public static final List<String> packageNames = h_2.m(new String[]{"com.istar.onlinetv", "com.sumer.sumertv"});
}
