// Stand-in for com.facebook.gamingservices.n_2, an obfuscated class of the Facebook SDK (outside code, not
// served): a gaming-services dialog, with the callback (f) that its result goes to.
package com.facebook.gamingservices;

import com.facebook.FacebookCallback;

public class n_2 {
    public FacebookCallback f;
}
