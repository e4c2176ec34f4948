/*
 * Dialog that asks for a numeric code and, once the right one is entered, passes the stored
 * category and position to the callback given at construction. l0 inflates dialog_extra_category,
 * wraps its views in ExtraCategoryBinding and attaches four handlers: a key listener and an editor
 * action listener that both send the field's text to submitCode, a click handler on the keyboard
 * button, and ErrorHidingTextWatcher, which hides the error label on edits. Every handler reads
 * the binding field, so l0 has to run first, and currentCategory has to be set before a correct
 * code arrives.
 */
package app.tv.codeinput;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import c4.a0_2;

import com.live.livetvfree.R;

import databinding.ExtraCategoryBinding;

import app.dialog.ShowOnceDialogFragment;

import app.ui.handlers.ViewClickHandler;

import kotlin.Unit;

import app.model.Category;

import kotlin.jvm.functions.Function2;

public final class CodeInputDialog extends ShowOnceDialogFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Set in l0 and read by every handler; a read while it is still null goes to a0_2.r and then
     * throws.
     */
    public ExtraCategoryBinding binding;
    public Category currentCategory;
    /**
     * Receives currentCategory and selectedPosition when submitCode accepts the code.
     */
    public final Function2<Category, Integer, Unit> onCategoryPicked;
    /**
     * Starts at -1, and that is the value the callback gets if nothing assigns a position before
     * the code is accepted.
     */
    public int selectedPosition;

    static {
        DEFAULT_INDEX = 0;
    }

    public CodeInputDialog(Function2<? super Category, ? super Integer, Unit> function2) {
        this.onCategoryPicked = (Function2<Category, Integer, Unit>) function2;
        this.selectedPosition = -1;
    }

    @Override
    public final Dialog l0() {
        int i;
        AlertDialog.Builder builder;
        View inflate = v().inflate(R.layout.dialog_extra_category, null, false);
        int i2 = R.id.codeInputEditText;
        // Each required view is looked up in turn, and i2 holds the ID being checked. If errorCode
        // is absent, for example, the exception at the end names the errorCode resource.
        AppCompatEditText appCompatEditText = (AppCompatEditText) f.a_2.h(inflate, R.id.codeInputEditText);
        if (appCompatEditText != null) {
            i2 = R.id.enterCodeTextView;
            TextView textView = (TextView) f.a_2.h(inflate, R.id.enterCodeTextView);
            if (textView != null) {
                i2 = R.id.errorCode;
                TextView textView2 = (TextView) f.a_2.h(inflate, R.id.errorCode);
                if (textView2 != null) {
                    i2 = R.id.showKeyboardButton;
                    ImageButton imageButton = (ImageButton) f.a_2.h(inflate, R.id.showKeyboardButton);
                    if (imageButton != null) {
                        this.binding = new ExtraCategoryBinding((ConstraintLayout) inflate, appCompatEditText, textView, textView2, imageButton);
                        // Launches ExtraCategoryFocusCoroutine for this dialog right after binding
                        // is assigned.
                        f.a_2.j(this).i(new ExtraCategoryFocusCoroutine(this, null));
                        ExtraCategoryBinding extraCategoryBinding = this.binding;
                        if (extraCategoryBinding != null) {
                            ((AppCompatEditText) extraCategoryBinding.codeInputEditText).setOnKeyListener(new CodeInputKeyListener(this, 1));
                            ExtraCategoryBinding extraCategoryBinding2 = this.binding;
                            if (extraCategoryBinding2 != null) {
                                ((ImageButton) extraCategoryBinding2.showKeyboardButton).setOnClickListener(new ViewClickHandler(this, 5));
                                ExtraCategoryBinding extraCategoryBinding3 = this.binding;
                                if (extraCategoryBinding3 != null) {
                                    TextView appCompatEditText2 = (AppCompatEditText) extraCategoryBinding3.codeInputEditText;
                                    a0_2.g(appCompatEditText2, "binding.codeInputEditText");
                                    appCompatEditText2.addTextChangedListener(new ErrorHidingTextWatcher(this));
                                    ExtraCategoryBinding extraCategoryBinding4 = this.binding;
                                    if (extraCategoryBinding4 != null) {
                                        ((AppCompatEditText) extraCategoryBinding4.codeInputEditText).setOnEditorActionListener(new EditorActionListener(this, 0));
                                        AlertDialog.Builder builder2 = new AlertDialog.Builder(d0());
                                        ExtraCategoryBinding extraCategoryBinding5 = this.binding;
                                        if (extraCategoryBinding5 != null) {
                                            builder = builder2.setView(extraCategoryBinding5.getRoot());
                                            AlertDialog create = builder.create();
                                            a0_2.g(create, "Builder(requireContext()…ot)\n            .create()");
                                            return create;
                                        }
                                        a0_2.r("binding");
                                        throw null;
                                    }
                                    a0_2.r("binding");
                                    throw null;
                                }
                                a0_2.r("binding");
                                throw null;
                            }
                            a0_2.r("binding");
                            throw null;
                        }
                        a0_2.r("binding");
                        throw null;
                    }
                }
            }
        }
        i = i2;
        // Reached only when one of the four views is missing; the message names the resource ID
        // left in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Only the fixed code 6699 is accepted; anything else shows the error text.
    public final void submitCode(String str) {
        boolean z;
        boolean z2;
        // An empty string skips everything, so no callback runs and the error label stays as it
        // was.
        if (str.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            try {
                // Integer.parseInt accepts a leading sign, so "+6699" also matches. "abc", " 6699"
                // or a value past int range throws NumberFormatException and lands in the catch
                // below.
                if (Integer.parseInt(str) == 6699) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    Function2<Category, Integer, Unit> function2 = this.onCategoryPicked;
                    Category category = this.currentCategory;
                    if (category != null) {
                        // The position is boxed and passed with the category, and k0(false, false)
                        // runs only after the callback returns normally.
                        function2.invoke(category, Integer.valueOf(this.selectedPosition));
                        k0(false, false);
                        return;
                    }
                    // This sits inside the try, so if execution reaches throw null, the
                    // NullPointerException is caught below and shows the error label instead of
                    // escaping.
                    a0_2.r("currentCategory");
                    throw null;
                }
                ExtraCategoryBinding extraCategoryBinding = this.binding;
                if (extraCategoryBinding != null) {
                    extraCategoryBinding.errorCode.setVisibility(View.VISIBLE);
                } else {
                    a0_2.r("binding");
                    throw null;
                }
            } catch (Exception unused) {
                ExtraCategoryBinding extraCategoryBinding2 = this.binding;
                if (extraCategoryBinding2 != null) {
                    extraCategoryBinding2.errorCode.setVisibility(View.VISIBLE);
                } else {
                    a0_2.r("binding");
                    throw null;
                }
            }
        }
    }
}
