package com.ironsource.mediationsdk.testSuite;

/** Stand-in for the ad network SDK type com.ironsource.mediationsdk.testSuite.TestSuiteActivity (outside code): only the members that the project calls. */
public class TestSuiteActivity {
    public static Object g;
}
