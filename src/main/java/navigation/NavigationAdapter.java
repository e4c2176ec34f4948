package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.t_2;

import app.nav.NavItem;

import c4.a0_2;

import com.live.livetvfree.R;

import sh.l_2;

import ui.holder.SimpleViewHolder;

import viewmodel.NavigationViewModel;

public final class NavigationAdapter extends t_2 {

    // Listener lambda
    public final l_2<NavItem, ih.l_2> onItemSelected;

    public final NavigationViewModel navigationViewModel;

    public NavigationAdapter(
            NavigationViewModel navigationViewModel,
            l_2<? super NavItem, ih.l_2> onItemSelected
    ) {
        // DIFF_CALLBACK is static, so it already exists when the super constructor receives it.
        super(DIFF_CALLBACK);
        a0_2.i(navigationViewModel, "navigationViewModel");
        this.navigationViewModel = navigationViewModel;
        this.onItemSelected = (l_2<NavItem, ih.l_2>) onItemSelected;
    }

    @Override
    public final RecyclerView.a0_2 f(ViewGroup parent) {
        a0_2.i(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_item, parent, false);
        TextView titleView = (TextView) f.a_2.h(v, R.id.navTitle);
        if (titleView == null) {
            String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.navTitle));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) v;
        SimpleViewHolder binding = new SimpleViewHolder(layout, titleView, 0);
        return new NavViewHolder(binding);
    }

    @Override
    public final void e(RecyclerView.a0_2 holder, int position) {
        NavViewHolder h = (NavViewHolder) holder;
        NavItem currentItem = (NavItem) h(position);
        a0_2.g(currentItem, "currentItem");

        SimpleViewHolder binding = h.binding;
        NavigationAdapter adapter = NavigationAdapter.this;

        // Compares against the view model's current value, so a selection made elsewhere is
        // reflected on the next bind.
        boolean isSelected = a0_2.c(adapter.navigationViewModel.selectedItem.getValue(), currentItem);

        binding.titleView.setText(binding.getLayout().getContext()
                .getText(currentItem.titleRes)
                .toString());

        // A new listener replaces the one from the view's previous item, so focus events always
        // report the item now shown.
        binding.getLayout().setOnFocusChangeListener(new NavFocusListener(h, adapter, currentItem));

        if (isSelected) {
            // The listener is attached first so this focus gain reaches the current item's
            // listener, which calls onItemSelected with it.
            binding.getLayout().requestFocus();
        }
    }

    public final class NavViewHolder extends RecyclerView.a0_2 {
        public final SimpleViewHolder binding;

        public NavViewHolder(SimpleViewHolder binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    public static final o_2.e_2 DIFF_CALLBACK =
            new o_2.e_2() {
                @Override
                public final boolean a(Object a, Object b) {
                    // Items count as the same only when the whole NavItems are equal.
                    return a0_2.c((NavItem) a, (NavItem) b);
                }

                @Override
                public final boolean b(Object a, Object b) {
                    // Contents count as unchanged when titleRes matches, since the title is the
                    // only thing bound.
                    return ((NavItem) a).titleRes == ((NavItem) b).titleRes;
                }
            };

}
