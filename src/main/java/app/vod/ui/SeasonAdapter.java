/*
 * Lists seasons as numbered rows and highlights the season that SeriesDetailsViewModel's selection
 * state marks as selected. Items are plain Integer season indexes, compared by value in
 * diffCallback. onCreateViewHolder inflates season_item into a SimpleViewHolder, and
 * onBindViewHolder writes the one-based label and then styles the row from the view model's
 * current state. Clicks go to a TypeClickListener built with the selected flag, this adapter and
 * the holder.
 */
package app.vod.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import recyclerview.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.series.SeriesDetailsState;

import c4.a0_2;

import com.live.livetvfree.R;
import com.cyleto.ui.vod.series.detail.SeriesDetailsViewModel;

import androidx.core.content.res.ResourcesCompat;

import java.util.Objects;

import livetype.TypeClickListener;

import sh.l_2;

import ui.holder.SimpleViewHolder;

import animation.ViewAnimations;

public final class SeasonAdapter extends ListAdapter<Object, ViewHolder> {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSeasonClick;
    public final SeriesDetailsViewModel viewModel;
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            // Both callbacks compare by int value, so the same index counts as the same item with
            // the same content; every item must be a Number.
            return ((Number) obj).intValue() == ((Number) obj2).intValue();
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            return ((Number) obj).intValue() == ((Number) obj2).intValue();
        }
    };

    public SeasonAdapter(SeriesDetailsViewModel viewModel, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onSeasonClick) {
        super(diffCallback);
        a0_2.i(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.onSeasonClick = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onSeasonClick;
        // Reads the selection state once at construction, so a null value throws
        // NullPointerException here, before any row binds.
        Objects.requireNonNull((SeriesDetailsState) viewModel.getSelectionFlow().getValue());
    }

    @Override
    public final RecyclerView.a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        a0_2.i(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.season_item, parent, false);
        // This is the only view the row needs; a null result throws an exception naming the
        // seasonItem id.
        TextView textView = (TextView) f.a_2.h(inflate, R.id.seasonItem);
        if (textView != null) {
            return new SeasonViewHolder(new SimpleViewHolder((ConstraintLayout) inflate, textView, 1));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.seasonItem)));
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        SeasonViewHolder seasonViewHolder = (SeasonViewHolder) viewHolder;
        Integer num = (Integer) getItem(i);
        a0_2.g(num, "currentItem");
        int intValue = num.intValue();
        SimpleViewHolder simpleViewHolder = seasonViewHolder.binding;
        TextView textView = simpleViewHolder.titleView;
        Context context = seasonViewHolder.context;
        // Indexes are zero-based, so season index 2 is labelled as season 3.
        textView.setText(context.getString(R.string.season, new Object[]{Integer.valueOf(intValue + 1)}));
        // Compares selectedSeasonIndex with the holder's e() value, not with the item's number.
        // The state is read fresh on every bind, so rebinding after a state change moves the
        // highlight.
        boolean z = ((SeriesDetailsState) this.viewModel.getSelectionFlow().getValue()).selectedSeasonIndex == seasonViewHolder.e();
        simpleViewHolder.getLayout().setSelected(z);
        // The selected row is fully opaque, scaled to 1.2 and bold; other rows get half opacity,
        // normal size and regular weight. Each branch sets all three, so a recycled holder never
        // keeps the other row's style.
        if (z) {
            TextView textView2 = simpleViewHolder.titleView;
            a0_2.g(textView2, "seasonItem");
            ViewAnimations.animateAlpha(textView2, 1.0f, 250);
            TextView textView3 = simpleViewHolder.titleView;
            a0_2.g(textView3, "seasonItem");
            ViewAnimations.animateScale(textView3, 1.2f, 100);
            simpleViewHolder.titleView.setTypeface(ResourcesCompat.getFont(simpleViewHolder.getLayout().getContext(), R.font.poppins_bold));
        } else {
            TextView textView4 = simpleViewHolder.titleView;
            a0_2.g(textView4, "seasonItem");
            ViewAnimations.animateAlpha(textView4, 0.5f, 250);
            TextView textView5 = simpleViewHolder.titleView;
            a0_2.g(textView5, "seasonItem");
            ViewAnimations.animateScale(textView5, 1.0f, 100);
            simpleViewHolder.titleView.setTypeface(ResourcesCompat.getFont(simpleViewHolder.getLayout().getContext(), R.font.poppins_regular));
        }
        // z is captured at bind time, so the listener knows whether this row was selected when it
        // was last bound.
        simpleViewHolder.getLayout().setOnClickListener(new TypeClickListener(z, this, seasonViewHolder, 1));
    }

    /** Redraws every season row (notifyDataSetChanged), so the selected mark follows a click. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public final void c() {
        notifyDataSetChanged();
    }

    public final class SeasonViewHolder extends RecyclerView.a0_2 {
        public static final int viewType = 0;
        public final SimpleViewHolder binding;
        public final Context context;

        public SeasonViewHolder(SimpleViewHolder binding) {
            super(binding.getLayout());
            this.binding = binding;
            // The context is cached so that onBindViewHolder can format the season label from it.
            this.context = binding.getLayout().getContext();
        }
    }
}
