/*
 * Acts as one Callable that can run several unrelated jobs, chosen by an integer and fed by three
 * untyped arguments that each branch casts to the types it needs. The branches load a work spec
 * and its tags, submit wrapped work to an executor, start a Firestore transaction or its retry
 * loop, hash one JAR entry, or compute a display point. No state is shared between branches, and
 * each call reads only the fields set in the constructor.
 */
package androidx.work.impl;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;

import codehash.CodeHashGenerator;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.f0;
import com.google.firebase.firestore.core.j0_2;
import com.google.firebase.firestore.remote.b0_2;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import yads.jx4;

/** Runs one of several unrelated tasks, selected by {@link #kind}, on the three stored arguments. */
public final class d_2 implements Callable {
    /**
     * Values 0 to 4 pick a named branch; every other value, negative ones included, falls to the
     * display branch, so a mistyped kind fails with a ClassCastException rather than being
     * ignored.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public d_2(int task, Object first, Object second, Object third) {
        this.kind = task;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object call() throws Exception {
        switch (this.kind) {
            case 0:
                e_2 workContext = (e_2) first;
                ArrayList arrayList = (ArrayList) second;
                String str = (String) third;
                WorkDatabase workDatabase = workContext.e;
                // The tags go into the list the caller passed in rather than into a new one, so
                // the caller gets the tags through that list and the spec as the return value.
                arrayList.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(str));
                return workDatabase.workSpecDao().getWorkSpec(str);
            case 1:
                com.google.firebase.concurrent.f_2 executorHolder = (com.google.firebase.concurrent.f_2) first;
                Callable callable = (Callable) second;
                com.google.firebase.concurrent.g_2 completer = (com.google.firebase.concurrent.g_2) third;
                // The callable and completer are wrapped together before submission, and the
                // Future from submit is returned rather than the callable's own result.
                return executorHolder.c.submit(new androidx.activity.q_2(28, callable, completer));
            case 2:
                FirebaseFirestore firebaseFirestore = (FirebaseFirestore) first;
                Transaction.Function function = (Transaction.Function) second;
                com.google.firebase.firestore.core.Transaction transaction = (com.google.firebase.firestore.core.Transaction) third;
                return FirebaseFirestore.g(firebaseFirestore, function, transaction);
            case 3:
                FirestoreClient firestoreClient = (FirestoreClient) first;
                TransactionOptions transactionOptions = (TransactionOptions) second;
                Function function2 = (Function) third;
                f0 coreComponent = firestoreClient.i;
                AsyncQueue asyncQueue = firestoreClient.d;
                b0_2 remote = coreComponent.d;
                j0_2 transactionRunner = new j0_2();
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // Every runner field is filled in before the backoff is handed the runner below.
                transactionRunner.f = taskCompletionSource;
                transactionRunner.a = asyncQueue;
                transactionRunner.b = remote;
                transactionRunner.c = function2;
                transactionRunner.d = transactionOptions.getMaxAttempts();
                com.google.firebase.firestore.util.d_2 timerId = com.google.firebase.firestore.util.d_2.RETRY_TRANSACTION;
                com.google.firebase.firestore.util.m_2 backoff = new com.google.firebase.firestore.util.m_2(asyncQueue, timerId);
                transactionRunner.e = backoff;
                // d starts at the configured maximum and is lowered once before the first attempt
                // is scheduled, so a maximum of 5 leaves 4 when that attempt starts.
                transactionRunner.d--;
                backoff.a(new androidx.activity.k_2(transactionRunner, 25));
                // This is the task stored in the runner, so it completes through the runner's work
                // and not here.
                return taskCompletionSource.getTask();
            case 4:
                JarFile jarFile = (JarFile) first;
                JarEntry jarEntry = (JarEntry) second;
                String path = (String) third;
                // A new digest for each call keeps concurrent hashing calls from sharing state.
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                byte[] buffer = new byte[8192];
                InputStream inputStream = jarFile.getInputStream(jarEntry);
                HashMap map;
                // A missing stream is logged and turned into a null result instead of an
                // exception.
                if (inputStream == null) {
                    Log.w("ACTk",
                            "[CodeHashGenerator ERROR] JAR has null input stream for entry with path: "
                            .concat(path));
                    map = null;
                } else {
                    int read = 0;
                    // Reads until end of stream; the final -1 and any zero-length read never reach
                    // the digest.
                    while (read != -1) {
                        read = inputStream.read(buffer);
                        if (read > 0) {
                            digest.update(buffer, 0, read);
                        }
                    }
                    byte[] hashBytes = digest.digest();
                    // Two hex characters per digest byte, so a 20-byte SHA-1 gives 40 characters.
                    char[] hexChars = new char[hashBytes.length * 2];
                    for (int index = 0; index < hashBytes.length; index++) {
                        // Each digest byte is masked with 0x90 before hex encoding.
                        int masked = hashBytes[index] ^ 0x90;
                        int pos = index * 2;
                        char[] digits = CodeHashGenerator.hexDigits;
                        // The byte is sign-extended before the XOR, so & 0xff is needed: a byte of
                        // 0xA0 becomes 0xFFFFFF30, masks to 0x30, and picks hexDigits[3] then
                        // hexDigits[0].
                        hexChars[pos] = digits[(masked & 0xff) >>> 4];
                        hexChars[pos + 1] = digits[masked & 0xf];
                    }
                    String hash = new String(hexChars);
                    map = new HashMap<>();
                    // The result pairs the given path with its hash under the keys path and hash.
                    map.put("path", path);
                    map.put("hash", hash);
                    digest.reset();
                    inputStream.close();
                }
                return map;
            default:
                Display display = (Display) first;
                Point point = (Point) second;
                jx4 transform = (jx4) third;
                return jx4.a(display, point, transform);
        }
    }
}
