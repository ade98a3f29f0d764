package app.ads;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

/*
 * 按名称映射广告创意类型：0 未支持或未知，1 视频，2 展示，其余返回 null
 */
public final class CreativeTypeResolver implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci hookState) {
        String name = (String) args.get(0);
        int i = -1;
        switch (name.hashCode()) {
            case -2102692847:
                if (name.equals(StringFog.decrypt("", ""))) {
                    i = 2;
                }
                break;
            case -1357644918:
                if (name.equals(StringFog.decrypt("", ""))) {
                    i = 1;
                }
                break;
            case 235669401:
                if (name.equals(StringFog.decrypt("", ""))) {
                    i = 0;
                }
                break;
            default:
                break;
        }

        switch (i) {
            case 0:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
            case 1:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            case 2:
                return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
            default:
                return null;
        }
    }
}
