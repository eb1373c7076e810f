/*
 * Compares remotely fetched certificate pins with the default pins from RemoteConfigDefaults,
 * matching by size and position. For example, [a,b] against [a,c] counts as changed. Only on a
 * change does it store the new pins and then rebuild the Dagger app and data components, and the
 * pins are stored before the rebuild.
 */
package unnamed

import android.app.Application
import com.seltevex.candidate.engageapp.CandidateApplication
import dagger.internal.Preconditions
import io.reactivex.functions.Consumer
import org.json.JSONArray

object CertificatePinUpdater : Consumer<List<String>> {

    override fun accept(t: List<String>) {
        val updatedPins = t
        val PinArray = RemoteConfigDefaults.configMap[RemoteConfigKey.CERTIFICATE_PIN.key] as JSONArray
        val PinList = PinArray.toStringList()
        val isChanged = updatedPins.size != PinList.size || !updatedPins.zip(PinList)
            .all { (thisOne, otherOne) -> thisOne == otherOne }
        if (!isChanged) return
        NetworkConfig.certificatePins = updatedPins
        // Rebuild the components so the new pins are used
        CandidateApplication.getInstance().apply {
            Preconditions.checkBuilderRequirement(this, Application::class.java)
            appComponent = DaggerAppComponent.builder().application(this).build()
            initDataComponent()
        }
    }
}
