package application;

import android.app.Application;

/**
 * android.app.Application under the name InjectingApplication extends.
 */
public class BaseApplication extends Application {
}
