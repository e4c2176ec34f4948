package k6;

/**
 * Supplies an object on demand.
 */
public interface ReaderFactory {
    Object create();
}
