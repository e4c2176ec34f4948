/*
 * No-argument callback built for one item. When invoked, it deletes that SharedVodModel through
 * the adapter's vodSeriesDao and returns Unit.
 */
package categories;

import app.coroutines.Unit;

import app.vod2.SharedVodModel;

import functions.Callback;

import support.Lambda;

public final class SeriesRemovalHandler extends Lambda implements Callback {
    public final SharedVodModel $item;
    public final CategoryRowAdapter this$0;

    public SeriesRemovalHandler(CategoryRowAdapter $receiver, SharedVodModel $item) {
        super(0);
        this.this$0 = $receiver;
        this.$item = $item;
    }

    @Override
    public final Object invoke() {
        this.this$0.vodSeriesDao.delete(this.$item);
        return Unit.INSTANCE;
    }
}
