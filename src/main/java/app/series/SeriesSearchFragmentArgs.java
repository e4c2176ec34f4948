/*
 * Navigation argument holder for the series search screen; it carries one search URL and compares,
 * hashes and prints by that value.
 */
package app.series;

import android.os.Bundle;

import checks.Checks;

import navigation.NavigationArgs;

import text.StringBuilders;

public final class SeriesSearchFragmentArgs implements NavigationArgs {
	public final String searchUrl;

	public SeriesSearchFragmentArgs(String searchUrl) {
		this.searchUrl = searchUrl;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SeriesSearchFragmentArgs)) {
			return false;
		} else {
			SeriesSearchFragmentArgs args = (SeriesSearchFragmentArgs) other;
			return Checks.areEqual(this.searchUrl, args.searchUrl);
		}
	}

	public final int hashCode() {
		return this.searchUrl.hashCode();
	}


	public final String toString() {
		StringBuilder builder = new StringBuilder("SeriesSearchFragmentArgs(searchUrl=");
		return StringBuilders.appendAndClose(builder, this.searchUrl, ')');
	}

	/**
	 * The class loader is set before reading, so the bundle unparcels with this class's loader.
	 * The searchUrl key must then be present and hold a non-null string, or an
	 * IllegalArgumentException is thrown. A key present with a null value gets the second message,
	 * not the first.
	 */
	public static final SeriesSearchFragmentArgs fromBundle(Bundle bundle) {
		Checks.checkParameterNotNull(bundle, "bundle");
		bundle.setClassLoader(SeriesSearchFragmentArgs.class.getClassLoader());
		if (!bundle.containsKey("searchUrl")) {
			throw new IllegalArgumentException("Required argument \"searchUrl\" is missing and does not have an android:defaultValue");
		}
		String searchUrl = bundle.getString("searchUrl");
		if (searchUrl == null) {
			throw new IllegalArgumentException("Argument \"searchUrl\" is marked as non-null but was passed a null value.");
		}
		return new SeriesSearchFragmentArgs(searchUrl);
	}
}
