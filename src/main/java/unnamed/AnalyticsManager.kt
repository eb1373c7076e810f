package unnamed

import android.content.Context
import com.google.firebase.FirebaseApp

object AnalyticsManager {

    /**
     * Sets up the default FirebaseApp from the app's google-services values; without them
     * Firebase stays uninitialised and nothing else happens.
     */
    fun init(context: Context) {
        // initializeApp returns null and does nothing when no options are found.
        FirebaseApp.initializeApp(context)
    }
}
