// Stand-in for the client of Google's data transport upload backend (shown by no file): its read timeout and the
// holder of its JSON encoder configuration.
package upload;

import app.ads.Cache;

public class UploadClient {
    public int readTimeout;
    public Cache cache;
}
