package categories;

import kotlin.Unit;

import app.vod2.SharedVodModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SeriesRemovalHandler extends Lambda implements Function0 {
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
