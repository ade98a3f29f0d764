package com.unity3d.coherence;

/** Reflection policy checker held by {@link ReflectionGuard}. */
public final class ReflectionPolicyChecker implements ReflectionPolicy$Checker {}
