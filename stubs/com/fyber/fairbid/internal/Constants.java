package com.fyber.fairbid.internal;

/** Stand-in for the ad network SDK type com.fyber.fairbid.internal.Constants (outside code): only the members that the project calls. */
public class Constants {
}
