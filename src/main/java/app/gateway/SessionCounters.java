package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.SessionCountersOuterClass$SessionCountersOrBuilder;

/** Protocol message holding the counters collected during a session. */
public final class SessionCounters extends com.google.protobuf.j0_2
    implements SessionCountersOuterClass$SessionCountersOrBuilder {

  public static final int LOAD_REQUESTS_FIELD_NUMBER = 1;

  private int loadRequests_;

  public final int getLoadRequests() {
    return loadRequests_;
  }

  public static void setLoadRequests(SessionCounters instance, int value) {
    instance.loadRequests_ = value;
  }

  public static final int LOAD_REQUESTS_ADM_FIELD_NUMBER = 2;

  private int loadRequestsAdm_;

  public final int getLoadRequestsAdm() {
    return loadRequestsAdm_;
  }

  public static void setLoadRequestsAdm(SessionCounters instance, int value) {
    instance.loadRequestsAdm_ = value;
  }

  public static final int BANNER_LOAD_REQUESTS_FIELD_NUMBER = 3;

  private int bannerLoadRequests_;

  public final int getBannerLoadRequests() {
    return bannerLoadRequests_;
  }

  public static void setBannerLoadRequests(SessionCounters instance, int value) {
    instance.bannerLoadRequests_ = value;
  }

  public static final int BANNER_REQUESTS_ADM_FIELD_NUMBER = 4;

  private int bannerRequestsAdm_;

  public final int getBannerRequestsAdm() {
    return bannerRequestsAdm_;
  }

  public static void setBannerRequestsAdm(SessionCounters instance, int value) {
    instance.bannerRequestsAdm_ = value;
  }

  public static final int BANNER_IMPRESSIONS_FIELD_NUMBER = 5;

  private int bannerImpressions_;

  public final int getBannerImpressions() {
    return bannerImpressions_;
  }

  public static void setBannerImpressions(SessionCounters instance, int value) {
    instance.bannerImpressions_ = value;
  }

  public static final int GLOBAL_ADS_FOCUS_TIME_FIELD_NUMBER = 6;

  private int globalAdsFocusTime_;

  public final int getGlobalAdsFocusTime() {
    return globalAdsFocusTime_;
  }

  public static void setGlobalAdsFocusTime(SessionCounters instance, int value) {
    instance.globalAdsFocusTime_ = value;
  }

  public static final int GLOBAL_ADS_FOCUS_CHANGE_COUNT_FIELD_NUMBER = 7;

  private int globalAdsFocusChangeCount_;

  public final int getGlobalAdsFocusChangeCount() {
    return globalAdsFocusChangeCount_;
  }

  public static void setGlobalAdsFocusChangeCount(SessionCounters instance, int value) {
    instance.globalAdsFocusChangeCount_ = value;
  }

  public static final int FOCUS_CHANGE_COUNT_FIELD_NUMBER = 8;

  private int focusChangeCount_;

  public final int getFocusChangeCount() {
    return focusChangeCount_;
  }

  public static void setFocusChangeCount(SessionCounters instance, int value) {
    instance.focusChangeCount_ = value;
  }

  public static final int INITIALIZATION_LATENCY_FIELD_NUMBER = 9;

  private int initializationLatency_;

  public static void setInitializationLatency(SessionCounters instance, int value) {
    instance.initializationLatency_ = value;
  }

  public static final int LAST_LOAD_LATENCY_FIELD_NUMBER = 10;

  private int lastLoadLatency_;

  public static void setLastLoadLatency(SessionCounters instance, int value) {
    instance.lastLoadLatency_ = value;
  }

  public static final int ALL_ERRORS_COUNT_FIELD_NUMBER = 11;

  private int allErrorsCount_;

  public final int getAllErrorsCount() {
    return allErrorsCount_;
  }

  public static void setAllErrorsCount(SessionCounters instance, int value) {
    instance.allErrorsCount_ = value;
  }

  public static final int CACHE_TIMEOUT_ERRORS_COUNT_FIELD_NUMBER = 12;

  private int cacheTimeoutErrorsCount_;

  public final int getCacheTimeoutErrorsCount() {
    return cacheTimeoutErrorsCount_;
  }

  public static void setCacheTimeoutErrorsCount(SessionCounters instance, int value) {
    instance.cacheTimeoutErrorsCount_ = value;
  }

  public static final int SUCCESS_COUNT_FIELD_NUMBER = 13;

  private int successCount_;

  public final int getSuccessCount() {
    return successCount_;
  }

  public static void setSuccessCount(SessionCounters instance, int value) {
    instance.successCount_ = value;
  }

  public static SessionCounters getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SessionCountersView newBuilder() {
    return (SessionCountersView) DEFAULT_INSTANCE.n();
  }

  @Override
  public final Object o(int i) {
    // The argument maps to the ordinal of the requested message operation.
    switch (i) {
      case 0:
        return (byte) 1;
      case 1:
        break;
      case 2:
        {
          Object[] objects =
              new Object[] {
                "loadRequests_",
                "loadRequestsAdm_",
                "bannerLoadRequests_",
                "bannerRequestsAdm_",
                "bannerImpressions_",
                "globalAdsFocusTime_",
                "globalAdsFocusChangeCount_",
                "focusChangeCount_",
                "initializationLatency_",
                "lastLoadLatency_",
                "allErrorsCount_",
                "cacheTimeoutErrorsCount_",
                "successCount_",
              };
          String info = "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004\f\u0004\r\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3:
        return new SessionCounters();
      case 4:
        return new SessionCountersView(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser<SessionCounters> parser = PARSER;
          if (parser == null) {
            synchronized (SessionCounters.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        ErrorReporter.report();
    }
    return null;
  }

  private static final SessionCounters DEFAULT_INSTANCE = new SessionCounters();
  private static volatile Parser<SessionCounters> PARSER;

  static {
    GeneratedMessageLite.registerDefaultInstance(SessionCounters.class, DEFAULT_INSTANCE);
  }
}
