package com.unity3d.services.monetization.placementcontent.core;

/**
 * A custom event of placement content; the ad-quality SDK looks this class up.
 */
public final class CustomEvent {
}
