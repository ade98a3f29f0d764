package app.gateway;

public final class TokenHolder {
    public final AllowedPiiView delegate;

    public TokenHolder(AllowedPiiView allowed_pii) {
        this.delegate = allowed_pii;
    }

    /** The DSL's property setters: each writes one flag of the message being built. */
    public void setIdfa(boolean value) {
        delegate.i();
        AllowedPii.setIdfa((AllowedPii) delegate.d, value);
    }

    public void setIdfv(boolean value) {
        delegate.i();
        AllowedPii.setIdfv((AllowedPii) delegate.d, value);
    }

    public void setAppsetId(boolean value) {
        delegate.i();
        AllowedPii.setAppsetId((AllowedPii) delegate.d, value);
    }
}
