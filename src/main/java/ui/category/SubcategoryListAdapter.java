/*
 * Wires the category panel: it builds the category list adapter, a code-input dialog and a
 * subcategory sheet, each with a callback that turns user choices into LiveViewModel events. A
 * category click opens the code dialog, or opens the subcategory sheet after starting a load when
 * needed, or emits Refresh followed by CategorySelected. The constructor also launches
 * CategoriesUpdateJob and SelectionUpdateJob in the given scope.
 */
package ui.category;

import androidx.lifecycle.ViewModelKt;

import c4.a0_2;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.RequestManager;
import com.cyleto.ui.live_v2.LiveViewModel;
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel;
import com.cyleto.ui.viewmodels.main.MainViewModel;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.live.LiveEvent;
import app.main.MainViewModelState;
import app.model.Category;
import app.model.SubCategory;
import uistate.UiState;
import app.tv.codeinput.CodeInputDialog;
import app.ui.binding.CategoryPanelBinding;
import app.ui.subcategory.SubCategoryDialogFragment;

import decryption.DecryptorProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import subcategory.SubcategoryListLoader;

import java.util.Objects;

public final class SubcategoryListAdapter<A extends FragmentActivity> extends PanelHelper {
    public final CategoryPanelBinding binding;
    /**
     * Used here only to show the dialog and the sheet.
     */
    public final A fragmentManager;
    public final LiveViewModel liveViewModel;
    public final MainViewModel mainViewModel;
    public final CoroutineScope scope;
    public final CodeInputDialog categorySheet;
    public final SubCategoryDialogFragment subCategorySheet;
    public final CategoryAdapter categoryAdapter;

    public SubcategoryListAdapter(LiveViewModel liveViewModel, MainViewModel mainViewModel, CategoryPanelBinding binding, SubcategoryViewModel subcategoryViewModel, CoroutineScope coroutineScope, RequestManager imageLoader, A fragmentManager) {
        super();
        a0_2.i(liveViewModel, "liveViewModel");
        a0_2.i(mainViewModel, "mainViewModel");
        this.liveViewModel = liveViewModel;
        this.mainViewModel = mainViewModel;
        this.binding = binding;
        this.scope = coroutineScope;
        this.fragmentManager = fragmentManager;

        // The callbacks are inner classes that read this object's fields, so they are created
        // after those fields are set.
        CategoryPickedLambda categoryPickedLambda = new CategoryPickedLambda();
        this.categorySheet = new CodeInputDialog(categoryPickedLambda);
        SubCategoryClickLambda subCategoryClickLambda = new SubCategoryClickLambda();
        this.subCategorySheet = new SubCategoryDialogFragment(liveViewModel, imageLoader, subcategoryViewModel, subCategoryClickLambda);
        CategoryClickLambda categoryClickLambda = new CategoryClickLambda();
        this.categoryAdapter = new CategoryAdapter(liveViewModel, imageLoader, categoryClickLambda);
        binding.categoryList.setAdapter(this.categoryAdapter);
        // Launched last, after every field is assigned, because each job receives this.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoriesUpdateJob(this, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionUpdateJob(this, null));
    }

