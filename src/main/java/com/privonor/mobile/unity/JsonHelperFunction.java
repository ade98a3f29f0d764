/*
 * Packs thirty conversions behind one Function type, selected by an integer mode fixed at
 * construction, so a single class can be reused as the mapping step in Optional, stream or future
 * chains. Most modes cast the input to JSONObject and call a static parser on JsonHelper or
 * PrivonorStoreClientNativeAndroid. Others accept a String, Config, Error, LoginInfo,
 * ProductDetails, Pair or OAuth2 authentication. A mode paired with the wrong input type fails
 * with ClassCastException at the cast, not at construction.
 */
package com.privonor.mobile.unity;

import android.util.Pair;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.LoginInfo;
import com.privonor.android.mobile.ProductDetails;
import com.privonor.mobile.unity.PrivonorStoreClientNativeAndroid.JsonHelper;

import java.util.Optional;
import java.util.function.Function;

import org.json.JSONObject;

public final class JsonHelperFunction implements Function {
    /**
     * Any value outside 0 to 28, including negatives, selects the default branch, which casts the
     * input to JSONObject and passes it to parseJsonResult.
     */
    public final int mode;

    public JsonHelperFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            default: {
                return PrivonorStoreClientNativeAndroid.parseJsonResult((JSONObject) o);
            }
            case 28: {
                return PrivonorStoreClientNativeAndroid.readJsonResult((JSONObject) o);
            }
            case 27: {
                return PrivonorStoreClientNativeAndroid.wrapJsonResult((JSONObject) o);
            }
            case 26: {
                return PrivonorStoreClientNativeAndroid.convertJsonResult((JSONObject) o);
            }
            case 25: {
                // Mode 25 needs no helper: it turns the JSONObject into text with its own
                // toString.
                return ((JSONObject) o).toString();
            }
            case 24: {
                return PrivonorStoreClientNativeAndroid.mapJsonResult((JSONObject) o);
            }
            case 23: {
                return PrivonorStoreClientNativeAndroid.processJsonResult((JSONObject) o);
            }
            case 22: {
                return PrivonorStoreClientNativeAndroid.stringToResult((String) o);
            }
            case 21: {
                return PrivonorStoreClientNativeAndroid.configToResult((Config) o);
            }
            case 20: {
                // Mode 20 only wraps the Pair. Optional.of throws NullPointerException on a null
                // input, so this mode cannot carry an absent pair.
                return Optional.of((Pair) o);
            }
            case 19: {
                // Modes 14, 17 and 19 all take the library Error but send it to different helpers
                // (errorToFailure, errorToResult and errorToResponse), so the mode alone decides
                // which helper sees it. Likewise modes 15 and 18 split LoginInfo between
                // loginInfoToResult and loginInfoToResponse.
                return PrivonorStoreClientNativeAndroid.errorToResponse((com.privonor.android.mobile.Error) o);
            }
            case 18: {
                return PrivonorStoreClientNativeAndroid.loginInfoToResponse((LoginInfo) o);
            }
            case 17: {
                return PrivonorStoreClientNativeAndroid.errorToResult((com.privonor.android.mobile.Error) o);
            }
            case 16: {
                return PrivonorStoreClientNativeAndroid.handleJsonResult((JSONObject) o);
            }
            case 15: {
                return PrivonorStoreClientNativeAndroid.loginInfoToResult((LoginInfo) o);
            }
            case 14: {
                return PrivonorStoreClientNativeAndroid.errorToFailure((com.privonor.android.mobile.Error) o);
            }
            case 13: {
                // Mode 13 turns a String into a NativeValidateResult. JsonParserFunction mode 2
                // accepts that type, so the two can be chained.
                return JsonHelper.NativeValidateResult.fromString((String) o);
            }
            case 12: {
                // Mode 12 is the only one here that takes an authentication variant; the other
                // variants are handled by JsonParserFunction.
                return JsonHelper.convertOAuth2Authentication((Config.Integration.Privonor.Authentication.ForOAuth2) o);
            }
            case 11: {
                return JsonHelper.translateObject((JSONObject) o);
            }
            case 10: {
                return JsonHelper.unpackObject((JSONObject) o);
            }
            case 9: {
                return JsonHelper.wrapObject((JSONObject) o);
            }
            case 8: {
                return JsonHelper.mapObject((JSONObject) o);
            }
            case 7: {
                return JsonHelper.convertProductDetails((ProductDetails) o);
            }
            case 6: {
                return JsonHelper.convertObject((JSONObject) o);
            }
            case 5: {
                return JsonHelper.buildFromObject((JSONObject) o);
            }
            case 4: {
                return JsonHelper.loadObject((JSONObject) o);
            }
            case 3: {
                return JsonHelper.extractObject((JSONObject) o);
            }
            case 2: {
                return JsonHelper.decodeObject((JSONObject) o);
            }
            case 1: {
                return JsonHelper.readObject((JSONObject) o);
            }
            case 0: {
                return JsonHelper.parseObject((JSONObject) o);
            }
        }
    }
}
