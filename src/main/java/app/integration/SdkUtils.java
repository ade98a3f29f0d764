/*
 * Static helpers used across the integration layer. They parse a JSON event binding, convert
 * SafeParcelable objects to and from bytes, assert arguments, and join and split slash paths. They
 * also map u1_2 values to Firebase multi-factor info, format messages leniently and manage
 * per-activity layout observers. The only shared state is ActivityViewObserver.observers, keyed by
 * the activity's hashCode, together with CrashHandler.crashingObjects; attachLayoutListener fills
 * that map and detachLayoutListener empties it, so detach only acts on what attach registered.
 * formatMessage passes every argument through safeToString.
 */
package app.integration;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.j0_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.h2;
import com.google.android.gms.internal.firebase_auth_api.u1_2;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.m_2;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdDataInterface;

import observer.ActivityViewObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codeless.EventBinding;
import codeless.ParameterComponent;
import codeless.PathComponent;

import app.dispatch.MultiSwitchValidator;
import app.dispatch.ThrowingHandler;
import app.dispatch.ErrorReporter;

import ui.OutputDeviceMode;
import crash.CrashHandler;
import text.MessageCatalog;

public abstract class SdkUtils implements NativeAdDataInterface, ViewPropertyAnimatorListener
{
  /**
   * event_name, method, event_type, app_version and path are required, and getString or
   * getJSONArray throws JSONException when one is absent. path_type defaults to "absolute",
   * parameters may be missing, and optString gives component_id and activity_name an empty string
   * when absent.
   */
  public static EventBinding parseEventBinding(JSONObject paramJSONObject)
    throws JSONException
  {
    String eventName = paramJSONObject.getString("event_name");
    String method = paramJSONObject.getString("method");
    // Matching ignores case because the value is upper-cased with Locale.ENGLISH first: "manual"
    // gives 1, "Inference" gives 2, and anything else is handed to throwIllegalArgumentWith with
    // the name appended.
    String methodName = method.toUpperCase(Locale.ENGLISH);
    int mappingMethod;
    if (methodName != null) {
      if (methodName.equals("MANUAL")) {
        mappingMethod = 1;
      } else if (methodName.equals("INFERENCE")) {
        mappingMethod = 2;
      } else {
        MultiSwitchValidator.throwIllegalArgumentWith("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(methodName));
        // This 0 only matters if the thrower returns; it keeps mappingMethod definitely assigned
        // for the compiler.
        mappingMethod = 0;
      }
    } else {
      ThrowingHandler.throwNullPointer("Name is null");
      mappingMethod = 0;
    }
    String eventType = paramJSONObject.getString("event_type");
    eventType = eventType.toUpperCase(Locale.ENGLISH);
    // Same scheme for the action type: CLICK gives 1, SELECTED gives 2, TEXT_CHANGED gives 3, and
    // an unknown type goes to the thrower.
    int actionType;
    if (eventType != null) {
      if (eventType.equals("CLICK")) {
        actionType = 1;
      } else if (eventType.equals("SELECTED")) {
        actionType = 2;
      } else if (eventType.equals("TEXT_CHANGED")) {
        actionType = 3;
      } else {
        MultiSwitchValidator.throwIllegalArgumentWith("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.".concat(eventType));
        actionType = 0;
      }
    } else {
      ThrowingHandler.throwNullPointer("Name is null");
      actionType = 0;
    }
    String appVersion = paramJSONObject.getString("app_version");
    JSONArray localJSONArray = paramJSONObject.getJSONArray("path");
    ArrayList pathList = new ArrayList();
    // Every path entry must be a JSON object, or getJSONObject throws JSONException; path
    // components keep their JSON order.
    for (int i = 0; i < localJSONArray.length(); i++)
    {
      JSONObject localJSONObject = localJSONArray.getJSONObject(i);
      pathList.add(new PathComponent(localJSONObject));
    }
    String pathType = paramJSONObject.optString("path_type", "absolute");
    localJSONArray = paramJSONObject.optJSONArray("parameters");
    ArrayList parameterList = new ArrayList();
    // A missing parameters array leaves an empty list, never null.
    if (localJSONArray != null)
    {
      int i = 0;
      while (i < localJSONArray.length())
      {
        JSONObject parameterObject = localJSONArray.getJSONObject(i);
        parameterList.add(new ParameterComponent(parameterObject));
        i++;
      }
    }
    String componentId = paramJSONObject.optString("component_id");
    String activityName = paramJSONObject.optString("activity_name");
    // Mind the argument order: pathType is passed eighth, after componentId, not next to the path
    // list.
    return new EventBinding(eventName, mappingMethod, actionType, appVersion, pathList, parameterList, componentId, pathType, activityName);
  }
  
  /**
   * Restores an object from bytes written by parcelToBytes. The bytes are unmarshalled into a
   * pooled Parcel, the creator reads the object, and the Parcel is recycled. The result must be a
   * SafeParcelable, or the cast throws ClassCastException.
   */
  public static SafeParcelable bytesToParcelable(byte[] paramArrayOfByte, Parcelable.Creator paramCreator)
  {
    Preconditions.checkNotNull(paramCreator);
    Parcel localParcel = Parcel.obtain();
    localParcel.unmarshall(paramArrayOfByte, 0, paramArrayOfByte.length);
    // unmarshall leaves the position at the end of the data, so without this rewind the creator
    // would read nothing.
    localParcel.setDataPosition(0);
    SafeParcelable localSafeParcelable = (SafeParcelable) paramCreator.createFromParcel(localParcel);
    localParcel.recycle();
    return localSafeParcelable;
  }
  
  /**
   * A false flag passes the message to MultiSwitchValidator.throwIllegalArgumentWith; a true flag
   * returns at once.
   */
  public static void logIfNotTrue(String message, boolean flag)
  {
    if (flag) {
      return;
    }
    MultiSwitchValidator.throwIllegalArgumentWith(message);
  }
  
  /**
   * A null object passes paramString to ThrowingHandler.throwNullPointer as the message; any
   * non-null value returns immediately.
   */
  public static void assertNotNull(Object paramObject, String paramString)
  {
    if (paramObject != null) {
      return;
    }
    ThrowingHandler.throwNullPointer(paramString);
  }
  
  /**
   * String.format runs only on failure, so a passing check pays no formatting cost; the failure
   * text is prefixed with "hardAssert failed: ".
   */
  public static void assertWithFormat(boolean paramBoolean, String paramString, Object... paramVarArgs)
  {
    if (paramBoolean) {
      return;
    }
    ErrorReporter.fail("hardAssert failed: ".concat(String.format(paramString, paramVarArgs)));
  }
  
  /**
   * Joins the segments with "/" only between elements: ["a", "b"] gives "a/b". An empty list gives
   * "/" rather than "". Elements must be Strings, or the loop cast fails.
   */
  public static String joinPath(List paramList)
  {
    if (paramList.isEmpty()) {
      return "/";
    }
    StringBuilder localStringBuilder = new StringBuilder();
    // i is 1 only before the first element, which is why no separator is written ahead of it.
    int i = 1;
    for (String str : (List<String>) paramList)
    {
      if (i == 0) {
        localStringBuilder.append("/");
      }
      localStringBuilder.append(str);
      i = 0;
    }
    return localStringBuilder.toString();
  }
  
  /**
   * Writes the object with flags 0 into a pooled Parcel, copies the bytes out with marshall() and
   * recycles the Parcel; the bytes are the input bytesToParcelable expects.
   */
  public static byte[] parcelToBytes(SafeParcelable paramParcelable)
  {
    Parcel localParcel = Parcel.obtain();
    paramParcelable.writeToParcel(localParcel, 0);
    byte[] bytes = localParcel.marshall();
    localParcel.recycle();
    return bytes;
  }
  
  /**
   * Keeps one ActivityViewObserver per activity, keyed by hashCode(). The observer is created on
   * the first call and reused on later calls. If ActivityViewObserver is in crashingObjects or
   * reading the map throws, nothing is attached.
   */
  public static void attachLayoutListener(Activity paramActivity)
  {
    paramActivity.getClass();
    int i = paramActivity.hashCode();
    HashMap observers = ActivityViewObserver.observers;
    boolean bool = CrashHandler.crashingObjects.contains(ActivityViewObserver.class);
    HashMap localMap = null;
    // If ActivityViewObserver is marked as crashing, localMap stays null and nothing is attached.
    if (!bool) {
      try
      {
        localMap = ActivityViewObserver.observers;
      }
      catch (Throwable localThrowable)
      {
        CrashHandler.handleThrowable(ActivityViewObserver.class, localThrowable);
      }
    }
    if (localMap == null) {
      return;
    }
    Integer key = i;
    Object localObject = localMap.get(key);
    // The lookup uses only the hash, so two activities with equal hashCode values would share one
    // observer.
    if (localObject == null)
    {
      localObject = new ActivityViewObserver(paramActivity);
      localMap.put(key, localObject);
    }
    ActivityViewObserver viewObserver = (ActivityViewObserver) localObject;
    Set crashingObjects = CrashHandler.crashingObjects;
    // Failures inside the observer are reported against that observer, and outer failures against
    // the class. An observer already listed in crashingObjects is skipped.
    if (!crashingObjects.contains(ActivityViewObserver.class)) {
      try
      {
        if (!crashingObjects.contains(viewObserver)) {
          try
          {
            // getAndSet(true) lets only the call that flips isTracking from false add the global
            // layout listener and run process() once. Later calls do nothing until detach clears
            // the flag.
            if (!viewObserver.isTracking.getAndSet(true))
            {
              View view = OutputDeviceMode.getRootView(viewObserver.activityReference.get());
              if (view != null)
              {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver.isAlive())
                {
                  viewTreeObserver.addOnGlobalLayoutListener(viewObserver);
                  viewObserver.process();
                }
              }
            }
          }
          catch (Throwable localThrowable)
          {
            CrashHandler.handleThrowable(viewObserver, localThrowable);
          }
        }
      }
      catch (Throwable localThrowable)
      {
        CrashHandler.handleThrowable(ActivityViewObserver.class, localThrowable);
      }
    }
  }
  
