package app.overlay;

import android.app.Activity;

/**
 * The controller of an ad overlay shown in an activity: the close button records why the overlay
 * closes (closeReason) before it finishes the activity.
 */
public final class AdOverlayController {
  public final Activity activity;
  /**
   * Stays 0 until the close button records a reason.
   */
  public int closeReason;

  public AdOverlayController(Activity activity) {
    this.activity = activity;
  }
}
