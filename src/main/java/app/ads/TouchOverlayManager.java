package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.WeakHashMap;

import org.json.JSONObject;

import a4.ConfigHolder;

public final class TouchOverlayManager {
  public static final String TAG = StringFog.decrypt("", "");
  public static TouchOverlayManager instance;

  /** Attached overlays, held by weak keys. */
  public final WeakHashMap attachedViews = new WeakHashMap<>();
  public TouchSnapshot lastTouch = new TouchSnapshot(-1L, -1, -1, -1L);
  public ViewAttachListener overlay;

  public static synchronized TouchOverlayManager getInstance() {
    if (instance == null) {
      instance = new TouchOverlayManager();
    }
    return instance;
  }

  /** Hands a copy of the event to a worker task. */
  public static void dispatchTouch(TouchOverlayManager manager, MotionEvent event) {
    try {
      MotionEvent copy = MotionEvent.obtain(event);
      ThreadUtils.runOffMain(new TouchDispatchTask(manager, copy));
    } catch (Throwable error) {
      HexUtils.logThrowable(TAG, StringFog.decrypt("", ""), error, false);
    }
  }

  public static void attachOverlay(TouchOverlayManager manager, ViewGroup content, LayoutChangeHandler listener) {
    // Containers that hold only TextViews get no overlay.
    try {
      if (content.getChildCount() != 0) {
        boolean hasSupportFragment = false;
        for (int i = 0; i < content.getChildCount(); i++) {
          if (!(content.getChildAt(i) instanceof TextView)) {
            hasSupportFragment = true;
            break;
          }
        }

        if (!hasSupportFragment) {
          return;
        }
      }
    } catch (Throwable error) {
      AdQualityLogger.logErrorDetailed(TAG, TAG, StringFog.decrypt("", ""), error, null, false);
    }

    ConfigHolder config = BaseSingleton.getInstance();
    JSONObject settings;
    synchronized (config) {
      settings = (JSONObject) config.data;
    }
    // When enabled by config, skip untouchable windows, toasts, system alerts and overlays.
    if (settings != null && settings.optBoolean(StringFog.decrypt("", ""), false)) {
      ViewGroup.LayoutParams params = content.getLayoutParams();
      if (params instanceof WindowManager.LayoutParams) {
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
        int type = windowParams.type;
        if ((windowParams.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0
            || type == WindowManager.LayoutParams.TYPE_TOAST
            || type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            || type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
          return;
        }
      }
    }

    Activity activity = ActivityResolver.findActivity(content);
    ActivityConfigManager configManager = ActivityConfigManager.getInstance();
    boolean isDefault;
    synchronized (configManager) {
      ActivityState state = configManager.getConfig(activity);
      isDefault = ActivityState.DEFAULT == state;
    }

    if (isDefault) {
      if (content.findViewById(160766228) == null) {
        ConfigHolder touchConfig = BaseSingleton.getInstance();
        JSONObject touchSettings;
        synchronized (touchConfig) {
          touchSettings = (JSONObject) touchConfig.data;
        }
        boolean touchEnabled = touchSettings != null ? touchSettings.optBoolean(StringFog.decrypt("", ""), true) : true;

        // Invisible overlay that receives the touches on top of the content.
        TouchForwardingLayout overlay = new TouchForwardingLayout(manager, content.getContext(), touchEnabled);
        overlay.setAlpha(0.0f);
        synchronized (manager) {
          manager.attachedViews.put(overlay, new Object());
        }
        overlay.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new OverlayAttachTask(content, overlay, listener));
      }
      return;
    }

    // Otherwise only a touch listener is installed.
    if (ActivityConfigManager.getInstance().hasDefaultConfig(activity)) {
      ColorSetter listenerView = new ColorSetter(manager, 1);
      new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(manager, content, listenerView, listener));
    }
  }
}
