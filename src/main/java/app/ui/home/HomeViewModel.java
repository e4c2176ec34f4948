/*
 * Keeps home-screen state in two MutableStateFlows exposed read-only as StateFlows: a ViewState
 * with selected item, played item, index, focus position and ui state, and the list of categories.
 * handleAction passes loaded items to the subclass's submitItems and turns every other known event
 * into a ViewState copy that replaces a single field. addSeeMoreItems drops empty categories,
 * appends a See More entry to each remaining one, marks the state successful and publishes the
 * list.
 */
package app.ui.home;

import kotlinx.coroutines.flow.FlowKt;

import checks.Checks;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;

import uistate.UiState;

import app.vod2.PackagedVodCategory;
import app.vod2.SharedVodModel;
import app.vod2.VodHome;
import app.vod2.VodMapper;
import app.vod2.VodType;



public abstract class HomeViewModel extends ViewModel {
    public final StateFlow<List<PackagedVodCategory<SharedVodModel>>> categories;
    public final MutableStateFlow<List<PackagedVodCategory<SharedVodModel>>> mutableCategories;
    public final MutableStateFlow<ViewState> mutableState;
    public final StateFlow<ViewState> uiState;

    /**
     * Mask 31 leaves every ViewState field at its default; categories start as an empty list. The
     * public flows are read-only views of the mutable ones, which only this class writes.
     */
    public HomeViewModel() {
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new ViewState(null, null, 0, null, null, 31, null));
        this.mutableState = (MutableStateFlow)create;
        this.uiState = (StateFlow)FlowKt.asStateFlow(create);
        MutableStateFlow create2 = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.mutableCategories = (MutableStateFlow)create2;
        this.categories = (StateFlow)FlowKt.asStateFlow(create2);
    }

    /**
     * Example: category A with three items and B with none become a list holding only A, now with
     * four items. The entry is added to A's own items list, so input categories change and a
     * repeat call appends another entry.
     */
    public final void addSeeMoreItems(List<PackagedVodCategory<SharedVodModel>> list) {
        List mutableList = CollectionsKt.toMutableList(list);
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList)mutableList).iterator();
        while(it.hasNext()) {
            Object next = it.next();
            if(!((PackagedVodCategory)next).items.isEmpty()) {
                arrayList.add(next);
            }
        }

        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for(Object next2: arrayList) {
            PackagedVodCategory packagedVodCategory = (PackagedVodCategory)next2;
            Checks.checkNotNullParameter(packagedVodCategory, "<this>");
            List items = packagedVodCategory.items;
            String categoryName = packagedVodCategory.categoryName;
            String categoryLink = packagedVodCategory.categoryLink;
            SharedVodModel emptyItem = VodMapper.seeMoreItem;
            Checks.checkNotNullParameter(categoryName, "categoryName");
            Checks.checkNotNullParameter(categoryLink, "categoryLink");
            VodType.AllType allType = new VodType.AllType(categoryName, categoryLink);
            // Each See More entry carries a VodType.AllType built from its category's name and
            // link.
            items.add(new SharedVodModel("", false, "", "extra_see_more_item_id", "See More", "", null, "", "", allType));
            arrayList2.add(next2);
        }
        // Mask 15, binary 01111, keeps the first four fields and replaces only the ui state with
        // success; this is set before the categories change.
        this.mutableState.setValue(ViewState.copy$default((ViewState)this.mutableState.getValue(), null, null, 0, null, new UiState.UiStateSuccess(null), 15));
        this.mutableCategories.setValue(arrayList2);
    }

    public final void handleAction(HomeEvent homeEvent) {
        if(homeEvent instanceof HomeEvent.ItemsLoaded) {
            this.submitItems(((HomeEvent.ItemsLoaded)homeEvent).items);
            return;
        }
        if(homeEvent instanceof HomeEvent.ItemSelected) {
            // Mask 30 is binary 11110, so only the first field, the selected item, takes the new
            // value; the zeros and nulls passed for other fields are ignored. The masks below
            // clear one bit each in the same way.
            this.mutableState.setValue(ViewState.copy$default((ViewState)this.mutableState.getValue(), ((HomeEvent.ItemSelected)homeEvent).item, null, 0, null, null, 30));
            return;
        }
        if(homeEvent instanceof HomeEvent.Played) {
            this.mutableState.setValue(ViewState.copy$default((ViewState)this.mutableState.getValue(), null, ((HomeEvent.Played)homeEvent).item, 0, null, null, 29));
            return;
        }
        if(homeEvent instanceof HomeEvent.IndexChanged) {
            this.mutableState.setValue(ViewState.copy$default((ViewState)this.mutableState.getValue(), null, null, ((HomeEvent.IndexChanged)homeEvent).index, null, null, 27));
            return;
        }
        if(homeEvent instanceof HomeEvent.PositionChanged) {
            this.mutableState.setValue(ViewState.copy$default((ViewState)this.mutableState.getValue(), null, null, 0, ((HomeEvent.PositionChanged)homeEvent).position, null, 23));
            return;
        }
        if(homeEvent instanceof HomeEvent.FocusReset) {
            // Mask 16 keeps only the ui state; both items become the See More entry, the index 0
            // and the focus position (0, 0). Events of any other type change nothing.
            this.mutableState.setValue(ViewState.copy$default((ViewState)this.mutableState.getValue(), VodMapper.seeMoreItem, VodMapper.seeMoreItem, 0, new FocusPosition(0, 0), null, 16));
        }
    }

    public abstract void submitItems(List<VodHome> items);
}
