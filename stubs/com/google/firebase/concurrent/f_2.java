// Stand-in for an obfuscated internal class of Firebase's executors (the served firebase-common holds it
// under another name): a scheduling executor that hands its work to a delegate executor (c).
package com.google.firebase.concurrent;

import java.util.concurrent.ExecutorService;

public class f_2 {
    public ExecutorService c;
}
