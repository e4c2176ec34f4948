package app.vod.search

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Columns of the search result grid. */
const val SEARCH_COLUMNS = 5

/** A vertical grid of SEARCH_COLUMNS columns for the search results. */
fun GridLayoutManager(context: Context): GridLayoutManager = GridLayoutManager(context, SEARCH_COLUMNS)

/** Runs the block while the lifecycle is at least STARTED, suspending it below that. */
fun LifecycleCoroutineScope.i(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)
