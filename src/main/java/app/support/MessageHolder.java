package app.support;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHolder {

  public MessageHolder(final String message) {
    // Rejects a null message; the value itself is not kept.
    Intrinsics.checkNotNullParameter(message, "message");
  }
}
