package ej;

/** The app's debug log under the short name some callers use. */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        logging.Logger.log(message);
    }
}
