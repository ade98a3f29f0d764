// Stand-in for the Facebook SDK's file download task (outside code, not served): its callback type, whose one method
// (a) receives the downloaded file.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void a(File file);
    }
}
