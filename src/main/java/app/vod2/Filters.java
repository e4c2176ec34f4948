/*
 * Holds one shared Filter constant, with id "0" and name "All".
 */
package app.vod2;

public final class Filters {

    public static final Filter allFilter = new Filter("0", "All");


}
