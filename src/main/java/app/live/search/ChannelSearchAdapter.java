/*
 * Shows channels as clickable title rows in a RecyclerView list. ListAdapter holds the rows as
 * Object, and the code casts each one to Channel. onCreateViewHolder inflates the row layout,
 * finds its title view and wraps both in a DialogSearchBinding inside a ChannelViewHolder.
 * onBindViewHolder then writes the channel's name into that binding and attaches a fresh
 * ViewClickWithArgHandler built from this adapter, the channel and the constant 2. One static
 * ChannelDiffCallback serves every instance of the adapter.
 */
package app.live.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import recyclerview.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import c4.a0_2;

import com.live.livetvfree.R;

import databinding.DialogSearchBinding;

import app.ui.handlers.ViewClickWithArgHandler;

import app.model.Channel;

import sh.l_2;

public final class ChannelSearchAdapter extends ListAdapter<Object, ViewHolder> {

    /**
     * The cast in the constructor only narrows the generic type, so a listener typed on a
     * supertype of Channel is stored as it is, not wrapped.
     */
    public final l_2<Channel, ih.l_2> onItemClick;
    /**
     * ChannelDiffCallback has no fields, so one shared instance can serve every adapter.
     */
    public final static ChannelDiffCallback DIFF_CALLBACK = new ChannelDiffCallback();

    public ChannelSearchAdapter(l_2<? super Channel, ih.l_2> onItemClick) {
        // ListAdapter takes the item callback here and uses it to diff each list submitted later.
        super(DIFF_CALLBACK);
        this.onItemClick = (l_2<Channel, ih.l_2>) onItemClick;
    }

    /**
     * For Kotlin callers whose lambda returns Unit: the click goes to onItemClick and its result
     * is not used.
     */
    public ChannelSearchAdapter(kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> onItemClick) {
        // The wrapper returns null in place of an ih.l_2 value, so code that reads the result of
        // onItemClick gets null from this path.
        this((l_2<Channel, ih.l_2>) channel -> {
            onItemClick.invoke(channel);
            return null;
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) viewHolder;
        // The list is typed as Object, so a non-Channel item in the submitted list throws
        // ClassCastException at this cast.
        Channel currentItem = (Channel) getCurrentList().get(position);
        a0_2.g(currentItem, "currentItem");

        DialogSearchBinding binding = channelViewHolder.binding;
        ((TextView) binding.channelTitle).setText(
                currentItem.channelName
        );

        // Each bind sets a new listener, which replaces the one a recycled row held for its
        // previous channel.
        binding.getRoot().setOnClickListener(new ViewClickWithArgHandler(this, currentItem, 2));

    }

    @Override
    public RecyclerView.a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        a0_2.i(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself, while passing parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_search, parent, false);
        TextView channelTitle = (TextView) f.a_2.h(view, R.id.channel_title);
        // A null title lookup stops row creation here with a NullPointerException naming the ID's
        // resource name, before any bind runs.
        if (channelTitle == null) {
            String s = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.channel_title));

            throw new NullPointerException(s);
        }

        // The layout's root must be a LinearLayout; any other root type throws ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        DialogSearchBinding binding = new DialogSearchBinding(layout, channelTitle, 2);

        return (RecyclerView.a0_2) (new ChannelViewHolder(binding));
    }

    /**
     * The raw ItemCallback receives Object arguments, and both methods cast them to Channel, so a
     * list holding other types fails during diffing.
     */
    public static final class ChannelDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object o, Object obj2) {
            Channel oldItem = (Channel) o;
            Channel newItem = (Channel) obj2;
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areItemsTheSame(Object o, Object p1) {
            Channel oldItem = (Channel) o;
            Channel newItem = (Channel) p1;
            return a0_2.c(oldItem, newItem);
        }
    }

    /**
     * The holder is a non-static inner class, so each one keeps a reference to its adapter, and it
     * stores the binding so binds reach the title without a lookup.
     */
    public final class ChannelViewHolder extends RecyclerView.a0_2 {
        public final DialogSearchBinding binding;
        /**
         * The adapter overrides no getItemViewType, and onCreateViewHolder ignores viewType, so
         * every row has type 0.
         */
        public final static int defaultViewType = 0;
        /** The row's view type under the name the click handler reads. */
        public final static int viewType = defaultViewType;

        public ChannelViewHolder(DialogSearchBinding binding) {
            super(((View) binding.getRoot()));
            this.binding = binding;
        }
    }
}
