package webview;

/** A message that a web page posts to the app: a string or an array buffer. */
public final class MessagePayload {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_ARRAY_BUFFER = 1;

    public final int type;
    public final String data;
    /**
     * Each constructor sets type and leaves the field of the other type null.
     */
    public final byte[] arrayBuffer;

    public MessagePayload(String data) {
        this.type = TYPE_STRING;
        this.data = data;
        this.arrayBuffer = null;
    }

    public MessagePayload(byte[] arrayBuffer) {
        this.type = TYPE_ARRAY_BUFFER;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
