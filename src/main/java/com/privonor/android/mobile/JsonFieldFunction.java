/*
 * Binds a parsed JSONObject so each incoming key or provider can be mapped to a value read from
 * it, with the mode choosing the reader. Modes 0 to 3 pass the JSON first. Mode 4 and above pass
 * the incoming String first, matching those helpers' parameter order.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import org.json.JSONObject;

public final class JsonFieldFunction implements Function {
    public final int mode;
    public final JSONObject json;

    public JsonFieldFunction(JSONObject jSONObject, int i) {
        this.mode = i;
        this.json = jSONObject;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return DecodedJWT.parseProvider(this.json, (NonEmptyString) obj);
            case 1:
                return DecodedJWT.buildSocial(this.json, (LoginUtils.SocialProvider) obj);
            case 2:
                return DecodedPurchaseToken.wrapParsedJson(this.json, (NonEmptyString) obj);
            case 3:
                return DiscountDisplayInfo.parseFormattedPrice(this.json, (Integer) obj);
            case 4:
                return PrivonorEvent.optNonEmptyString((String) obj, this.json);
            default:
                return PrivonorEvent.optRefundNonEmptyString((String) obj, this.json);
        }
    }
}
