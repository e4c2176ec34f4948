/*
 * The two screen modes: Normal and FullScreen.
 */
package state

enum class ScreenMode {
    Normal,
    FullScreen
}
