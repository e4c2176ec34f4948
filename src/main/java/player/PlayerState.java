/*
 * Models the playback states a player reports as a set of implementations of one marker interface.
 * Buffering, Idle, Loading and Ended carry no data and are used through their single INSTANCE
 * objects. Error carries an exception and a code, and Ready carries a media statistics value.
 * Error and Ready define value equality, so two separately built states with equal contents
 * compare equal.
 */
package player;

import c4.a0_2;

import app.stats.MediaStatistics;

public interface PlayerState {

    /**
     * Has no equals override, so comparisons work by identity; use INSTANCE rather than a new
     * object.
     */
    final class Buffering implements PlayerState {
        public static final Buffering INSTANCE = new Buffering();
    }

    final class Error implements PlayerState {
        /**
         * May be null, unlike errorCode; toString prints it as null and hashCode counts it as 0.
         */
        public final Exception exception;
        public final String errorCode;

        public Error(Exception exception, String errorCode) {
            a0_2.i(errorCode, "errorCode");
            this.exception = exception;
            this.errorCode = errorCode;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ERROR(exception=");
            builder.append(this.exception);
            builder.append(", errorCode=");
            return strings.StringBuilders.joinValue(builder, this.errorCode, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            return a0_2.c(this.exception, error.exception) && a0_2.c(this.errorCode, error.errorCode);
        }

        @Override
        public final int hashCode() {
            Exception exc = this.exception;
            // The hash is errorCode's hash plus 31 times the exception's hash. With a null
            // exception the result is just errorCode.hashCode().
            return this.errorCode.hashCode() + ((exc == null ? 0 : exc.hashCode()) * 31);
        }
    }

    // Playback reached the end of the media.
    final class Ended implements PlayerState {
        public static final Ended INSTANCE = new Ended();
    }

    final class Idle implements PlayerState {
        public static final Idle INSTANCE = new Idle();
    }

    final class Loading implements PlayerState {
        public static final Loading INSTANCE = new Loading();
    }

    final class Ready implements PlayerState {
        public final MediaStatistics status;

        public Ready(MediaStatistics status) {
            this.status = status;
        }

        @Override
        public final String toString() {
            // Produces text of the form READY(status=...), using the status object's own toString.
            StringBuilder builder = new StringBuilder("READY(status=");
            builder.append(this.status);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Ready) && a0_2.c(this.status, ((Ready) obj).status);
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }
    }
}
