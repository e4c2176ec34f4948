package lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * Steps from a view to its parent view; null when the parent is not a view (the window root) or
 * there is none, which ends a walk up the tree.
 */
public final class ParentViewFunction implements Function1<View, View> {
    public static final ParentViewFunction INSTANCE = new ParentViewFunction();

    private ParentViewFunction() {
    }

    @Override
    public View invoke(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
