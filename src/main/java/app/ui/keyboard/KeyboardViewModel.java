/*
 * Holds the keyboard's state in four flows and changes it only in response to KeyboardAction
 * objects. The input flow carries the typed text, the expanded flag and the chosen language and
 * genre filters. The results flow carries the key list the grid shows, status says which key set
 * is active, and pickers holds the filter lists that can be chosen. onAction is the single entry
 * point for edits: most actions rebuild KeyboardState through copy with a mask, while the key-set
 * actions replace the list and then call setStatus.
 */
package app.ui.keyboard;

import strings.StringOps;

import flowutils.Flows;

import checks.Checks;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;
import flow.StateFlows;

import java.util.List;
import java.util.Objects;

import app.keyboard.action.KeyboardAction;
import defaults.KeyboardDefaults;
import lifecycle.ViewModel;
import models.KeyboardFilter;
import models.KeyboardInput;
import runtime.DefaultConstructorMarker;
import states.KeyboardPickers;
import states.KeyboardState;
import states.KeyboardStatus;
import states.StatusState;

public final class KeyboardViewModel extends ViewModel {
    /**
     * These mutable flows are written only through onAction and setStatus in this class; the
     * read-only views below wrap the same flows for collectors.
     */
    public final StateFlowImpl mutableInput;
    public final StateFlowImpl mutableResults;
    public final StateFlowImpl mutableStatus;
    public final StateFlowImpl pickers;
    public final ReadonlyStateFlow input;
    public final ReadonlyStateFlow results;
    public final ReadonlyStateFlow status;
    public final ReadonlyStateFlow pickersState;

    public KeyboardViewModel() {
        // The mask 1 makes StatusState take its default status instead of the null passed in.
        MutableStateFlow stateFlow = StateFlows.mutableStateFlow(new StatusState((KeyboardStatus)null, 1, (DefaultConstructorMarker)null));
        this.mutableStatus = (StateFlowImpl) stateFlow;
        this.status = (ReadonlyStateFlow) Flows.asStateFlow(stateFlow);
        // Mask 15 sets all four bits, so every KeyboardState field starts at its default rather
        // than the false and nulls given here.
        stateFlow = StateFlows.mutableStateFlow(new KeyboardState(false, (String)null, (KeyboardFilter)null, (KeyboardFilter)null, 15, (DefaultConstructorMarker)null));
        this.mutableInput = (StateFlowImpl) stateFlow;
        this.input = (ReadonlyStateFlow) Flows.asStateFlow(stateFlow);
        // The grid starts on the default key list from KeyboardDefaults.
        stateFlow = StateFlows.mutableStateFlow(KeyboardDefaults.DEFAULT_INPUT);
        this.mutableResults = (StateFlowImpl) stateFlow;
        this.results = (ReadonlyStateFlow) Flows.asStateFlow(stateFlow);
        // Mask 3 gives both picker lists their defaults instead of the nulls passed in.
        stateFlow = StateFlows.mutableStateFlow(new KeyboardPickers((List<KeyboardFilter>)null, (List<KeyboardFilter>)null, 3, (DefaultConstructorMarker)null));
        this.pickers = (StateFlowImpl) stateFlow;
        this.pickersState = (ReadonlyStateFlow) Flows.asStateFlow(stateFlow);
    }


