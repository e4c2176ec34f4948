package app.settings.model;

/**
 * One action of a settings pane. id tells the actions apart; detailsRes may be null.
 */
public final class ActionItem {
    public final String id;
    public final boolean enabled;
    public final int iconRes;
    public final int titleRes;
    public final Integer detailsRes;
    public final ActionKind kind;

    public ActionItem(String id, boolean enabled, int iconRes, int titleRes, Integer detailsRes, ActionKind kind) {
        this.id = id;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.detailsRes = detailsRes;
        this.kind = kind;
    }
}
