// Stand-in for com.qq.e.comm.constants.LoadAdParams, a type of an outside ad SDK (Tencent GDT) that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.comm.constants;

public class LoadAdParams {}
