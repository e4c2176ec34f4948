/*
 * Holds one shared Category whose numbers are all zero and whose strings are all empty.
 */
package app.model;

public final class CategoryDefaults {

    public static final Category EMPTY = new Category(0, 0, "", "", "", 0, "", 0);

}
