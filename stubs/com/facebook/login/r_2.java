// Stand-in for com.facebook.login.r_2, an obfuscated class of the Facebook SDK (outside code, not served): the login
// fragment and its progress view (g).
package com.facebook.login;

import android.view.View;

public class r_2 {
    public View g;
}
