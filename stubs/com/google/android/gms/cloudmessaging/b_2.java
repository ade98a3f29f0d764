// Stand-in for an obfuscated class of Google Play services' cloud messaging (not served here): the messaging RPC,
// of which its callers send a bundle of data (c). The stand-in reaches no service: the task fails.
package com.google.android.gms.cloudmessaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class b_2 {
    public Task c(Bundle data) {
        return Tasks.forException(new IOException("no cloud messaging service"));
    }
}
