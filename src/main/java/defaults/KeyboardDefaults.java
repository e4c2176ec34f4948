package defaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.KeyboardInput;

/**
 * The key lists of the on-screen keyboard: lowercase and uppercase Latin, Arabic, and numbers with
 * symbols. Each key types the character on it; the space key is labelled "space".
 */
public final class KeyboardDefaults {
    public static final KeyboardDefaults INSTANCE = new KeyboardDefaults();

    public final List<KeyboardInput> defaultInputList = keys("abcdefghijklmnopqrstuvwxyz0123456789");
    public final List<KeyboardInput> capsInputList = keys("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
    public final List<KeyboardInput> arabicInputList = keys("\u0627\u0628\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u064a\u0629\u0649\u0623\u0625\u0622\u0621\u0626\u0624");
    public final List<KeyboardInput> numericsList = keys("1234567890!@#$%&*()-_+=:;'\",.?/");

    /** The keys shown when the keyboard opens. */
    public static final List<KeyboardInput> DEFAULT_INPUT = INSTANCE.defaultInputList;

    /** The keys the key grid starts with, before the view model publishes its list. */
    public static final List<KeyboardInput> DEFAULT_FILTERS = INSTANCE.defaultInputList;

    private KeyboardDefaults() {
    }

    private static List<KeyboardInput> keys(String characters) {
        List<KeyboardInput> keys = new ArrayList<>();
        for (int i = 0; i < characters.length(); i++) {
            keys.add(new KeyboardInput(String.valueOf(characters.charAt(i))));
        }
        keys.add(new KeyboardInput(" ", "space"));
        return Collections.unmodifiableList(keys);
    }
}
