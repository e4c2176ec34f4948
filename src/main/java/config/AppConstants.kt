package config

import android.os.Build
import java.net.NetworkInterface

/**
 * Global configuration and session values of the app.
 *
 * The server address is a setting, not a fixed host: [defaultHost] and [hostUpdateUrls] start
 * from the system properties `app.defaultHost` and `app.hostUpdateUrls` (comma-separated), empty
 * when those are not set. The host that answered last is stored in the data store and is tried
 * before [defaultHost]; a typed server address goes first in [hostUpdateUrls].
 */
object AppConstants {

    /** Host the main API is asked on when none is stored. */
    @JvmField
    var defaultHost: String = System.getProperty("app.defaultHost", "")

    /** URLs asked, in order, for a new host when the current one fails. */
    @JvmField
    val hostUpdateUrls: MutableList<String> = System.getProperty("app.hostUpdateUrls", "")
        .split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()

    /** The same list as [hostUpdateUrls]; the server-address dialog adds to it under this name. */
    @JvmField
    val urls: MutableList<String> = hostUpdateUrls

    /** Host the main API is asked on now. */
    @JvmField
    var currentHost: String = ""

    /** Device identity sent to the server: the device's MAC address. */
    @JvmField
    var macAddress: String = deviceMacAddress()

    @JvmField
    var mc: String = macAddress

    @JvmField
    var model: String = Build.MODEL ?: ""

    /** Value of the `x-platform` request header. */
    @JvmField
    var platform: String = "android"

    /** Name the app reports to the server. */
    @JvmField
    var appName: String = ""

    /** The installed version name, set when the app starts. */
    @JvmField
    var appVersion: String? = null

    /** Version sent to the server: the installed version name. */
    @JvmStatic
    val version: String
        get() = appVersion ?: ""

    /** Account values shown on the account screen; the device is inactive until activated. */
    @JvmField
    var isInactive: Boolean = true

    @JvmField
    var userId: String = ""

    @JvmField
    var activeCode: String = ""

    @JvmField
    var startDate: String = ""

    @JvmField
    var expireDate: String = ""

    /** The heartbeat is asked on the server in use, as the device report is (`target=heartbeat`). */
    @JvmStatic
    val heartbeatUrl: String
        get() = if (currentHost.isEmpty()) "" else "$currentHost?target=heartbeat"

    /** User id used when none is stored. */
    @JvmField
    var defaultUserId: String = ""

    /** Text shown on the splash screen while the device logs in. */
    @JvmField
    var loadingText: String = "Loading..."

    /** Storage permission is asked only where writing shared storage still needs it. */
    @JvmField
    var requiresStoragePermission: Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /** Cleared when the user leaves the app from the exit dialog. */
    @JvmField
    var running: Boolean = true

    @JvmStatic
    fun saveActiveCode(code: String) {
        activeCode = code
    }

    /**
     * The MAC address of the device's Ethernet interface, else of its Wi-Fi interface, as
     * AA:BB:CC:DD:EE:FF; Android's placeholder 02:00:00:00:00:00 when neither can be read.
     */
    private fun deviceMacAddress(): String {
        val interfaces = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        val withAddress = interfaces.filter { !it.isLoopback && it.hardwareAddress?.size == 6 }
        val nic = withAddress.firstOrNull { it.name == "eth0" }
            ?: withAddress.firstOrNull { it.name == "wlan0" }
            ?: withAddress.firstOrNull()
        return nic?.hardwareAddress?.joinToString(":") { "%02X".format(it) } ?: "02:00:00:00:00:00"
    }
}
