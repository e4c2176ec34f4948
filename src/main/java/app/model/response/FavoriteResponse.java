/*
 * Immutable result carrying a message and an integer status, compared and hashed by both fields
 * and printed as FavoriteResponse(message=..., status=...).
 */
package app.model.response;

import c4.a0_2;

public final class FavoriteResponse {
    public final String message;
    public final int status;

    public FavoriteResponse(String str, int status) {
        a0_2.i(str, "message");
        this.message = str;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteResponse)) {
            return false;
        }
        FavoriteResponse favoriteResponse = (FavoriteResponse) obj;
        if (!a0_2.c(this.message, favoriteResponse.message)) {
            return false;
        }
        return this.status == favoriteResponse.status;
    }

    @Override
    public final int hashCode() {
        // The message hash is multiplied by 31 and the raw status added, so two responses with the
        // same message and statuses 1 and 2 get hashes one apart.
        return (this.message.hashCode() * 31) + this.status;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavoriteResponse(message=");
        sb.append(this.message);
        sb.append(", status=");
        return text.StringBuilders.appendAndClose(sb, this.status, ')');
    }
}
