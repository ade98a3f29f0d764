// Stand-in for the batch of log requests that Google's data transport upload backend sends (shown by no file): the
// object that the JSON encoders write.
package transport;

public class BatchPayload {
}
