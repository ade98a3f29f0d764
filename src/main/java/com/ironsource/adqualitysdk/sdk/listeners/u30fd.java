/*
 * Function interface: d takes a raw ArrayList of arguments and returns Object.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import java.util.ArrayList;

public interface u30fd
{
    Object d(ArrayList args);
}
