package sidemenu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ShowOnceDialogFragment;
import app.nav.NavGroups;
import app.nav.NavItem;

import com.live.livetvfree.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavigationAdapter;

import viewmodel.NavigationViewModel;

/**
 * The side menu: a dialog at the start edge listing every section, opened on the section picked
 * last. Focusing an item selects it (onItemSelected); right or OK closes the menu on that section;
 * back on the menu calls onClose.
 */
public final class SideMenu extends ShowOnceDialogFragment {

    public final NavigationViewModel navigationViewModel;
    public final Function1<NavItem, Unit> onItemSelected;
    public final Function0<Unit> onClose;

    public SideMenu(NavigationViewModel navigationViewModel, Function1<? super NavItem, Unit> onItemSelected, Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(navigationViewModel, "navigationViewModel");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        this.navigationViewModel = navigationViewModel;
        this.onItemSelected = (Function1<NavItem, Unit>) onItemSelected;
        this.onClose = onClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerView navList = (RecyclerView) inflater.inflate(R.layout.side_menu, container, false);
        navList.setLayoutManager(new LinearLayoutManager(navList.getContext()));
        NavigationAdapter adapter = new NavigationAdapter(navigationViewModel, onItemSelected);
        navList.setAdapter(adapter);
        adapter.submitList(NavGroups.allItems);
        // The list holds the focus itself until its rows are laid out; then the row of the section
        // picked last takes it, so opening the menu does not pick the first row.
        navList.setFocusable(true);
        navList.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        navList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RecyclerView.ViewHolder row = navList.findViewHolderForAdapterPosition(
                        Math.max(0, NavGroups.allItems.indexOf(navigationViewModel.selectedItem.getValue())));
                if (row == null) return;
                navList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                navList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                row.itemView.requestFocus();
            }
        });
        return navList;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.START);
            // Right or OK on a row leaves the menu for the section it opened.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) return false;
                if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
                return true;
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back cancels the dialog; the binder then closes the menu and asks whether to exit.
        onClose.invoke();
    }
}
