package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentLiveBinding;

/**
 * The part of the live screen's binding the category panel works on: the category list.
 */
public final class CategoryPanelBinding {
    public final RecyclerView categoryList;

    public CategoryPanelBinding(RecyclerView categoryList) {
        this.categoryList = categoryList;
    }

    public CategoryPanelBinding(FragmentLiveBinding binding) {
        this(binding.categoryList);
    }
}
