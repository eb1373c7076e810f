package unnamed

/**
 * Base URLs of the proctoring SDK's two backends. SeltevexProview sets both from the chosen
 * Environment before Proview builds its Retrofit clients from them; until then they hold the
 * production URLs.
 */
object SeltevexEndpoints {
    /** The proctoring API. */
    @JvmStatic
    var proviewUrl: String = "https://api.proctor-vendor.example/"

    /** The assessment API that the SDK's audio check also calls. */
    @JvmStatic
    var seltevexUrl: String = "https://apiv4.assess-vendor.example/"

    /** Read when a client is built, so it follows the environment set last. */
    @JvmStatic
    val SELTEVEX_PROVIEW_BASE_URL: String
        get() = seltevexUrl
}
