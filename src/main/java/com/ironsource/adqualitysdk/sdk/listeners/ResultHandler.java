package com.ironsource.adqualitysdk.sdk.listeners;

import com.ironsource.ci;

import java.util.ArrayList;

/**
 * Takes script arguments plus the result context and returns an untyped result.
 */
public interface ResultHandler {
    /**
     * args is a raw list, so the handler must check the type of each element.
     */
    Object process(ArrayList args, ci context);
}
