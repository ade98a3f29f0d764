/*
 * Builds a frame holding one image button, and a click on the frame or the button finishes the
 * controller's activity. A configuration flag picks the icon: "white" and "black" select app
 * drawables. An empty value, "default", any other value, a null resource set or a failed lookup
 * falls back to the platform dialog image. Padding and size come from layoutSpec. A fade-in starts
 * when the configured duration is positive.
 */
package app.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.gg0;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.uj;

import ads.proxy.AdsConfig;

import services.AdServices;

public final class OverlayCloseButtonLayout extends FrameLayout implements View.OnClickListener {
  public final AdOverlayController controller;
  public final ImageButton closeButton;

  public OverlayCloseButtonLayout(Context context, gg0 layoutSpec, AdOverlayController controller) {
    super(context);
    this.controller = controller;
    // The frame listens too, so taps on the area around the button also close the overlay.
    setOnClickListener(this);
    ImageButton imageButton = new ImageButton(context);
    this.closeButton = imageButton;
    qj styleFlag = uj.M1;
    String closeButtonStyle = (String) AdsConfig.instance.flags.get(styleFlag);
    // An empty or "default" style skips the resource lookup entirely.
    if (!TextUtils.isEmpty(closeButtonStyle) 
        && !"default".equals(closeButtonStyle)) {
      Resources resources = AdServices.instance.environment.getResources();
      if (resources == null) {
        imageButton.setImageResource(android.R.drawable.btn_dialog);
      } else {
        // Stays null for any style other than "white" or "black", so unknown values reach the
        // fallback below.
        Drawable drawable = null;
        try {
          if ("white".equals(closeButtonStyle)) {
            drawable = resources.getDrawable(2131165274);
          } else if ("black".equals(closeButtonStyle)) {
            drawable = resources.getDrawable(2131165273);
          }
        } catch (Resources.NotFoundException e) {
          com.google.android.gms.ads.internal.util.client.k_2.a("Close button resource not found, falling back to default.");
        }
        if (drawable == null) {
          imageButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
          imageButton.setImageDrawable(drawable);
          // CENTER shows the custom drawable at its own size instead of scaling it into the padded
          // area.
          imageButton.setScaleType(ImageView.ScaleType.CENTER);
        }
      }
    } else {
      imageButton.setImageResource(android.R.drawable.btn_dialog);
    }
    // A transparent background, so only the icon shows.
    imageButton.setBackgroundColor(Color.TRANSPARENT);
    imageButton.setOnClickListener(this);
    int paddingLeft = com.google.android.gms.ads.internal.util.client.d_2.b(context, layoutSpec.a);
    int paddingTop = com.google.android.gms.ads.internal.util.client.d_2.q(context.getResources().getDisplayMetrics(), 0);
    int paddingRight = com.google.android.gms.ads.internal.util.client.d_2.q(context.getResources().getDisplayMetrics(), layoutSpec.b);
    int paddingBottom = com.google.android.gms.ads.internal.util.client.d_2.q(context.getResources().getDisplayMetrics(), layoutSpec.c);
    imageButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    imageButton.setContentDescription("Interstitial close button");
    int buttonSize = layoutSpec.d;
    // Width adds layoutSpec.a and layoutSpec.b to layoutSpec.d, and height adds only layoutSpec.c,
    // matching the sides that get padding above. For example, d=32, a=4, b=4 and c=4 pass 40 and
    // 36 to the conversion.
    int buttonWidth = com.google.android.gms.ads.internal.util.client.d_2.q(context.getResources().getDisplayMetrics(), buttonSize + layoutSpec.a + layoutSpec.b);
    int buttonHeight = com.google.android.gms.ads.internal.util.client.d_2.q(context.getResources().getDisplayMetrics(), buttonSize + layoutSpec.c);
    addView(imageButton, new FrameLayout.LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER));
    qj fadeDurationFlag = uj.N1;
    AdsConfig config = AdsConfig.instance;
    long longValue = ((Long) config.flags.get(fadeDurationFlag)).longValue();
    // A duration of zero or less skips the fade, leaving the button fully opaque.
    if (longValue > 0) {
      androidx.appcompat.widget.d_2 fadeListener = null;
      // A listener is attached only when the uj.O1 flag is true.
      if (((Boolean) config.flags.get(uj.O1)).booleanValue()) {
        fadeListener = new androidx.appcompat.widget.d_2(this, 2);
      }
      imageButton.setAlpha(0.0f);
      imageButton.animate().alpha(1.0f).setDuration(longValue).setListener(fadeListener);
    }
  }

  @Override
  public final void onClick(View view) {
    AdOverlayController overlayController = this.controller;
    // With a null controller, clicks do nothing.
    if (overlayController != null) {
      overlayController.closeReason = 2;
      overlayController.activity.finish();
    }
  }
}
