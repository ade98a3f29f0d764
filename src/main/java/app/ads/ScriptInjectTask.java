package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ScriptInjectTask extends SdkTask {
    public final LoggerConfig owner;
    public final WebView webView;

    public ScriptInjectTask(LoggerConfig owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void execute() {
        LoggerConfig owner = this.owner;
        String replacedString = LoggerConfig.instance.type;
        // Fill the template's placeholders; on failure the partly filled template is still used
        try {
            final String placeholder = StringFog.decrypt("", "");
            final RemoteConfig requestData = BaseSingleton.getInstance();
            JSONObject json;
            synchronized (requestData) {
                json = (JSONObject) requestData.json;
            }
            replacedString = replacedString.replace(placeholder, json.optString(StringFog.decrypt("", ""), requestData.defaultName));
            replacedString = replacedString.replace(StringFog.decrypt("", ""), LoggerConfig.instance.label);
            if (owner.enabled) {
                replacedString = replacedString.replace(StringFog.decrypt("", ""), LoggerConfig.instance.value);
            } else {
                replacedString = replacedString.replace(StringFog.decrypt("", ""), "");
            }

            String configName = owner.name;
            replacedString = replacedString.replace(StringFog.decrypt("", ""), configName);

        }
        catch (Throwable e) {
            String errorMsg = StringFog.decrypt("", "") + e.getLocalizedMessage();
            AdQualityLogger.logError(LoggerConfig.TAG, errorMsg);
        }

        String encoded = ArgUtils.encodeBytes(replacedString.getBytes());
        ThreadUtils.runOnMain(new UrlLoadTask(this, encoded));
    }
}
