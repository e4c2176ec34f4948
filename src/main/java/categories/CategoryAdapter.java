/*
 * Builds the vertical list of category rows for a home screen, where each row is a title plus a
 * HorizontalGridView filled by its own CategoryRowAdapter. onCreateItemViewHolder inflates the row
 * layout and wraps it in a CategoryBinding. onBindItemViewHolder reads a PackagedVodCategory from
 * the inherited items list and restores focus from the view model's ViewState. It then creates the
 * row adapter with the click and focus callbacks and sizes the row from ScreenDimens. Focus moves
 * back into a row through a RowFocusHandler that holds that row's view holder.
 */
package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.bumptech.glide.RequestManager;
import com.live.livetvfree.R;

import animations.ViewAnimations;

import app.ui.home.ViewState;

import listbinding.CategoryBinding;

import app.coroutines.Unit;

import app.list.ItemListAdapter;

import app.ui.home.HomeViewModel;

import app.vod2.PackagedVodCategory;
import app.vod2.SharedVodModel;

import functions.Function1;
import functions.Function2;

import views.ViewFinder;

public final class CategoryAdapter extends ItemListAdapter {
    public final RequestManager glide;
    public final Function1<SharedVodModel, Unit> onItemClick;
    public final Function2<SharedVodModel, Integer, Unit> onItemFocused;
    public final HomeViewModel viewModel;

    /**
     * Rejects a null argument before storing anything. The casts only narrow the wildcard callback
     * types, so the same callback objects are kept.
     */
    public CategoryAdapter(HomeViewModel viewModel, RequestManager glide, Function1<? super SharedVodModel, Unit> onItemClick, Function2<? super SharedVodModel, ? super Integer, Unit> onItemFocused) {
        Checks.checkNotNullParameter(viewModel, "viewModel");
        Checks.checkNotNullParameter(glide, "glide");
        Checks.checkNotNullParameter(onItemClick, "onItemClick");
        Checks.checkNotNullParameter(onItemFocused, "onItemFocused");
        this.viewModel = viewModel;
        this.glide = glide;
        this.onItemClick = (Function1<SharedVodModel, Unit>) onItemClick;
        this.onItemFocused = (Function2<SharedVodModel, Integer, Unit>) onItemFocused;
    }

    /**
     * Takes the screen's request manager and Kotlin callbacks, as the VOD home screens hold them.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CategoryAdapter(HomeViewModel viewModel, com.bumptech.glide.RequestManager glide, kotlin.jvm.functions.Function1<? super SharedVodModel, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function2<? super SharedVodModel, ? super Integer, kotlin.Unit> onItemFocused) {
        // Wraps each Kotlin function in a lambda of the app's own function types that forwards the
        // same arguments to the Kotlin function's invoke, then delegates to the main constructor.
        this(viewModel, glide, (Function1<SharedVodModel, Unit>) (Function1) item -> ((kotlin.jvm.functions.Function1) onItemClick).invoke(item), (Function2<SharedVodModel, Integer, Unit>) (Function2) (item, column) -> ((kotlin.jvm.functions.Function2) onItemFocused).invoke(item, column));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        Checks.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list, parent, false);
        // id tracks the child being looked up, so the exception below names the first missing one:
        // categoryName if the title is absent, otherwise horizontalGrid.
        int id = R.id.categoryName;
        TextView categoryName = (TextView) ViewFinder.findChildViewById(inflate, R.id.categoryName);
        if (categoryName != null) {
            id = R.id.horizontalGrid;
            HorizontalGridView horizontalGrid = (HorizontalGridView) ViewFinder.findChildViewById(inflate, R.id.horizontalGrid);
            if (horizontalGrid != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                // onBindItemViewHolder later reads the title back as the binding's firstView and
                // the grid as its secondView.
                CategoryBinding binding = new CategoryBinding(root, categoryName, horizontalGrid, 3);
                return new CategoryViewHolder(binding);
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns the tracked id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
        // The inherited items list must hold PackagedVodCategory objects at bound positions, or
        // this cast throws ClassCastException.
        PackagedVodCategory vodPackage = (PackagedVodCategory) this.items.get(position);
        Checks.checkNotNullParameter(vodPackage, "vodPackage");
        // Restore the focused item when this row held the focus last
        if (((ViewState) this.viewModel.uiState.getValue()).getFocusedItem().getRow() == viewHolder.e()) {
            ((HorizontalGridView) viewHolder.binding.secondView).setSelectedPosition(((ViewState) this.viewModel.uiState.getValue()).getFocusedItem().getColumn());
            ((HorizontalGridView) viewHolder.binding.secondView).requestFocus();
        }
        // A fresh row adapter is built on every bind. It carries this row's position from e() and
        // a RowFocusHandler tied to this holder, so it can move the selection within this row's
        // grid.
        CategoryRowAdapter categoryRowAdapter = new CategoryRowAdapter(this.viewModel, viewHolder.e(), this.glide, this.onItemClick, this.onItemFocused, new RowFocusHandler(viewHolder));
        ((HorizontalGridView) viewHolder.binding.secondView).setAdapter(categoryRowAdapter);
        ((TextView) viewHolder.binding.firstView).setText(vodPackage.categoryName);
        // The category's items are inserted at index 0 of the new adapter's list, and refresh runs
        // only after they are added.
        categoryRowAdapter.items.addAll(0, vodPackage.items);
        categoryRowAdapter.refresh();
        // Only a category named exactly "Continue watching" gets the taller row: its base height
        // plus 40 pixels, with 4.0 rather than 3.0 passed to ViewAnimations.apply. Other rows get
        // the default base plus 30. On a 1080-pixel-high display both bases are 324, giving
        // heights of 364 and 354.
        if (Checks.areEqual(vodPackage.categoryName, "Continue watching")) {
            ((HorizontalGridView) viewHolder.binding.secondView).getLayoutParams().height = (int) (ScreenDimens.continueWatchingBaseHeight + 40);
            HorizontalGridView horizontalGrid = (HorizontalGridView) viewHolder.binding.secondView;
            Checks.checkNotNullExpressionValue(horizontalGrid, "binding.horizontalGrid");
            ViewAnimations.apply(horizontalGrid, 0.0f, 4.0f, 0);
            // Returns early so the default sizing below does not overwrite this row's height.
            return;
        }
        ((HorizontalGridView) viewHolder.binding.secondView).getLayoutParams().height = (int) (ScreenDimens.defaultBaseHeight + 30);
        HorizontalGridView horizontalGrid2 = (HorizontalGridView) viewHolder.binding.secondView;
        Checks.checkNotNullExpressionValue(horizontalGrid2, "binding.horizontalGrid");
        ViewAnimations.apply(horizontalGrid2, 0.0f, 3.0f, 0);
    }

    /**
     * Holds the binding of one category row, so onBindItemViewHolder and RowFocusHandler can reach
     * its title and grid.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CategoryBinding binding;

        public CategoryViewHolder(CategoryBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
        }

        // Position of this row in the adapter.
        public final int e() {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the
            // holder is not bound to a position.
            return getBindingAdapterPosition();
        }
    }
}
