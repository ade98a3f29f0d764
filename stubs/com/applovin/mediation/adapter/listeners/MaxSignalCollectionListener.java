// Stand-in for AppLovin MAX's signal collection listener (outside ad SDK, not served); the project calls none of its
// members.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
