/*
 * Pairs a header bidding token with its InitLevel and the TimingEvent of its wait, and builds an
 * AdListener2 from an initializer bound to this object.
 */
package ads.model;

import app.gateway.HeaderBiddingToken;

import core.AdListener2;

public final class TokenResult {
    public final TimingEvent sessionTokenWait;
    public final HeaderBiddingToken token;
    public final InitLevel tokenType;
    public final AdListener2 lazyValue;

    public TokenResult(HeaderBiddingToken token, InitLevel tokenType, TimingEvent sessionTokenWait) {
        this.sessionTokenWait = sessionTokenWait;
        this.token = token;
        this.tokenType = tokenType;
        // The three fields are already assigned here, so the initializer receives a fully set
        // instance.
        TokenResultInitializer initializer = new TokenResultInitializer(this, 0);
        this.lazyValue = new AdListener2(initializer);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // lazyValue takes no part in equals or hashCode; the other three fields must be non-null.
        return (obj instanceof TokenResult) && this.token.equals(((TokenResult) obj).token) && this.tokenType == ((TokenResult) obj).tokenType && this.sessionTokenWait == ((TokenResult) obj).sessionTokenWait;
    }

    public final int hashCode() {
        // Hash is (token.hashCode() * 31 + tokenType.hashCode()) * 31 +
        // sessionTokenWait.hashCode().
        return this.sessionTokenWait.hashCode() + ((this.tokenType.hashCode() + (this.token.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "HeaderBiddingTokenResult(token=" + this.token + ", tokenType=" + this.tokenType + ", sessionTokenWait=" + this.sessionTokenWait + ")";
    }
}
