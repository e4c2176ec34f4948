/*
 * Builds a search keyboard as a view. The constructor inflates the layout, checks each required
 * child, wires the key containers and the lists, and reads two styled flags. Key and filter input
 * reaches a lazily created KeyboardViewModel through onAction. The view follows that model through
 * three coroutines that are started on attach and cancelled on detach. Hosts call configureLists
 * to attach their result adapter, register the event and last-item callbacks, and pass in the
 * language and genre filters.
 */
package com.cyleto.zina.keyboard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.SupervisorKt;

import c4.a0_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.live.livetvfree.R;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import app.keyboard.action.KeyboardAction;

import keyboarddefaults.KeyboardDefaults;

import keyboardbinding.ZinaKeyboardBinding;

import models.KeyboardFilter;

import keyboardres.ZinaKeyboardStyleable;

import kotlin.jvm.functions.Function1;
import keyboardstate.KeyboardState;
import keyboardstate.KeyboardStatus;

import app.ui.keyboard.ClearSearchAction;
import app.ui.keyboard.DismissHandler;
import app.ui.keyboard.GenreSelectHandler;
import app.ui.keyboard.InputSelectHandler;
import app.ui.keyboard.KeyboardAdapter;
import app.ui.keyboard.KeyboardEventCollector;
import app.ui.keyboard.KeyboardKeyClickListener;
import app.ui.keyboard.KeyboardStateCollector;
import app.ui.keyboard.KeyboardSuggestionsCollector;
import app.ui.keyboard.KeyboardViewModel;
import app.ui.keyboard.KeyboardViewModelProvider;
import app.ui.keyboard.LanguageSelectHandler;
import app.ui.keyboard.NoOpAction;

import keyboardutil.LastItemScrollListener;
import keyboardutil.SpinnerHelper;

import java.util.ArrayList;
import java.util.List;

import sh.l_2;

/**
 * A custom keyboard view with a key grid, optional filter spinners and a filterable result list.
 */
public final class ZinaKeyboard extends ConstraintLayout {
    /**
     * Assigned in the static block at the end of the class, so it is a runtime constant rather
     * than a compile-time one.
     */
    public static final int DEFAULT_STATE;

    /**
     * Assigned only after every required child has been found; every later method reads it without
     * a null check.
     */
    public ZinaKeyboardBinding binding;
    /**
     * Adapter for the key grid; it starts out with the default filters.
     */
    public KeyboardAdapter keysAdapter;
    /**
     * Holds DismissHandler until configureLists installs the host's watcher; a second call to
     * configureLists replaces it again.
     */
    public Function1<? super states.KeyboardState, kotlin.Unit> eventListener;
    /**
     * Read from styled attribute index 0, default false. It decides both whether the spinner group
     * is visible and whether configureLists sets the spinners up.
     */
    public boolean spinnersVisible;
    /**
     * Read from styled attribute index 1, default false.
     */
    public boolean showSwitch;

    public kotlinx.coroutines.Job job;

    /**
     * Non-null only while the view is attached: it is created in onAttachedToWindow and cancelled
     * and cleared in onDetachedFromWindow.
     */
    public CoroutineScope scope;

    /**
     * Builds the view model on first access through KeyboardViewModelProvider; handlers reach it
     * through getViewModel.
     */
    public final Lazy viewModelLazy;

    /**
     * Holds NoOpAction until configureLists sets the host's callback.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> lastItemListener;

    /**
     * The context must be non-null. attrs goes both to the superclass and to the styled attribute
     * lookup below.
     */
    public ZinaKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        a0_2.i(context, "context");

        // Inflated with attachToParent false and then added, so the returned root is the view
        // later cast to MotionLayout for the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.zina_keyboard, this, false);
        addView(view);

