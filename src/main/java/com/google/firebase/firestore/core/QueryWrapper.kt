/*
 * Wraps a Query so that equality, hashing and toString depend only on that query, and two wrappers
 * around equal queries are interchangeable as map keys.
 */
package com.google.firebase.firestore.core

class QueryWrapper(val query: Query) : b0_2() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is QueryWrapper -> false
            query != other.query -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        return "QueryWrapper(query=$query)"
    }
}
