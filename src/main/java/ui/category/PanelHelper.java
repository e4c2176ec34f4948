package ui.category;

/**
 * Base class of the live screen's panel helpers, objects that wire a part of the screen's views
 * to its view models for the screen's lifetime. It holds no state of its own.
 */
public abstract class PanelHelper {
    protected PanelHelper() {
    }
}
