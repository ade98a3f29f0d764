/*
 * Package-private interface that declares no methods of its own.
 */
package com.unity3d.coherence;

interface ReflectionPolicy$Checker {}