        // Every required child is looked up in turn; the first missing one is reported after the block.
        int missingId;
        bind:
        {
            missingId = R.id.capsLock;
            // Some children are only checked for presence; their views are not kept in the
            // binding.
            if (f.a_2.h(view, R.id.capsLock) == null) break bind;
            missingId = R.id.caps_lock_container;
            FrameLayout capsLockContainer = (FrameLayout) f.a_2.h(view, R.id.caps_lock_container);
            if (capsLockContainer == null) break bind;
            missingId = R.id.clear;
            if (f.a_2.h(view, R.id.clear) == null) break bind;
            missingId = R.id.clear_container;
            FrameLayout clearContainer = (FrameLayout) f.a_2.h(view, R.id.clear_container);
            if (clearContainer == null) break bind;
            missingId = R.id.delete;
            if (f.a_2.h(view, R.id.delete) == null) break bind;
            missingId = R.id.delete_container;
            FrameLayout deleteContainer = (FrameLayout) f.a_2.h(view, R.id.delete_container);
            if (deleteContainer == null) break bind;
            missingId = R.id.divider;
            if (f.a_2.h(view, R.id.divider) == null) break bind;
            missingId = R.id.filterableList;
            RecyclerView filterableList = (RecyclerView) f.a_2.h(view, R.id.filterableList);
            if (filterableList == null) break bind;
            missingId = R.id.genreSpinner;
            Spinner genreSpinner = (Spinner) f.a_2.h(view, R.id.genreSpinner);
            if (genreSpinner == null) break bind;
            missingId = R.id.genreSpinnerArrow;
            if (f.a_2.h(view, R.id.genreSpinnerArrow) == null) break bind;
            missingId = R.id.genreSpinnerOverText;
            if (f.a_2.h(view, R.id.genreSpinnerOverText) == null) break bind;
            missingId = R.id.keysRecyclerView;
            RecyclerView keysRecyclerView = (RecyclerView) f.a_2.h(view, R.id.keysRecyclerView);
            if (keysRecyclerView == null) break bind;
            missingId = R.id.languageSpinner;
            Spinner languageSpinner = (Spinner) f.a_2.h(view, R.id.languageSpinner);
            if (languageSpinner == null) break bind;
            missingId = R.id.languageSpinnerArrow;
            if (f.a_2.h(view, R.id.languageSpinnerArrow) == null) break bind;
            missingId = R.id.languageSpinnerOverText;
            if (f.a_2.h(view, R.id.languageSpinnerOverText) == null) break bind;
            missingId = R.id.languageSwitch;
            TextView languageSwitch = (TextView) f.a_2.h(view, R.id.languageSwitch);
            if (languageSwitch == null) break bind;
            missingId = R.id.language_switch_container;
            FrameLayout languageSwitchContainer = (FrameLayout) f.a_2.h(view, R.id.language_switch_container);
            if (languageSwitchContainer == null) break bind;
            missingId = R.id.numberAndSymbols;
            TextView numberAndSymbols = (TextView) f.a_2.h(view, R.id.numberAndSymbols);
            if (numberAndSymbols == null) break bind;
            missingId = R.id.number_and_symbols_container;
            FrameLayout numbersContainer = (FrameLayout) f.a_2.h(view, R.id.number_and_symbols_container);
            if (numbersContainer == null) break bind;
            missingId = R.id.searchBox;
            EditText searchBox = (EditText) f.a_2.h(view, R.id.searchBox);
            if (searchBox == null) break bind;
            missingId = R.id.search_edit_text_container;
            if (f.a_2.h(view, R.id.search_edit_text_container) == null) break bind;
            missingId = R.id.sort;
            if (f.a_2.h(view, R.id.sort) == null) break bind;
            missingId = R.id.sort_container;
            FrameLayout sortContainer = (FrameLayout) f.a_2.h(view, R.id.sort_container);
            if (sortContainer == null) break bind;
            missingId = R.id.spinnersGroup;
            Group spinnersGroup = (Group) f.a_2.h(view, R.id.spinnersGroup);
            if (spinnersGroup == null) break bind;

            // Fields are assigned only after every lookup succeeds, so a missing child ends the
            // constructor at the throw below and no keyboard is produced.
            binding = new ZinaKeyboardBinding((MotionLayout) view, capsLockContainer, clearContainer,
                    deleteContainer, filterableList, genreSpinner, keysRecyclerView, languageSpinner,
                    languageSwitch, languageSwitchContainer, numberAndSymbols, numbersContainer, searchBox,
                    sortContainer, spinnersGroup);

            // Only the delegate is built here; the view model itself is not created until first
            // access.
            viewModelLazy = LazyKt.lazy(new KeyboardViewModelProvider(this));

            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            // Key taps in the grid go to an InputSelectHandler bound to this view.
            keysAdapter = new KeyboardAdapter(new InputSelectHandler(this));
            keysAdapter.setFilter(KeyboardDefaults.DEFAULT_FILTERS);

            // These placeholders stay in place until configureLists installs the host's callbacks.
            eventListener = DismissHandler.INSTANCE;
            lastItemListener = NoOpAction.INSTANCE;

            // Positions 0 and 1 below index this view's styleable array, read through the theme
            // with no default style attribute or resource.
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, ZinaKeyboardStyleable.ZinaKeyboard, 0, 0);
            try {
                spinnersVisible = attributes.getBoolean(0, false);

                showSwitch = attributes.getBoolean(1, false);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                attributes.recycle();
            }

