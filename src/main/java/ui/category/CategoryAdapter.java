/*
 * Recycler adapter that shows categories as rows, each with a title, an icon and a trailing dot.
 * onCreateViewHolder inflates the row layout and throws if a required child view is absent.
 * onBindViewHolder fills the row and marks it selected when its id matches the first element of
 * liveViewModel.selectedCategory, recording that row's position in selectionState. Clicks go
 * through CategoryClickListener to the onCategorySelected callback passed to the constructor.
 */
package ui.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recyclerview.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.model.Category;
import app.ui.base.SelectionState;
import app.ui.binding.MultiLayoutBinding;

import c4.a0_2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.live.livetvfree.R;
import com.cyleto.ui.live_v2.LiveViewModel;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

public final class CategoryAdapter extends ListAdapter<Object, ViewHolder> {
    /**
     * Both callbacks cast their arguments to Category, so the submitted list must hold only
     * Category objects. Contents count as equal by id alone.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return ((Category) obj).id == ((Category) obj2).id;
        }

        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            return a0_2.c((Category) obj, (Category) obj2);
        }
    };
    public final LiveViewModel liveViewModel;
    public final RequestManager imageLoader;
    /**
     * Receives the category, a position taken from the holder, and whether the row was selected
     * when it was bound.
     */
    public final Function3<Category, Integer, Boolean, Unit> onCategorySelected;
    /**
     * Created per adapter; onBindViewHolder writes into it the position of whichever row binds as
     * selected.
     */
    public final SelectionState selectionState;

    public final class CategoryViewHolder extends RecyclerView.a0_2 {
        public final MultiLayoutBinding binding;

        public CategoryViewHolder(MultiLayoutBinding multiLayoutBinding) {
            super(multiLayoutBinding.asLinearLayout());
            this.binding = multiLayoutBinding;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = (Category) getCurrentList().get(position);
        a0_2.g(category, "currentItem");
        MultiLayoutBinding binding = categoryViewHolder.binding;
        // Requires selectedCategory to hold a Pair whose first element is a non-null Category;
        // anything else fails here with a cast or null error.
        boolean selected = ((Category) ((Pair) this.liveViewModel.selectedCategory.getValue()).getFirst()).id == category.id;
        ((TextView) binding.first).setText(category.name);
        binding.asLinearLayout().setSelected(selected);
        // Glide loads the icon with a center-crop transform into the row's image view.
        BaseRequestOptions<?> request = this.imageLoader.load(category.icon);
        Objects.requireNonNull(request);
        DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
        ((RequestBuilder) request.transform(new CenterCrop())).into((ImageView) binding.third);
        View endDot = binding.second;
        a0_2.g(endDot, "categoryEndDot");
        // the last item has no trailing dot
        endDot.setVisibility((categoryViewHolder.f() == getCurrentList().size() - 1) ? View.GONE : View.VISIBLE);
        // The listener captures selected at bind time, so it reports the state as of the last
        // bind. Rows must be rebound when the selection changes.
        binding.asLinearLayout().setOnClickListener(new CategoryClickListener(this, category, categoryViewHolder, selected, 0));
        if (selected) {
            int selectedPosition = categoryViewHolder.e();
            // Only the selected row updates selectionState; binding other rows leaves the last
            // recorded value in place.
            this.selectionState.position = selectedPosition;
        }
    }

    @Override
    public RecyclerView.a0_2 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        a0_2.i(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        // i is set to each id just before its lookup, so the exception below names the first view
        // not found.
        int i = R.id.category_end_dot;
        View endDot = f.a_2.h(inflate, R.id.category_end_dot);
        if (endDot != null) {
            i = R.id.category_flag;
            ImageView imageView = (ImageView) f.a_2.h(inflate, R.id.category_flag);
            if (imageView != null) {
                i = R.id.category_title;
                TextView textView = (TextView) f.a_2.h(inflate, R.id.category_title);
                if (textView != null) {
                    return new CategoryViewHolder(new MultiLayoutBinding((LinearLayout) inflate, endDot, imageView, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public CategoryAdapter(LiveViewModel liveViewModel, RequestManager imageLoader, Function3<? super Category, ? super Integer, ? super Boolean, Unit> onCategorySelected) {
        super(DIFF_CALLBACK);
        a0_2.i(liveViewModel, "liveViewModel");
        this.liveViewModel = liveViewModel;
        this.imageLoader = imageLoader;
        // The unchecked cast only narrows the static type; invoke still receives Category, Integer
        // and Boolean arguments.
        this.onCategorySelected = (Function3<Category, Integer, Boolean, Unit>) onCategorySelected;
        this.selectionState = new SelectionState();
    }
}
