/*
 * Contract for a suspendable authorization check and for registering an access callback.
 */
package content.access;

import content.callback.AccessCallback;

import kotlin.coroutines.Continuation;

public interface AccessProvider {
    Object isAuthorized(Continuation<? super Boolean> frame) throws ContentException;

    void setCallback(AccessCallback callback);
}
