package com.unity3d.ads.core.domain

import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens a url: the action (view when none is given), the url as its data,
 * the package that should handle it, and the extras by their value's type.
 */
class IntentCreationImpl : IntentCreation {
    override fun a(str: String?, str2: String?, str3: String?, map: Map<*, *>?): Intent {
        // str3 is the action. A null str leaves the intent without data, and Uri.parse does not
        // validate, so a malformed url still goes in as data.
        val intent = Intent(str3 ?: Intent.ACTION_VIEW)
        if (str != null) {
            intent.data = Uri.parse(str)
        }
        if (str2 != null) {
            // Restricts the intent to that package. If no app in it can handle the intent, nothing
            // resolves.
            intent.setPackage(str2)
        }
        // Keys go through toString, so the key 1 becomes "1". Two keys that print alike overwrite
        // each other, and the later one wins.
        map?.forEach { (key, value) ->
            val name = key.toString()
            // Only these five types keep their type. A Float, list or map goes in as its toString
            // text, so 1.5f becomes "1.5". A null value adds no extra at all.
            when (value) {
                is String -> intent.putExtra(name, value)
                is Int -> intent.putExtra(name, value)
                is Long -> intent.putExtra(name, value)
                is Boolean -> intent.putExtra(name, value)
                is Double -> intent.putExtra(name, value)
                null -> Unit
                else -> intent.putExtra(name, value.toString())
            }
        }
        return intent
    }
}
