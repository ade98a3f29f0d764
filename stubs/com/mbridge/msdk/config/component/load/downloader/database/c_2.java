// Stand-in for an obfuscated class of Mintegral's downloader (outside ad SDK): its listener type (a_2), whose one
// method (a) receives a downloaded file.
package com.mbridge.msdk.config.component.load.downloader.database;

public class c_2 {
    public interface a_2 {
        void a(b_2 downloadedFile);
    }
}
