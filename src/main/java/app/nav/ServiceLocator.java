package app.nav;

/**
 * Holds the component that resolves shared objects; it stays null until the app sets it.
 */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public interface Component {
        Object resolve();
    }

    private Component component;

    public Component getComponent() {
        return component;
    }

    public void setComponent(Component component) {
        this.component = component;
    }
}
