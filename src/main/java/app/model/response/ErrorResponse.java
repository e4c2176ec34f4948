/*
 * Immutable value holder pairing a status number with a message, with equality, hashing and a
 * readable form derived from both fields. Both constructor arguments pass through a0_2.i with
 * their field names before being stored.
 */
package app.model.response;

import c4.a0_2;

import text.StringBuilders;

public final class ErrorResponse {
    public final Number keyStatus;
    public final String message;

    public ErrorResponse(Number number, String string) {
        a0_2.i(number, "keyStatus");
        a0_2.i(string, "message");
        this.keyStatus = number;
        this.message = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) object;
        if (!a0_2.c(this.keyStatus, errorResponse.keyStatus)) {
            return false;
        }
        if (!a0_2.c(this.message, errorResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike; for example a keyStatus
        // hashing to 2 and a message hashing to 5 give 5 + 2 * 31 = 67.
        return this.message.hashCode() + (this.keyStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ErrorResponse(keyStatus=");
        sb.append(this.keyStatus);
        sb.append(", message=");
        return StringBuilders.appendAndClose(sb, this.message, ')');
    }
}
