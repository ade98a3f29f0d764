package billing;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase of the billing library, read through reflection so that the SDK runs without the
 * library on its class path.
 */
public final class Purchase {
    public final Object wrapped;

    public Purchase(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object invokeMethod(Object target, String name) {
        try {
            // getMethod finds only public methods that take no arguments, inherited ones included.
            Method method = target.getClass().getMethod(name);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, a missing method included, becomes an unchecked exception
            // that names the method and the class.
            throw new IllegalStateException("Cannot call " + name + " on " + target.getClass().getName(), e);
        }
    }

    /**
     * The purchase as the store sent it.
     */
    public JSONObject getOriginalJson() {
        try {
            return new JSONObject((String) invokeMethod(this.wrapped, "getOriginalJson"));
        } catch (JSONException e) {
            throw new IllegalStateException("The purchase JSON does not parse", e);
        }
    }
}
