package urls;

/**
 * Builds URLs from their parts.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** Joins scheme, host and path as they are, for example "http://" + "host" + "/path/". */
    public static String build(String scheme, String host, String path) {
        return scheme + host + path;
    }
}
