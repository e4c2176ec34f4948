/*
 * Implements ViewBinding around a ConstraintLayout root and a TextView supplied by the caller and
 * exposed as public fields. getRoot obtains the view through getLayout, and both methods return
 * the stored layout in every branch of their switch on kind.
 */
package ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewHolder implements ViewBinding {

    public final int kind;

    public final ConstraintLayout layout;

    public final TextView titleView;

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 0:
                return this.layout;
            default:
                return this.layout;
        }
    }

    public SimpleViewHolder(ConstraintLayout layout, TextView titleView, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.titleView = titleView;
    }
}
