package coroutines;

/**
 * Holds kotlin.Unit under the name the subcategory dialog returns it by.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
