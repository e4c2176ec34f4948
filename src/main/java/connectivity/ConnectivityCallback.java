package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.l_2;

/**
 * Forwards availability and loss to the two lambdas. The framework delivers these on its own
 * callback thread, not the UI thread.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final sh.a_2<l_2> onConnectionAvailable;

    public final sh.a_2<l_2> onLostConnection;

    public ConnectivityCallback(sh.a_2<l_2> onConnectionAvailable, sh.a_2<l_2> onLostConnection) {
        this.onConnectionAvailable = onConnectionAvailable;
        this.onLostConnection = onLostConnection;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        // Super runs before the listener, keeping the base behaviour first.
        super.onAvailable(network);
        this.onConnectionAvailable.d();
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.onLostConnection.d();
    }
}
