package app.nav;

/**
 * Supplies an object on demand.
 */
public interface ReaderFactory {
    Object create();
}
