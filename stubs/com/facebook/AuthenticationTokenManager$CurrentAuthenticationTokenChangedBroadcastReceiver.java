// Stand-in for the social SDK's receiver of authentication-token changes (outside code; its binary name is used as
// the class name): it takes the broadcast and does nothing with it.
package com.facebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AuthenticationTokenManager$CurrentAuthenticationTokenChangedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
