/*
 * Small text helpers for validation, HTML-to-Spanned conversion and number formatting, exposed to
 * Java as StringExtensionsKt.
 */
@file:JvmName("StringExtensionsKt")

package unnamed

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned

import java.util.regex.Pattern

fun String.isEmail(): Boolean {
    // The whole trimmed text must match, and blank text is rejected before the regex runs.
    return isNotBlank(this) && EMAIL_PATTERN.matcher(this.trim().trim()).matches()
}

/**
 * A local part of 1 to 256 characters, an @, a domain label starting with a letter or digit, then
 * at least one dot label. a@localhost fails because it has no dot.
 */
val EMAIL_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@" +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
        ")+"
)

/**
 * Whether the text reads as a phone number (digits with the usual separators and a leading +).
 */
fun isPhoneNumber(string: String): Boolean = android.util.Patterns.PHONE.matcher(string).matches()

fun isBlank(string: String?): Boolean {
    return !isNotBlank(string)
}

/**
 * False for null, empty and whitespace-only text. isBlank is its exact inverse, so null counts as
 * blank.
 */
fun isNotBlank(string: String?): Boolean {
    return if (string != null) {
        if (string.isEmpty()) false else !string.isBlank()
    } else {
        false
    }
}

fun joinWithSpace(a: String?, b: String?): String {
    // A null argument appears as the text null.
    return "$a $b"
}

fun String.toEditable(): Editable {
    return Editable.Factory.getInstance().newEditable(this)
}

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun String.trimDecimalZeros(): String {
    return if (this.endsWith(".00")) {
        // remove decimals only if only 2 zeros present after decimal
        val number = this.toDouble().toInt()
        number.toString()
    } else {
        this.toDouble().toString()
    }
}

fun String.toSpanned(): Spanned {
    return Html.fromHtml(this)
}

fun String.toSpannedCompat(): Spanned {
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * This text cut to at most [maxLength] characters.
 */
fun String.limitLength(maxLength: Int): String = if (length > maxLength) substring(0, maxLength) else this
