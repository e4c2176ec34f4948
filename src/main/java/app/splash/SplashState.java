/*
 * Holds one nullable Boolean for whether permissions were granted, so null is a third state
 * distinct from true and false. Equality compares it with Checks.areEqual, and a null value hashes
 * to 0.
 */
package app.splash;

import checks.Checks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SplashState {

    public final Boolean permissionsGranted;


    @Override
    public final String toString() {
        return new StringBuilder("SplashState(permissionsGranted=").append(this.permissionsGranted).append(')').toString();
    }

    /**
     * Delegates to the three-argument constructor, which stores null whatever it receives.
     */
    public SplashState() {
        this((Boolean) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * bool, i and marker are not read, so the field is always null after this constructor.
     */
    public SplashState(Boolean bool, int i, DefaultConstructorMarker marker) {
        this.permissionsGranted = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashState)) {
            return false;
        }
        SplashState splashState = (SplashState) obj;
        if (!Checks.areEqual(this.permissionsGranted, splashState.permissionsGranted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.permissionsGranted;
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    /**
     * Only this constructor stores a caller-supplied value, and null is accepted.
     */
    public SplashState(Boolean bool) {
        this.permissionsGranted = bool;
    }
}
