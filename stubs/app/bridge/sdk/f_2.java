// Stand-in for an obfuscated class of the social SDK's on-device models (renamed, filed under app.bridge.sdk): a
// download task's handler, by its model (g), the downloaded file (f) and the step run after it (h).
package app.bridge.sdk;

import java.io.File;

public class f_2 {
    public b_2 g;
    public File f;
    public Runnable h;
}
