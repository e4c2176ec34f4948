package app.settings.model;

/**
 * What a settings action shows at its end: nothing, or a switch with its state.
 */
public abstract class ActionKind {
    private ActionKind() {
    }

    public static final class Simple extends ActionKind {
        public static final Simple INSTANCE = new Simple();
    }

    public static final class Toggle extends ActionKind implements model.ActionType.WithSwitch {
        public boolean checked;

        public Toggle(boolean checked) {
            this.checked = checked;
        }

        @Override
        public boolean getChecked() {
            return checked;
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
