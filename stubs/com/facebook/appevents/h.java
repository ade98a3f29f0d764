// Stand-in for an obfuscated internal class of the social SDK (outside code) into which the
// shrinker merged Kotlin's coroutine start helpers: starts a suspend function that is not a
// continuation frame of its own, with the receiver and the completion it is given.
package com.facebook.appevents;

import kotlin.jvm.functions.Function2;

public final class h {
    private h() {
    }

    public static Object l(Function2 function, Object receiver, Object completion) {
        return function.invoke(receiver, completion);
    }
}
