package app.navigation;

import c4.a0_2;

import d1.c0;

import events.NavigationEvent;

import app.exit.ExitDialogFragment;

import app.nav.NavItem;

import sh.l_2;

import sidemenu.SideMenu;

import th.i_2;

import viewmodel.NavigationViewModel;

/**
 * Holds the side menu and exit dialog it builds itself, and forwards nav item picks to the view
 * model and to the caller's callback.
 */
public final class NavigationBinder {

    public final NavigationViewModel navigationViewModel;
    public final c0 navController;
    public final SideMenu sideMenu;
    public final ExitDialogFragment navigator;
    public final l_2<Integer, ih.l_2> onNavItemSelected;

    public NavigationBinder(NavigationViewModel navigationViewModel, c0 navController, l_2<? super Integer, ih.l_2> onNavItemSelected) {

        a0_2.i(navigationViewModel, "navigationViewModel");
        a0_2.i(onNavItemSelected, "onNavItemSelected");

        this.navigationViewModel = navigationViewModel;
        this.navController = navController;
        // The cast narrows the wildcard type so the callback can be called with a plain Integer.
        this.onNavItemSelected = (l_2<Integer, ih.l_2>) onNavItemSelected;

        // Both listeners are inner classes, so they read this binder's fields when the menu fires
        // them, not copies taken here.
        this.sideMenu = new SideMenu(navigationViewModel, new NavItemSelectListener(), new SideMenuCloseListener());
        this.navigator = new ExitDialogFragment();

    }

    private final class NavItemSelectListener extends i_2 implements l_2 {

        NavItemSelectListener() {
            super(1);
        }

        @Override
        public final java.lang.Object c(Object obj) {

            NavItem navItem = (NavItem) obj;
            a0_2.i(navItem, "navItem");

            // The event and the callback are gated together on the comparison with the view
            // model's current selectedItem value; the event goes out first, then the callback gets
            // only titleRes.
            if (!a0_2.c(navItem, NavigationBinder.this.navigationViewModel.selectedItem.getValue())) {

                NavigationBinder.this.navigationViewModel.sendEvent(new NavigationEvent.NavItemSelected(navItem));
                NavigationBinder.this.onNavItemSelected.c(navItem.titleRes);
            }

            return ih.l_2.a;
        }
    }

    private final class SideMenuCloseListener extends i_2 implements sh.a_2 {

        SideMenuCloseListener() {
            super(0);
        }

        @Override
        public final java.lang.Object d() {

            NavigationBinder binder = NavigationBinder.this;

            // close the side menu, then pass the controller on to the exit dialog
            binder.sideMenu.k0(false, false);
            binder.navigator.n0(binder.navController);

            return ih.l_2.a;
        }
    }

}
