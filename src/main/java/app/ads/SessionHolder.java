package app.ads;

import com.ironsource.o2_2;

/**
 * The reflection tools that the SDK's scripts share (the pair that TypedHolder's default type holds): the reader of
 * ad-network objects (o2_2 of kind 24; its callers name it inspector, session or helper) and the field search
 * (RequestBuilder as FieldFinder; named fieldFinder or resolver).
 */
public final class SessionHolder {
    public static SessionHolder instance;

    public final Object inspector;
    public final Object session;
    public final Object helper;
    public final Object fieldFinder;
    public final Object resolver;

    /**
     * session and helper are the same object as inspector, and resolver is fieldFinder, so state
     * set through one name shows through its aliases.
     */
    public SessionHolder() {
        this.inspector = new o2_2(24);
        this.session = this.inspector;
        this.helper = this.inspector;
        this.fieldFinder = new RequestBuilder();
        this.resolver = this.fieldFinder;
    }

    /**
     * Synchronized so that concurrent first calls through this method build just one instance.
     */
    public static synchronized SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
        }
        return instance;
    }
}
