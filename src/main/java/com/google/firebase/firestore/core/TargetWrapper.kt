/*
 * Wraps a g0_2 target so that equality, hashing and toString follow only that target, and wrappers
 * around equal targets compare equal and hash alike.
 */
package com.google.firebase.firestore.core

import util.FileUtils

class TargetWrapper(val target :g0_2):FileUtils(){

    override fun `equals`(other: Any?): Boolean {
      return when {
          this === other -> true
           other !is TargetWrapper -> false
          target != other.target -> false
          else ->true
      }
    }

    override fun `hashCode`(): Int {
        return target.hashCode()
    }

    override fun `toString`(): String {
        return "TargetWrapper(target=$target)"
    }
}
