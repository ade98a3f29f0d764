// Stand-in for Firebase Messaging's encoded message (shown by no file): the message that the messaging encoder writes.
package messages;

public class EncodedMessage {
}
