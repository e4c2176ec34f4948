package app.dialog;

/**
 * Dialog base of the channel skipper: the show-once dialog with the Fragment callbacks under
 * their real names.
 */
public abstract class BaseFragment extends ShowOnceDialogFragment {
}
