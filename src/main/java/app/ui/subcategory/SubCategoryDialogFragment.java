/*
 * Dialog listing the subcategories of one category and reporting the picked one to its owner. The
 * constructor builds a SubCategoryAdapter around the inner OnSubCategorySelected callback. l0
 * inflates the layout, stores the binding and wraps its root in an AlertDialog; N returns that
 * same root. Y attaches the adapter and starts a SubCategoryObserver through CoroutineHelpers. N
 * and Y throw if l0 has not yet set binding. On a row pick with a false flag, the owner receives
 * the current category, the stored position, the subcategory and its index, and k0(false, false)
 * is called after either flag.
 */
package app.ui.subcategory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.bumptech.glide.RequestManager;
import com.live.livetvfree.R;
import com.cyleto.ui.live_v2.LiveViewModel;
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel;

import app.launch.CoroutineHelpers;
import coroutines.UnitValue;

import databinding.ExtraCategoryBinding;

import app.dialog.ShowOnceDialogFragment;

import functions.QuadFunction;
import functions.TriFunction;

import app.model.Category;
import app.model.SubCategory;

import runtime.BaseLambda;

import util.Extensions;

public final class SubCategoryDialogFragment extends ShowOnceDialogFragment {

    public final SubcategoryViewModel viewModel;
    public final QuadFunction<Category, Integer, SubCategory, Integer, UnitValue> onSubCategorySelected;
    public final SubCategoryAdapter adapter;

    /**
     * Nothing in this class assigns it. While it is null, a pick with a false flag ends in
     * Checks.throwUninitializedProperty instead of reaching the owner.
     */
    public Category currentCategory;
    /**
     * Starts at -1 from the constructor, and that value is forwarded as is if nothing updates it
     * before a pick.
     */
    public int currentPosition;
    /**
     * Created in l0. N and Y read it and go to Checks.throwUninitializedProperty if it is still
     * null.
     */
    public ExtraCategoryBinding binding;

    /**
     * Adapter-facing callback taking (subcategory, index, flag) and translating it into the
     * owner's four-argument callback.
     */
    public final class OnSubCategorySelected extends BaseLambda implements TriFunction {
        public OnSubCategorySelected() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            SubCategory subCategory = (SubCategory) obj;
            // The index and flag arrive boxed as Object and are unboxed here, so a null flag would
            // throw during unboxing.
            int intValue = ((Number) obj2).intValue();
            boolean booleanValue = (Boolean) obj3;
            Checks.checkNotNullParameter(subCategory, "subCategory");
            // The owner is called only when the flag is false. With true, nothing is reported and
            // execution goes straight to k0.
            if (!booleanValue) {
                final SubCategoryDialogFragment subCategoryDialogFragment = SubCategoryDialogFragment.this;
                final QuadFunction<Category, Integer, SubCategory, Integer, UnitValue> callback = subCategoryDialogFragment.onSubCategorySelected;
                final Category category = subCategoryDialogFragment.currentCategory;
                if (category == null) {
                    Checks.throwUninitializedProperty("currentCategory");
                    throw null;
                }
                final int position = subCategoryDialogFragment.currentPosition;
                // For example, category C at stored position 3 and a subcategory at index 1 give
                // callback(C, 3, subCategory, 1).
                callback.invoke(category, Integer.valueOf(position), subCategory, Integer.valueOf(intValue));
            }
            // Runs for both flag values, after the owner's callback when there is one.
            SubCategoryDialogFragment.this.k0(false, false);
            return UnitValue.INSTANCE;
        }
    }

    public SubCategoryDialogFragment(LiveViewModel liveViewModel, RequestManager imageLoader, SubcategoryViewModel subcategoryViewModel, QuadFunction<? super Category, ? super Integer, ? super SubCategory, ? super Integer, UnitValue> onSubCategorySelected) {
        Checks.checkNotNullParameter(liveViewModel, "liveViewModel");
        // liveViewModel is only checked and handed to the adapter; subcategoryViewModel is stored
        // without a null check.
        this.viewModel = subcategoryViewModel;
        this.onSubCategorySelected = (QuadFunction<Category, Integer, SubCategory, Integer, UnitValue>) onSubCategorySelected;
        this.currentPosition = -1;
        // Every row pick passes through OnSubCategorySelected before anything reaches the owner's
        // callback.
        this.adapter = new SubCategoryAdapter(liveViewModel, imageLoader, new SubCategoryDialogFragment.OnSubCategorySelected());
    }

    /**
     * Takes the live screen's image loader and a callback with no result, as the category panel
     * passes them.
     */
    public SubCategoryDialogFragment(LiveViewModel liveViewModel, RequestManager imageLoader, SubcategoryViewModel subcategoryViewModel, kotlin.jvm.functions.Function4<? super Category, ? super Integer, ? super SubCategory, ? super Integer, ?> onSubCategorySelected) {
        // Wraps the Function4 so that its result is discarded and UnitValue returned, matching the
        // QuadFunction constructor this delegates to.
        this(liveViewModel, imageLoader, subcategoryViewModel, (QuadFunction) (category, position, subCategory, subPosition) -> {
            ((kotlin.jvm.functions.Function4) onSubCategorySelected).invoke(category, position, subCategory, subPosition);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public final Dialog l0() {
        // Inflated without a parent, since the AlertDialog supplies the window the view is shown
        // in.
        View inflate = v().inflate(R.layout.dialog_sub_category, null, false);
        // i is moved to each id before its lookup, so the exception at the end names the first
        // missing child.
        int i = R.id.choose_text;
        TextView textView = (TextView) Extensions.findChildViewById(inflate, R.id.choose_text);
        if (textView != null) {
            i = R.id.failureText;
            TextView textView2 = (TextView) Extensions.findChildViewById(inflate, R.id.failureText);
            if (textView2 != null) {
                i = R.id.loadingProgress;
                ProgressBar progressBar = (ProgressBar) Extensions.findChildViewById(inflate, R.id.loadingProgress);
                if (progressBar != null) {
                    i = R.id.sub_category_list;
                    RecyclerView recyclerView = (RecyclerView) Extensions.findChildViewById(inflate, R.id.sub_category_list);
                    if (recyclerView != null) {
                        // Kept in the field so N and Y reuse this same view tree instead of
                        // inflating another.
                        this.binding = new ExtraCategoryBinding((ConstraintLayout) inflate, textView, textView2, progressBar, recyclerView, 2);
                        AlertDialog.Builder builder = new AlertDialog.Builder(d0());
                        ExtraCategoryBinding categoryBinding = this.binding;
                        if (categoryBinding == null) {
                            Checks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        AlertDialog dialog = builder.setView(categoryBinding.getRoot()).create();
                        // The created dialog is checked non-null before it is returned.
                        Checks.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026ot)\n            .create()");
                        return dialog;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        ExtraCategoryBinding categoryBinding = this.binding;
        if (categoryBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        // Returns the root that l0 already set as the dialog's view, so the dialog and the
        // fragment share one hierarchy.
        ConstraintLayout root = categoryBinding.getRoot();
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void Y(View view) {
        Checks.checkNotNullParameter(view, "view");
        ExtraCategoryBinding categoryBinding = this.binding;
        if (categoryBinding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        ((RecyclerView) categoryBinding.listView).setAdapter(this.adapter);
        // The observer is created with this fragment and launched through
        // CoroutineHelpers.startWithModeDefault in the scope Extensions.lifecycleScope returns for
        // this fragment.
        CoroutineHelpers.startWithModeDefault(Extensions.lifecycleScope(this), null, 0, new SubCategoryObserver(this, null), 3);
    }
}
