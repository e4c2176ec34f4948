/*
 * Type of Mp4ContainerReader's static listener field; declares one no-argument method.
 */
package app.nav;

public interface Callback {
    void onDone();
}
