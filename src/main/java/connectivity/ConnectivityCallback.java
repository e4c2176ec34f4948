/*
 * Adapts ConnectivityManager network events to two Kotlin callbacks. onAvailable runs the first
 * one after the superclass handler, and onLost runs the second. Each incoming network is first
 * passed to a0_2.i along with its parameter name.
 */
package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import c4.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final Function0<Unit> onConnectionAvailable;

    public final Function0<Unit> onLostConnection;

    public ConnectivityCallback(Function0<Unit> onConnectionAvailable, Function0<Unit> onLostConnection) {
        this.onConnectionAvailable = onConnectionAvailable;
        this.onLostConnection = onLostConnection;
    }

    @Override
    public final void onAvailable(Network network) {
        a0_2.i(network, "network");
        super.onAvailable(network);
        this.onConnectionAvailable.invoke();
    }

    @Override
    public final void onLost(Network network) {
        a0_2.i(network, "network");
        super.onLost(network);
        this.onLostConnection.invoke();
    }
}
