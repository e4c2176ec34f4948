/*
 * Maps small integer codes to fixed text labels; any code outside the mapped ones throws.
 */
package app.model.response;

public final class ValueLabels {

    // Unknown values throw a NullPointerException.
    public static final String encryptionName(int i) {
        if (i != 1) {
            throw null;
        }
        return "AES256_GCM";
    }

    /**
     * Codes 1, 2 and 3 map to movie, series and live.
     */
    public static final String contentTypeName(int i) {
        if (i == 1) {
            return "movie";
        }
        if (i == 2) {
            return "series";
        }
        if (i != 3) {
            throw null;
        }
        return "live";
    }
}