    public final class CategoryClickLambda extends Lambda implements Function3 {
        public CategoryClickLambda() {
            super(3);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            Category category = (Category) obj;
            int intValue = ((Number) obj2).intValue();
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            a0_2.i(category, "category");
            // Category id 12345 opens the code dialog unless it was already selected, and the
            // dialog gets the position and category before it is shown. If id 12345 was already
            // selected, control falls to the checks below: with sub 1 the sheet opens, and
            // otherwise nothing happens.
            if (category.id == 12345 && !booleanValue) {
                SubcategoryListAdapter adapter = SubcategoryListAdapter.this;
                CodeInputDialog dialog = adapter.categorySheet;
                FragmentActivity fragmentManager = adapter.fragmentManager;
                Objects.requireNonNull(dialog);
                a0_2.i(fragmentManager, "fragmentManager");
                dialog.selectedPosition = intValue;
                dialog.currentCategory = category;
                dialog.show(fragmentManager);
            } else if (category.sub == 1) {
                // The subcategory URL from the main state goes through the decryptor, and this
                // happens before the sheet decides whether to reload.
                String slug = DecryptorProvider.getDecryptor().decrypt(((MainViewModelState) SubcategoryListAdapter.this.mainViewModel.getState().getValue()).mainResponse.subCategoryUrl);
                SubcategoryListAdapter adapter2 = SubcategoryListAdapter.this;
                SubCategoryDialogFragment sheet = adapter2.subCategorySheet;
                FragmentActivity fragmentManager2 = adapter2.fragmentManager;
                Objects.requireNonNull(sheet);
                a0_2.i(fragmentManager2, "fragmentManager");
                sheet.currentCategory = category;
                sheet.currentPosition = intValue;
                SubcategoryViewModel model = sheet.viewModel;
                int categoryId = category.id;
                Objects.requireNonNull(model);
                // A new load starts only when the sheet's model holds a different category or its
                // last state is not success, so reopening a loaded category reuses its list.
                if (((Number) model.selectedId.getValue()).intValue() != categoryId || !(model.categoryState.getValue() instanceof UiState.UiStateSuccess)) {
                    MutableStateFlow mutableCategoryState = model.mutableCategoryState;
                    // retry the compare-and-set until the state is switched to loading
                    do {
                    } while (!mutableCategoryState.compareAndSet(mutableCategoryState.getValue(), UiState.UiStateLoading.INSTANCE));
                    // The loader runs in the view model's own scope, not in this panel's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubcategoryListLoader(slug, categoryId, model, null));
                }
                // The sheet is shown at once; while a load runs, its state reads as loading.
                sheet.show(fragmentManager2);
            } else if (!booleanValue) {
                SubcategoryListAdapter adapter3 = SubcategoryListAdapter.this;
                adapter3.liveViewModel.onEvent(LiveEvent.Refresh.INSTANCE);
                adapter3.liveViewModel.onEvent(new LiveEvent.CategorySelected(category, intValue));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Passed to the subcategory sheet. It emits SubCategorySelected with both (item, position)
     * pairs and then Refresh, the reverse of the order the category paths use.
     */
    public final class SubCategoryClickLambda extends Lambda<Unit> implements Function4<Category, Integer, SubCategory, Integer, Unit> {
        public SubCategoryClickLambda() {
            super(4);
        }

        @Override
        public final Unit invoke(Category obj, Integer obj2, SubCategory obj3, Integer obj4) {
            Category category = (Category) obj;
            int intValue = ((Number) obj2).intValue();
            SubCategory subCategory = (SubCategory) obj3;
            int intValue2 = ((Number) obj4).intValue();
            a0_2.i(subCategory, "subCategory");
            SubcategoryListAdapter.this.liveViewModel.onEvent(new LiveEvent.SubCategorySelected(new kotlin.Pair<>(category, intValue), new kotlin.Pair<>(subCategory, intValue2)));
            SubcategoryListAdapter.this.liveViewModel.onEvent(LiveEvent.Refresh.INSTANCE);
            return null;
        }
    }

    /**
     * Passed to the code dialog. Given a category and a position, it emits Refresh and then
     * CategorySelected, the same events as a click on a plain unselected category.
     */
    public final class CategoryPickedLambda extends Lambda implements Function2 {
        public CategoryPickedLambda() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Category category = (Category) obj;
            int intValue = ((Number) obj2).intValue();
            a0_2.i(category, "category");
            SubcategoryListAdapter adapter = SubcategoryListAdapter.this;
            adapter.liveViewModel.onEvent(LiveEvent.Refresh.INSTANCE);
            adapter.liveViewModel.onEvent(new LiveEvent.CategorySelected(category, intValue));
            return Unit.INSTANCE;
        }
    }
}
