/*
 * Builds a local and a remote SampleStore once at construction, then answers the sampling rate
 * from whichever first gives a valid value.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.analytics.AnalyticsSource
import app.firebase.DataStoreConfigs
import app.firebase.FirebaseClientFactory
import com.google.firebase.FirebaseApp
import kotlin.coroutines.CoroutineContext

/**
 * Resolves the sampling rate from a local and a remote store.
 */
class SamplingController(
    application: FirebaseApp,
    datastore: CoroutineContext,
    analyticsDatastore: CoroutineContext,
    discriminator: AnalyticsSource,
) {

    val local: SampleStore
    val remote: SampleStore

    init {

        val context = application.applicationContext

        val tempRemote = FirebaseClientFactory.create(application)

        val tempLocalDb = FirebaseClient(context)

        val config = RemoteConfigSource(tempRemote, datastore)

        remote = context.dataStore.let { dsPrefs ->
            RemoteSampleStore(
                analyticsDatastore,
                discriminator,
                tempRemote,
                config,
                dsPrefs,
            )
        }

        local = tempLocalDb

    }

    fun getSampleRate(): Double {

        // A value is used only if it lies in 0.0 to 1.0, ends included. A local 1.5 is skipped, so
        // a remote 0.25 is returned. With neither valid, the rate is 1.0.
        local.read()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }

        remote.read()?.toDouble()?.takeIf { it in 0.0..1.0 }?.let { return it }

        return 1.0

    }

    suspend fun syncStores() {

        // The syncs run in order, so if local.sync throws, remote is not synced.
        local.sync()

        remote.sync()

    }

    companion object {
        /**
         * The delegate sits in the companion object, so every instance gets the same DataStore for
         * this name.
         */
        private val Context.dataStore by preferencesDataStore(DataStoreConfigs.settingsName)
    }

}
