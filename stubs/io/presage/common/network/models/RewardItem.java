// Stand-in for io.presage.common.network.models.RewardItem, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage.common.network.models;

public class RewardItem {
}
