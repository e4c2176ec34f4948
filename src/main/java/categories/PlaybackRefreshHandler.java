/*
 * Callback that CategoryRowAdapter builds for one item. It takes a Boolean; when the Boolean is
 * true, it dispatches a PlaybackEvent.Refresh for the captured season on the adapter's
 * selectedSubject. It then calls the adapter's onItemFocused with the item and the row state's e()
 * value. When the Boolean is false it does nothing and only returns Unit.
 */
package categories;

import app.coroutines.Unit;

import app.vod2.SharedVodModel;

import events.PlaybackEvent;

import uistate.Season;

import functions.Function1;

import support.Lambda;

public final class PlaybackRefreshHandler extends Lambda implements Function1 {
    public final CategoryRowAdapter.RowState $playbackState;
    public final SharedVodModel $item;
    public final Season $selectedSeason;
    public final CategoryRowAdapter this$0;

    public PlaybackRefreshHandler(CategoryRowAdapter $receiver, Season $selectedSeason, SharedVodModel $item, CategoryRowAdapter.RowState $playbackState) {
        super(1);
        this.this$0 = $receiver;
        this.$selectedSeason = $selectedSeason;
        this.$item = $item;
        this.$playbackState = $playbackState;
    }

    @Override
    public final Object invoke(Object p1) {
        // Unboxing means a null or non-Boolean argument throws instead of being treated as false.
        boolean hasRecent = ((Boolean) p1).booleanValue();
        if (hasRecent) {
            this.this$0.selectedSubject.dispatch(new PlaybackEvent.Refresh(this.$selectedSeason));
            CategoryRowAdapter categoryRowAdapter = this.this$0;
            categoryRowAdapter.onItemFocused.invoke(this.$item, this.$playbackState.e());
        }
        return Unit.INSTANCE;
    }
}
