/*
 * Wraps two AndroidX helpers for dialog code: finding a child view by id under a binding's root
 * view, and an owner's lifecycle scope as a Scope. A Scope is itself a CoroutineScope with the
 * wrapped scope's context, so it can launch coroutines directly, or it can put off a block until
 * the owner is started.
 */
package helpers;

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

/** View-binding and lifecycle helpers the dialogs use. */
public final class AndroidHelpers {
    private AndroidHelpers() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Each call makes a new Scope around the owner's LifecycleCoroutineScope, so coroutines
     * launched through it are cancelled when that lifecycle is destroyed.
     */
    public static Scope lifecycleScope(LifecycleOwner owner) {
        return new Scope(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    /** The owner's lifecycle scope; launchWhenActive runs a block once the owner is started. */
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
        public Job launchWhenActive(Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
            // launchWhenStarted is deprecated in AndroidX, hence the suppression; the block
            // suspends whenever the owner drops below STARTED rather than being cancelled.
            return scope.launchWhenStarted(block);
        }
    }
}
