// Stand-in for com.ironsource.mediationsdk.testSuite.TestSuiteActivity, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.ironsource.mediationsdk.testSuite;

public class TestSuiteActivity {
    public static int g;
}
