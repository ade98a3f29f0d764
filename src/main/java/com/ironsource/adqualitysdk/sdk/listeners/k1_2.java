/*
 * Interface whose two methods, a and f, each take an Android View.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.view.View;

public interface k1_2 {
    void a(View view);
    void f(View view);
}
