package app.ads;

/**
 * A config request of the SDK (ConfigCallback's remote-config load): a report path of the request's name and type, which
 * the loader gives the current network's name where the config asks for it (NamedPathNode).
 */
public class Request extends NamedPathNode {
    public Request(String name, String type) {
        super(name, type);
    }

    @Override
    public String build() {
        return describe();
    }

    @Override
    public NamedPathNode withName(String name) {
        Request request = new Request(this.scope, name);
        request.options = this.options;
        request.metadata = this.metadata;
        return request;
    }
}
