package content.access;

import content.callback.AccessCallback;

import coroutines.context.d_2;

/**
 * Access check that may fail with a ContentException.
 */
public interface AccessProvider {
    /**
     * The result is a Boolean delivered through frame.
     */
    Object isAuthorized(d_2<? super Boolean> frame) throws ContentException;

    void setCallback(AccessCallback callback);
}
