package keyboarddefaults;

import java.util.List;

import models.KeyboardInput;

/**
 * The keyboard's key lists under the name the keyboard view reads them by; they are those of
 * defaults.KeyboardDefaults.
 */
public final class KeyboardDefaults {
    public static final KeyboardDefaults INSTANCE = new KeyboardDefaults();

    /** The keys the key grid starts with. */
    public static final List<KeyboardInput> DEFAULT_FILTERS = defaults.KeyboardDefaults.DEFAULT_FILTERS;

    private KeyboardDefaults() {
    }
}
