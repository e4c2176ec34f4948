package navigation;

import androidx.navigation.NavArgs;

/**
 * A screen's navigation arguments: the navigation library's NavArgs under the name the argument
 * classes implement.
 */
public interface NavigationArgs extends NavArgs {
}
