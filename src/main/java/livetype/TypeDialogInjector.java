package livetype;

/**
 * Returned by generatedComponent() in BaseLiveTypeFragment. inject() is called once, on first
 * attach, with no arguments.
 */
public interface TypeDialogInjector {
    void inject();
}
