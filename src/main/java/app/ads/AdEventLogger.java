package app.ads;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;
import util.MessageCatalog;

public final class AdEventLogger {
    public static final String NO_CREATIVE_ID = StringFog.decrypt(
            "",
            "");

    public String adUnitId;
    public String adSlot;
    public String placement;
    public String creativeId;
    public String lineItemId;
    public String campaignId;
    public String networkName;

    public AdEventState eventState;
    public AdLogLevel errorLevel;

    public boolean isEnabled;

    public long lastClickTime;
    public long lastErrorTime;
    public long lastShownTime;
    public long lastLoadedTime;

    public final String describeLevel(AdLogLevel value) {
        if (value != null) {
            switch (value.ordinal()) {
                case 1:
                    return String.format(
                            StringFog.decrypt(
                                    "",
                                    ""),
                            adSlot, creativeId, networkName);
                case 2:
                    return String.format(
                            StringFog.decrypt(
                                    "",
                                    ""),
                            adSlot, creativeId);
                case 3:
                    return StringFog.decrypt(
                            "",
                            "");
                case 4:
                    return StringFog.decrypt(
                            "",
                            "");
                case 5:
                    return StringFog.decrypt(
                            "",
                            "");
                case 6:
                    return StringFog.decrypt(
                            "",
                            "");
                case 7:
                    return StringFog.decrypt(
                            "",
                            "");
                default:
                    break;
            }
        }
        return null;
    }

    public final void logStateChange(AdEventState value) {
        eventState = value;
        AdEventState failed = AdEventState.FAILED;
        if (value != failed) {
            errorLevel = AdLogLevel.NONE;
        }
        // Ordinals 1 to 3 record a timestamp; ordinals 3 to 5 also write a log entry
        int ordinal = value.ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4 && ordinal != 5) {
                        return;
                    }
                } else {
                    lastShownTime = System.currentTimeMillis();
                }
                if (!adSlot.equals(StringFog.decrypt("", ""))) {
                    StringBuilder builder = new StringBuilder();
                    String text = ArgUtils.finishWithDecoded(new StringBuilder()
                            .append(StringFog.decrypt("", "")).append(adSlot),
                            "", "");
                    builder.append(MessageCatalog.newBuilder(placement != null
                            ? androidx.privacysandbox.ads.adservices.java.internal.a_2.t(MessageCatalog.newBuilder(text), placement, " ") : text)
                            .append(StringFog.decrypt("", "")).toString()
                            .concat("\n"));
                    String slot = adSlot;
                    String linePart = null;
                    String creative;
                    String creativePart;
                    if (slot != null && (creative = creativeId) != null) {
                        creativePart = ArgUtils.buildWithDecoded("", "",
                                creative.equals(NO_CREATIVE_ID) && eventState != AdEventState.LOADED
                                ? StringFog.decrypt("", "") : creative,
                                new StringBuilder().append(adSlot));
                    } else {
                        creativePart = null;
                    }
                    if (creativePart != null) {
                        builder.append(creativePart.concat("\n"));
                    }
                    if (lineItemId != null && campaignId != null) {
                        StringBuilder lineBuilder = new StringBuilder();
                        lineBuilder.append(StringFog.decrypt("",
                                ""));
                        MessageCatalog.appendWithDecoded(lineItemId, "", "", lineBuilder);
                        linePart = lineBuilder.append(campaignId).toString();
                    }
                    if (linePart != null) {
                        builder.append(linePart.concat("\n"));
                    }
                    StringBuilder stateBuilder = new StringBuilder()
                            .append(StringFog.decrypt("", ""));
                    AdEventState state = eventState;
                    builder.append(stateBuilder.append(state == failed ? StringFog.decrypt("", "")
                            : state.name()).append("\n").toString());
                    AdEventState current = eventState;
                    if (current != AdEventState.SHOWN && current != AdEventState.LOADED) {
                        String errorPart = describeLevel(errorLevel);
                        if (errorPart != null) {
                            builder.append(StringFog.decrypt("", "") + errorPart);
                        }
                        String message = builder.toString();
                        String tag = StringFog.decrypt("", "");
                        if (AdQualityLogger.isLoggingDisabled()) {
                            Log.w(AdQualityLogger.buildTag(tag), message);
                            return;
                        }
                        if (AdQualityLogger.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                            Log.w(AdQualityLogger.buildTag(tag), message);
                            return;
                        }
                    } else {
                        String prefix = StringFog.decrypt("", "");
                        AdQualityLogger.logInfo(prefix, prefix, builder.toString(), true);
                    }
                }
                return;
            }
            lastErrorTime = System.currentTimeMillis();
            return;
        }
        lastClickTime = System.currentTimeMillis();
    }
}
