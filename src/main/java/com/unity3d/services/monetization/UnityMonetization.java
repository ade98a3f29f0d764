package com.unity3d.services.monetization;

/**
 * The monetization facade; the ad-quality SDK looks this class up.
 */
public final class UnityMonetization {
}
