// Stand-in for com.chartboost.sdk.ChartboostDelegate, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.chartboost.sdk;

public class ChartboostDelegate {
}
