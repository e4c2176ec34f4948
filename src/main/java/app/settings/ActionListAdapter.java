/*
 * Diffing list adapter for action rows. Each row is inflated from action_item and its views are
 * gathered into an ActionItemBinding. Binding fills the icon, title, optional details and optional
 * switch from an ActionItem. Each bind also sets the row's enabled state and a click handler that
 * receives this adapter and the row's item.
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

import actionbinding.ActionItemBinding;

import app.settings.model.ActionItem;
import app.settings.model.ActionKind;
import app.ui.handlers.ViewClickWithArgHandler;
import app.vod.ui.FocusScaleListener;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.live.livetvfree.R;

import java.util.Objects;

import sh.l_2;

public final class ActionListAdapter extends ListAdapter<ActionItem, ViewHolder> {
    public final l_2<ActionItem, ih.l_2> onItemClick;

    /**
     * Rows are matched by id. A matched row is rebound when the two items are unequal, so an item
     * that keeps its id but changes state is updated in place rather than removed and reinserted.
     * Objects.equals lets two null ids match.
     */
    public static final DiffUtil.ItemCallback<ActionItem> diffCallback = new DiffUtil.ItemCallback<>() {
        @Override
        public boolean areContentsTheSame(ActionItem oldItem, ActionItem newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ActionItem oldItem, ActionItem newItem) {
            return Objects.equals(oldItem.id, newItem.id);
        }
    };

    /**
     * Holds the binding and context so that bind does no view lookups. It attaches focus scaling
     * once, at creation, since that does not depend on the item.
     */
    public final class ActionViewHolder extends RecyclerView.a0_2 {
        public static final int actionViewType = 0;
        public final ActionItemBinding binding;
        public final Context context;

        public ActionViewHolder(ActionItemBinding binding) {
            super((ConstraintLayout) binding.root);

            this.binding = binding;

            ((ConstraintLayout) binding.root).setOnFocusChangeListener(FocusScaleListener.SCALE_ON_FOCUS);
            context = ((ConstraintLayout) binding.root).getContext();
        }
    }

    public ActionListAdapter(final l_2<? super ActionItem, ih.l_2> onItemClick) {
        super(diffCallback);

        // The wildcard parameter accepts a function over any supertype of ActionItem; the
        // unchecked cast stores it under ActionItem.
        this.onItemClick = (l_2<ActionItem, ih.l_2>) onItemClick;
    }

    @Override
    public RecyclerView.a0_2 onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params and leaves
        // attaching to the RecyclerView.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item, parent, false);
        // missingId moves to each id before its lookup, so if, say, the icon lookup returns null,
        // the exception names R.id.icon. Lookups run in the order switch, details, icon, icon
        // container, name.
        int missingId = R.id.action_switch;
        SwitchMaterial actionSwitch = (SwitchMaterial) f.a_2.h(view, R.id.action_switch);
        if (actionSwitch != null) {
            missingId = R.id.details;
            TextView details = (TextView) f.a_2.h(view, R.id.details);
            if (details != null) {
                missingId = R.id.icon;
                ImageView icon = (ImageView) f.a_2.h(view, R.id.icon);
                if (icon != null) {
                    missingId = R.id.icon_container;
                    FrameLayout iconContainer = (FrameLayout) f.a_2.h(view, R.id.icon_container);
                    if (iconContainer != null) {
                        missingId = R.id.name;
                        TextView name = (TextView) f.a_2.h(view, R.id.name);
                        if (name != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            final var binding = new ActionItemBinding(root, actionSwitch, details, icon, iconContainer, name);
                            return new ActionViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, which only builds ActionViewHolder, so the
        // cast matches.
        final var vh = (ActionViewHolder) holder;
        final var currentItem = (ActionItem) getItem(position);

        // Below, item.enabled drives enabled, focusable and clickable together, so a disabled row
        // can neither take focus nor be clicked.
        final var binding = vh.binding;
        final var context = vh.context;

        ((ConstraintLayout) binding.root).setEnabled(currentItem.enabled);
        ((ConstraintLayout) binding.root).setFocusable(currentItem.enabled);
        ((ConstraintLayout) binding.root).setClickable(currentItem.enabled);
        binding.icon.setImageResource(currentItem.iconRes);
        ((TextView) binding.name).setText(context.getText(currentItem.titleRes));

        // detailsRes may be null. Each branch sets visibility explicitly because a recycled row
        // keeps whatever the previous item left, and GONE also frees the space the text took.
        if (currentItem.detailsRes != null) {
            binding.details.setVisibility(View.VISIBLE);
            binding.details.setText(context.getText(currentItem.detailsRes.intValue()));
        } else {
            binding.details.setVisibility(View.GONE);
        }

        // A Toggle makes the switch visible and checked from the item's own state. A plain action
        // hides it, since a recycled row may still show one.
        ActionKind action = currentItem.kind;
        if (action instanceof ActionKind.Simple) {
            // plain actions show no switch
            ((SwitchMaterial) binding.actionSwitch).setVisibility(View.GONE);
        } else if (action instanceof ActionKind.Toggle) {
            ((SwitchMaterial) binding.actionSwitch).setVisibility(View.VISIBLE);
            ((SwitchMaterial) binding.actionSwitch).setChecked(((ActionKind.Toggle) currentItem.kind).checked);
        }

        ((ConstraintLayout) binding.root).setOnClickListener(new ViewClickWithArgHandler(this, currentItem, 6));
    }
}
