/*
 * Invokes a callback whenever a scroll on a RecyclerView leaves the adapter's last item visible.
 */
package keyboardutil;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Calls onLastItemReached when a scroll shows the list's last item.
 */
public final class LastItemScrollListener extends RecyclerView.OnScrollListener {
    public final Function0<?> onLastItemReached;

    public LastItemScrollListener(Function0<?> onLastItemReached) {
        this.onLastItemReached = onLastItemReached;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Only a LinearLayoutManager or a subclass such as GridLayoutManager is queried for the
        // last visible position; an empty list is skipped, since its last index would be -1.
        if (!(layoutManager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Fires on every scroll event while the last item shows, not once: with 20 items, each
        // onScrolled that still sees position 19 calls the callback again.
        if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
            onLastItemReached.invoke();
        }
    }
}
