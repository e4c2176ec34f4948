package app.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList items = new ArrayList<>();

    /**
     * The item count is always the current size of the public items list.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }
}
