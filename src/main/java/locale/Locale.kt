package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes locale the default and the locale of this context's resources.
 */
@Suppress("DEPRECATION")
fun Context.setLocale(locale: Locale) {
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
