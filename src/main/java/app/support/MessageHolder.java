/*
 * Rejects a null message at construction; the value is checked but never stored.
 */
package app.support;

import checks.Checks;

public final class MessageHolder {

  public MessageHolder(final String message) {
    Checks.checkParameterNotNull(message, "message");
  }
}
