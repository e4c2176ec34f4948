/*
 * Shows the keyboard's keys in a RecyclerView, one keyboard_item row per KeyboardInput. Each list
 * given to setFilter goes to ListAdapter, which compares it with the shown list through
 * DIFF_CALLBACK so only changed rows rebind. Binding sets the row's text to the key's label and
 * puts a ViewClickWithArgHandler, built from this adapter, the key and the number 5, on the row's
 * focus holder, which makes the holder the clickable target.
 */
package app.ui.keyboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.live.livetvfree.R;

import app.coroutines.Unit;
import databinding.KeyboardItemBinding;
import functions.Function1;
import app.ui.handlers.ViewClickWithArgHandler;
import models.KeyboardInput;
import views.ViewBindings;

public final class KeyboardAdapter extends ListAdapter {
    public static final DiffUtil.ItemCallback DIFF_CALLBACK;
    public final Function1<KeyboardInput, Unit> onInputSelected;

    static {
        // Identity and content are checked separately, so ListAdapter can tell a moved or kept row
        // from one whose text changed.
        DIFF_CALLBACK = new DiffUtil.ItemCallback() {
            @Override
            public final boolean areContentsTheSame(Object obj, Object obj2) {
                // Contents compare whole KeyboardInput objects through Checks.areEqual, so a key
                // whose label changes but whose value stays the same is rebound in place.
                return Checks.areEqual((KeyboardInput) obj, (KeyboardInput) obj2);
            }

            @Override
            public final boolean areItemsTheSame(Object obj, Object obj2) {
                // Keys count as the same item when their value strings match: a key with value "a"
                // and label "a" followed by value "a" and label "A" is one item with changed
                // contents, not a removal and insertion.
                return Checks.areEqual(((KeyboardInput) obj).value, ((KeyboardInput) obj2).value);
            }
        };
    }

    public KeyboardAdapter(Function1<? super KeyboardInput, Unit> onInputSelected) {
        super(DIFF_CALLBACK);
        this.onInputSelected = (Function1<KeyboardInput, Unit>) onInputSelected;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        ItemViewHolder itemViewHolder2 = (ItemViewHolder) itemViewHolder;
        KeyboardInput currentInput = (KeyboardInput) this.getItem(i);
        // i is the adapter position RecyclerView asks to bind, so getItem reads the key in the
        // list most recently submitted.
        Checks.checkNotNullExpressionValue(currentInput, "currentInput");
        ((TextView) itemViewHolder2.binding.keyboardItem).setText(currentInput.label);
        ((FrameLayout) itemViewHolder2.binding.focusHolder).setOnClickListener(new ViewClickWithArgHandler(this, currentInput, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.keyboard_item, viewGroup, false);
        // i holds the ID currently being looked up, so the exception below names the first
        // required view that is missing from the inflated layout.
        int i = R.id.focus_holder;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.focus_holder);
        if (frameLayout != null) {
            i = R.id.keyboardItem;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.keyboardItem);
            if (textView != null) {
                return new ItemViewHolder(new KeyboardItemBinding((ConstraintLayout) view, frameLayout, textView));
            }
        }
        // Reached only when focus_holder or keyboardItem is not found; getResourceName turns the
        // ID held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** Shows keys as the key grid's list; the list is compared with the shown one through DIFF_CALLBACK. */
    public final void setFilter(java.util.List<KeyboardInput> keys) {
        // Passing null clears the grid, as ListAdapter treats a null list as empty.
        submitList(keys);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final KeyboardItemBinding binding;
        public static final int ITEM_VIEW_TYPE = 0;

        public ItemViewHolder(KeyboardItemBinding keyboardItemBinding) {
            super(keyboardItemBinding.getRoot());
            this.binding = keyboardItemBinding;
        }
    }

}
