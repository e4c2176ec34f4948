/*
 * Abstraction for handing a file to something that installs it, using a Context.
 */
package app.installer;

import android.content.Context;

import java.io.File;

public interface Installer {

    void install(Context context, File file);
}
