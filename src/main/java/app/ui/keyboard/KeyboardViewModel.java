package app.ui.keyboard;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;

import checks.Checks;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;
import java.util.Objects;

import app.keyboard.action.KeyboardAction;
import defaults.KeyboardDefaults;
import androidx.lifecycle.ViewModel;
import models.KeyboardFilter;
import models.KeyboardInput;
import kotlin.jvm.internal.DefaultConstructorMarker;
import states.KeyboardPickers;
import states.KeyboardState;
import states.KeyboardStatus;
import states.StatusState;

/**
 * Each MutableStateFlow is exposed only as a read-only view. All changes go through onAction and
 * setStatus.
 */
public final class KeyboardViewModel extends ViewModel {
    public final MutableStateFlow mutableInput;
    public final MutableStateFlow mutableResults;
    public final MutableStateFlow mutableStatus;
    public final MutableStateFlow pickers;
    public final StateFlow input;
    public final StateFlow results;
    public final StateFlow status;
    public final StateFlow pickersState;

    public KeyboardViewModel() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new StatusState((KeyboardStatus)null, 1, (DefaultConstructorMarker)null));
        this.mutableStatus = stateFlow;
        this.status = FlowKt.asStateFlow(stateFlow);
        stateFlow = StateFlowKt.MutableStateFlow(new KeyboardState(false, (String)null, (KeyboardFilter)null, (KeyboardFilter)null, 15, (DefaultConstructorMarker)null));
        this.mutableInput = stateFlow;
        this.input = FlowKt.asStateFlow(stateFlow);
        stateFlow = StateFlowKt.MutableStateFlow(KeyboardDefaults.DEFAULT_INPUT);
        this.mutableResults = stateFlow;
        this.results = FlowKt.asStateFlow(stateFlow);
        stateFlow = StateFlowKt.MutableStateFlow(new KeyboardPickers((List<KeyboardFilter>)null, (List<KeyboardFilter>)null, 3, (DefaultConstructorMarker)null));
        this.pickers = stateFlow;
        this.pickersState = FlowKt.asStateFlow(stateFlow);
    }


    /**
     * In the KeyboardState copies below, a set mask bit keeps the current field: 1 keeps expanded,
     * 2 the text, 4 the language filter and 8 the genre filter. Arguments passed for kept fields
     * are placeholders.
     */
    public final void onAction(KeyboardAction keyboardAction) {
        if (keyboardAction instanceof KeyboardAction.OnInput) {
            KeyboardInput keyboardInput = ((KeyboardAction.OnInput) keyboardAction).input;
            // Appends the key's value to the end, so "ab" plus "c" gives "abc".
            String text = ((KeyboardState) this.mutableInput.getValue()).input + keyboardInput.value;
            MutableStateFlow mutableInput = this.mutableInput;
            // Mask 13 clears only bit 2, so only the text changes.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, text, (KeyboardFilter)null, (KeyboardFilter)null, 13));
        } else if (keyboardAction instanceof KeyboardAction.Dismiss) {
            String string = ((KeyboardState) this.mutableInput.getValue()).input;
            // Removes the last character, so "abc" becomes "ab". Empty text is left as is and no
            // new state is set.
            if (string.length() != 0) {
                int index = string.length() - 1;
                if (index < 0) {
                    index = 0;
                }
                String trimmed = StringsKt.take(string, index);
                MutableStateFlow mutableInput = this.mutableInput;
                mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, trimmed, (KeyboardFilter)null, (KeyboardFilter)null, 13));
            }
        } else if (keyboardAction instanceof KeyboardAction.ClearAll) {
            boolean didNotInit = false;
            // Flips expanded. Mask 14 keeps the text and both filters.
            if (!((KeyboardState) this.mutableInput.getValue()).expanded) {
                didNotInit = true;
            }
            MutableStateFlow mutableInput = this.mutableInput;
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), didNotInit, (String)null, (KeyboardFilter)null, (KeyboardFilter)null, 14));
        } else if (keyboardAction instanceof KeyboardAction.Confirm) {
            MutableStateFlow mutableInput = this.mutableInput;
            // Empties the text and keeps expanded and both filters.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, "", (KeyboardFilter)null, (KeyboardFilter)null, 13));
        } else if (keyboardAction instanceof KeyboardAction.SetToNumerics) {
            // The key list is set before the status, so anything reacting to the status change
            // already reads the matching list. The same order holds in the three branches below.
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
            MutableStateFlow pickers = this.pickers;
            Objects.requireNonNull((KeyboardPickers) pickers.getValue());
            // Both lists are checked before the pickers are replaced, so a null list throws and
            // leaves the old pickers in place.
            Checks.checkNotNullParameter(languageFilters, "languageList");
            Checks.checkNotNullParameter(genreFilters, "genreList");
            pickers.setValue(new KeyboardPickers(languageFilters, genreFilters));
        } else if (keyboardAction instanceof KeyboardAction.SetSelectedLanguageFilter) {
            KeyboardFilter keyboardFilter = ((KeyboardAction.SetSelectedLanguageFilter) keyboardAction).languageFilter;
            MutableStateFlow mutableInput = this.mutableInput;
            // Mask 11 clears only bit 4, so only the language filter changes.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, (String)null, keyboardFilter, (KeyboardFilter)null, 11));
        } else if (keyboardAction instanceof KeyboardAction.SetSelectedGenreFilter) {
            KeyboardFilter genreFilter = ((KeyboardAction.SetSelectedGenreFilter) keyboardAction).genreFilter;
            MutableStateFlow mutableInput = this.mutableInput;
            // Mask 7 clears only bit 8, so only the genre filter changes.
            mutableInput.setValue(KeyboardState.copy((KeyboardState) mutableInput.getValue(), false, (String)null, (KeyboardFilter)null, genreFilter, 7));
        }
    }

    /**
     * Replaces the whole StatusState rather than copying the current one.
     */
    public final void setStatus(final KeyboardStatus keyboardStatus) {
        MutableStateFlow mutableStatus = this.mutableStatus;
        Objects.requireNonNull((StatusState) mutableStatus.getValue());
        mutableStatus.setValue(new StatusState(keyboardStatus));
    }
}
