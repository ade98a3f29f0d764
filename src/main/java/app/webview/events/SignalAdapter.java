/*
 * Wraps a signal as a WebViewEvent made of a category, a name and a parameter array. Each
 * constructor fixes the category: the storage one records the storage type's name and a value, the
 * offerwall one takes the enum constant's name with no parameters, and the string one carries a
 * single argument. a() turns the stored category number back into its label.
 */
package app.webview.events;

import com.unity3d.ads.adplayer.model.WebViewEvent;
import com.unity3d.services.core.device.StorageType;
import offerwall.SearchResult;

public final class SignalAdapter implements WebViewEvent {
    // 0 = ADVIEWER, 1 = OFFERWALL, 2 = STORAGE
    public final int category;
    public final String name;
    public final Object[] parameters;

    public SignalAdapter(StorageType storageType, Object value) {
        this.category = 2;
        String eventName;
        switch (1) {
            case 1:
                eventName = "SET";
                break;
            case 2:
                eventName = "DELETE";
                break;
            case 3:
                eventName = "CLEAR";
                break;
            case 4:
                eventName = "WRITE";
                break;
            case 5:
                eventName = "READ";
                break;
            case 6:
                eventName = "INIT";
                break;
            default:
                throw null;
        }
        this.name = eventName;
        // Parameters hold the storage type's enum name, then the raw value, in that order.
        this.parameters = new Object[]{storageType.name(), value};
    }

    public SignalAdapter(SearchResult searchResult) {
        this.category = 1;
        this.name = searchResult.name();
        // An empty array rather than null, so getParameters returns a non-null array for this
        // category too.
        this.parameters = new Object[0];
    }

    public SignalAdapter(String eventName, String argument) {
        this.category = 0;
        this.name = eventName;
        this.parameters = new Object[]{argument};
    }

    @Override // com.unity3d.ads.adplayer.model.WebViewEvent
    public String a() {
        // Any category other than 0 or 1 maps to STORAGE.
        switch (this.category) {
            case 0:
                return "ADVIEWER";
            case 1:
                return "OFFERWALL";
            default:
                return "STORAGE";
        }
    }

    @Override // com.unity3d.ads.adplayer.model.WebViewEvent
    public String getName() {
        return this.name;
    }

    @Override // com.unity3d.ads.adplayer.model.WebViewEvent
    public Object[] getParameters() {
        // The same array is returned on every call, so a caller's change to it is seen by later
        // callers.
        return this.parameters;
    }
}
