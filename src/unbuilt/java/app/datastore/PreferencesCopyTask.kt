package app.datastore

import kotlinx.coroutines.flow.first

class PreferencesCopyTask(val owner: PreferencesSource) {

    suspend fun run() {

        val source = owner

        // first() takes a single snapshot and suspends until the store emits it.
        val prefs = source.dataStore.data.first()

        // Stores a frozen copy of the current preferences.
        PreferencesSource.write(source, prefs.toPreferences())

    }

}
