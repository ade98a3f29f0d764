package app.gateway;

/**
 * Wraps one HeaderBiddingTokenBuilder in a public final field set at construction.
 */
public final class HeaderBiddingTokenHolder {
  public final HeaderBiddingTokenBuilder builder;

  public HeaderBiddingTokenHolder(HeaderBiddingTokenBuilder builder) {
    this.builder = builder;
  }
}