            // A hidden sort container is INVISIBLE and keeps its space in the layout, while a
            // hidden spinner group is GONE and frees its space.
            if (showSwitch) {
                binding.sortContainer.setVisibility(VISIBLE);
            } else {
                binding.sortContainer.setVisibility(INVISIBLE);
            }

            binding.spinnersGroup.setVisibility(spinnersVisible ? VISIBLE : GONE);

            // Each of the six containers gets its own listener, built with this view and a
            // distinct number from 0 to 5.
            binding.sortContainer.setOnClickListener(new KeyboardKeyClickListener(this, 3));
            binding.deleteContainer.setOnClickListener(new KeyboardKeyClickListener(this, 0));
            binding.numbersContainer.setOnClickListener(new KeyboardKeyClickListener(this, 2));
            binding.clearContainer.setOnClickListener(new KeyboardKeyClickListener(this, 1));
            binding.capsLockContainer.setOnClickListener(new KeyboardKeyClickListener(this, 4));
            binding.languageSwitchContainer.setOnClickListener(new KeyboardKeyClickListener(this, 5));

            binding.keysRecyclerView.setAdapter(keysAdapter);

            // Lets the list's size follow its content as results are replaced.
            binding.filterableList.setHasFixedSize(false);

            RecyclerView list = binding.filterableList;
            ClearSearchAction clearSearchAction = new ClearSearchAction(this);
            // The scroll listener is given a ClearSearchAction bound to this view, not
            // lastItemListener.
            list.addOnScrollListener(new LastItemScrollListener(clearSearchAction));
            // Returning here skips the missing-view throw after the block.
            return;
        }
        // The message gives the resource name of the absent child rather than its raw integer ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * If the status is caps lock, this returns to the default input list. Any other status switches
     * to caps lock.
     * The caps lock container (number 4) runs this.
     */
    public static void onLanguageClick$lambda$0(ZinaKeyboard this$0) {
        // Fails fast on a null view. The status is read from the model's current state at click
        // time, so repeated clicks alternate between the two modes.
        a0_2.i(this$0, "this$0");

        KeyboardStatus state = ((KeyboardState) this$0.getViewModel().status.getValue()).status;
        if (state instanceof KeyboardStatus.Caps) {
            this$0.getViewModel().onAction(new KeyboardAction.SetToDefaultInputList(null, 1, null));
        } else {
            this$0.getViewModel().onAction(new KeyboardAction.SetToCapsLock(null, 1, null));
        }
    }

    /**
     * Toggles numerics against the current status. From KeyboardStatus.Numerics it goes back to
     * the default input list; from any other status, for example Caps, it goes to Numerics.
     */
    public static void onNumbersClick$lambda$1(ZinaKeyboard this$0) {
        a0_2.i(this$0, "this$0");

        KeyboardStatus state = ((KeyboardState) this$0.getViewModel().status.getValue()).status;
        if (state instanceof KeyboardStatus.Numerics) {
            this$0.getViewModel().onAction(new KeyboardAction.SetToDefaultInputList(null, 1, null));
        } else {
            this$0.getViewModel().onAction(new KeyboardAction.SetToNumerics(null, 1, null));
        }
    }

    /**
     * If the status is Arabic, this returns to the default input list. Any other status switches to
     * Arabic.
     * The language switch container (number 5) runs this.
     */
    public static void onCapsClick$lambda$2(ZinaKeyboard this$0) {
        a0_2.i(this$0, "this$0");

        // The cast assumes the status flow holds a KeyboardState; the check below compares only
        // the status part of it.
        KeyboardStatus state = ((KeyboardState) this$0.getViewModel().status.getValue()).status;
        if (state instanceof KeyboardStatus.Arabic) {
            this$0.getViewModel().onAction(new KeyboardAction.SetToDefaultInputList(null, 1, null));
        } else {
            this$0.getViewModel().onAction(new KeyboardAction.SetToArabic(null, 1, null));
        }
    }

    /**
     * Each attach builds a fresh scope, so collection restarts after a detach and reattach.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A SupervisorJob keeps a failure in one collector from cancelling the other two.
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Uses the main dispatcher, so the collectors can update child views directly.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineScope scopeTmp = CoroutineScopeKt.CoroutineScope(supervisor.plus(mainDispatcher));
        this.scope = scopeTmp;

        // All three collectors share this scope and end together when it is cancelled.
        BuildersKt.launch(scopeTmp, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardStateCollector(this).block());

        BuildersKt.launch(scopeTmp, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardSuggestionsCollector(this).block());

        BuildersKt.launch(scopeTmp, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeyboardEventCollector(this).block());
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Skipped when the view was never attached. The scope built on attach always carries a
        // SupervisorJob, so the exception branch is not reached for it.
        CoroutineScope scope = this.scope;
        if (scope != null) {
            Job job = scope.getCoroutineContext().get(Job.Key);

            if (job == null) {
                throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
            } else {
                job.cancel(null);
            }
        }

        // Cleared, so a later detach without a new attach does nothing, and the next attach builds
        // a new scope.
        this.scope = null;
    }

    /**
     * Every call goes through the lazy delegate, which creates the view model only once.
     */
    private final KeyboardViewModel getViewModel() {
        return (KeyboardViewModel) viewModelLazy.getValue();
    }

    /**
     * A static bridge that lets helper classes reach the private getter.
     */
    public static final KeyboardViewModel access$getViewModel(ZinaKeyboard keyboard) {
        return keyboard.getViewModel();
    }

    /**
     * The keyboard's view model, for the key and filter handlers.
     */
    public static KeyboardViewModel viewModelOf(ZinaKeyboard keyboard) {
        return keyboard.getViewModel();
    }

    /**
     * Configures the filterable list and the filter spinners.
     *
     * @param languageList First list of filters (used for the Language spinner)
     * @param genreList    Second list of filters (used for the Genre spinner)
     * @param watcher      Callback that receives keyboard events
     */
    public final <T> void configureLists(ListAdapter<T, RecyclerView.ViewHolder> adapter, RecyclerView.LayoutManager layoutManager,
                                         boolean animate, List<KeyboardFilter> languageList,
                                         List<KeyboardFilter> genreList, kotlin.jvm.functions.Function0<kotlin.Unit> onLastItemReached, Function1<? super states.KeyboardState, kotlin.Unit> watcher) {
        // These four arguments must be non-null; adapter and layoutManager are set as passed.
        a0_2.i(languageList, "languageList");
        a0_2.i(genreList, "genreList");
        a0_2.i(onLastItemReached, "onLastItemReached");
        a0_2.i(watcher, "watcher");

        RecyclerView list = binding.filterableList;
        list.setAdapter(adapter);
        list.setLayoutManager(layoutManager);

        // With animate false the item animator is removed, so list changes appear at once; true
        // keeps whatever animator the list already has.
        if (!animate) list.setItemAnimator(null);

        // These replace the constructor's placeholders, so events and the last-item callback reach
        // the host from here on.
        eventListener = watcher;
        lastItemListener = onLastItemReached;

        // Filters are sent to the view model even when the spinners are hidden; only the spinner
        // setup below depends on spinnersVisible.
        getViewModel().onAction(new KeyboardAction.SetFilters(languageList, genreList));

        if (spinnersVisible) {
            Spinner languageSpinner = binding.languageSpinner;
            a0_2.g(languageSpinner, "binding.languageSpinner");
            // Labels are set before setupSpinner attaches the selection handler with the same
            // list, and the two spinners are handled in the same order.
            populateSpinner(languageSpinner, languageList);

            Spinner languageSpinner2 = binding.languageSpinner;
            a0_2.g(languageSpinner2, "binding.languageSpinner");
            SpinnerHelper.setupSpinner(languageSpinner2, languageList, new LanguageSelectHandler(this));

            Spinner genreSpinner = binding.genreSpinner;
            a0_2.g(genreSpinner, "binding.genreSpinner");
            populateSpinner(genreSpinner, genreList);

            Spinner genreSpinner2 = binding.genreSpinner;
            a0_2.g(genreSpinner2, "binding.genreSpinner");
            SpinnerHelper.setupSpinner(genreSpinner2, genreList, new GenreSelectHandler(this));
        }
    }

    /**
     * The sort container sends ClearAll.
     */
    public static void onDeleteClick$lambda$8(ZinaKeyboard this$0) {
        // Unlike the toggles, this handler and the two below send one fixed action without reading
        // the status.
        a0_2.i(this$0, "this$0");

        this$0.getViewModel().onAction(KeyboardAction.ClearAll.INSTANCE);
    }

    /**
     * The delete container sends Dismiss.
     */
    public static void onClearClick$lambda$9(ZinaKeyboard this$0) {
        a0_2.i(this$0, "this$0");

        this$0.getViewModel().onAction(KeyboardAction.Dismiss.INSTANCE);
    }

    /**
     * The clear container sends Confirm.
     */
    public static void onSortClick$lambda$10(ZinaKeyboard this$0) {
        a0_2.i(this$0, "this$0");

        this$0.getViewModel().onAction(KeyboardAction.Confirm.INSTANCE);
    }

    /*
     * KeyboardKeyClickListener runs these by the number each container passes: 0 onClearClick,
     * 1 onSortClick, 2 onNumbersClick, 3 onDeleteClick, 4 onLanguageClick, any other onCapsClick.
     */

    public static void onClearClick(ZinaKeyboard keyboard) {
        // These public entry points forward to the handlers above, so they can be called from
        // outside this class.
        onClearClick$lambda$9(keyboard);
    }

    public static void onSortClick(ZinaKeyboard keyboard) {
        onSortClick$lambda$10(keyboard);
    }

    public static void onNumbersClick(ZinaKeyboard keyboard) {
        onNumbersClick$lambda$1(keyboard);
    }

    public static void onDeleteClick(ZinaKeyboard keyboard) {
        onDeleteClick$lambda$8(keyboard);
    }

    public static void onLanguageClick(ZinaKeyboard keyboard) {
        onLanguageClick$lambda$0(keyboard);
    }

    public static void onCapsClick(ZinaKeyboard keyboard) {
        onCapsClick$lambda$2(keyboard);
    }

    /**
     * Shows only each filter's label, using the item layout for the closed spinner and the
     * drop-down layout for the open list.
     */
    public final void populateSpinner(Spinner spinner, List<KeyboardFilter> filters) {
        Context context = getContext();
        // Sized to the filter count. The labels keep the list's order, so spinner position i shows
        // filter i, and an empty list gives an empty spinner.
        List<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));

        for (KeyboardFilter filter : filters) {
            labels.add(filter.label);
        }

        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.filter_spinner_item, labels);
        adapter.setDropDownViewResource(R.layout.filter_drop_down_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Gets the scroll state of the filterable list.
     */
    public final int getListViewScrollState() {
        // Returns the RecyclerView scroll state constant, for example SCROLL_STATE_IDLE, which is
        // 0, when the list is not scrolling.
        return binding.filterableList.getScrollState();
    }

    static {
        int defaultState;

        defaultState = 0;

        DEFAULT_STATE = defaultState;
    }
}
