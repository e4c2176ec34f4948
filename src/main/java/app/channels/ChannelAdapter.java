/*
 * Feeds a list of channels into a RecyclerView, one row per channel showing an icon, a 1-based
 * number, a title, a favourite mark and a time-shift mark. onCreateViewHolder inflates a row,
 * checks each child view and sizes the row from the list height. onBindViewHolder fills the row
 * and wires click and long-click listeners that carry this adapter, the channel and the holder. A
 * row is marked selected when its channel id matches the first element of the view model's current
 * channel pair, and its position is then stored in the shared selection state.
 */
package app.channels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.model.Channel;
import app.ui.base.SelectionState;

import com.bumptech.glide.RequestManager;
import com.live.livetvfree.R;
import com.cyleto.ui.live_v2.LiveViewModel;

import databinding.ItemChannelBinding;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import logging.Logger;

import ui.category.CategoryClickListener;

public final class ChannelAdapter extends RecyclerView.Adapter {
    /**
     * Loads each channel's icon into the row's image view during binding.
     */
    public final RequestManager imageLoader;

    /**
     * Its currentChannel value is read on every bind, and the first element of the pair is taken
     * as the live channel.
     */
    public final LiveViewModel liveViewModel;

    public final Function2<Channel, Integer, Unit> onChannelClick;

    /**
     * Called by the long-click listener with the channel and the row's adapter position at the
     * moment of the press.
     */
    public final Function2<Channel, Integer, Unit> onChannelLongClick;

    /**
     * Receives the adapter position of the live channel's row whenever that row is bound. A new
     * instance is created for each adapter.
     */
    public final SelectionState selectionState;
    /**
     * Starts as an empty list, so getItemCount returns 0 until the list is replaced. Rows read it
     * directly by position, so RecyclerView must be notified after a replacement or the counts and
     * rows go stale.
     */
    public List<Channel> channels;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        Channel channel = this.channels.get(position);

        boolean selected;
        ItemChannelBinding binding = holder.binding;

        // The pair is read on every bind, so rebinding after the current channel changes moves the
        // selected state to the new row.
        Channel liveChannel = (Channel) ((Pair) this.liveViewModel.currentChannel.getValue()).getFirst();

        if (liveChannel.id == channel.id) {
            selected = true;
        } else {
            selected = false;
        }

        ((LinearLayout) binding.rootView).setSelected(selected);
        Logger.log("bind: ");
        binding.channelTitle.setText(channel.channelName);
        // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE hides the icon but keeps its
        // space in the layout.
        binding.favoriteIcon.setVisibility(channel.favorite ? 0 : 4);
        // An empty timeShift string hides the mark, and any non-empty value shows it.
        binding.timeShift.setVisibility((channel.timeShift.length() > 0) ? 0 : 4);
        // The shown number is 1-based: the row at adapter position 0 displays the format filled
        // with 1, and position 4 displays 5.
        binding.channelIndex.setText(((LinearLayout) binding.rootView).getContext().getString(R.string.channelNumberFormat, new Object[]{holder.getBindingAdapterPosition() + 1}));
        this.imageLoader.load(channel.icon).into(binding.channelIcon);

        if (selected) {
            // Only a selected row writes here, so the field keeps the last live row that was
            // bound. Binding other rows does not clear it.
            this.selectionState.selectedPosition = holder.getBindingAdapterPosition();
        }

        ((LinearLayout) binding.rootView).setOnClickListener(new CategoryClickListener(selected, this, channel, holder));
        ((LinearLayout) binding.rootView).setOnLongClickListener(new ChannelLongClickListener(this, channel, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View view = layoutInflater.inflate(R.layout.item_channel, viewGroup, false);

        // Remembers which child view was looked up last, for the error message
        int missingId = R.id.channelIcon;
        // Each lookup sets missingId before it runs. If the title view is absent, the exception
        // names channel_title and no later lookups run.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.channelIcon);
        if (iconView != null) {
            missingId = R.id.channel_index;
            TextView indexView = (TextView) ViewBindings.findChildViewById(view, R.id.channel_index);
            if (indexView != null) {
                missingId = R.id.channel_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.channel_title);
                if (titleView != null) {
                    missingId = R.id.favorite_icon;
                    ImageView favoriteView = (ImageView) ViewBindings.findChildViewById(view, R.id.favorite_icon);
                    if (favoriteView != null) {
                        missingId = R.id.time_shift;
                        ImageView timeShiftView = (ImageView) ViewBindings.findChildViewById(view, R.id.time_shift);
                        if (timeShiftView != null) {
                            LinearLayout linearLayout = (LinearLayout) view;

                            ItemChannelBinding binding = new ItemChannelBinding(linearLayout, iconView, indexView, titleView, favoriteView, timeShiftView);

                            RecyclerView.ViewHolder viewHolder = new ChannelViewHolder(binding);

                            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
                            // Row height is the list height divided by 8.8. A list 880 pixels tall
                            // gives rows of 100 pixels, so about 8.8 rows fit on screen. If the
                            // parent has height 0, the rows also get height 0.
                            layoutParams.height = (int) (viewGroup.getHeight() / 8.8);
                            viewHolder.itemView.setLayoutParams(layoutParams);

                            return viewHolder;
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // Reached only when one of the five child views is absent from the inflated layout.
        throw new NullPointerException(str.concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return this.channels.size();
    }

    public final class ChannelViewHolder
            extends RecyclerView.ViewHolder {
        // The row's view type, read by the shared click listener.
        public static final int viewType = 0;
        /**
         * Holds the row's child views, found once in onCreateViewHolder, so binding needs no view
         * lookups.
         */
        public final ItemChannelBinding binding;

        public ChannelViewHolder(ItemChannelBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
        }
    }

    public ChannelAdapter(RequestManager imageLoader, LiveViewModel liveViewModel,
            Function2<? super Channel, ? super Integer, Unit> onChannelClick,
            Function2<? super Channel, ? super Integer, Unit> onChannelLongClick) {
        this.imageLoader = imageLoader;
        this.liveViewModel = liveViewModel;
        // The casts drop the wildcard bounds so the fields can be invoked directly with a Channel
        // and an Integer.
        this.onChannelClick = (Function2<Channel, Integer, Unit>) onChannelClick;
        this.onChannelLongClick = (Function2<Channel, Integer, Unit>) onChannelLongClick;

        this.selectionState = new SelectionState();
        this.channels = (List) EmptyList.INSTANCE;
    }
}
