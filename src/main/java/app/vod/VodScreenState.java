/*
 * Immutable state for a VOD listing screen: loaded items, category name, next page string, a
 * UiState event, a next-page loading flag and the search state. Changes go through copy$default,
 * which builds a new instance with chosen fields replaced. equals and hashCode cover every field,
 * so two separately built states with equal fields match.
 */
package app.vod;

import app.vod2.VodItem;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import search.SearchState;

import kotlin.jvm.internal.DefaultConstructorMarker;

import uistate.UiState;

public final class VodScreenState<T extends VodItem> {
    public final List<T> items;
    public final String categoryName;
    public final String nextPage;
    public final UiState event;
    public final boolean isLoadingNextPage;
    public final SearchState searchState;

    @Override
    public final int hashCode() {
        // Fields are folded in with the multiplier 31. Each reference field is dereferenced, so
        // none may be null here.
        int result = items.hashCode() * 31;
        result = (result + categoryName.hashCode()) * 31;
        result = (result + nextPage.hashCode()) * 31;
        result = (event.hashCode() + result) * 31;
        int loading = isLoadingNextPage ? 1 : 0;
        // Both branches yield loading itself: 1 when true, 0 when false.
        result = (result + (loading != 0 ? 1 : loading)) * 31;
        return searchState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AllVodScreenState(items=").append(items).append(", categoryName=").append(categoryName)
                .append(", nextPage=").append(nextPage).append(", event=").append(event).append(", isLoadingNextPage=").append(isLoadingNextPage)
                .append(", searchState=").append(searchState).append(')').toString();
    }

    public VodScreenState() {
        // Mask 63 is 0b111111, one bit per parameter, yet the bridge ignores every argument it
        // gets.
        this(null, null, null, null, false, null, 63, null);
    }

    /**
     * There are no null checks here; the default bridge is what supplies non-null values.
     */
    public VodScreenState(final List<? extends T> items, final String categoryName, final String nextPage, final UiState event, final boolean isLoadingNextPage, final SearchState searchState) {
        this.items = (List<T>) items;
        this.categoryName = categoryName;
        this.nextPage = nextPage;
        this.event = event;
        this.isLoadingNextPage = isLoadingNextPage;
        this.searchState = searchState;
    }

    // Default-argument bridge: always builds the default state
    public /* synthetic */ VodScreenState(final List list, final String s, final String s2, final UiState event, final boolean b, final SearchState searchState, final int mask, final DefaultConstructorMarker marker) {
        this(CollectionsKt.emptyList(), "", "", UiState.UiStateLoading.INSTANCE, false, new SearchState(null, null, null, 7, null));
    }

    /**
     * A set bit keeps the field of state, and a clear bit takes the argument; bits 1, 2, 4, 8,
     * 0x10 and 0x20 follow field order. For example, 47 is 32+8+4+2+1, so only isLoadingNextPage
     * comes from the argument.
     */
    public static <T extends VodItem> VodScreenState<T> copy$default(VodScreenState<T> state, List<? extends T> items, String categoryName, String nextPage, UiState event, boolean isLoadingNextPage, SearchState searchState, int mask) {
        List<? extends T> newItems = (mask & 1) != 0 ? state.items : items;
        String newCategoryName = (mask & 2) != 0 ? state.categoryName : categoryName;
        String newNextPage = (mask & 4) != 0 ? state.nextPage : nextPage;
        UiState newEvent = (mask & 8) != 0 ? state.event : event;
        boolean newLoading = (mask & 0x10) != 0 ? state.isLoadingNextPage : isLoadingNextPage;
        SearchState newSearchState = (mask & 0x20) != 0 ? state.searchState : searchState;
        // A new instance is returned and state is left untouched, which the compareAndSet callers
        // rely on to detect concurrent changes.
        return new VodScreenState<>(newItems, newCategoryName, newNextPage, newEvent, newLoading, newSearchState);
    }

    /**
     * References use Objects.equals, so nulls match nulls. The type argument T is not compared, so
     * states for different item types with equal fields are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodScreenState)) {
            return false;
        }
        VodScreenState<?> other = (VodScreenState<?>) o;
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        if (!Objects.equals(categoryName, other.categoryName)) {
            return false;
        }
        if (!Objects.equals(nextPage, other.nextPage)) {
            return false;
        }
        if (!Objects.equals(event, other.event)) {
            return false;
        }
        if (isLoadingNextPage != other.isLoadingNextPage) {
            return false;
        }
        if (!Objects.equals(searchState, other.searchState)) {
            return false;
        }
        return true;
    }
}
