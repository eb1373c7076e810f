/*
 * The string keys under which remote config values are stored and read.
 */
package unnamed

enum class RemoteConfigKey(val key: String) {
    CERTIFICATE_PIN("certificate_pins"),
    API_SWITCH("api_switch")
}
