/*
 * get makes a new Container on every call; repository and dao both go to
 * AppUtils.getDatabase(context).lansalorDao() on each call, and preferences returns
 * PrefsHelper.getInstance.
 */
package di

import android.content.Context
import helpers.PrefsHelper
import utils.AppUtils

/** Hands the newer screens the lansalor store and the preferences. */
object AppContainer {
    class Container(private val context: Context) {
        fun repository() = AppUtils.getDatabase(context).lansalorDao()

        fun dao() = repository()

        fun preferences(): PrefsHelper = PrefsHelper.getInstance(context)
    }

    fun get(context: Context) = Container(context)
}
