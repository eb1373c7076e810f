/*
 * Reads each element of a JSONArray as a string, in index order.
 */
package unnamed

import org.json.JSONArray

fun JSONArray.toStringList(): List<String> = (0 until length()).map { getString(it) }
