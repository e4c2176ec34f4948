package f;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The view-binding and lifecycle-scope helpers under the short names the screens call them by:
 * h finds a child view by id, j gives the owner's lifecycle scope, whose i launches a block once
 * the owner is started, and i(fragment).k navigates.
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static Scope j(LifecycleOwner owner) {
        return new Scope(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** The owner's lifecycle scope. */
    public static final class Scope implements CoroutineScope {
        public final LifecycleCoroutineScope scope;

        public Scope(LifecycleCoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @SuppressWarnings("deprecation")
        public Job i(Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
            return scope.launchWhenStarted(block);
        }
    }

    /** The fragment's navigation controller, whose k navigates by directions. */
    public static Navigator i(androidx.fragment.app.Fragment fragment) {
        return new Navigator(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
    }

    public static final class Navigator {
        public final androidx.navigation.NavController controller;

        Navigator(androidx.navigation.NavController controller) {
            this.controller = controller;
        }

        public void k(androidx.navigation.NavDirections directions) {
            controller.navigate(directions);
        }
    }
}
