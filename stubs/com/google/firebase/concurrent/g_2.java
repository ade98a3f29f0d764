// Stand-in for an obfuscated internal class of Firebase's executors (the served firebase-common holds it
// under another name): the completer of a scheduled future; the project calls none of its members.
package com.google.firebase.concurrent;

public class g_2 {
}
