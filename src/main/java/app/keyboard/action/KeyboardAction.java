package app.keyboard.action;

import c4.a0_2;
import defaults.KeyboardDefaults;
import models.KeyboardFilter;
import models.KeyboardInput;

import java.util.List;

/**
 * Keyboard Actions
 */
public abstract class KeyboardAction {
    /**
     * Set the selected language filter
     */
    public static final class SetSelectedLanguageFilter extends KeyboardAction {
        public final KeyboardFilter languageFilter;

        /**
         * Set the selected language filter
         *
         * @param languageKeyboardFilter language filter to set to
         */
        public SetSelectedLanguageFilter(final KeyboardFilter languageKeyboardFilter) {
            super();
            a0_2.i(languageKeyboardFilter, "languageKeyboardFilter");
            this.languageFilter = languageKeyboardFilter;
        }

        /**
         * To string
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetSelectedLanguageFilter(languageKeyboardFilter=" + this.languageFilter + ')';
        }
        /**
         * Hash code
         *
         * @return hashcode
         */
        @Override
        public final int hashCode() {
            // hashCode calls the field directly, so it relies on the constructor having stored a
            // non-null filter.
            return languageFilter.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality
         */
        @Override
        public final boolean equals(final Object other) {
            // Identity is checked first. The class is final, so instanceof accepts only this exact
            // class and equality stays symmetric.
            if (this != other) {
                if (other instanceof KeyboardAction.SetSelectedLanguageFilter) {
                    KeyboardAction.SetSelectedLanguageFilter that = (KeyboardAction.SetSelectedLanguageFilter) other;
                    // Equality goes through a0_2.c on the filter alone. Keep hashCode built on the
                    // same single field so that equal actions hash alike.
                    if (a0_2.c(languageFilter, that.languageFilter)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Set the selected genre filter
     */
    public static final class SetSelectedGenreFilter extends KeyboardAction {
        public final KeyboardFilter genreFilter;

        /**
         * Set the selected genre filter
         *
         * @param genreKeyboardFilter genre keyboard filter to set to
         */
        public SetSelectedGenreFilter(final KeyboardFilter genreKeyboardFilter) {
            super();
            a0_2.i(genreKeyboardFilter, "genreKeyboardFilter");
            this.genreFilter = genreKeyboardFilter;
        }

        /**
         * To String
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetSelectedGenreFilter(genreKeyboardFilter=" + this.genreFilter + ')';
        }

        /**
         * Hash code
         *
         * @return hash code
         */
        @Override
        public final int hashCode() {
            return genreFilter.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof KeyboardAction.SetSelectedGenreFilter) {
                    KeyboardAction.SetSelectedGenreFilter that = (KeyboardAction.SetSelectedGenreFilter) other;
                    // Only the genre filter decides equality here, matching the single field used
                    // by hashCode.
                    if (a0_2.c(genreFilter, that.genreFilter)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Set filters
     */
    public static final class SetFilters extends KeyboardAction {
        public final List<KeyboardFilter> languageFilters;
        public final List<KeyboardFilter> genreFilters;

        /**
         * Set filters
         *
         * @param languageKeyboardFilterList list of language keyboard filters
         * @param genreFiltersList list of genre keyboard filters
         */
        public SetFilters(final List<KeyboardFilter> languageKeyboardFilterList, final List<KeyboardFilter> genreFiltersList) {
            super();
            a0_2.i(languageKeyboardFilterList, "languageKeyboardFilterList");
            a0_2.i(genreFiltersList, "genreFiltersList");
            // Both lists are kept as passed, not copied. Later changes made through the caller's
            // references show up in this action's toString, equals and hashCode.
            this.languageFilters = languageKeyboardFilterList;
            this.genreFilters = genreFiltersList;
        }

        /**
         * To string
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetFilters(languageKeyboardFilterList=" + this.languageFilters + ", genreFiltersList=" + this.genreFilters + ')';
        }
        /**
         * Hash code
         *
         * @return hash code
         */
        @Override
        public final int hashCode() {
            int result = languageFilters.hashCode();
            // The hash mixes both lists in order, so swapping them changes it. Language hash 2 and
            // genre hash 5 give 2 * 31 + 5 = 67, while the swap gives 5 * 31 + 2 = 157.
            return result * 31 + genreFilters.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            // Language lists are compared first, and the genre lists are only looked at when the
            // language lists match.
            if (this == other) {
                return true;
            } else if (!(other instanceof KeyboardAction.SetFilters)) {
                return false;
            } else {
                KeyboardAction.SetFilters that = (KeyboardAction.SetFilters) other;
                if (!a0_2.c(languageFilters, that.languageFilters)) {
                    return false;
                } else {
                    return a0_2.c(genreFilters, that.genreFilters);
                }
            }
        }
    }

    /**
     * Set default input list
     */
    public static final class SetToDefaultInputList extends KeyboardAction {
        public final List<KeyboardInput> defaultInput;

        /**
         * Set default input list; the arguments are ignored and the default input list is always used
         */
        public SetToDefaultInputList(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super();
            // Every instance holds the one shared list from KeyboardDefaults.INSTANCE, so all
            // SetToDefaultInputList actions carry the same contents and hash alike.
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> defaultInputList = defaults.defaultInputList;
            a0_2.i(defaultInputList, "defaultInputList");
            this.defaultInput = defaultInputList;
        }

        /**
         * Set default input list
         */
        public SetToDefaultInputList() {
            // The values passed here have no effect, because the three-argument constructor always
            // reads its list from KeyboardDefaults.
            this(null, 1, null);
        }

        /**
         * To string
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetToDefaultInputList(defaultInputList=" + this.defaultInput + ')';
        }
        /**
         * Hash code
         *
         * @return hashcode
         */
        @Override
        public final int hashCode() {
            return defaultInput.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof KeyboardAction.SetToDefaultInputList) {
                    KeyboardAction.SetToDefaultInputList that = (KeyboardAction.SetToDefaultInputList) other;
                    // Equality rests on the default list alone. Since every instance holds the
                    // same shared list, any two instances are expected to match.
                    if (a0_2.c(defaultInput, that.defaultInput)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Set to capitalized letters
     */
    public static final class SetToCapsLock extends KeyboardAction {
        public final List<KeyboardInput> capsInput;

        /**
         * Set to capitalized letters
         */
        public SetToCapsLock() {
            // This does the same work as the three-argument constructor. Any two SetToCapsLock
            // actions hold the same KeyboardDefaults.capsInputList, so keep both constructors in
            // step if the source list changes.
            super();
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> capsInputList = defaults.capsInputList;
            a0_2.i(capsInputList, "capsInputList");
            this.capsInput = capsInputList;
        }

        /**
         * Set to capitalized letters; the arguments are ignored and the caps input list is always used
         */
        public SetToCapsLock(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super();
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> capsInputList = defaults.capsInputList;
            a0_2.i(capsInputList, "capsInputList");
            this.capsInput = capsInputList;
        }

        /**
         * To String
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetToCapsLock(capsInputList=" + this.capsInput + ')';
        }

        /**
         * Hash code
         *
         * @return hashcode
         */
        @Override
        public final int hashCode() {
            return capsInput.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof KeyboardAction.SetToCapsLock) {
                    KeyboardAction.SetToCapsLock that = (KeyboardAction.SetToCapsLock) other;
                    if (a0_2.c(capsInput, that.capsInput)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Set to arabic keyboard
     */
    public static final class SetToArabic extends KeyboardAction {
        public final List<KeyboardInput> arabicInput;

        /**
         * Set to arabic keyboard
         */
        public SetToArabic() {
            // Both constructors read KeyboardDefaults.arabicInputList, so keep them in step if
            // either changes which list is used.
            super();
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> arabicInputList = defaults.arabicInputList;
            a0_2.i(arabicInputList, "arabicInputList");
            this.arabicInput = arabicInputList;
        }

        /**
         * Set to arabic keyboard; the arguments are ignored and the arabic input list is always used
         */
        public SetToArabic(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super();
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> arabicInputList = defaults.arabicInputList;
            a0_2.i(arabicInputList, "arabicInputList");
            this.arabicInput = arabicInputList;
        }

        /**
         * To string
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetToArabic(arabicInputList=" + this.arabicInput + ')';
        }

        /**
         * Hash code
         *
         * @return hashcode
         */
        @Override
        public final int hashCode() {
            return arabicInput.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof KeyboardAction.SetToArabic) {
                    KeyboardAction.SetToArabic that = (KeyboardAction.SetToArabic) other;
                    if (a0_2.c(arabicInput, that.arabicInput)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Set to numeric input list
     */
    public static final class SetToNumerics extends KeyboardAction {
        public final List<KeyboardInput> numerics;

        /**
         * Set to numeric input list
         */
        public SetToNumerics() {
            // Both constructors read KeyboardDefaults.numericsList. The list is shared through
            // KeyboardDefaults.INSTANCE rather than owned by this action.
            super();
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> numericsList = defaults.numericsList;
            a0_2.i(numericsList, "numericsList");
            this.numerics = numericsList;
        }

        /**
         * Set to numeric input list; the arguments are ignored and the numerics list is always used
         */
        public SetToNumerics(List list, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            super();
            KeyboardDefaults defaults = KeyboardDefaults.INSTANCE;
            List<KeyboardInput> numericsList = defaults.numericsList;
            a0_2.i(numericsList, "numericsList");
            this.numerics = numericsList;
        }

        /**
         * To String
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "SetToNumerics(numericsList=" + this.numerics + ')';
        }

        /**
         * Hash code
         *
         * @return hashcode
         */
        @Override
        public final int hashCode() {
            return numerics.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof KeyboardAction.SetToNumerics) {
                    KeyboardAction.SetToNumerics that = (KeyboardAction.SetToNumerics) other;
                    if (a0_2.c(numerics, that.numerics)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * On input of a key
     */
    public static final class OnInput extends KeyboardAction {
        public final KeyboardInput input;

        /**
         * On input of a key
         *
         * @param input keyboard input to input
         */
        public OnInput(final KeyboardInput input) {
            super();
            a0_2.i(input, "input");
            this.input = input;
        }

        /**
         * To string
         *
         * @return String representation
         */
        @Override
        public final String toString() {
            return "OnInput(input=" + this.input + ')';
        }

        /**
         * Hash code
         *
         * @return hashcode
         */
        @Override
        public final int hashCode() {
            // The hash is the input's own hash, so equal inputs give OnInput actions with equal
            // hashes.
            return input.hashCode();
        }

        /**
         * Equals
         *
         * @param other other object
         * @return equality of objects
         */
        @Override
        public final boolean equals(final Object other) {
            if (this != other) {
                if (other instanceof KeyboardAction.OnInput) {
                    KeyboardAction.OnInput that = (KeyboardAction.OnInput) other;
                    if (a0_2.c(input, that.input)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Confirm action
     */
    public static final class Confirm extends KeyboardAction {
        /**
         * Confirm has no fields and does not override equals or hashCode, so two instances are
         * equal only when they are the same object. Compare against INSTANCE and reuse it rather
         * than calling new.
         */
        public static final KeyboardAction.Confirm INSTANCE = new KeyboardAction.Confirm();
    }

    /**
     * Dismiss action
     */
    public static final class Dismiss extends KeyboardAction {
        /**
         * Dismiss keeps identity equality like Confirm, so a separately constructed instance never
         * equals INSTANCE. Pass INSTANCE around instead.
         */
        public static final KeyboardAction.Dismiss INSTANCE = new KeyboardAction.Dismiss();
    }


    /**
     * Clear all action
     */
    public static final class ClearAll extends KeyboardAction {
        /**
         * ClearAll carries no state and keeps identity equality, so comparisons hold only when
         * INSTANCE itself is used.
         */
        public static final KeyboardAction.ClearAll INSTANCE = new KeyboardAction.ClearAll();
    }
}
