package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.live.livetvfree.R;

/**
 * View binding of dialog_sub_category.xml.
 */
public final class DialogSubCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView chooseText;
    public final TextView failureText;
    public final ProgressBar loadingProgress;
    public final RecyclerView listView;

    /** variant is ignored; it is kept for the callers that pass it. */
    public DialogSubCategoryBinding(ConstraintLayout rootView, TextView chooseText, TextView failureText, ProgressBar loadingProgress, RecyclerView listView, int variant) {
        this.rootView = rootView;
        this.chooseText = chooseText;
        this.failureText = failureText;
        this.loadingProgress = loadingProgress;
        this.listView = listView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogSubCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sub_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSubCategoryBinding bind(View root) {
        TextView chooseText = ViewBindings.findChildViewById(root, R.id.choose_text);
        if (chooseText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.choose_text));
        }
        TextView failureText = ViewBindings.findChildViewById(root, R.id.failureText);
        if (failureText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.failureText));
        }
        ProgressBar loadingProgress = ViewBindings.findChildViewById(root, R.id.loadingProgress);
        if (loadingProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.loadingProgress));
        }
        RecyclerView listView = ViewBindings.findChildViewById(root, R.id.sub_category_list);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.sub_category_list));
        }
        return new DialogSubCategoryBinding((ConstraintLayout) root, chooseText, failureText, loadingProgress, listView, 0);
    }
}
