package com.smaato.sdk.core.util;

/** Stand-in for the ad network SDK type com.smaato.sdk.core.util.StateMachine (outside code): only the members that the project calls. */
public class StateMachine {
}