    public final void onAction(KeyboardAction keyboardAction) {
        if (keyboardAction instanceof KeyboardAction.OnInput) {
            KeyboardInput keyboardInput = ((KeyboardAction.OnInput) keyboardAction).input;
            // Appends the key's value to the current text, so text "ab" and value "c" give "abc".
            // Mask 13 (binary 1101) leaves only the text bit clear, so only the text changes.
            String text = ((KeyboardState) this.mutableInput.getValue()).input + keyboardInput.value;
            StateFlowImpl mutableInput = this.mutableInput;
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, text, (KeyboardFilter)null, (KeyboardFilter)null, 13));
        } else if (keyboardAction instanceof KeyboardAction.Dismiss) {
            // Removes the last character: "abc" has length 3, so take keeps the first 2 and leaves
            // "ab". Empty text skips the update entirely, so pressing back on an empty field sets
            // nothing.
            String string = ((KeyboardState) this.mutableInput.getValue()).input;
            if (string.length() != 0) {
                int index = string.length() - 1;
                if (index < 0) {
                    index = 0;
                }
                String trimmed = StringOps.take(string, index);
                StateFlowImpl mutableInput = this.mutableInput;
                mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, trimmed, (KeyboardFilter)null, (KeyboardFilter)null, 13));
            }
        } else if (keyboardAction instanceof KeyboardAction.ClearAll) {
            // Flips the expanded flag: false becomes true and true becomes false. Mask 14 (binary
            // 1110) clears only the first bit, so the text and filters are kept.
            boolean didNotInit = false;
            if (!((KeyboardState) this.mutableInput.getValue()).expanded) {
                didNotInit = true;
            }
            StateFlowImpl mutableInput = this.mutableInput;
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), didNotInit, (String)null, (KeyboardFilter)null, (KeyboardFilter)null, 14));
        } else if (keyboardAction instanceof KeyboardAction.Confirm) {
            StateFlowImpl mutableInput = this.mutableInput;
            // Sets the text to "" with mask 13, keeping expanded and both filters.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, "", (KeyboardFilter)null, (KeyboardFilter)null, 13));
        } else if (keyboardAction instanceof KeyboardAction.SetToNumerics) {
            // The key list is replaced before the status changes, so a collector reacting to the
            // new status already reads the matching keys from results.
            this.mutableResults.setValue(((KeyboardAction.SetToNumerics) keyboardAction).numerics);
            this.setStatus(KeyboardStatus.Numerics.INSTANCE);
        } else if (keyboardAction instanceof KeyboardAction.SetToArabic) {
            this.mutableResults.setValue(((KeyboardAction.SetToArabic) keyboardAction).arabicInput);
            this.setStatus(KeyboardStatus.Arabic.INSTANCE);
        } else if (keyboardAction instanceof KeyboardAction.SetToCapsLock) {
            this.mutableResults.setValue(((KeyboardAction.SetToCapsLock) keyboardAction).capsInput);
            this.setStatus(KeyboardStatus.CapsLock.INSTANCE);
        } else if (keyboardAction instanceof KeyboardAction.SetToDefaultInputList) {
            this.mutableResults.setValue(((KeyboardAction.SetToDefaultInputList) keyboardAction).defaultInput);
            this.setStatus(KeyboardStatus.DefaultInput.INSTANCE);
        } else if (keyboardAction instanceof KeyboardAction.SetFilters) {
            KeyboardAction.SetFilters setFilters = (KeyboardAction.SetFilters) keyboardAction;
            List<KeyboardFilter> languageFilters = setFilters.languageFilters;
            List<KeyboardFilter> genreFilters = setFilters.genreFilters;
            StateFlowImpl pickers = this.pickers;
            // The current pickers value is only checked for null, never merged; both lists are
            // replaced together.
            Objects.requireNonNull((KeyboardPickers) pickers.getValue());
            Checks.checkNotNullParameter(languageFilters, "languageList");
            // A null list throws here, before setValue, which leaves the old pickers in place.
            Checks.checkNotNullParameter(genreFilters, "genreList");
            pickers.setValue(new KeyboardPickers(languageFilters, genreFilters));
        } else if (keyboardAction instanceof KeyboardAction.SetSelectedLanguageFilter) {
            KeyboardFilter keyboardFilter = ((KeyboardAction.SetSelectedLanguageFilter) keyboardAction).languageFilter;
            StateFlowImpl mutableInput = this.mutableInput;
            // Mask 11 (binary 1011) clears only the language bit, so the new language filter
            // replaces the old one and the text, expanded flag and genre are kept.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, (String)null, keyboardFilter, (KeyboardFilter)null, 11));
        } else if (keyboardAction instanceof KeyboardAction.SetSelectedGenreFilter) {
            KeyboardFilter genreFilter = ((KeyboardAction.SetSelectedGenreFilter) keyboardAction).genreFilter;
            StateFlowImpl mutableInput = this.mutableInput;
            // Mask 7 (binary 0111) clears only the genre bit, so only the genre filter changes.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, (String)null, (KeyboardFilter)null, genreFilter, 7));
        }
    }

    /**
     * Replaces StatusState with a fresh object that holds the given status; the old value is only
     * checked for null.
     */
    public final void setStatus(final KeyboardStatus keyboardStatus) {
        StateFlowImpl mutableStatus = this.mutableStatus;
        Objects.requireNonNull((StatusState) mutableStatus.getValue());
        mutableStatus.setValue(new StatusState(keyboardStatus));
    }

    /** The input state (typed text, expanded, filters), as the keyboard's event collector reads it. */
    public final kotlinx.coroutines.flow.StateFlow<KeyboardState> getKeyboardEvents() {
        return this.input;
    }

    /** The key list, as the keyboard's key collector reads it. */
    public final kotlinx.coroutines.flow.StateFlow<List<KeyboardInput>> getSuggestions() {
        return this.results;
    }

    /** The status, as the keyboard's renderer reads it. */
    public final kotlinx.coroutines.flow.StateFlow<StatusState> getKeyboardState() {
        return this.status;
    }
}
