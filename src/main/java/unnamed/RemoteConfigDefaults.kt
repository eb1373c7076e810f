package unnamed

import org.json.JSONArray

/**
 * Values used until remote config has been fetched: no certificate pins and the API switch off.
 */
object RemoteConfigDefaults {
    /**
     * An empty JSONArray's text is "[]", so getString of the pins key gives that.
     */
    val configMap: Map<String, Any> = mapOf(
        RemoteConfigKey.CERTIFICATE_PIN.key to JSONArray(),
        RemoteConfigKey.API_SWITCH.key to false
    )
}
