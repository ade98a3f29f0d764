// Stand-in for io.bidmachine.BidMachine, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.bidmachine;

public class BidMachine {
}
