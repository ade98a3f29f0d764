/*
 * Holds the fully qualified class name of a Cronet provider, fixed in the constructor.
 */
package ads.recovery;

public final class CronetProviderConfig {
    public final String className;

    public CronetProviderConfig() {
        this.className = "org.chromium.net.impl.JavaCronetProvider";
    }
}
