/*
 * Sort orders; Default is the only one declared.
 */
package sort

enum class SortOrder {
    Default
}