  /**
   * The entry is removed from the map before any listener work. This means even a failed removal
   * drops the observer, and a later attach for the activity creates a fresh one.
   */
  public static void detachLayoutListener(Activity paramActivity)
  {
    paramActivity.getClass();
    int i = paramActivity.hashCode();
    HashMap observers = ActivityViewObserver.observers;
    boolean bool = CrashHandler.crashingObjects.contains(ActivityViewObserver.class);
    HashMap localMap = null;
    if (!bool) {
      try
      {
        localMap = ActivityViewObserver.observers;
      }
      catch (Throwable localThrowable)
      {
        CrashHandler.handleThrowable(ActivityViewObserver.class, localThrowable);
      }
    }
    if (localMap == null) {
      return;
    }
    ActivityViewObserver viewObserver = (ActivityViewObserver) localMap.remove(Integer.valueOf(i));
    if (viewObserver != null)
    {
      Set crashingObjects = CrashHandler.crashingObjects;
      if (!crashingObjects.contains(ActivityViewObserver.class)) {
        try
        {
          if (!crashingObjects.contains(viewObserver)) {
            try
            {
              // Only an observer that attach marked as tracking has its listener removed, and
              // getAndSet(false) clears that mark.
              if (viewObserver.isTracking.getAndSet(false))
              {
                View view = OutputDeviceMode.getRootView(viewObserver.activityReference.get());
                if (view != null)
                {
                  ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                  if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(viewObserver);
                  }
                }
              }
            }
            catch (Throwable localThrowable)
            {
              CrashHandler.handleThrowable(viewObserver, localThrowable);
            }
          }
        }
        catch (Throwable localThrowable)
        {
          CrashHandler.handleThrowable(ActivityViewObserver.class, localThrowable);
        }
      }
    }
  }
  
  /**
   * Splits on "/" with limit -1 and drops empty pieces, so leading, trailing and doubled slashes
   * vanish: "/a//b/" gives [a, b], and "/" or "" gives an empty list. joinPath turns that empty
   * list back into "/".
   */
  public static ArrayList splitPath(String paramString)
  {
    ArrayList localArrayList = new ArrayList();
    String[] parts = paramString.split("/", -1);
    for (int i = 0; i < parts.length; i++) {
      if (!parts[i].isEmpty()) {
        localArrayList.add(parts[i]);
      }
    }
    return localArrayList;
  }
  
  /**
   * Null input returns null. A non-empty a produces a PhoneMultiFactorInfo from d, b, c and a.
   * Otherwise a non-null e produces an m_2 from b, c, d and e. With neither, the result is null,
   * so callers must expect null.
   */
  public static com.google.firebase.auth.j_2 toMultiFactorInfo(u1_2 paramMfaInfo)
  {
    com.google.firebase.auth.j_2 localJ_2 = null;
    if (paramMfaInfo == null) {
      return null;
    }
    if (!TextUtils.isEmpty(paramMfaInfo.a))
    {
      String uid = paramMfaInfo.b;
      String displayName = paramMfaInfo.c;
      long enrollmentTimestamp = paramMfaInfo.d;
      String phoneNumber = paramMfaInfo.a;
      Preconditions.checkNotEmpty(phoneNumber);
      return new PhoneMultiFactorInfo(enrollmentTimestamp, uid, displayName, phoneNumber);
    }
    h2 totpInfo = paramMfaInfo.e;
    if (totpInfo != null)
    {
      String uid = paramMfaInfo.b;
      String displayName = paramMfaInfo.c;
      localJ_2 = new m_2(uid, displayName, paramMfaInfo.d, totpInfo);
    }
    return localJ_2;
  }
  
  /**
   * Replaces each "%s" in order with the next argument, and other specifiers are copied verbatim.
   * Extra arguments are appended in brackets, and unused "%s" stay literal. For example, ("v=%s",
   * 1, 2, 3) gives "v=1 [2, 3]", and ("a %s b %s", 1) gives "a 1 b %s".
   */
  public static String formatMessage(String format, Object... args)
  {
    int i = args.length;
    int j = format.length();
    // The capacity is only a sizing guess of format length plus 16 characters per argument, which
    // reduces resizing.
    StringBuilder localStringBuilder = new StringBuilder(j + i * 16);
    int k = 0;
    int m = 0;
    int n;
    for (;;)
    {
      // n is assigned before every exit from the loop, so the check after it always sees
      // args.length.
      n = args.length;
      if (m >= n) {
        break;
      }
      j = format.indexOf("%s", k);
      if (j == -1) {
        break;
      }
      localStringBuilder.append(format, k, j);
      localStringBuilder.append(safeToString(args[m]));
      k = j + 2;
      m++;
    }
    // Copies whatever follows the last replaced placeholder, including any unmatched "%s".
    localStringBuilder.append(format, k, format.length());
    if (m < n)
    {
      // format is reused as the separator: " [" before the first leftover argument and ", " before
      // each later one.
      format = " [";
      while (m < args.length)
      {
        localStringBuilder.append(format);
        localStringBuilder.append(safeToString(args[m]));
        format = ", ";
        m++;
      }
      localStringBuilder.append(']');
    }
    return localStringBuilder.toString();
  }
  
  /**
   * Null or empty input gives a new empty list. Otherwise every element must be a u1_2, and
   * elements that toMultiFactorInfo maps to null are dropped, so the result can be shorter than
   * the input.
   */
  public static ArrayList toMultiFactorInfoList(List paramList)
  {
    if ((paramList == null) || (paramList.isEmpty())) {
      return new ArrayList();
    }
    ArrayList localArrayList = new ArrayList();
    for (u1_2 item : (List<u1_2>) paramList)
    {
      com.google.firebase.auth.j_2 localJ_2 = toMultiFactorInfo(item);
      if (localJ_2 != null) {
        localArrayList.add(localJ_2);
      }
    }
    return localArrayList;
  }
  
  /**
   * A null value gives "null". An Exception thrown by toString() is logged at WARNING and replaced
   * by a description built from the class name, the hex identity hash and the exception's class
   * name. Errors are not caught and still propagate.
   */
  public static String safeToString(Object value)
  {
    if (value == null) {
      return "null";
    }
    try
    {
      return value.toString();
    }
    catch (Exception localException)
    {
      String className = value.getClass().getName();
      String hash = Integer.toHexString(System.identityHashCode(value));
      int i = className.length();
      int j = String.valueOf(hash).length();
      String description = MessageCatalog.buildString(className, "@", hash, new StringBuilder(i + 1 + j));
      String loggerName = "com.google.common.base.Strings";
      Logger localLogger = Logger.getLogger(loggerName);
      Level localLevel = Level.WARNING;
      localLogger.logp(localLevel, loggerName, "lenientToString", "Exception during lenientFormat for ".concat(description), localException);
      String exceptionName = localException.getClass().getName();
      // The extra 8 leaves room for "<" and " threw ", and the later +1 for the closing ">".
      i = description.length() + 8;
      j = exceptionName.length();
      StringBuilder localStringBuilder = new StringBuilder(i + j + 1);
      j0_2.z(localStringBuilder, "<", description, " threw ", exceptionName);
      return localStringBuilder.append(">").toString();
    }
  }
  
  /**
   * a and b have empty bodies, so calling them has no effect unless a subclass overrides them.
   */
  public void a() {}
  
  public void b() {}
}
