package categories;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import app.list.ItemListAdapter;
import app.ui.home.HomeViewModel;
import app.vod2.SharedVodModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.VodCardView;

/**
 * One row of the VOD home: a VodCardView per item. Focusing a card reports the item and its column
 * to onItemFocused; clicking it reports the item to onItemClick.
 */
public final class CategoryRowAdapter extends ItemListAdapter<SharedVodModel, CategoryRowAdapter.RowState> {
    public final HomeViewModel viewModel;
    public final int rowIndex;
    public final RequestManager glide;
    public final Function1<SharedVodModel, Unit> onItemClick;
    public final Function2<SharedVodModel, Integer, Unit> onItemFocused;
    /** Moves the row's focus to a column. */
    public final Function1<Integer, Unit> focusColumn;

    /**
     * The home row list builds rows with callbacks whose results are not read, so they are taken
     * untyped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CategoryRowAdapter(HomeViewModel viewModel, int rowIndex, RequestManager glide,
            Function1 onItemClick, Function2 onItemFocused, Function1 focusColumn) {
        this.viewModel = viewModel;
        this.rowIndex = rowIndex;
        this.glide = glide;
        this.onItemClick = (Function1<SharedVodModel, Unit>) onItemClick;
        this.onItemFocused = (Function2<SharedVodModel, Integer, Unit>) onItemFocused;
        this.focusColumn = (Function1<Integer, Unit>) focusColumn;
    }

    /** Redraws every card after items changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RowState onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowState(new VodCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RowState holder, int position) {
        SharedVodModel item = (SharedVodModel) this.items.get(position);
        VodCardView card = (VodCardView) holder.itemView;
        card.bindVod(item, this.glide);
        card.setOnItemClickListener(() -> this.onItemClick.invoke(item));
        // A focused card is shown in full, the others dimmed.
        card.setOnFocusChangedListener(hasFocus -> {
            card.binding.getRoot().setAlpha(hasFocus ? 1f : 0.5f);
            if (hasFocus) {
                this.onItemFocused.invoke(item, holder.getBindingAdapterPosition());
            }
            return Unit.INSTANCE;
        });
    }

    public static final class RowState extends RecyclerView.ViewHolder {
        public RowState(View view) {
            super(view);
        }

        // Position of this tile in the row.
        public final int e() {
            return getBindingAdapterPosition();
        }
    }
}
