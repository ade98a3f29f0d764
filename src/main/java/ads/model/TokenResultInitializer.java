package ads.model;

import bytes.ByteUtils;

import kotlin.jvm.functions.Function0;

/**
 * Computes the lazy value of a header-bidding token result (kind 0): the token as the game is
 * handed it, the base64 text of the token message's bytes.
 */
public final class TokenResultInitializer implements Function0<Object> {
    public final TokenResult result;
    public final int kind;

    public TokenResultInitializer(TokenResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind is not read: every kind gives the base64 text of the token's bytes, and a null
        // token throws.
        return ByteUtils.encode(this.result.token.toByteString());
    }
}
