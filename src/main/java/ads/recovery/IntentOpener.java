package ads.recovery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.unity3d.ads.core.domain.IntentCreation;
import com.unity3d.ads.core.log.Logger;

import java.util.Map;

import kotlin.coroutines.Continuation;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;
import ads.model.AdObject;

/**
 * Opens an intent for an ad: builds it from the url, package, action and extras with the
 * IntentCreation it is given and starts it from the application context as a new task. The
 * answer is whether an activity took it.
 */
public final class IntentOpener {
    public final AdLoadHandler adLoadHandler;
    public final IntentCreation intentCreation;
    public final Logger logger;

    public IntentOpener(AdLoadHandler adLoadHandler, IntentCreation intentCreation, Logger logger) {
        this.adLoadHandler = adLoadHandler;
        this.intentCreation = intentCreation;
        this.logger = logger;
    }

    /**
     * With mustResolve set, an intent that no installed activity handles is not started. Before
     * the SDK has its application context nothing is opened.
     */
    public final Object open(AdObject adObject, String url, String packageName, String action, Map extras, boolean mustResolve, Continuation continuation) {
        // Every path returns a Boolean at once, so a Kotlin caller never suspends here.
        Context context = AdFormatHelper.getContext();
        if (context == null) {
            return Boolean.FALSE;
        }
        Intent intent = intentCreation.a(url, packageName, action, extras);
        // Without mustResolve, an intent that nothing handles still reaches startActivity and ends
        // in the catch below.
        if (mustResolve && intent.resolveActivity(context.getPackageManager()) == null) {
            return Boolean.FALSE;
        }
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it, Android throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return Boolean.TRUE;
        } catch (ActivityNotFoundException e) {
            logger.f("No activity opens " + url, e);
            return Boolean.FALSE;
        }
    }
}
