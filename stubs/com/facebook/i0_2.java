// Stand-in for com.facebook.i0_2, an obfuscated class of the Facebook SDK (outside code, not served): the
// response of a request, with its error (d, null on success).
package com.facebook;

public class i0_2 {
    public final RequestError d;

    public i0_2(RequestError error) {
        this.d = error;
    }

    /** A request's error: c gives its message. */
    public static class RequestError {
        private final String message;

        public RequestError(String message) {
            this.message = message;
        }

        public String c() {
            return message;
        }
    }
}
