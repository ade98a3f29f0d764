/*
 * Declares an empty private marker interface with no members.
 */
package com.unity3d.ads.adplayer

private interface `DeferredAdPlayer$Stage`
