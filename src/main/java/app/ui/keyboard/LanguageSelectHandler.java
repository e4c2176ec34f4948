/*
 * Turns a language filter that the user picks into a SetSelectedLanguageFilter action on the
 * keyboard's view model.
 */
package app.ui.keyboard;

import checks.Checks;

import com.cyleto.zina.keyboard.ui.ZinaKeyboard;

import app.keyboard.action.KeyboardAction;
import app.coroutines.Unit;
import functions.Function1;
import models.KeyboardFilter;
import runtime.Lambda;

public final class LanguageSelectHandler extends Lambda implements Function1 {
    public final ZinaKeyboard keyboard;

    public LanguageSelectHandler(ZinaKeyboard zinaKeyboard) {
        super(1);
        this.keyboard = zinaKeyboard;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardFilter keyboardFilter = (KeyboardFilter) obj;
        Checks.checkNotNullParameter(keyboardFilter, "language");
        // The view model is resolved through the held keyboard at call time, not at construction,
        // so the handler works with whatever viewModelOf returns when it fires.
        ZinaKeyboard.viewModelOf(this.keyboard).onAction(new KeyboardAction.SetSelectedLanguageFilter(keyboardFilter));
        return Unit.INSTANCE;
    }
}
