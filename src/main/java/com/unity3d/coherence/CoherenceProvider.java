package com.unity3d.coherence;

/** A source of the identity library's attributes. */
public interface CoherenceProvider {
}
