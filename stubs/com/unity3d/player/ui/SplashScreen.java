// Stand-in for the Unity engine's splash screen (outside code): the view that shows the splash
// bitmap.
package com.unity3d.player.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class SplashScreen {
    public final SplashView view;

    public SplashScreen(Context context, Bitmap bitmap) {
        this.view = new SplashView(context, bitmap);
    }

    public static class SplashView extends View {
        public final Bitmap bitmap;

        public SplashView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
        }
    }
}
