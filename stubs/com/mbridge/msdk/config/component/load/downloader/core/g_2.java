// Stand-in for an obfuscated class of Mintegral's downloader (outside ad SDK): the hand-off of a downloaded file (a),
// which releases the waiting latch.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b_2;

import java.util.concurrent.CountDownLatch;

public class g_2 {
    public static void a(g_2 loader, CountDownLatch latch, b_2 downloadedFile) {
        latch.countDown();
    }
}
