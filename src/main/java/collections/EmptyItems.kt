package collections

/**
 * The empty list, as one shared instance. It equals every other empty list.
 */
object EmptyItems : List<Nothing> by emptyList() {

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
