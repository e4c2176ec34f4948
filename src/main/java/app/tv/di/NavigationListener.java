package app.tv.di;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.live.livetvfree.tv.TvActivity;

import events.TvEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final TvActivity activity;

    public NavigationListener(TvActivity tvActivity) {
        this.activity = tvActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        TvActivity tvActivity = this.activity;
        int i = TvActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(tvActivity, "this$0");
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Each destination change becomes exactly one DestinationChanged event; the controller is
        // checked but otherwise unused.
        tvActivity.getNavViewModel().onEvent(new TvEvent.DestinationChanged(destination.getId()));
    }
}
