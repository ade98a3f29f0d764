// Stand-in for com.qq.e.comm.adevent.ADListener, a type of an outside ad SDK (Tencent GDT) that the ad-quality SDK probes: only the members that the project calls.
package com.qq.e.comm.adevent;

public interface ADListener {}
