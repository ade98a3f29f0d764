// Stand-in for the shared content of the Facebook SDK's sharing module (outside code, filed under share by its
// caller): only the type.
package share;

public class ShareParams {
}
