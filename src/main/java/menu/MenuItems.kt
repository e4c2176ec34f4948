package menu

/**
 * Entries of the live screen's side menu, in the order shown.
 */
object MenuItems {
    enum class Item(val label: String) {
        Search("Search"),
        Favorites("Favorites"),
        Type("Type"),
        Order("Order"),
        Statistics("Statistics")
    }

    val items: List<Item> = Item.values().toList()
}
