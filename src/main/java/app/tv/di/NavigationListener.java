package app.tv.di;

import c4.a0_2;

import com.live.livetvfree.tv.TvActivity;

import events.TvEvent;

import o1.l_2;
import o1.t_2;

public final class NavigationListener implements l_2.b_2 {
    public final TvActivity activity;

    public NavigationListener(TvActivity tvActivity) {
        this.activity = tvActivity;
    }

    @Override
    public final void a(l_2 controller, t_2 destination) {
        TvActivity tvActivity = this.activity;
        int i = TvActivity.START_INDEX;
        a0_2.i(tvActivity, "this$0");
        a0_2.i(controller, "<anonymous parameter 0>");
        a0_2.i(destination, "destination");
        // Each destination change becomes exactly one DestinationChanged event; the controller is
        // checked but otherwise unused.
        tvActivity.getNavViewModel().onEvent(new TvEvent.DestinationChanged(destination.y));
    }
}
