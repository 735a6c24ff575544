/*
 * Permission check through ContextCompat, made static for Java callers; it returns
 * PackageManager's granted or denied value.
 */
package permissions

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionUtil {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
