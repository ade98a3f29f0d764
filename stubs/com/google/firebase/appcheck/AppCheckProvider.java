// Stand-in for Firebase App Check's provider interface (firebase-appcheck is not served here):
// the two token calls that the project's debug provider answers.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task getToken();

    Task getLimitedUseToken();
}
