/*
 * One class implements eight callback interfaces so that a single kind-tagged instance can be
 * handed to whichever of those callbacks a caller needs. Only fromBundle, testList and testValue
 * read kind; the other overrides forward to fixed targets regardless of it. The kind codes are
 * sparse: each switch recognises a few values and sends every other code to its default branch, so
 * a code meant for one method still yields a result from another. Two static helpers build a
 * message by appending an object to a prefix and throw it.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import yads.Event;
import yads.PredicateTester;
import yads.Releasable;
import yads.Item;
import yads.EventListener2;
import yads.SavedState;
import yads.Reader;
import yads.Mapper3;
import yads.Mapper2;
import yads.SignCheck;
import yads.EventDispatcher;
import yads.Describer;
import yads.Mapper;
import yads.ErrorLogger;
import yads.BundleFactory2;
import yads.MinCheck;
import yads.Check2;
import yads.Check3;
import yads.Check4;
import yads.Converter;
import yads.BundleFactory;
import yads.BundleFactory3;
import yads.ExactCheck;
import yads.Request;
import yads.Descriptor;
import yads.Result;
import yads.LimitCheck;
import yads.BoundCheck;

public final class MultiDispatcher implements PredicateTester, yads.Reader, yads.Describer, Mapper3, Releasable, yads.EventListener2, yads.ErrorLogger, yads.Mapper2 {
    /**
     * The only state; it is final, so each instance keeps the same behaviour for its lifetime.
     */
    public final int kind;

    @Override // yads.Describer
    public String describeCompact(yads.Descriptor descriptor) {
        // Ignores kind and forwards the descriptor to Describer.b.
        return yads.Describer.b(descriptor);
    }

    public MultiDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Concatenates the prefix and the object's string form, so "bad id: " and 7 give "bad id: 7",
     * then throws IllegalStateException; it never returns normally.
     */
    public static void throwIllegalState(Object obj, String str) {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Throws SSLPeerUnverifiedException with the same prefix-plus-object message although the
     * method declares no checked exception; catching it here and passing it to sneakyThrow lets
     * the checked exception reach callers unchanged.
     */
    public static void throwPeerUnverified(Object obj, String str) {
        try {
            throw new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString());
        } catch (SSLPeerUnverifiedException e) {
            // sneakyThrow never returns, so the outer throw never runs; its return type only lets
            // this be written as a throw statement.
            throw sneakyThrow(e);
        }
    }

    @Override // yads.ErrorLogger
    public void onError(Exception exc) {
        yads.ErrorLogger.a(exc);
    }

    @Override // yads.Mapper2
    public Object apply(Object obj) {
        // Each call wraps the argument in a new EventDispatcher; an argument that is not an Item
        // throws ClassCastException.
        return new EventDispatcher((Item) obj);
    }

    @Override // yads.Reader
    public yads.SavedState fromBundle(Bundle bundle) {
        // Any kind besides 5 and 15, including the codes used for predicates, falls to
        // BundleFactory3.
        switch (this.kind) {
            case 5:
                return BundleFactory.a(bundle);
            case 15:
                return BundleFactory2.b(bundle);
            default:
                return BundleFactory3.b(bundle);
        }
    }

    @Override // yads.Mapper3
    public yads.Mapper convert(yads.Request request) {
        return Converter.a(request);
    }

    @Override // yads.EventListener2
    public void accept(Object obj, yads.Result result) {
        EventDispatcher.a((Event) obj, result);
    }

    @Override // yads.PredicateTester
    public boolean testList(List list) {
        // Kinds 11 and 25 have their own list checks; every other code uses ExactCheck.a.
        switch (this.kind) {
            case 11:
                return BoundCheck.a(list);
            case 25:
                return Check4.a(list);
            default:
                return ExactCheck.a(list);
        }
    }

    @Override // yads.PredicateTester
    public boolean testValue(Object obj) {
        // The argument is cast per kind to Double or Long and unboxed, so a wrong boxed type gives
        // ClassCastException and null gives NullPointerException; kind 9 is the one case that
        // passes the Long still boxed.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 share SignCheck, the cast choosing the double or long overload.
                return SignCheck.a(((Double) obj).doubleValue());
            case 1:
                return SignCheck.a(((Long) obj).longValue());
            case 7:
                return LimitCheck.a(((Double) obj).doubleValue());
            case 8:
                return LimitCheck.a(((Long) obj).longValue());
            case 9:
                return LimitCheck.b((Long) obj);
            case 10:
                return BoundCheck.b(((Long) obj).longValue());
            case 12:
                return BoundCheck.a(((Double) obj).doubleValue());
            case 13:
                return BoundCheck.a(((Long) obj).longValue());
            case 16:
                return MinCheck.a(((Long) obj).longValue());
            case 17:
                return MinCheck.b(((Long) obj).longValue());
            case 18:
                return Check2.a(((Double) obj).doubleValue());
            case 20:
                return Check3.a(((Long) obj).longValue());
            case 21:
                return Check3.b(((Long) obj).longValue());
            case 22:
                return Check4.a(((Double) obj).doubleValue());
            case 23:
                return Check4.a(((Long) obj).longValue());
            case 24:
                return Check4.b(((Long) obj).longValue());
            // Every code not listed, including 5, 11, 15 and 25 used by the other switches, lands
            // here and must be given a Long.
            default:
                return ExactCheck.c(((Long) obj).longValue());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
