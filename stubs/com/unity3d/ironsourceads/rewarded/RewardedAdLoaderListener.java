// Stand-in for the ironSource ads SDK's rewarded-ad load listener (outside code): the type only.
package com.unity3d.ironsourceads.rewarded;

public interface RewardedAdLoaderListener {
}
