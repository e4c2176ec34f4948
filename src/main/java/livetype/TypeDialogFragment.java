/*
 * Dialog listing type names from a LiveViewModel. l0 inflates dialog_type into a binding and wraps
 * its root in an AlertDialog, and N returns that same root. Y attaches the TypeAdapter to the list
 * and launches LoadTypesLambda in a coroutine. A tap on a row that was not selected sends
 * LiveEvent.SelectType to the view model, and every tap then calls k0(false, false).
 */
package livetype;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.live.LiveEvent;

import c4.a0_2;

import com.live.livetvfree.R;
import com.live.livetvfree.databinding.DialogSearchBinding;
import com.cyleto.ui.live_v2.LiveViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TypeDialogFragment extends BaseLiveTypeFragment {

    public final LiveViewModel liveViewModel;
    public final TypeAdapter adapter;

    /**
     * Set in l0. N and Y end in throw null when it is still null, so l0 must run before them.
     */
    public DialogSearchBinding binding;

    class TypeSelectedCallback extends Lambda implements Function2 {
        @Override
        public Object invoke(Object type, Object selected) {
            String selectedType = (String) type;
            boolean isSelected = (Boolean) selected;
            a0_2.i(selectedType, "type");
            // Tapping the type that is already selected sends no event.
            if (!isSelected) {
                liveViewModel.onEvent(new LiveEvent.SelectType(selectedType));
            }
            TypeDialogFragment.this.k0(false, false);
            return Unit.INSTANCE;
        }

        public TypeSelectedCallback() {
            super(2);
        }
    }

    @Override
    public final Dialog l0() {
        // Inflated with a null parent because the view goes into the AlertDialog rather than a
        // container.
        View view = this.v().inflate(R.layout.dialog_type, null, false);
        RecyclerView typeList = (RecyclerView) f.a_2.h(view, R.id.type_list);
        if (typeList == null) {
            String resourceName = view.getResources().getResourceName(R.id.type_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            LinearLayout layout = (LinearLayout) view;
            this.binding = new DialogSearchBinding(layout, typeList, 1);
            // d0() supplies the context the dialog builder uses.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.d0());
            DialogSearchBinding current = this.binding;
            if (current == null) {
                a0_2.r("binding");
                throw null;
            }
            AlertDialog dialog = builder
                    .setView(current.a())
                    .create();
            a0_2.g(dialog, "Builder(requireContext()…ot)\n            .create()");
            return dialog;
        }
    }

    @Override
    public final View N(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        a0_2.i(inflater, "inflater");
        // Returns the root built in l0 rather than inflating a new view.
        DialogSearchBinding current = this.binding;
        if (current == null) {
            a0_2.r("binding");
            throw null;
        }
        LinearLayout root = current.a();
        a0_2.g(root, "binding.root");
        return root;
    }

    @Override
    public final void Y(View view) {
        a0_2.i(view, "view");
        DialogSearchBinding current = this.binding;
        if (current == null) {
            a0_2.r("binding");
            throw null;
        }
        ((RecyclerView) current.typeList).setAdapter(this.adapter);
        // The coroutine runs in the scope from f.a_2.j(this) with CoroutineStart.DEFAULT, so it is
        // scheduled right away.
        BuildersKt.launch(f.a_2.j(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTypesLambda(this, null));
    }

    public TypeDialogFragment(LiveViewModel liveViewModel) {
        super();
        a0_2.i(liveViewModel, "liveViewModel");
        this.liveViewModel = liveViewModel;
        // The callback is an inner class, so it reads this fragment's liveViewModel; the adapter
        // takes the same view model to read selection state.
        this.adapter = new TypeAdapter(this.liveViewModel, new TypeSelectedCallback());
    }
}
