/*
 * Wraps the inflated item_channel_search layout, a LinearLayout root holding the channel_title
 * TextView. It shares its simple name with the com.live.livetvfree.databinding class, which binds
 * dialog_type, so the import decides which layout a caller gets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of item_channel_search.xml (a channel row of the search dialog).
 */
public final class DialogSearchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView channelTitle;

    /** variant is ignored; it is kept for the callers that pass it. */
    public DialogSearchBinding(LinearLayout rootView, TextView channelTitle, int variant) {
        this.rootView = rootView;
        this.channelTitle = channelTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, so the parent only lends layout parameters, and adds the root only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static DialogSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing channel_title throws NullPointerException naming its resource; a root that is not
     * a LinearLayout fails the cast.
     */
    public static DialogSearchBinding bind(View root) {
        TextView channelTitle = ViewBindings.findChildViewById(root, R.id.channel_title);
        if (channelTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.channel_title));
        }
        return new DialogSearchBinding((LinearLayout) root, channelTitle, 0);
    }
}
