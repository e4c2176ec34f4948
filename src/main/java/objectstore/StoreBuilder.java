package objectstore;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;

import java.io.File;

/**
 * ObjectBox's BoxStoreBuilder under the name the generated component uses. The component sets
 * the Android context, the directory and the name by hand, as BoxStoreBuilder.androidContext
 * would; BoxStoreBuilder keeps those package-private, so they are public fields here and build()
 * hands them to BoxStoreBuilder before it opens the store.
 */
public class StoreBuilder extends BoxStoreBuilder {
    /** The application context, or null off Android. */
    public Object context;
    /** The directory of the database files; when null, build() derives it from name. */
    public File directory;
    /** The database name, used only when directory is null. */
    public String name;

    public StoreBuilder(byte[] model) {
        super(model);
    }

    /** Opens the store described by this builder. */
    @Override
    public BoxStore build() {
        if (context != null) {
            super.androidContext(context);
        }
        if (directory != null) {
            super.directory(directory);
        } else if (name != null) {
            super.name(name);
        }
        return super.build();
    }
}
