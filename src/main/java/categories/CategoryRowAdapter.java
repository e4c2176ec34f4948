package categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.live.livetvfree.R;

import app.list.ItemListAdapter;
import app.ui.home.HomeViewModel;
import app.vod2.SharedVodModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One row of the VOD home: a card per item with its poster and name. Focusing a card reports the
 * item and its column to onItemFocused; clicking it reports the item to onItemClick. Cards are as
 * wide as two thirds of the row height.
 */
public final class CategoryRowAdapter extends ItemListAdapter<SharedVodModel, CategoryRowAdapter.RowState> {
    public final HomeViewModel viewModel;
    public final int rowIndex;
    public final RequestManager glide;
    public final Function1<SharedVodModel, Unit> onItemClick;
    public final Function2<SharedVodModel, Integer, Unit> onItemFocused;
    /** Moves the row's focus to a column. */
    public final Function1<Integer, Unit> focusColumn;

    public CategoryRowAdapter(HomeViewModel viewModel, int rowIndex, RequestManager glide,
            Function1<SharedVodModel, Unit> onItemClick, Function2<SharedVodModel, Integer, Unit> onItemFocused,
            Function1<Integer, Unit> focusColumn) {
        this.viewModel = viewModel;
        this.rowIndex = rowIndex;
        this.glide = glide;
        this.onItemClick = onItemClick;
        this.onItemFocused = onItemFocused;
        this.focusColumn = focusColumn;
    }

    /**
     * The form the home row list builds rows with: the screen's image loader under its short
     * name and callbacks whose results are not read.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CategoryRowAdapter(HomeViewModel viewModel, int rowIndex, com.bumptech.glide.i_2 glide,
            kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function2 onItemFocused,
            kotlin.jvm.functions.Function1 focusColumn) {
        this(viewModel, rowIndex, glide.manager, (Function1<SharedVodModel, Unit>) onItemClick,
                (Function2<SharedVodModel, Integer, Unit>) onItemFocused, (Function1<Integer, Unit>) focusColumn);
    }

    /** Redraws every card after items changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RowState onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_card, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = parent.getHeight() * 2 / 3;
        view.setLayoutParams(params);
        return new RowState(view);
    }

    @Override
    public void onBindViewHolder(RowState holder, int position) {
        SharedVodModel item = (SharedVodModel) this.items.get(position);
        holder.title.setText(item.getName());
        this.glide.load(item.getPoster()).into(holder.poster);
        holder.itemView.setOnClickListener(v -> this.onItemClick.invoke(item));
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.onItemFocused.invoke(item, holder.getBindingAdapterPosition());
            }
        });
    }

    public static final class RowState extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public RowState(View view) {
            super(view);
            this.poster = view.findViewById(R.id.vodPoster);
            this.title = view.findViewById(R.id.vodTitle);
        }

        // Position of this tile in the row.
        public final int e() {
            return getBindingAdapterPosition();
        }
    }
}
