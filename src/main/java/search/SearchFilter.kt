/*
 * A search query and an on/off flag, empty and off by default.
 */
package search

data class SearchFilter(
    val query: String = "",
    val active: Boolean = false
)
