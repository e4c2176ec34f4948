package app.coroutines;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under its short name.
 */
public interface d_2<T> extends Lazy<T> {
}
