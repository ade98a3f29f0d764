package app.ads;

/**
 * A report path whose third part names the network it reports on; a subclass gives the same path for another name.
 */
public abstract class NamedPathNode extends ReportSignature {
    public final String scope;
    public Object options;
    public Object metadata;

    public NamedPathNode(String scope, String name) {
        // The second and fourth parts of the signature are left empty; only the scope and the
        // network name fill it.
        super(scope, "", name, "");
        this.scope = scope;
    }

    public abstract String build();

    public abstract NamedPathNode withName(String name);

    public final String format(String value) {
        // Formatting is left to the signature's own describeWith.
        return describeWith(value);
    }
}
