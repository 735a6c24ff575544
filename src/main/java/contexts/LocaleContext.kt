/*
 * Builds a Locale from the stored language code, copies the base configuration, and sets both the
 * locale and the layout direction that follows from it, so a right-to-left language also mirrors
 * the layout. The result is a new context on that configuration, and base itself is left
 * unchanged.
 */
package contexts

import android.content.Context
import android.content.res.Configuration
import extensions.getPrefs
import java.util.Locale

/** The base-context wrapper of the screens: applies the stored language (and its direction). */
object LocaleContext {
    @JvmStatic
    fun wrapContext(base: Context): Context {
        val locale = Locale(base.getPrefs().getLanguageCode())
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return base.createConfigurationContext(config)
    }
}
