package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import k1.u0_2;

/**
 * AppCompatActivity with the members under the short names the injecting activity base uses: m is
 * the default view model factory and z adds a listener called once a context is available.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public u0_2.b_2 m() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new u0_2.b_2() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    public final void z(c.b_2 listener) {
        addOnContextAvailableListener(context -> listener.a());
    }
}
