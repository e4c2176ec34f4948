package app.nav2;

/**
 * Supplies an object on demand.
 */
public interface ReaderFactory {
    Object create();
}
