/*
 * Function interface: a takes an argument list and ci options, and returns Object.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import com.ironsource.ci;

import java.util.ArrayList;

public interface u3ef {
    Object a(ArrayList args, ci options);
}
