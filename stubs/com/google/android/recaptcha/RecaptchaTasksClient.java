// Stand-in for the reCAPTCHA SDK's task client (not served here): runs an action and answers its token.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    /**
     * Unlike the SDK, this stub has no overload with a timeout.
     */
    Task<String> executeTask(RecaptchaAction action);
}
