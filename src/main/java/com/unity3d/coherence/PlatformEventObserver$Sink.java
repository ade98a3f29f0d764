/*
 * Package-private interface with no methods, implemented by PlatformEventPoster.
 */
package com.unity3d.coherence;

interface PlatformEventObserver$Sink {}
