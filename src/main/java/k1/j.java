package k1;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

/**
 * HasDefaultViewModelProviderFactory under its short name: m() is the default factory and n()
 * the default creation extras.
 */
public interface j extends HasDefaultViewModelProviderFactory {

    u0_2.b_2 m();

    l1.a_2 n();
}
