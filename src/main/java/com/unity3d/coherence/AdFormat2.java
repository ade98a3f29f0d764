package com.unity3d.coherence;

/** Reflection policy checker held by {@link ReflectionGuard}. */
public final class AdFormat2 implements ReflectionPolicy$Checker {}
