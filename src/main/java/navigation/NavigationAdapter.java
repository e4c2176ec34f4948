/*
 * Shows navigation items in a RecyclerView and keeps the selected one focused. Rows are inflated
 * from nav_item and wrapped in a SimpleViewHolder inside a NavViewHolder. Each bind sets the
 * title, attaches a new NavFocusListener and, when the item equals the view model's selectedItem,
 * requests focus; that makes the listener bold the title and call onItemSelected. DIFF_CALLBACK
 * decides which list updates rebind rows.
 */
package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.nav.NavItem;

import c4.a0_2;

import com.live.livetvfree.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.holder.SimpleViewHolder;

import viewmodel.NavigationViewModel;

public final class NavigationAdapter extends ListAdapter<NavItem, RecyclerView.ViewHolder> {

    // Listener lambda
    public final Function1<NavItem, Unit> onItemSelected;

    /**
     * Only its selectedItem value is read, during each bind, to choose the row that takes focus.
     */
    public final NavigationViewModel navigationViewModel;

    public NavigationAdapter(
            NavigationViewModel navigationViewModel,
            Function1<? super NavItem, Unit> onItemSelected
    ) {
        super(DIFF_CALLBACK);
        a0_2.i(navigationViewModel, "navigationViewModel");
        this.navigationViewModel = navigationViewModel;
        this.onItemSelected = (Function1<NavItem, Unit>) onItemSelected;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a0_2.i(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_item, parent, false);
        // The row must contain a navTitle view; when it does not, the NullPointerException names
        // the missing resource.
        TextView titleView = (TextView) ViewBindings.findChildViewById(v, R.id.navTitle);
        if (titleView == null) {
            String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.navTitle));
            throw new NullPointerException(message);
        }
        // The inflated root must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) v;
        SimpleViewHolder binding = new SimpleViewHolder(layout, titleView, 0);
        return new NavViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavViewHolder h = (NavViewHolder) holder;
        NavItem currentItem = (NavItem) getItem(position);
        a0_2.g(currentItem, "currentItem");

        SimpleViewHolder binding = h.binding;
        NavigationAdapter adapter = NavigationAdapter.this;

        // This is checked at bind time only; a later change to selectedItem has no effect until
        // the row is bound again.
        boolean isSelected = a0_2.c(adapter.navigationViewModel.selectedItem.getValue(), currentItem);

        binding.titleView.setText(binding.getLayout().getContext()
                .getText(currentItem.navTitle)
                .toString());

        // A view holds a single focus listener, so each bind replaces the one set for the row's
        // previous item. It is set before requestFocus so that the focus gained just below already
        // runs it.
        binding.getLayout().setOnFocusChangeListener(new NavFocusListener(h, adapter, currentItem));

        if (isSelected) {
            binding.getLayout().requestFocus();
        }
    }

    /**
     * The class is inner, not static, so it can only be created from an adapter instance, as
     * onCreateViewHolder does.
     */
    public final class NavViewHolder extends RecyclerView.ViewHolder {
        public final SimpleViewHolder binding;

        public NavViewHolder(SimpleViewHolder binding) {
            super(binding.getLayout());
            this.binding = binding;
        }
    }

    /**
     * The field is static, so it already exists when the constructor passes it to super.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK =
            new DiffUtil.ItemCallback() {
                @Override
                public final boolean areItemsTheSame(Object a, Object b) {
                    return a0_2.c((NavItem) a, (NavItem) b);
                }

                @Override
                public final boolean areContentsTheSame(Object a, Object b) {
                    // Contents count as unchanged when navTitle matches, since the title is the
                    // only thing bound.
                    return ((NavItem) a).navTitle == ((NavItem) b).navTitle;
                }
            };

}
