/*
 * Checked exception carrying only a message; the authorization check declares it.
 */
package content.access;

public final class ContentException extends Exception {
    public ContentException(String message) {
        super(message);
    }
}
