/*
 * Shows subcategories in a RecyclerView, one row per item with a name and a flag image. Rows are
 * diffed by id for identity and by full equality for content. Each bind reads the current
 * selection from the shared LiveViewModel to mark its row. The row's click listener receives the
 * adapter, the item, the holder and that selection flag. Row views are inflated in
 * onCreateViewHolder and held in an ItemBinding per holder.
 */
package app.ui.subcategory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bitmaps.CropTransform;
import bitmaps.RoundTransform;

import ui.category.CategoryClickListener;

import checks.Checks;

import com.bumptech.glide.RequestManager;
import com.live.livetvfree.R;
import com.cyleto.ui.live_v2.LiveViewModel;

import coroutines.UnitValue;
import kotlin.Pair;

import databinding.ItemBinding;

import functions.TriFunction;

import app.model.SubCategory;

import transformations.CombinedTransform;

import util.Extensions;

public final class SubCategoryAdapter extends ListAdapter<SubCategory, RecyclerView.ViewHolder> {

    public final LiveViewModel viewModel;
    public final RequestManager imageLoader;
    public final TriFunction<SubCategory, Integer, Boolean, UnitValue> onItemSelected;
    // The same callback under the name the row click listener calls it by.
    public final TriFunction<SubCategory, Integer, Boolean, UnitValue> onSubCategorySelected;

    /**
     * One shared, stateless diff callback serves every adapter instance.
     */
    public static final SubCategoryDiff DIFF_CALLBACK = new SubCategoryDiff();

    public static final class SubCategoryDiff extends DiffUtil.ItemCallback<SubCategory> {

        @Override
        public boolean areItemsTheSame(SubCategory subCategory, SubCategory subCategory2) {
            SubCategory subCategory3 = subCategory;
            SubCategory subCategory4 = subCategory2;
            // Identity compares ids only. An item whose name or flag changed but kept its id is
            // treated as the same row and then checked by areContentsTheSame.
            return subCategory3.id == subCategory4.id;
        }

        @Override
        public boolean areContentsTheSame(SubCategory subCategory, SubCategory subCategory2) {
            // Content sameness uses SubCategory's own equality through Checks.areEqual. A false
            // result makes ListAdapter rebind that row.
            return Checks.areEqual(subCategory, subCategory2);
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) viewHolder;
        // Reads from the list ListAdapter currently holds, so i must be a position RecyclerView
        // handed in for that list.
        SubCategory currentItem = (SubCategory) getCurrentList().get(i);
        Checks.checkNotNullExpressionValue(currentItem, "currentItem");
        ItemBinding binding = subCategoryViewHolder.binding;
        // The selection may have no value yet, or a pair whose first part is null; both leave the
        // row unselected.
        Pair selection = (Pair) this.viewModel.selection.getValue();
        boolean isSelected = false;
        // Selection matches by id, not by reference, so a re-fetched SubCategory with the same id
        // still shows as selected. For example, a selected id 5 against an item id 5 gives true.
        if (selection != null && ((SubCategory) selection.getFirst()) != null && ((SubCategory) selection.getFirst()).id == currentItem.id) {
            isSelected = true;
        }
        // Set on every bind because holders are recycled: a row reused from a previously selected
        // item must be cleared here.
        binding.getRoot().setSelected(isSelected);

        ((TextView) binding.secondaryView).setText(currentItem.name);
        // Glide loads the flag URL or model into the row's image view, with the crop and round
        // transforms combined into one.
        this.imageLoader.load(currentItem.flag).transform(new CombinedTransform(new CropTransform(), new RoundTransform())).into((ImageView) binding.primaryView);

        final SubCategoryAdapter subCategoryAdapter = this;
        // The listener captures isSelected as computed in this bind. A selection change after
        // binding is not seen by it until the row is bound again.
        binding.getRoot().setOnClickListener(new CategoryClickListener(subCategoryAdapter, currentItem, subCategoryViewHolder, isSelected, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sub_category_item, viewGroup, false);
        // i is moved to each id before its lookup, so the exception below names the first required
        // child that is missing.
        int i = R.id.subCategoryFlag;
        ImageView imageView = (ImageView) Extensions.findChildViewById(inflate, R.id.subCategoryFlag);
        if (imageView != null) {
            i = R.id.subCategoryName;
            TextView textView = (TextView) Extensions.findChildViewById(inflate, R.id.subCategoryName);
            if (textView != null) {
                ItemBinding binding = new ItemBinding((ConstraintLayout) inflate, imageView, textView, 2);

                return new SubCategoryViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final class SubCategoryViewHolder extends recyclerview.RecyclerView.a0_2 {
        public static final int VIEW_TYPE = 0;
        public static final int viewType = VIEW_TYPE;
        public final ItemBinding binding;

        public SubCategoryViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SubCategoryAdapter(LiveViewModel liveViewModel, RequestManager imageLoader, TriFunction<? super SubCategory, ? super Integer, ? super Boolean, UnitValue> onItemSelected) {
        super(DIFF_CALLBACK);
        // Only liveViewModel is null-checked; imageLoader and the callback are stored as given.
        Checks.checkNotNullParameter(liveViewModel, "liveViewModel");
        this.viewModel = liveViewModel;
        this.imageLoader = imageLoader;
        this.onItemSelected = (TriFunction<SubCategory, Integer, Boolean, UnitValue>) onItemSelected;
        this.onSubCategorySelected = this.onItemSelected;
    }
}
