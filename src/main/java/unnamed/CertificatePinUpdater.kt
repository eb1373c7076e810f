package unnamed

import android.app.Application
import com.seltevex.candidate.engageapp.CandidateApplication
import dagger.internal.Preconditions
import org.json.JSONArray

object CertificatePinUpdater : ActionConsumer<Any?> {

    override fun accept(t: Any?) {
        val updatedPins = t as List<String>
        val PinArray = RemoteConfig.configMap[ConfigKey.CERTIFICATE_PIN.key] as JSONArray
        val PinList = PinArray.toStringList()
        // The comparison depends on order, so the same pins in a new order count as changed and
        // trigger a rebuild.
        val isChanged = updatedPins.size != PinList.size || !updatedPins.zip(PinList)
            .all { (thisOne, otherOne) -> thisOne == otherOne }
        if (!isChanged) return
        CertificatePinStore.names.clear()
        CertificatePinStore.names.addAll(updatedPins)
        // Rebuild the components so the new pins are used
        CandidateApplication.instance.apply {
            Preconditions.checkBuilderRequirement(this, Application::class.java)
            // The store is updated before the components are rebuilt, so the new graph uses the
            // new pins.
            appComponent = AppComponent(this)
            initDataComponent()
        }
    }
}
