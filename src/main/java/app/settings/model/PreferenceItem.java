package app.settings.model;

/**
 * One row of the settings list: its icon and its title, which also names the pane it opens.
 */
public final class PreferenceItem {
    public final int iconRes;
    public final int titleRes;

    public PreferenceItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @Override
    public int hashCode() {
        return iconRes * 31 + titleRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreferenceItem)) return false;
        PreferenceItem that = (PreferenceItem) other;
        return iconRes == that.iconRes && titleRes == that.titleRes;
    }

    @Override
    public String toString() {
        return "PreferenceItem(iconRes=" + iconRes + ", titleRes=" + titleRes + ')';
    }
}
