package com.smaato.sdk.core.ad;

/** Stand-in for the ad network SDK type com.smaato.sdk.core.ad.AdInteractor (outside code): only the members that the project calls. */
public class AdInteractor {
}
