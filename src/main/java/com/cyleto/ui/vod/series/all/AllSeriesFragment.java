/*
 * Fills in the hooks of the base list fragment for the list of all series. The view model is
 * scoped to this fragment through lazy store, extras and factory producers that share one owner
 * delegate, and the list arguments are read from the fragment's bundle. Loading passes the URL
 * from those arguments to the view model. Results are mapped to list items for the adapter, and
 * choosing an item navigates to that series by its id.
 */
package com.cyleto.ui.vod.series.all;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import c4.a0_2;

import com.cyleto.ui.viewmodels.vod.series.all.AllSeriesViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

import databinding.FragmentAllVodBinding;

import f.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

import navigation.OpenSeriesAction;

import androidx.navigation.NavArgsLazy;

import series.BaseSeriesViewModel;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Reflection;

import vodlist.BaseListFragment;
import vodlist.ListArgs;

import app.vod2.SharedVodModel;
import app.vod2.VodMapper;

public final class AllSeriesFragment extends BaseListFragment {
    public final Lazy viewModel;
    public final NavArgsLazy args;

    public AllSeriesFragment() {
        AllSeriesFragment$Fragment ownerProducer = new AllSeriesFragment$Fragment(this);
        // A single Lazy owner is shared by all three producers, so the store, the extras and the
        // factory all come from the same owner.
        Lazy owner = LazyKt.lazy(new AllSeriesFragment$Owner(ownerProducer));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AllSeriesViewModel.class), new AllSeriesFragment$Store(owner),
                new AllSeriesFragment$Extras(owner), new AllSeriesFragment$Factory(this, owner));
        // This is read lazily, so args.getValue must not run before the fragment has arguments, or
        // the bundle producer throws.
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ListArgs.class), new AllSeriesFragment$Arguments(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentAllVodBinding> bindingInflater() {
        return AllSeriesFragment$Inflater.INSTANCE;
    }

    @Override
    public final androidx.lifecycle.ViewModel obtainViewModel() {
        return (AllSeriesViewModel) viewModel.getValue();
    }

    @Override
    public final void loadSeries() {
        BaseSeriesViewModel model = (AllSeriesViewModel) viewModel.getValue();
        String url = ((ListArgs) args.getValue()).url;
        a0_2.i(url, "url");
        model.load(url, false);
    }

    @Override
    public final void openSeries(SharedVodModel item) {
        a0_2.i(item, "vod");
        String seriesId = item.id;
        a0_2.i(seriesId, "seriesId");
        OpenSeriesAction action = new OpenSeriesAction(seriesId, false, false);
        a_2.i(this).k(action);
    }

    @Override
    public final void showItems(List items) {
        a0_2.i(items, "items");
        getAdapter().submitList(VodMapper.seriesListToVodItems(items));
    }
}
