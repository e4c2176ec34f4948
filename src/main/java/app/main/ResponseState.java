/*
 * States for the main screen's data request, one subclass per state. Five states carry no data and
 * are each used through a single shared INSTANCE: Initial, Idle, Loading, Retrying and Empty.
 * Three carry data: Success holds the AppResponse, UpdateAvailable holds a link and a version
 * string, and Failure holds a message. MainViewModelState starts in Initial.
 */
package app.main;

import checks.Checks;

import app.response.AppResponse;

public abstract class ResponseState {

    /**
     * There is no equals override, so Initial and the other data-free states compare by identity;
     * code must use INSTANCE, because a separately constructed object would not equal it.
     */
    public static final class Initial extends ResponseState {
        public static final Initial INSTANCE = new Initial();
    }

    public static final class Idle extends ResponseState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ResponseState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Retrying extends ResponseState {
        public static final Retrying INSTANCE = new Retrying();
    }

    /**
     * Compared by value: two Success states are equal when their responses are equal, and hashCode
     * stays consistent with that by reusing the response's hash.
     */
    public static final class Success extends ResponseState {

        public final AppResponse response;

        public Success(AppResponse response) {
            Checks.checkParameterNotNull(response, "response");
            this.response = response;
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success success = (Success) o;
            return Checks.areEqual(this.response, success.response);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.response.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = new StringBuilder("Success(response=");
            builder.append(this.response);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Empty extends ResponseState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class UpdateAvailable extends ResponseState {

        public final String updateLink;
        public final String lastVersion;

        /**
         * Neither string is checked for null here, unlike in Success and Failure; equals compares
         * them with the null-tolerant areEqual.
         */
        public UpdateAvailable(String updateLink, String lastVersion) {
            this.updateLink = updateLink;
            this.lastVersion = lastVersion;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateAvailable)) {
                return false;
            }
            UpdateAvailable updateAvailable = (UpdateAvailable) obj;
            return Checks.areEqual(this.updateLink, updateAvailable.updateLink) && Checks.areEqual(this.lastVersion, updateAvailable.lastVersion);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Combines the fields as updateLink*31 + lastVersion, so swapping the two strings
            // generally changes the hash.
            return this.lastVersion.hashCode() + (this.updateLink.hashCode() * 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = new StringBuilder("UpdateAvailable(updateLink=");
            builder.append(this.updateLink);
            builder.append(", lastVersion=");
            return builder.append(this.lastVersion).append(')').toString();
        }
    }

    public static final class Failure extends ResponseState {

        public final String message;

        /**
         * Failure requires a non-null message and, like Success, is compared by that value alone.
         */
        public Failure(String message) {
            Checks.checkParameterNotNull(message, "message");
            this.message = message;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            return Checks.areEqual(this.message, failure.message);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder builder = new StringBuilder("Failure(message=");
            return builder.append(this.message).append(')').toString();
        }
    }
}
