// Stand-in for the Facebook SDK's shared content (outside code, filed under app.share by its caller): the type only.
package app.share;

public class SharedContent {
}
