package sections

/**
 * Parts of the live screen. The first section is the player.
 */
sealed class LiveSection {
    object FirstSection : LiveSection()
}
