package account.tasks;

import com.cyleto.ui.account.AccountFragment;

/**
 * The object returned by AccountFragmentBase.generatedComponent() is cast to this type to inject
 * the fragment.
 */
public interface AccountFragmentEntryPoint {
    void injectFragment(AccountFragment accountFragment);
}
