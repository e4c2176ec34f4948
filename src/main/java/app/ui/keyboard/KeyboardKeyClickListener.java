/*
 * Single click listener class shared by six keyboard buttons: the type fixed at construction
 * chooses which static ZinaKeyboard handler runs, with 0 for clear, 1 for sort, 2 for numbers, 3
 * for delete and 4 for language.
 */
package app.ui.keyboard;

import android.view.View;

import com.cyleto.zina.keyboard.ui.ZinaKeyboard;

public final class KeyboardKeyClickListener implements View.OnClickListener {
    public final int type;
    public final ZinaKeyboard keyboard;

    public KeyboardKeyClickListener(ZinaKeyboard zinaKeyboard, int i) {
        this.type = i;
        this.keyboard = zinaKeyboard;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 :
                ZinaKeyboard.onClearClick(this.keyboard);
                return;
            case 1 :
                ZinaKeyboard.onSortClick(this.keyboard);
                return;
            case 2 :
                ZinaKeyboard.onNumbersClick(this.keyboard);
                return;
            case 3 :
                ZinaKeyboard.onDeleteClick(this.keyboard);
                return;
            case 4 :
                ZinaKeyboard.onLanguageClick(this.keyboard);
                return;
            // Every type outside 0 to 4, for example 5, falls through to the caps handler.
            default:
                 ZinaKeyboard.onCapsClick(this.keyboard);
                 return;
        }

    }
}
