/*
 * A second mode-indexed Function. Modes 0 to 28 each cast the input to one type and call one
 * static JsonHelper method, and any other mode formats a library Error. Inputs include JSONObject
 * entries, a String for parse, Error values, OAuth2 client IDs, a Purchase, raw collections,
 * Config and five authentication variants. The same mode number means different things here and in
 * JsonHelperFunction, so a caller must know which class it is creating before picking a number.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.OAuth2ClientId;
import com.privonor.android.mobile.Purchase;
import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.JsonHelper;

import java.util.Collection;
import java.util.function.Function;

import org.json.JSONObject;

public final class JsonParserFunction implements Function {
    /**
     * Values outside 0 to 28 fall to the default branch, which expects an Error and calls
     * formatError.
     */
    public final int mode;

    public JsonParserFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return JsonHelper.formatError((com.privonor.android.mobile.Error) o);
            }
            case 28: {
                return JsonHelper.resolveEntry((JSONObject) o);
            }
            case 27: {
                return JsonHelper.translateEntry((JSONObject) o);
            }
            case 26: {
                return JsonHelper.describeError((com.privonor.android.mobile.Error) o);
            }
            case 25: {
                // Modes 21 and 25 both take an OAuth2ClientId and differ only in the helper they
                // call: convertClientId or formatClientId.
                return JsonHelper.formatClientId((OAuth2ClientId) o);
            }
            case 24: {
                return JsonHelper.wrapError((com.privonor.android.mobile.Error) o);
            }
            case 23: {
                return JsonHelper.convertError((com.privonor.android.mobile.Error) o);
            }
            case 22: {
                return JsonHelper.unpackEntry((JSONObject) o);
            }
            case 21: {
                return JsonHelper.convertClientId((OAuth2ClientId) o);
            }
            case 20: {
                // Modes 16 and 20 both take a raw Collection, sent to convertCollection and
                // convertCollectionItems respectively; elements are not type-checked here.
                return JsonHelper.convertCollectionItems((Collection) o);
            }
            case 19: {
                return JsonHelper.convertPurchase((Purchase) o);
            }
            case 18: {
                return JsonHelper.wrapEntry((JSONObject) o);
            }
            case 17: {
                return JsonHelper.mapEntry((JSONObject) o);
            }
            case 16: {
                return JsonHelper.convertCollection((Collection) o);
            }
            case 15: {
                return JsonHelper.convertConfig((Config) o);
            }
            // Modes 10 to 14 cover one authentication variant each: JWT, auto JWT, widget, social
            // with OAuth2, and social. The plain OAuth2 variant is handled by JsonHelperFunction
            // mode 12 instead.
            case 14: {
                return JsonHelper.convertSocialAuthentication((Config.Integration.Privonor.Authentication.ForSocial) o);
            }
            case 13: {
                return JsonHelper.convertSocialOAuth2Authentication((Config.Integration.Privonor.Authentication.ForSocialWithOAuth2) o);
            }
            case 12: {
                return JsonHelper.convertWidgetAuthentication((Config.Integration.Privonor.Authentication.ForWidget) o);
            }
            case 11: {
                return JsonHelper.convertAutoJwtAuthentication((Config.Integration.Privonor.Authentication.ForAutoJWT) o);
            }
            case 10: {
                return JsonHelper.convertJwtAuthentication((Config.Integration.Privonor.Authentication.ForJWT) o);
            }
            case 9: {
                return JsonHelper.convertEntry((JSONObject) o);
            }
            case 8: {
                // Mode 8 is the only one whose input is a String, which goes to JsonHelper.parse.
                return JsonHelper.parse((String) o);
            }
            case 7: {
                return JsonHelper.buildFromEntry((JSONObject) o);
            }
            case 6: {
                return JsonHelper.loadEntry((JSONObject) o);
            }
            case 5: {
                return JsonHelper.extractEntry((JSONObject) o);
            }
            case 4: {
                return JsonHelper.decodeEntry((JSONObject) o);
            }
            case 3: {
                return JsonHelper.readEntry((JSONObject) o);
            }
            case 2: {
                // Mode 2 expects an already built NativeValidateResult, not raw JSON or text.
                return JsonHelper.convertValidateResult((JsonHelper.NativeValidateResult) o);
            }
            case 1: {
                return JsonHelper.parseEntry((JSONObject) o);
            }
            case 0: {
                return JsonHelper.parseLoginWidgetArgs((JSONObject) o);
            }
        }
    }
}
