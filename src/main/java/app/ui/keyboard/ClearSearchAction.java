package app.ui.keyboard;

import com.cyleto.zina.keyboard.ui.ZinaKeyboard;

import app.coroutines.Unit;
import functions.Callback;
import runtime.Lambda;

/**
 * Reads lastItemListener from the keyboard at call time rather than at construction, so a later
 * replacement of that field is the one invoked.
 */
public final class ClearSearchAction extends Lambda implements Callback {
        public ClearSearchAction(ZinaKeyboard zinaKeyboard) {
            super(0);
            this.keyboard = zinaKeyboard;
        }

        @Override
        public final Object invoke() {
            this.keyboard.lastItemListener.invoke();
            return Unit.INSTANCE;
        }

    public final ZinaKeyboard keyboard;
}
