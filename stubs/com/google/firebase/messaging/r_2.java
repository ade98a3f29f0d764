// Stand-in for an obfuscated internal class of Firebase Messaging (no served version holds it under this name): a
// call (h) whose result completes a task; it has no result here.
package com.google.firebase.messaging;

public class r_2 {
    public Object h() throws Exception {
        return null;
    }
}
