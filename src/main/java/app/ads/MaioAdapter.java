package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends NativeCallRouter {
  public static final String MAIO_ADS_KEY = StringFog.decrypt("", "");
  public static final String INSTANCE_KEY = StringFog.decrypt("", "");
  public static final String LISTENER_KEY = StringFog.decrypt("", "");
  public static final String LISTENER_CLASS_KEY = StringFog.decrypt("", "");
  public static final String LISTENER_IFACE_KEY = StringFog.decrypt("", "");
  public static final String FULLSCREEN_KEY = StringFog.decrypt("", "");
  public static final String FULLSCREEN_ACTIVITY_KEY = StringFog.decrypt("", "");
  public static final String HTML_KEY_A = StringFog.decrypt("", "");
  public static final String HTML_KEY_B = StringFog.decrypt("", "");

  @Override
  public final String computeName() {
    return MaioAds.getSdkVersion();
  }

  @Override
  public final HashMap createHandlerMap() {
    HashMap map = new HashMap();
    ListenerInterceptor rule = new ListenerInterceptor();
    map.put(LISTENER_KEY, rule);
    return map;
  }

  @Override
  public final Class findClass(String name) {
    // Hash codes of the decrypted class keys; a matching hash is confirmed with equals().
    switch (name.hashCode()) {
      case -1799290762:
        if (name.equals(MAIO_ADS_KEY)) {
          return MaioAds.class;
        }
        return null;
      case -1455130644:
        if (name.equals(FULLSCREEN_ACTIVITY_KEY)) {
          return AdFullscreenActivity.class;
        }
        return null;
      case -1303622385:
        if (name.equals(LISTENER_IFACE_KEY)) {
          return MaioAdsListenerInterface.class;
        }
        return null;
      case -1069735125:
        if (name.equals(INSTANCE_KEY)) {
          return MaioAdsInstance.class;
        }
        return null;
      case -278703286:
        if (name.equals(LISTENER_CLASS_KEY)) {
          return MaioAdsListener.class;
        }
        return null;
      case 357386522:
        if (name.equals(HTML_KEY_A)) {
          return HtmlBasedAdActivity.class;
        }
        return null;
      case 1819361677:
        if (name.equals(FULLSCREEN_KEY)) {
          return AdFullscreenActivity.class;
        }
        return null;
      case 1914325723:
        if (name.equals(HTML_KEY_B)) {
          return HtmlBasedAdActivity.class;
        }
        return null;
      default:
        return null;
    }
  }

  public MaioAdapter(String sdkName) {
    super(sdkName);
  }
}
