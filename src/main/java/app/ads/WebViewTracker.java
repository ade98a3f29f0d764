package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class WebViewTracker extends FieldSearchOptions {
    public final ArrayList pendingItems;
    public boolean enabled;
    public Class targetClass;
    public List itemList;
    public int retryCount;
    public int selectedIndex;

    public WebViewTracker(){
        super(13);

        this.requiredModifiers=0;
        this.excludedModifiers=0;
        this.deepSearch=false;
        this.searchDepth=0;
        this.targetClass = null;
        this.retryCount = 0;
        this.enabled = true;
        this.pendingItems = new ArrayList();
        this.itemList = null;
        this.selectedIndex = -1;
    }

    static {
        StringFog.decrypt("", "");
    }
}
