package ads.data;

import appcontext.AdLoadHandler;

/**
 * Holds the app context provider that a service binding is made with. No caller reads a member of
 * it yet.
 */
public final class ServiceBinding {

    public final AdLoadHandler contextProvider;

    /**
     * Only keeps the provider; nothing is bound when this is made.
     */
    public ServiceBinding(AdLoadHandler contextProvider) {
        this.contextProvider = contextProvider;
    }
}
