/*
 * Shows a list of episodes as cards, each with an episode label and a progress bar. ListAdapter
 * diffs each submitted list with diffCallback. onCreateViewHolder inflates episode_item and wraps
 * its three views in a MultiLayoutBinding held by EpisodeViewHolder, and onBindViewHolder fills
 * them from the Episode at that position. Each holder's root gets the episode focus listener from
 * FocusScaleListener, and each bind sets a click handler built from this adapter and the episode.
 */
package app.vod.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import recyclerview.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.MultiLayoutBinding;
import app.ui.handlers.ViewClickWithArgHandler;
import app.vod.model.Episode;

import c4.a0_2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.live.livetvfree.R;

import sh.l_2;

public final class EpisodeAdapter extends ListAdapter<Object, ViewHolder> {
    public final kotlin.jvm.functions.Function1<Episode, kotlin.Unit> onItemClick;
    /**
     * Both callbacks cast to Episode, as onBindViewHolder does, so every submitted list must hold
     * only Episode objects or a ClassCastException follows.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            Episode oldItem2 = (Episode) oldItem;
            Episode newItem2 = (Episode) newItem;
            // Contents differ whenever position changes, even when the link stays the same, so
            // ListAdapter rebinds that row and its progress bar updates.
            return a0_2.c(oldItem2.link, newItem2.link) && oldItem2.position == newItem2.position;
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Episode oldItem2 = (Episode) oldItem;
            Episode newItem2 = (Episode) newItem;
            return a0_2.c(oldItem2, newItem2);
        }
    };

    public EpisodeAdapter(kotlin.jvm.functions.Function1<? super Episode, kotlin.Unit> function1) {
        super(diffCallback);
        this.onItemClick = (kotlin.jvm.functions.Function1<Episode, kotlin.Unit>) function1;
    }

    @Override
    public final RecyclerView.a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        a0_2.i(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item, parent, false);
        // i always holds the id being looked up, so when a lookup comes back null the throw below
        // names exactly that missing view.
        int i = R.id.episodeNumber;
        TextView textView = (TextView) f.a_2.h(inflate, i);
        if (textView != null) {
            i = R.id.parent_view;
            CardView cardView = (CardView) f.a_2.h(inflate, i);
            if (cardView != null) {
                i = R.id.vod_progress;
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) f.a_2.h(inflate, i);
                if (linearProgressIndicator != null) {
                    return new EpisodeViewHolder(new MultiLayoutBinding((FrameLayout) inflate, textView, cardView, linearProgressIndicator, 5));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        Episode currentItem = (Episode) getItem(i);
        a0_2.g(currentItem, "currentItem");
        MultiLayoutBinding multiLayoutBinding = holder.binding;
        ((TextView) multiLayoutBinding.first).setText(holder.context.getString(R.string.episode, Integer.valueOf(currentItem.episodeNumber)));
        // Percentage watched, computed in float: position 300 of duration 1200 gives 25.0, shown
        // as progress 25.
        float position = (float) currentItem.position / currentItem.duration * 100.0f;
        // At or under 1 percent the bar is hidden (8 is View.GONE), so position 10 of 1200, about
        // 0.83, shows no bar. Above that the bar is visible (0 is View.VISIBLE) with the
        // percentage truncated to an int.
        if (position > 1.0f) {
            ((LinearProgressIndicator) multiLayoutBinding.third).setProgress((int) position);
            ((LinearProgressIndicator) multiLayoutBinding.third).setVisibility(0);
        } else {
            ((LinearProgressIndicator) multiLayoutBinding.third).setVisibility(8);
        }
        // A new handler is set on every bind so the click carries the episode now shown in this
        // recycled holder.
        multiLayoutBinding.asFrameLayout().setOnClickListener(new ViewClickWithArgHandler(this, currentItem, 3));
    }

    public final class EpisodeViewHolder extends RecyclerView.a0_2 {
        public static final int $stable = 0;
        /** The only view type this adapter makes. */
        public static final int viewType = 0;
        public final MultiLayoutBinding binding;
        public final Context context;

        public EpisodeViewHolder(MultiLayoutBinding multiLayoutBinding) {
            super(multiLayoutBinding.asFrameLayout());
            this.binding = multiLayoutBinding;
            // The context is kept so that onBindViewHolder can format the episode string without
            // going back to the view.
            Context context = multiLayoutBinding.asFrameLayout().getContext();
            a0_2.g(context, "binding.root.context");
            this.context = context;
            multiLayoutBinding.asFrameLayout().setOnFocusChangeListener(FocusScaleListener.episodeFocusListener);
        }
    }
}
