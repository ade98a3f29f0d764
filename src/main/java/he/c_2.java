package he;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

/**
 * The name under which the ads SDK's Java suspend functions of app.ads.support and app.billing
 * take their base continuation; the behaviour is {@link Continuation2}'s.
 */
public abstract class c_2 extends Continuation2 {
    public c_2(Continuation completion) {
        super(completion);
    }
}
