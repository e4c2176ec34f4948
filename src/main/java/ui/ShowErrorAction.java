/*
 * A no-argument action that puts the model's name into the card's message view and makes it
 * visible. It leaves the progress view untouched and returns false.
 */
package ui;

import android.view.View;

import app.vod2.SharedVodModel;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

public final class ShowErrorAction extends Lambda implements a_2 {
    public final VodCardView owner;
    public final SharedVodModel message;

    public ShowErrorAction(VodCardView owner, SharedVodModel message) {
        super(0);
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object d() {
        owner.binding.messageView.setText(message.name);
        owner.binding.messageView.setVisibility(View.VISIBLE);
        return false;
    }
}
