package keyboardbinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the on-screen keyboard (zina_keyboard).
 */
public final class ZinaKeyboardBinding implements ViewBinding {
    public final MotionLayout root;
    public final FrameLayout capsLockContainer;
    public final FrameLayout clearContainer;
    public final FrameLayout deleteContainer;
    public final RecyclerView filterableList;
    public final Spinner genreSpinner;
    public final RecyclerView keysRecyclerView;
    public final Spinner languageSpinner;
    public final TextView languageSwitch;
    public final FrameLayout languageSwitchContainer;
    public final TextView numberAndSymbols;
    public final FrameLayout numbersContainer;
    public final EditText searchBox;
    public final FrameLayout sortContainer;
    public final Group spinnersGroup;

    public ZinaKeyboardBinding(MotionLayout root, FrameLayout capsLockContainer, FrameLayout clearContainer,
            FrameLayout deleteContainer, RecyclerView filterableList, Spinner genreSpinner, RecyclerView keysRecyclerView,
            Spinner languageSpinner, TextView languageSwitch, FrameLayout languageSwitchContainer, TextView numberAndSymbols,
            FrameLayout numbersContainer, EditText searchBox, FrameLayout sortContainer, Group spinnersGroup) {
        this.root = root;
        this.capsLockContainer = capsLockContainer;
        this.clearContainer = clearContainer;
        this.deleteContainer = deleteContainer;
        this.filterableList = filterableList;
        this.genreSpinner = genreSpinner;
        this.keysRecyclerView = keysRecyclerView;
        this.languageSpinner = languageSpinner;
        this.languageSwitch = languageSwitch;
        this.languageSwitchContainer = languageSwitchContainer;
        this.numberAndSymbols = numberAndSymbols;
        this.numbersContainer = numbersContainer;
        this.searchBox = searchBox;
        this.sortContainer = sortContainer;
        this.spinnersGroup = spinnersGroup;
    }

    @Override
    public MotionLayout getRoot() {
        return root;
    }
}
