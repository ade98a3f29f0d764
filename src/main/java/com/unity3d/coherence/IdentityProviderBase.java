/*
 * Abstract base that implements IdentityProvider and declares no members.
 */
package com.unity3d.coherence;

public abstract class IdentityProviderBase implements IdentityProvider {}
