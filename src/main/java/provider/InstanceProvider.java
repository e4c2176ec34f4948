package provider;

/**
 * javax.inject.Provider under the name the generated component uses, so each of its providers can
 * be handed to Dagger and Hilt code as it is.
 */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
