/*
 * Command hook: a takes a context, command name, query list, ci options and scope, and returns
 * Object.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import com.ironsource.ci;

import java.util.ArrayList;

import app.ads.AdEventHandler;
import app.ads.ScopeContext;

public interface u672 {
    Object a(AdEventHandler ctx, String commandName, ArrayList queries, ci options, ScopeContext scopeContext);
}
