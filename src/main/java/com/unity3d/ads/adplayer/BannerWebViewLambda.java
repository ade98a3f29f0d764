/*
 * Two coroutine bodies that place an ad player's WebView inside a BannerView. Case 0 sizes the
 * WebView to the banner, and case 1 adds it as a child of the banner. The constructor used sets
 * the case, since the two constructors differ only in argument order. create calls the matching
 * constructor again, so fresh copies keep their case.
 */
package com.unity3d.ads.adplayer;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.services.banners.BannerView;

import coroutines.BaseSuspendLambda;
import lang.ResultUtils;
import lang.UnitResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BannerWebViewLambda extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final AdPlayerHost adPlayer;
    public final BannerView bannerView;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                // Argument order chooses the constructor, and with it the case; swapping these two
                // arguments would run the other body.
                return new BannerWebViewLambda(this.adPlayer, this.bannerView, continuation);
            default:
                return new BannerWebViewLambda(this.bannerView, this.adPlayer, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (caseIndex) {
            case 0:
                return ((BannerWebViewLambda) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
            default:
                return ((BannerWebViewLambda) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // Rethrows a failure carried by the start value before the WebView is touched.
                ResultUtils.throwOnFailure(result);
                AdPlayerHost host = this.adPlayer;
                WebView webView = host.container.getWebView();
                Context context = host.context;
                // Banner size times display density gives pixels, truncated by the int cast.
                // Example: 320 by 50 at density 2.75 gives 880 by 137, since 137.5 is cut down.
                int width = (int) (this.bannerView.getSize().getWidth() *
                        context.getResources().getDisplayMetrics().density);
                int height = (int) (this.bannerView.getSize().getHeight() *
                        context.getResources().getDisplayMetrics().density);
                // Only the WebView's own layout params change; the banner itself is not resized
                // here.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
                webView.setLayoutParams(params);
                return UnitResult.INSTANCE;
            }

            default: {
                ResultUtils.throwOnFailure(result);
                WebView webViewSecond = this.adPlayer.container.getWebView();
                BannerView bv = this.bannerView;
                // addView throws IllegalStateException if the WebView already has a parent, so
                // this body must not run twice for the same view.
                bv.addView(webViewSecond);
                return UnitResult.INSTANCE;
            }
        }
    }

    // Constructor A: (adPlayer, bannerView, continuation)
    public BannerWebViewLambda(AdPlayerHost adPlayer, BannerView bannerView,
            Continuation completion) {
        super(2, completion);
        this.caseIndex = 0;
        this.adPlayer = adPlayer;
        this.bannerView = bannerView;
    }

    // Constructor B: (bannerView, adPlayer, continuation)
    public BannerWebViewLambda(BannerView bannerView, AdPlayerHost adPlayer,
            Continuation completion) {
        super(2, completion);
        this.caseIndex = 1;
        this.bannerView = bannerView;
        this.adPlayer = adPlayer;
    }
}
