package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import a4.ConfigHolder;

public final class BannerConfig extends ConfigHolder {
  public static final String KEY_D = StringFog.decrypt("", "");
  public static final String KEY_E = StringFog.decrypt("", "");
  public static final String KEY_F = StringFog.decrypt("", "");

  public BannerConfig(int mode, boolean flag) {
    super(mode, flag);
  }
}
