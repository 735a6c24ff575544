/*
 * Each get returns FirebaseRemoteConfig's default-app instance; nothing is cached here.
 */
package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigManager {
    fun get(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
