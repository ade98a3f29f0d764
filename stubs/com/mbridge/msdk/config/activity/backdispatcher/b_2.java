// Stand-in for com.mbridge.msdk.config.activity.backdispatcher.b_2, an obfuscated type of an outside ad SDK: only the members that the project calls.
package com.mbridge.msdk.config.activity.backdispatcher;

public interface b_2 {
    void execute();
}
