// Stand-in for com.mbridge.msdk.playercommon.exoplayer2.ParserException, a type of an outside ad SDK: a parse failure.
package com.mbridge.msdk.playercommon.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
