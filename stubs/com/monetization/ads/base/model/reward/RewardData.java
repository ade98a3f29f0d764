// Stands in for the outside ad SDK's reward data of a rewarded ad; the project only names its class.
package com.monetization.ads.base.model.reward;

public class RewardData {
}
