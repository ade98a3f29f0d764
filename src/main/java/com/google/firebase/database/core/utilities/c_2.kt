package com.google.firebase.database.core.utilities

import com.google.firebase.database.core.Path
import com.ironsource.a3
import com.ironsource.mediationsdk.demandOnly.a_2
import java.util.AbstractMap
import java.util.ArrayList

class c_2(entries: ArrayList<Any?>) : com.google.firebase.database.core.utilities.ImmutableTree.TreeVisitor<Any?, Void?>, a_2 {
    val entries: ArrayList<Any?>

    init {
        this.entries = entries
    }

    // Returns the first stored element whose `a` equals the given name, or null.
    fun getFirst(name: String?): a3? {
        for (entry in entries) {
            // Stored elements that are not a3, such as the SimpleImmutableEntry pairs added by
            // onNodeValue, are skipped; returns null on an empty list or no
            // match.
            if (entry is a3 && entry.a == name) {
                return entry
            }
        }
        return null
    }

    override fun onNodeValue(path: Path?, value: Any?, accum: Void?): Void? {
        // Each visited node value is recorded as an immutable (path, value) pair, in visit order.
        entries.add(AbstractMap.SimpleImmutableEntry(path, value))
        return null
    }
}
