package app.settings

import java.io.Serializable

/**
 * Later reassigning values leaves snapshot unchanged; null values gives null snapshot.
 */
class StringMapHolder(var values: Map<String, String>? = null) : Serializable {

	/**
	 * Copy of [values] taken at construction.
	 */
	val snapshot: MutableMap<String, String>? = values?.toMutableMap()
}
