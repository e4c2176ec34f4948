/*
 * Turns a pressed key into an OnInput action on the keyboard's view model, which appends the key's
 * value to the typed text.
 */
package app.ui.keyboard;

import checks.Checks;

import com.cyleto.zina.keyboard.ui.ZinaKeyboard;

import app.keyboard.action.KeyboardAction;
import app.coroutines.Unit;
import functions.Function1;
import models.KeyboardInput;
import runtime.Lambda;

public final class InputSelectHandler extends Lambda implements Function1 {
    public final ZinaKeyboard keyboard;

    public InputSelectHandler(ZinaKeyboard zinaKeyboard) {
        super(1);
        this.keyboard = zinaKeyboard;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardInput keyboardInput = (KeyboardInput) obj;
        Checks.checkNotNullParameter(keyboardInput, "input");
        // The view model is looked up through the held keyboard on each call, not stored here.
        ZinaKeyboard.viewModelOf(this.keyboard).onAction(new KeyboardAction.OnInput(keyboardInput));
        return Unit.INSTANCE;
    }
}
