/*
 * Holds a list screen's movie state in one MutableStateFlow and updates it from a repository call.
 * loadUrl runs on the IO dispatcher and folds each result into the state: an error clears the
 * loading flag and emits an error event, while a success either replaces the items or appends them
 * to the current ones. The same flow is exposed read-only through getScreenState and writable
 * through getMutableScreenState, so callers can change the state that loadUrl reads.
 */
package ui.movies

import uistate.UiState
import app.vod.VodScreenState
import app.vod.VodSearchViewModel
import app.vod.copy
import androidx.lifecycle.viewModelScope
import movies.MoviesUseCase
import com.cyleto.domain.model.vod.movie.Movie
import results.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dispatchers.AppDispatchers as DispatcherProvider

abstract class SharedMoviesViewModel (private val useCase:MoviesUseCase, private val dispatchers:DispatcherProvider): VodSearchViewModel<Movie>(){
    private val vodScreenState  = MutableStateFlow(VodScreenState<Movie>())
    private val state = vodScreenState.asStateFlow()
    override fun getScreenState(): StateFlow<VodScreenState<Movie>> {
        return state
    }

    override fun loadUrl(url: String, append: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            // The page is fetched straight from the repository reached through the use case.
            when(val state = useCase.movieListUseCase.repository.getMovies(url)){
                is ApiResult.ResultError -> {
                    // The loading flag is cleared before the error event is set, in two separate
                    // state writes.
                    vodScreenState.value = vodScreenState.value.copy(isLoadingNextPage = false)
                    // The generic text is used when nothing has loaded yet or the server sent no
                    // message; otherwise the server's message is shown.
                    val message = if (vodScreenState.value.items.isEmpty() || state.message == null){
                        "Failed to load movies..!"
                    }else state.message
                    vodScreenState.update {
                        vodScreenState.value.copy(event = UiState.UiStateError(message))
                    }
                }
                is ApiResult.ResultSuccess -> {
                    // A success with null data leaves the state untouched, isLoadingNextPage
                    // included.
                    state.data?.let { data->
                        vodScreenState.value = vodScreenState.value.copy(isLoadingNextPage = false)
                        val items: MutableList<Movie> = mutableListOf()
                        if (append) {
                            // The page after this one is already known: nothing new to append
                            if (data.next == vodScreenState.value.nextPage)
                                // Returning here keeps the existing items and event; only the
                                // loading flag has been cleared.
                                return@launch
                            items.addAll(vodScreenState.value.items)
                        }
                        items.addAll(data.content)
                        // An empty result emits Empty and leaves nextPage as it was.
                        if (items.isEmpty()){
                            vodScreenState.update {
                                vodScreenState.value.copy(
                                    categoryName = data.name,
                                    event = UiState.Empty,
                                    items = items,
                                    isLoadingNextPage = false
                                )
                            }
                        }else{
                            // Example: with append and 20 current items, a 20-item page gives 40
                            // items, nextPage becomes data.next and a success event is emitted.
                            vodScreenState.update {
                                vodScreenState.value.copy(
                                    categoryName = data.name,
                                    items = items,
                                    nextPage = data.next,
                                    event = UiState.UiStateSuccess()
                                )
                            }

                        }

                    }

                }
            }
        }
    }

    override fun getMutableScreenState(): MutableStateFlow<VodScreenState<Movie>> {
        return vodScreenState
    }
}
