/*
 * Binds one channel row: inflate creates item_channel and passes the root to bind, which finds the
 * icon, index, title, favourite and time-shift views and throws on the first one missing. All five
 * views and the LinearLayout root stay in public final fields, so a list adapter can fill a row
 * without searching the view tree again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of item_channel.xml.
 */
public final class ItemChannelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView channelIcon;
    public final TextView channelIndex;
    public final TextView channelTitle;
    public final ImageView favoriteIcon;
    public final ImageView timeShift;

    public ItemChannelBinding(LinearLayout rootView, ImageView channelIcon, TextView channelIndex, TextView channelTitle, ImageView favoriteIcon, ImageView timeShift) {
        this.rootView = rootView;
        this.channelIcon = channelIcon;
        this.channelIndex = channelIndex;
        this.channelTitle = channelTitle;
        this.favoriteIcon = favoriteIcon;
        this.timeShift = timeShift;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation, and the row is added to it
     * afterwards when attachToParent is true; parent must then not be null, since addView is
     * called on it.
     */
    public static ItemChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so when several ids are missing the exception names the
     * earliest, channelIcon before channel_index and so on; getResourceName turns the numeric id
     * into its readable package:type/name form for the message.
     */
    public static ItemChannelBinding bind(View root) {
        ImageView channelIcon = ViewBindings.findChildViewById(root, R.id.channelIcon);
        if (channelIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channelIcon));
        }
        TextView channelIndex = ViewBindings.findChildViewById(root, R.id.channel_index);
        if (channelIndex == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channel_index));
        }
        TextView channelTitle = ViewBindings.findChildViewById(root, R.id.channel_title);
        if (channelTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channel_title));
        }
        ImageView favoriteIcon = ViewBindings.findChildViewById(root, R.id.favorite_icon);
        if (favoriteIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.favorite_icon));
        }
        ImageView timeShift = ViewBindings.findChildViewById(root, R.id.time_shift);
        if (timeShift == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.time_shift));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ItemChannelBinding((LinearLayout) root, channelIcon, channelIndex, channelTitle, favoriteIcon, timeShift);
    }
}
