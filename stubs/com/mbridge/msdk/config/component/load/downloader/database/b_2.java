// Stand-in for an obfuscated class of Mintegral's downloader (outside ad SDK): a downloaded file's record.
package com.mbridge.msdk.config.component.load.downloader.database;

public class b_2 {
}
