package model

/**
 * The settings action kinds under the names the VOD view model uses. The kinds themselves are
 * app.settings.model.ActionKind; WithSwitch is what ActionKind.Toggle (the kind with a switch)
 * implements.
 */
object ActionType {
    /** An action shown with a switch; checked is the switch state. */
    interface WithSwitch {
        var checked: Boolean
    }
}
