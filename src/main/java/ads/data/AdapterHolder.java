package ads.data;

import appcontext.AdLoadHandler;

/**
 * Holds the app context provider for the flow adapter that is built over it. No caller reads a
 * member of it yet.
 */
public final class AdapterHolder {

    public final AdLoadHandler contextProvider;

    public AdapterHolder(AdLoadHandler contextProvider) {
        this.contextProvider = contextProvider;
    }
}
