package app.gateway;

public final class TokenHolder {
    public final AllowedPiiView delegate;

    public TokenHolder(AllowedPiiView allowed_pii) {
        this.delegate = allowed_pii;
    }
}
