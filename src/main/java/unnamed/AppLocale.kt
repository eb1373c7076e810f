package unnamed

/**
 * The languages the app can be shown in, each by the language code stored under
 * key_current_locale and by its name in its own language.
 */
enum class AppLocale(val code: String, val displayName: String) {
    ENGLISH("en", "English"),
    HINDI("hi", "हिन्दी");

    /**
     * Codes are compared exactly, so "EN" or "en-IN" also give English.
     */
    companion object {
        /**
         * The language with the given code; English when the code is missing or unknown.
         */
        @JvmStatic
        fun fromText(text: String?): AppLocale = values().firstOrNull { it.code == text } ?: ENGLISH
    }
}
