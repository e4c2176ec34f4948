/*
 * Destination-change listener that forwards each navigation to the TvActivity's nav view model as
 * a NavigationEvent.DestinationChanged. The event carries only the destination's ID; the
 * controller and arguments are not passed on.
 */
package app.tv.di;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.live.livetvfree.tv.TvActivity;

import events.NavigationEvent;

import c4.a0_2;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final TvActivity activity;

    public NavigationListener(TvActivity tvActivity) {
        this.activity = tvActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        TvActivity tvActivity = this.activity;
        int i = TvActivity.START_INDEX;
        a0_2.i(tvActivity, "this$0");
        a0_2.i(controller, "<anonymous parameter 0>");
        a0_2.i(destination, "destination");
        // getNavViewModel is called on each change rather than cached, so the listener always uses
        // whatever view model the activity returns at that moment.
        tvActivity.getNavViewModel().sendEvent(new NavigationEvent.DestinationChanged(destination.getId()));
    }
}
