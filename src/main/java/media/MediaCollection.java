/*
 * Value object for a media collection with id, title, description and an optional art URI. equals
 * and hashCode cover the same four fields, and toString lists them in declaration order.
 */
package media;

import android.net.Uri;

import c4.a0_2;

import ga.Hashing;

public final class MediaCollection {
    public final String id;
    public final String title;
    public final String description;
    public final Uri artUri;

    public int hashCode() {
        // Starts from id's hash times 31, folds in title and then description through
        // Hashing.combine, then adds the art URI's hash, or 0 when artUri is null.
        int h = this.id.hashCode() * 31;
        int b = Hashing.combine(this.title, h, 31);
        int i = 0;
        int combined = Hashing.combine(this.description, b, 31);
        Uri uri = this.artUri;
        if (uri != null) {
            i = uri.hashCode();
        }
        return combined + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MediaCollection(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", artUri=");
        builder.append(this.artUri);
        builder.append(')');
        return builder.toString();
    }

    /**
     * description is set to the empty string here, so collections built this way can differ in
     * equality only by id, title and art URI.
     */
    public MediaCollection(String id, String title, Uri artUri) {
        this.id = id;
        this.title = title;
        this.description = "";
        this.artUri = artUri;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCollection)) {
            return false;
        }
        MediaCollection mediaCollection = (MediaCollection) obj;
        // Each field pair goes to a0_2.c in order, and the first false result ends the comparison.
        if (!a0_2.c(this.id, mediaCollection.id)) {
            return false;
        }
        if (!a0_2.c(this.title, mediaCollection.title)) {
            return false;
        }
        if (!a0_2.c(this.description, mediaCollection.description)) {
            return false;
        }
        return a0_2.c(this.artUri, mediaCollection.artUri);
    }
}
