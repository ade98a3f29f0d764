/*
 * Sends each accepted value to one of four static handlers picked by kind, returning nothing.
 */
package com.privonor.mobile.unity;

import java.util.function.Consumer;

import org.json.JSONObject;

public final class SocialProviderConsumer implements Consumer {
    public final int kind;

    public SocialProviderConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both take a SocialProviderInfo and differ only in the handler they
                // call.
                PrivonorStoreClientNativeAndroid.JsonHelper.acceptSocialProviderKind0((PrivonorStoreClientNativeAndroid.JsonHelper.SocialProviderInfo) t);
                break;
            case 1:
                PrivonorStoreClientNativeAndroid.JsonHelper.acceptSocialProviderKind1((PrivonorStoreClientNativeAndroid.JsonHelper.SocialProviderInfo) t);
                break;
            case 2:
                // Void cannot be instantiated, so the value accepted here is always null and only
                // signals completion.
                PrivonorStoreClientNativeAndroid.acceptVoid((Void) t);
                break;
            default:
                // Any kind beyond 2 expects a JSONObject.
                PrivonorStoreClientNativeAndroid.acceptJsonObject((JSONObject) t);
        }
    }
}
