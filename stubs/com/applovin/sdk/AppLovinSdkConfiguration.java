// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration, a type of an outside ad SDK (not served); the project
// calls none of its members.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
