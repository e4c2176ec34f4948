/*
 * A no-argument action that hides the card's message and progress views; 8 is View.GONE, so they
 * take no space. It returns false.
 */
package ui;

import sh.a_2;

import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements a_2 {
    public final VodCardView owner;

    public HideProgressAction(VodCardView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object d() {
        owner.binding.messageView.setVisibility(8);
        owner.binding.progressView.setVisibility(8);
        return false;
    }
}
