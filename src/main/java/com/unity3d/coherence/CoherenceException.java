/*
 * Checked exception that carries only a message string.
 */
package com.unity3d.coherence;

public final class CoherenceException extends Exception {
    public CoherenceException(String msg) {
        super(msg);
    }
}
