// Stand-in for a request of Google's data transport upload backend (shown by no file): where it goes, its API key and
// the batch it carries.
package upload;

import java.net.URL;

import transport.BatchPayload;

public class UploadRequest {
    public URL url;
    public String apiKey;
    public BatchPayload payload;
}
