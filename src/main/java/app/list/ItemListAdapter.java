/*
 * Base RecyclerView adapter that keeps its rows in a public list and forwards view-holder creation
 * and binding to overridable methods.
 */
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Raw list; getItemCount reads its size, so rows exist only for entries placed here.
     */
    public ArrayList items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // Subclasses written from compiled code create and bind rows under these names; the
    // RecyclerView callbacks forward to them.
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is dropped, so subclasses get a single kind of row; the result is cast to VH
        // unchecked.
        return (VH) onCreateItemViewHolder(parent);
    }

    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Subclasses must override this, or creating the first row throws.
        throw new UnsupportedOperationException("onCreateViewHolder is not implemented");
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
