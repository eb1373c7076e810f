package unnamed

import com.google.gson.Gson

/**
 * The one Gson instance the app shares for reading and writing JSON.
 */
object GsonHolder {
    /**
     * JvmStatic lets Java call GsonHolder.getGson() without going through INSTANCE.
     */
    @JvmStatic
    val gson: Gson = Gson()
}
