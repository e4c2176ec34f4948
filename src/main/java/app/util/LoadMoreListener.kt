package app.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Runs onLoadMore when a downward scroll reaches the end of the list.
 */
class LoadMoreListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            onLoadMore()
        }
    }
}
