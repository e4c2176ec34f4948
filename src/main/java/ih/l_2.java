package ih;

/** Holds Kotlin's Unit value under the short name compiled lambdas return it by. */
public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
