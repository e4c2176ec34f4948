/*
 * RecyclerView adapter for type names held as Strings. Each row inflates item_type into an
 * ItemTypeBinding and shows the name. A row is marked selected when it matches
 * liveViewModel.selectedType, and it gets a TypeClickListener that reports the name and that
 * selected flag to onItemClick. DIFF_CALLBACK passes both items, cast to String, to a0_2.c for
 * both item identity and content, so the two checks always agree.
 */
package livetype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import c4.a0_2;

import com.live.livetvfree.R;
import com.live.livetvfree.databinding.ItemTypeBinding;
import com.cyleto.ui.live_v2.LiveViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TypeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final LiveViewModel liveViewModel;
    /**
     * Receives the row's type and whether that row was selected when it was bound.
     */
    public final Function2<String, Boolean, Unit> onItemClick;

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            return a0_2.c((String) oldItem, (String) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            return a0_2.c((String) oldItem, (String) newItem);
        }
    };

    // Constructor
    public TypeAdapter(LiveViewModel liveViewModel, Function2<? super String, ? super Boolean, Unit> onItemClick) {
        super(DIFF_CALLBACK);
        a0_2.i(liveViewModel, "liveViewModel");
        this.liveViewModel = liveViewModel;
        // Unchecked cast that narrows the wildcard function type to the field's exact type.
        this.onItemClick = (Function2<String, Boolean, Unit>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a0_2.i(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_type, parent, false);
        // f.a_2.h is called with the view and the type_text id. A null result takes the else
        // branch, which throws NullPointerException naming the resource.
        TextView typeText = (TextView) f.a_2.h(view, R.id.type_text);
        if (typeText != null) {
            FrameLayout layout = (FrameLayout) view;
            ItemTypeBinding binding = new ItemTypeBinding(layout, typeText, 0);
            return new TypeViewHolder(binding);
        } else {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.type_text));
            throw new NullPointerException(message);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TypeViewHolder holder = (TypeViewHolder) viewHolder;
        // The current list holds Objects, and each is cast to String, so a non-String item throws
        // ClassCastException here.
        String currentItem = (String) this.getCurrentList().get(position);
        a0_2.g(currentItem, "currentItem");
        ItemTypeBinding binding = holder.binding;
        // Selection is read only at bind time, so a change to selectedType shows on a row once
        // that row is bound again.
        Object selectedType = this.liveViewModel.selectedType.getValue();
        boolean isSelected = a0_2.c(selectedType, currentItem);
        binding.typeText.setText(currentItem);
        binding.a().setSelected(isSelected);
        // The listener captures isSelected as bound, so a click reports the state shown when the
        // row was last bound.
        binding.a().setOnClickListener(new TypeClickListener(this, currentItem, isSelected));
    }

    // ViewHolder with binding reference
    public final class TypeViewHolder extends RecyclerView.ViewHolder {
        public final ItemTypeBinding binding;

        public TypeViewHolder(ItemTypeBinding binding) {
            // binding.a() supplies the item view handed to the base holder.
            super(binding.a());
            this.binding = binding;
        }
    }
}
