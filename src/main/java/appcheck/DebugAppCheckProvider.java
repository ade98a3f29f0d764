/*
 * App Check provider that resolves a debug secret once and builds every token request on top of
 * it. The secret comes from the injected provider when that provider has one. Otherwise a command
 * runs on the fetch executor and completes a TaskCompletionSource with it. Both token methods
 * chain onto that single init task on the lite executor. So neither proceeds until the secret is
 * available, and a failed init task fails them too, because onSuccessTask passes failures through.
 */
package appcheck;

import app.firebase.AppInfo;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.debug.InternalDebugSecretProvider;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executor;

import app.dispatch.CommandRunnable;
import app.dispatch.InitListener;
import app.dispatch.TokenMapper;

import app.tasks.ProxyRetentionCallback;

import app.util.StringUtils;

public final class DebugAppCheckProvider implements AppCheckProvider {
    public final AppInfo appInfo;
    public final Executor liteExecutor;
    public final Executor backgroundExecutor;
    public final d1_2 lock;
    public final Task initTask;

    public DebugAppCheckProvider(FirebaseApp app, Provider debugSecretProvider,
                                      Executor liteExecutor, Executor fetchExecutor, Executor backgroundExecutor) {
        Preconditions.checkNotNull(app);

        this.appInfo = new AppInfo(app);
        this.liteExecutor = liteExecutor;
        this.backgroundExecutor = backgroundExecutor;

        this.lock = new d1_2(2);

        String secret;
        // A null provider result skips the cast and leaves the secret null, which sends
        // construction down the fetch path.
        if (debugSecretProvider.get() != null) {
            secret = ((InternalDebugSecretProvider) debugSecretProvider.get()).getDebugSecret();
        } else {
            secret = null;
        }

        Task task;
        // Without a supplied secret, the secret is produced asynchronously. With one, the task is
        // already complete and listeners fire right away on their executor.
        if (secret == null) {
            TaskCompletionSource tcs = new TaskCompletionSource();
            fetchExecutor.execute(new CommandRunnable(26, app, tcs));
            task = tcs.getTask();
        } else {
            task = Tasks.forResult(secret);
        }
        this.initTask = task;
        // InitListener is notified only on success, and it runs on the lite executor.
        initTask.addOnSuccessListener(liteExecutor, new InitListener(this, 10));
    }


    public final String getConsoleUrl() {
        AppInfo info = this.appInfo;
        String projectId = info.projectId;
        String appId = info.appId;
        // A null or empty project id or app id gives null instead of a link with a blank segment.
        if (projectId != null && !projectId.isEmpty() && appId != null && !appId.isEmpty()) {
            return StringUtils.concat("https://console.firebase.google.com/project/", projectId,
                    "/appcheck/apps?selectedAppId=", appId);
        } else {
            return null;
        }
    }

    @Override
    public final Task getLimitedUseToken() {
        // Differs from getToken only in the true flag passed here, and the rest of the chain is
        // identical.
        ProxyRetentionCallback mapper = new ProxyRetentionCallback(2, this, true);
        Task task = this.initTask;
        Executor executor = this.liteExecutor;
        return task.onSuccessTask(executor, mapper)
                .onSuccessTask(executor, new TokenMapper(29));
    }

    @Override
    public final Task getToken() {
        ProxyRetentionCallback mapper = new ProxyRetentionCallback(2, this, false);
        Task task = this.initTask;
        Executor executor = this.liteExecutor;
        return task.onSuccessTask(executor, mapper)
                .onSuccessTask(executor, new TokenMapper(29));
    }
}
