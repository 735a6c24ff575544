/*
 * Returns the default FirebaseRemoteConfig instance on each call.
 */
package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfig {
    fun instance(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
