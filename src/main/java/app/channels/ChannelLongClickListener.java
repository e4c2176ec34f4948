/*
 * Forwards a long press on a channel row to the adapter's long-click callback, passing the bound
 * channel and the row's current position.
 */
package app.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Channel;

public final class ChannelLongClickListener implements View.OnLongClickListener {

    public final ChannelAdapter helper;

    public final Channel channel;

    public final ChannelAdapter.ChannelViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        ChannelAdapter helper = this.helper;
        Channel channel = this.channel;
        RecyclerView.ViewHolder holder = this.holder;
        // The position is read when the press happens, not when the row was bound, so moves since
        // binding are reflected. Returning true consumes the press, so no normal click follows it.
        helper.onChannelLongClick.invoke(channel, holder.getBindingAdapterPosition());
        return true;
    }

    public ChannelLongClickListener(ChannelAdapter helper, Channel channel, ChannelAdapter.ChannelViewHolder viewHolder) {
        this.helper = helper;
        this.channel = channel;
        this.holder = viewHolder;
    }
}
