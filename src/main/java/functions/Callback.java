package functions;

import kotlin.jvm.functions.Function0;

/** A callback without arguments: Kotlin's Function0 under the name the listeners use. */
public interface Callback<R> extends Function0<R> {
}
