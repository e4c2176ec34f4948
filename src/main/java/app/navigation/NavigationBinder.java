package app.navigation;

import c4.a0_2;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.live.livetvfree.R;

import events.NavigationEvent;

import app.exit.ExitDialogFragment;

import app.nav.NavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sidemenu.SideMenu;

import kotlin.jvm.internal.Lambda;

import viewmodel.NavigationViewModel;

/**
 * Holds the side menu and exit dialog it builds itself, and forwards nav item picks to the view
 * model and to the caller's callback.
 */
public final class NavigationBinder {

    public final NavigationViewModel navigationViewModel;
    public final FragmentManager navController;
    public final SideMenu sideMenu;
    public final ExitDialogFragment navigator;
    public final Function1<Integer, Unit> onNavItemSelected;

    public NavigationBinder(NavigationViewModel navigationViewModel, FragmentManager navController, Function1<? super Integer, Unit> onNavItemSelected) {

        a0_2.i(navigationViewModel, "navigationViewModel");
        a0_2.i(onNavItemSelected, "onNavItemSelected");

        this.navigationViewModel = navigationViewModel;
        this.navController = navController;
        // The cast narrows the wildcard type so the callback can be called with a plain Integer.
        this.onNavItemSelected = (Function1<Integer, Unit>) onNavItemSelected;

        // Both listeners are inner classes, so they read this binder's fields when the menu fires
        // them, not copies taken here.
        this.sideMenu = new SideMenu(navigationViewModel, new NavItemSelectListener(), new SideMenuCloseListener());
        this.navigator = new ExitDialogFragment();

    }

    private final class NavItemSelectListener extends Lambda implements Function1 {

        NavItemSelectListener() {
            super(1);
        }

        @Override
        public final java.lang.Object invoke(Object obj) {

            NavItem navItem = (NavItem) obj;
            a0_2.i(navItem, "navItem");

            // The event and the callback are gated together on the comparison with the view
            // model's current selectedItem value; the event goes out first, then the callback gets
            // only navTitle.
            if (!a0_2.c(navItem, NavigationBinder.this.navigationViewModel.selectedItem.getValue())) {

                NavigationBinder.this.navigationViewModel.sendEvent(new NavigationEvent.NavItemSelected(navItem));
                NavigationBinder.this.onNavItemSelected.invoke(navItem.navTitle);
            }

            return Unit.INSTANCE;
        }
    }

    private final class SideMenuCloseListener extends Lambda implements Function0 {

        SideMenuCloseListener() {
            super(0);
        }

        @Override
        public final java.lang.Object invoke() {

            NavigationBinder binder = NavigationBinder.this;

            // close the side menu, then pass the controller on to the exit dialog
            binder.sideMenu.dismiss();
            binder.navigator.show(binder.navController);

            return Unit.INSTANCE;
        }
    }


    /**
     * Back from a menu screen goes to the start of all navigation, the side menu, opened over the
     * destination that is shown now.
     */
    public int getStartDestination() {
        NavDestination current = navHost().getCurrentDestination();
        return current != null ? current.getId() : navHost().getGraph().getStartDestinationId();
    }

    /** Opens the side menu over the activity's navigation host. */
    public final Host host = new Host();

    private NavController navHost() {
        return NavHostFragment.findNavController(navController.findFragmentById(R.id.navHostFragment));
    }

    public final class Host {

        /** Shows the side menu over the destination, its row for the section picked last focused. */
        public void returnTo(int destination) {
            sideMenu.show(navController);
        }
    }
}
