/*
 * Turns network availability and loss into two callbacks through a ConnectivityCallback.
 * connectivityManager must be set before observe is called, or observe throws. On API 24 and later
 * the callback follows the default network. Older versions instead request a network that matches
 * networkRequest.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

import c4.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectivityObserver {

    /**
     * Capability 12 is NET_CAPABILITY_INTERNET, and transports 1 and 0 are Wi-Fi and cellular, so
     * either transport with internet access matches.
     */
    public final NetworkRequest networkRequest = new NetworkRequest.Builder().addCapability(12).addTransportType(1).addTransportType(0).build();

    /**
     * observe checks this field first and refuses to register anything while it is null.
     */
    public ConnectivityManager connectivityManager;

    public ConnectivityCallback networkCallback;

    public final void observe(Function0<Unit> onConnectionAvailable, Function0<Unit> onLostConnection) throws Exception {
        a0_2.i(onConnectionAvailable, "onConnectionAvailable");
        a0_2.i(onLostConnection, "onLostConnection");
        if (this.connectivityManager == null) {
            throw new Exception("call 'init' function before observing connectivity status");
        }
        ConnectivityCallback connectivityCallback = new ConnectivityCallback(onConnectionAvailable, onLostConnection);
        // Every observe call stores its new callback here and replaces the previous reference.
        this.networkCallback = connectivityCallback;
        // registerDefaultNetworkCallback exists only from API 24. Below that, requestNetwork is
        // used with the built request.
        if (Build.VERSION.SDK_INT >= 24) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                connectivityManager.registerDefaultNetworkCallback(connectivityCallback);
            }
        } else {
            ConnectivityManager connectivityManager2 = this.connectivityManager;
            if (connectivityManager2 != null) {
                connectivityManager2.requestNetwork(this.networkRequest, connectivityCallback);
            }
        }
    }
}
