package states;

import java.util.Collections;
import java.util.List;

import models.KeyboardFilter;
import runtime.DefaultConstructorMarker;

/**
 * The filters offered by the keyboard's two spinners.
 */
public final class KeyboardPickers {
    public final List<KeyboardFilter> languageList;
    public final List<KeyboardFilter> genreList;

    public KeyboardPickers(List<KeyboardFilter> languageList, List<KeyboardFilter> genreList) {
        this.languageList = languageList;
        this.genreList = genreList;
    }

    /** A set mask bit (1 language, 2 genre) gives that list its default, empty. */
    public KeyboardPickers(List<KeyboardFilter> languageList, List<KeyboardFilter> genreList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Collections.<KeyboardFilter>emptyList() : languageList, (mask & 2) != 0 ? Collections.<KeyboardFilter>emptyList() : genreList);
    }
}
