package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TextRequest extends RequestException {
    public final int type;

    public TextRequest(AdEventHandler adEventHandler, ScopeContext scopeContext, String token, String message, int type) {
        super(adEventHandler, scopeContext, buildMessage(token, message, type), null);
        this.type = type;
    }

    public static String buildMessage(String str, String str2, int i) {
        switch (i) {
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append(str2);
                ArgUtils.appendLabel("", "", str, sb);
                return ArgUtils.builderToString(sb, "", "");
            default:
                StringBuilder sb2 = new StringBuilder();
                ArgUtils.appendLabel("", "", str, sb2);
                return ArgUtils.appendAndBuild("", "", str2, sb2);
        }
    }

    @Override // app.ads.RequestException
    public final String describeKind() {
        switch (this.type) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
