/*
 * Holds the views of the on-screen keyboard layout for direct access, with a MotionLayout as root.
 * Fifteen fields take the constructor arguments one to one. Six more are second names that the
 * constructor points at some of those same views, so either name reaches the same object and a
 * change made through one shows through the other.
 */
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
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references at
     * once.
     */
    public final Group spinnersGroup;

    /** The names the keyboard's renderers use: the text field shows the typed text. */
    public final TextView textPreview;
    /** The sort key, selected while the keyboard is expanded. */
    public final FrameLayout selectedKey;
    /** The caps lock key, selected in caps lock. */
    public final FrameLayout capsButton;
    /** The root, whose constraint set shows or hides the language and number keys. */
    public final MotionLayout keyboardLayout;
    /** The language key's label. */
    public final TextView languageLabel;
    /** The number key's label. */
    public final TextView modeToggle;

    /**
     * No argument is checked; a null view leaves both its field and any alias of it null.
     */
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
        // The aliases are assigned from the same arguments, so textPreview == searchBox,
        // selectedKey == sortContainer, capsButton == capsLockContainer, keyboardLayout == root,
        // languageLabel == languageSwitch and modeToggle == numberAndSymbols. textPreview is typed
        // as TextView, so code that needs EditText methods must use searchBox.
        this.textPreview = searchBox;
        this.selectedKey = sortContainer;
        this.capsButton = capsLockContainer;
        this.keyboardLayout = root;
        this.languageLabel = languageSwitch;
        this.modeToggle = numberAndSymbols;
    }

    /**
     * The covariant return gives callers the MotionLayout without a cast, where ViewBinding
     * declares only View.
     */
    @Override
    public MotionLayout getRoot() {
        return root;
    }
}
