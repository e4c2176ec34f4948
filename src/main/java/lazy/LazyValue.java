package lazy;

/** A value computed on first access and kept, the Kotlin Lazy. */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
