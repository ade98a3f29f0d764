package com.chartboost.sdk;

/** Stand-in for the ad network SDK type com.chartboost.sdk.ChartboostDelegate (outside code): only the members that the project calls. */
public class ChartboostDelegate {
}
