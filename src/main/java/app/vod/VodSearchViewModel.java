/*
 * Base view model for searchable VOD lists. Subclasses provide the screen state flows and loadUrl.
 * loadNextPage and search update the state atomically and then request a load, with nextPage true
 * for more pages and false for a fresh search.
 */
package app.vod;

import android.net.Uri;

import app.vod2.VodItem;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import search.SearchState;

public abstract class VodSearchViewModel<T extends VodItem> extends ViewModel {
    public abstract StateFlow<VodScreenState<T>> getScreenState();

    public abstract MutableStateFlow<VodScreenState<T>> getMutableScreenState();

    public final void loadNextPage(final String nextPageUrl) {
        // An empty URL changes nothing and loads nothing; a null one throws.
        if (nextPageUrl.length() > 0) {
            final MutableStateFlow<VodScreenState<T>> mutableScreenState = this.getMutableScreenState();
            VodScreenState<T> value;
            // Retries until no other writer has changed the value between the read and the write.
            // Mask 47 replaces only isLoadingNextPage, which is set to true.
            do {
                value = mutableScreenState.getValue();
            } while (!mutableScreenState.compareAndSet(value, VodScreenState.copy$default(value, null, null, null, null, true, null, 47)));
            this.loadUrl(nextPageUrl, true);
        }
    }

    public abstract void loadUrl(final String url, final boolean nextPage);

    public final void search(final String baseSearchUrl, final SearchState searchState) {
        // Appends search, language and genre query parameters from searchState to the base URL.
        final String string = Uri.parse(baseSearchUrl).buildUpon().appendQueryParameter("search", searchState.query).appendQueryParameter("language", searchState.language.id).appendQueryParameter("genre", searchState.genre.id).build().toString();

        final MutableStateFlow<VodScreenState<T>> mutableScreenState = this.getMutableScreenState();
        VodScreenState<T> value;
        // Mask 31 keeps every field but searchState, so the false argument for isLoadingNextPage
        // has no effect.
        do {
            value = mutableScreenState.getValue();
        } while (!mutableScreenState.compareAndSet(value, VodScreenState.copy$default(value, null, null, null, null, false, searchState, 31)));
        this.loadUrl(string, false);
    }

    // Default-argument bridge: always searches with the default search state
    public static void search$default(VodSearchViewModel viewModel, String baseSearchUrl, SearchState searchState, int mask, Object marker) {
        viewModel.search(baseSearchUrl, new SearchState(null, null, null, 7, null));
    }
}
