/*
 * Diffing list adapter for preference rows inflated from preferences_item, each showing an icon
 * and a title from a PreferenceItem. Focus drives selection: a type 1 FocusChangeListener passes
 * the item to onItemClick when the row gains focus and scales the row. Clicks go to a handler that
 * receives only this adapter.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import recyclerview.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.focus.FocusChangeListener;
import app.settings.model.PreferenceItem;
import app.ui.handlers.ViewClickHandler;

import binding.ExtraCategoryBinding;

import com.live.livetvfree.R;

import sh.l_2;

public final class PreferenceListAdapter extends ListAdapter<PreferenceItem, ViewHolder> {
    public final l_2<PreferenceItem, ih.l_2> onItemClick;
    public final sh.a_2<ih.l_2> onClose;

    /**
     * Identity is the title resource, so two items with the same titleRes count as one row for
     * diffing; full equality decides whether a matched row is rebound.
     */
    public static final DiffUtil.ItemCallback<PreferenceItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {
        @Override
        public boolean areContentsTheSame(PreferenceItem oldItem, PreferenceItem newItem) {
            return java.util.Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(PreferenceItem oldItem, PreferenceItem newItem) {
            return oldItem.titleRes == newItem.titleRes;
        }
    };

    public final class PreferenceViewHolder extends RecyclerView.a0_2 {
        public static final int preferenceViewType = 0;
        public final ExtraCategoryBinding binding;
        public final Context context;

        public PreferenceViewHolder(ExtraCategoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.context = binding.getRoot().getContext();
        }
    }

    public PreferenceListAdapter(final l_2<? super PreferenceItem, ih.l_2> onItemClick, final sh.a_2<ih.l_2> onClose) {
        super(DIFF_CALLBACK);

        // The same unchecked narrowing of the wildcard function type as in ActionListAdapter.
        this.onItemClick = (l_2<PreferenceItem, ih.l_2>) onItemClick;
        this.onClose = onClose;
    }

    @Override
    public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final var inflater = LayoutInflater.from(parent.getContext());
        // With attachToRoot false, the RecyclerView attaches the row and parent only supplies
        // layout params.
        final View view = inflater.inflate(R.layout.preferences_item, parent, false);
        // missingId follows each lookup in turn (arrow, icon, icon container, name), so a null
        // result reports the id that failed.
        int missingId = R.id.pref_arrow;
        ImageView arrow = (ImageView) f.a_2.h(view, R.id.pref_arrow);
        if (arrow != null) {
            missingId = R.id.pref_icon;
            ImageView icon = (ImageView) f.a_2.h(view, R.id.pref_icon);
            if (icon != null) {
                missingId = R.id.pref_icon_container;
                FrameLayout iconContainer = (FrameLayout) f.a_2.h(view, R.id.pref_icon_container);
                if (iconContainer != null) {
                    missingId = R.id.pref_name;
                    TextView name = (TextView) f.a_2.h(view, R.id.pref_name);
                    if (name != null) {
                        // Throws ClassCastException unless the layout root is a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        final var binding = new ExtraCategoryBinding(root, arrow, icon, iconContainer, name);
                        return new PreferenceViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders only come from onCreateViewHolder above, so this cast matches.
        final var vh = (PreferenceViewHolder) holder;
        final var currentItem = (PreferenceItem) getItem(position);

        final var binding = vh.binding;
        final var context = vh.context;

        ((ImageView) binding.icon).setImageResource(currentItem.iconRes);
        binding.name.setText(context.getText(currentItem.titleRes));

        binding.getRoot().setOnClickListener(new ViewClickHandler(this, 9));
        // A new focus listener per bind ties a recycled row to its current item. Type 1 takes the
        // non-zero branch, so gaining focus invokes onItemClick with this item and scales the row
        // to 1.03, and losing focus scales it back to 1.0.
        binding.getRoot().setOnFocusChangeListener(new FocusChangeListener(this, currentItem, 1));
    }
}
