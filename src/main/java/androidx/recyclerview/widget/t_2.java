package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * ListAdapter under the short names compiled adapters use: f creates a row's holder, e binds it,
 * h is the item at a position and d.f the current list.
 */
public abstract class t_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * The differ's current list under its short names (d.f), as compiled adapters read it; it is
     * the list getCurrentList returns, updated each time a submitted list is applied.
     */
    public final CurrentList d = new CurrentList();

    public static final class CurrentList {
        public java.util.List<Object> f = java.util.Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    protected t_2(DiffUtil.ItemCallback<?> diffCallback) {
        super((DiffUtil.ItemCallback<Object>) diffCallback);
    }

    public abstract RecyclerView.ViewHolder f(ViewGroup parent);

    public abstract void e(recyclerview.RecyclerView.a0_2 holder, int position);

    public final Object h(int position) {
        return getItem(position);
    }

    @Override
    public void onCurrentListChanged(java.util.List<Object> previousList, java.util.List<Object> currentList) {
        d.f = currentList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e((recyclerview.RecyclerView.a0_2) holder, position);
    }
}
