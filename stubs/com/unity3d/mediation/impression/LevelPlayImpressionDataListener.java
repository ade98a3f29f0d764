// Stand-in for com.unity3d.mediation.impression.LevelPlayImpressionDataListener, a listener type of an outside
// mediation SDK that the ad-quality SDK probes: the project calls none of its members.
package com.unity3d.mediation.impression;

public interface LevelPlayImpressionDataListener {
}
