/*
 * Runnable that gives the splash screen's view a background made of the splash bitmap drawn over
 * solid black. The work happens in run, so the caller chooses which thread applies it.
 */
package com.unity3d.player.ui;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class SplashBackgroundSetter implements Runnable {
    public final SplashScreen splash;

    public SplashBackgroundSetter(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        // LayerDrawable draws its layers in array order, so the black layer shows wherever the
        // bitmap does not cover the view.
        this.splash.view.setBackground(new LayerDrawable(new Drawable[]{new ColorDrawable(Color.BLACK), new BitmapDrawable(this.splash.view.getResources(), this.splash.view.bitmap)}));
    }
}
