/*
 * Defines a state type whose one concrete case, SetGrantedState, carries a single boolean flag.
 * Two separate SetGrantedState objects with the same flag compare equal and hash alike.
 */
package app.grant;

public abstract class GrantState {
    public GrantState() {
    }

    public static final class SetGrantedState extends GrantState {
        public final boolean granted;

        public SetGrantedState(boolean granted) {
            super();
            this.granted = granted;
        }

        @Override
        public String toString() {
            return "SetGrantedState(granted=" + granted + ')';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetGrantedState)) return false;

            SetGrantedState that = (SetGrantedState) o;

            return granted == that.granted;
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0, which matches equals comparing only the flag.
            return (granted ? 1 : 0);
        }

    }
}
