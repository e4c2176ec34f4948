/*
 * Turns a genre filter that the user picks into a SetSelectedGenreFilter action on the keyboard's
 * view model.
 */
package app.ui.keyboard;

import checks.Checks;

import com.cyleto.zina.keyboard.ui.ZinaKeyboard;

import app.keyboard.action.KeyboardAction;
import app.coroutines.Unit;
import functions.Function1;
import models.KeyboardFilter;
import runtime.Lambda;

public final class GenreSelectHandler extends Lambda implements Function1 {
    public final ZinaKeyboard keyboard;

    public GenreSelectHandler(ZinaKeyboard zinaKeyboard) {
        super(1);
        keyboard = zinaKeyboard;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardFilter keyboardFilter = (KeyboardFilter) obj;
        Checks.checkNotNullParameter(keyboardFilter, "genre");
        // The view model is looked up through the held keyboard on every call rather than cached,
        // so the handler follows whichever view model viewModelOf returns at click time.
        ZinaKeyboard.viewModelOf(this.keyboard).onAction(new KeyboardAction.SetSelectedGenreFilter(keyboardFilter));
        return Unit.INSTANCE;
    }
}
