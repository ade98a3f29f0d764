package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;
import java.util.List;

import model.BindingSpec;

public final class BridgeHandler extends ArgUtils implements u672 {
    public final androidx.webkit.internal.h factoryHolder;
    public final FieldSearchSpec bridgeState;
    public static final String commandOpen = StringFog.decrypt("", "");
    public static final String commandSetScope = StringFog.decrypt("", "");
    public static final String commandSetHost = StringFog.decrypt("", "");
    public static final String commandLoad = StringFog.decrypt("", "");
    public static final String commandBind = StringFog.decrypt("", "");
    public static final String commandRoute = StringFog.decrypt("", "");
    public static final String commandInit = StringFog.decrypt("", "");
    public static final String commandSetFlag = StringFog.decrypt("", "");
    public static final String commandSetPriority = StringFog.decrypt("", "");
    public static final String commandSetLimit = StringFog.decrypt("", "");
    public static final String commandSetMode = StringFog.decrypt("", "");
    public static final String commandSetAge = StringFog.decrypt("", "");
    public static final String commandSetTimeout = StringFog.decrypt("", "");
    public static final String commandSetRetry = StringFog.decrypt("", "");
    public static final String commandSetBatch = StringFog.decrypt("", "");
    public static final String commandSetSize = StringFog.decrypt("", "");
    public static final String commandSetPort = StringFog.decrypt("", "");
    public static final String commandSetTag = StringFog.decrypt("", "");

    public BridgeHandler(List webViewBridges, int minLevelCompat) {
        super(13);

        FieldSearchSpec serialized = new FieldSearchSpec();
        serialized.settings = new CallbackAdapter(21);
        serialized.items = webViewBridges;
        serialized.count = minLevelCompat;
        bridgeState = serialized;

        this.factoryHolder = new androidx.webkit.internal.h(14);
    }

    @Override
    public final Object a(AdEventHandler commandHandler, String cmd, ArrayList arguments, com.ironsource.ci context, ScopeContext callback) {

        try {
            // A true flag stores -1, a false flag stores Integer.MAX_VALUE
            if (cmd.equals(commandOpen)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.openValue = value;
                return this;
            }
            if (cmd.equals(commandSetAge)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.ageValue = value;
                return this;
            }
            if (cmd.equals(commandSetFlag)) {
                boolean enabled = (Boolean) argAt(arguments, 0, Boolean.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.ageValue = !enabled ? Integer.MAX_VALUE : -1;
                return this;
            }
            if (cmd.equals(commandSetLimit)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.limitValue = value;
                return this;
            }
            if (cmd.equals(commandSetPriority)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.priorityValue = value;
                return this;
            }
            if (cmd.equals(commandSetTimeout)) {
                boolean enabled = (Boolean) argAt(arguments, 0, Boolean.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.priorityValue = !enabled ? Integer.MAX_VALUE : -1;
                return this;
            }
            if (cmd.equals(commandSetRetry)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.retryValue = value;
                return this;
            }
            if (cmd.equals(commandSetBatch)) {
                boolean enabled = (Boolean) argAt(arguments, 0, Boolean.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.retryValue = !enabled ? Integer.MAX_VALUE : -1;
                return this;
            }
            if (cmd.equals(commandSetSize)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.sizeValue = value;
                return this;
            }
            if (cmd.equals(commandSetHost)) {
                boolean enabled = (Boolean) argAt(arguments, 0, Boolean.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.sizeValue = !enabled ? Integer.MAX_VALUE : -1;
                return this;
            }
            if (cmd.equals(commandSetScope)) {
                int value = (Integer) argAt(arguments, 0, Integer.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.scopeValue = value;
                return this;
            }
            if (cmd.equals(commandSetTag)) {
                boolean enabled = (Boolean) argAt(arguments, 0, Boolean.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.scopeValue = !enabled ? Integer.MAX_VALUE : -1;
                return this;
            }
            if (cmd.equals(commandSetPort)) {
                boolean enabled = (Boolean) argAt(arguments, 0, Boolean.class);
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.portEnabled = enabled;
                return this;
            }
            if (cmd.equals(commandInit)) {
                Class type = (Class) argAt(arguments, 0, Class.class);
                ((BindingSpec) this.factoryHolder.value).binding = new ClassBinding(type, 2);
                return this;
            }
            if (cmd.equals(commandLoad)) {
                Class type = (Class) argAt(arguments, 0, Class.class);
                ((BindingSpec) this.factoryHolder.value).binding = new ClassBinding(type, 0);
                return this;
            }
            if (cmd.equals(commandBind)) {
                Class type = (Class) argAt(arguments, 0, Class.class);
                ((BindingSpec) this.factoryHolder.value).binding = new ClassBinding(type, 1);
                return this;
            }
            if (cmd.equals(commandRoute)) {
                ExpressionNode route = (ExpressionNode) argAt(arguments, 0, ExpressionNode.class);
                ((BindingSpec) this.factoryHolder.value).expression = route;
                ((w4.SearchRequest) this.bridgeState.settings.productType).criteria.route = route;
                return this;
            }
            if (cmd.equals(commandSetMode)) {
                this.bridgeState.bindingSpec = (BindingSpec) this.factoryHolder.value;
                return this.bridgeState;
            }
            TextRequest builder = new TextRequest(commandHandler, callback, StringFog.decrypt("", ""), cmd, 0);
            builder.report(commandHandler.getActivityName());
            return null;

        } catch (Exception ex) {
            String tag = commandHandler.getActivityName();
            StringBuilder sb = new StringBuilder();
            appendDecrypted("", "", cmd, sb);
            SdkLogger.logError(tag, finishWithDecrypted(sb, "", ""), ex, null);
        }

        return null;
    }
}
