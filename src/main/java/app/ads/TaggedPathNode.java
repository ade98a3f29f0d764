package app.ads;

public final class TaggedPathNode extends NamedPathNode {

    public final String tag;

    public TaggedPathNode(String str, String str2, String str3) {
        super(str, str2);
        this.tag = str3;
    }

    @Override // app.ads.NamedPathNode
    public final String build() {
        return format(this.tag);
    }

    @Override // app.ads.NamedPathNode
    public final NamedPathNode withName(String str) {
        TaggedPathNode taggedPathNode = new TaggedPathNode(this.scope, str, this.tag);
        taggedPathNode.options = this.options;
        taggedPathNode.metadata = this.metadata;
        return taggedPathNode;
    }
}
