package base;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * AppCompatActivity with the members under the short names the injecting activity base uses: m is
 * the default view model factory and z adds a listener called once a context is available.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelProvider.Factory m() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    public final void z(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
