/*
 * Bundles many small deferred jobs into one Function0, so a single class can be passed to code
 * that wants a no-argument callback. The constructor stores an untyped argument and an integer
 * selector, and invoke picks the branch for that selector, casts the argument and runs it. Nothing
 * is kept between calls, so each invoke repeats its work.
 */
package ads.model

import android.adservices.measurement.MeasurementManager
import android.os.Build
import app.gateway.ClientInfo
import app.gateway.DiagnosticEventType
import app.gateway.ErrorCode
import app.gateway.QuickCapabilitiesAndroid
import ads.recovery.GetClientInfoImpl
import ads.recovery.InitModuleListenersImpl
import ads.recovery.ProtoHolder
import ads.recovery.TokenHolder
import ads.runtime.FileLoader
import ads.runtime.DiagnosticEventRepositoryImpl
import okio.ByteString
import capability.CapabilitiesInput
import com.google.firebase.sessions.UuidGenerator
import com.unity3d.ads.BannerAd
import com.unity3d.ads.InterstitialAd
import com.unity3d.ads.RewardedAd
import com.unity3d.ads.RewardedOffersAd
import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.UnityAdsInitModuleListener
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.InternalLoadListener
import concurrency.CompletionLatch
import logging.DebugLog
import encoding.ByteUtils
import executors.ExecutorHolder
import java.util.ServiceLoader
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.time.TimeSource
import mapping.ResponseMapper
import query.FieldReference
import query.LimitStage
import query.OrderByClause
import query.QueryPathHolder
import query.QueryStage
import query.SortDirection
import query.SortStage
import responses.ResponseInput
import appcontext.AdFormatHelper
import core.DebugFlags
import signals.SignalNotifier
import timing.DoubleConverter
import timing.DurationConverter
import yads.a64
import yads.ap
import yads.ee_2

/**
 * Runs one of several deferred operations on [argument], selected by [type].
 */
class DeferredTask(val argument: Any?, val type: Int) : Function0<Any?> {
  /**
   * Each branch casts argument to the type it expects, so a mismatch fails with
   * ClassCastException; side-effect branches return Unit explicitly, so their result is never the
   * value of the last call.
   */
  override fun invoke(): Any? {
    return when (type) {
      0 -> "2:" + ByteUtils.encode((argument as IdentifierSource).identifier.toBytes())
      1 -> (argument as UuidGenerator).next().toString()
      2 -> {
        (argument as DiagnosticEventRepositoryImpl).flush()
        Unit
      }
      3 -> {
        val loader = argument as FileLoader
        loader.cache.lookup(loader.file.name)
      }
      // Normalizes the stage list so that it always contains a sort: [filter, limit] becomes
      // [filter, SortStage.DEFAULT, limit], [filter] alone becomes [filter, SortStage.DEFAULT],
      // and [sort, limit] only gets the sort's order extended.
      4 -> buildList<QueryStage> {
        var hasSort = false
        for (stage in (argument as com.google.firebase.firestore.t_2).c) {
          when (stage) {
            is LimitStage -> {
              // A sort has to precede the first limit stage.
              if (!hasSort) {
                add(SortStage.DEFAULT)
                // Setting the flag here means only the first limit gets a default sort inserted
                // before it, and no default is appended after the loop.
                hasSort = true
              }
              add(stage)
            }
            is SortStage -> {
              // Searches the sort's orders for a field reference named __name__; an order whose
              // expression is not a FieldReference never matches.
              val nameIndex = stage.orders.indexOfFirst { (it.expression as? FieldReference)?.name == "__name__" }
              add(
                  if (nameIndex < 0) {
                    // Without such an order, a copy of the sort is built with an ascending
                    // DOCUMENT_ID order appended last and the original options kept, so the
                    // existing orders keep their precedence.
                    SortStage(
                        (stage.orders.asList() + OrderByClause(FieldReference.DOCUMENT_ID, SortDirection.ASCENDING))
                          .toTypedArray(),
                        stage.options
                    )
                  } else {
                    stage
                  }
              )
              hasSort = true
            }
            else -> add(stage)
          }
        }
        if (!hasSort) {
          add(SortStage.DEFAULT)
        }
      }
      5 -> {
        val ad = argument as BannerAd
        ad.onAdExpired?.onAdExpired(ad)
        Unit
      }
      6 -> {
        val ad = argument as InterstitialAd
        ad.onAdExpired?.onAdExpired(ad)
        Unit
      }
      7 -> {
        val ad = argument as RewardedAd
        ad.onAdExpired?.onAdExpired(ad)
        Unit
      }
      8 -> {
        val ad = argument as RewardedOffersAd
        ad.onAdExpired?.onAdExpired(ad)
        Unit
      }
      9 -> {
        val player = argument as com.unity3d.ads.adplayer.u
        // Any exception, including the IllegalArgumentException that UUID.fromString throws for a
        // malformed string, makes this branch return null instead of propagating.
        runCatching {
          player.j.getAd(ByteUtils.fromUuid(UUID.fromString(player.c)))
        }.getOrNull()
      }
      10 -> SignalNotifier(argument as ExecutorHolder)
      11 -> {
        (argument as CompletionLatch).latch.await()
        Unit
      }
      12 -> {
        val coordinator = argument as GetClientInfoImpl
        ClientInfo.newBuilder()
          .apply {
            clearSession()
            clearVersions()
            clearAppIdentifiers()
            setVersion("1.4.9-Unity3d")
            clearAppAgent()
            // Source is "Unity" inside a Unity engine player and an empty string otherwise.
            setSource(if (DebugFlags.enabled) "Unity" else "")
            setTestMode(coordinator.testModeSource())
            // The token is set only when tokenSource returns non-null; otherwise that field stays
            // unset.
            coordinator.tokenSource()?.let { setToken(it) }
          }
          .build()
      }
      13 -> {
        val loader = argument as InitModuleListenersImpl
        val logger = loader.logger
        val startTime = TimeSource.Monotonic.markNow()
        loader.sendDiagnosticEvent.invoke(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED)

        val listeners: MutableList<UnityAdsInitModuleListener> = mutableListOf()

        try {
          val iterator = ServiceLoader.load(UnityAdsInitModuleListener::class.java, loader.classLoader).iterator()
          while (iterator.hasNext()) {
            // Catching `Throwable` because `ServiceLoader`'s iterator throws `ServiceConfigurationError`
            // containing the actual exception.
            try {
              // A listener that fails to load is logged and skipped, and the loop moves on to the
              // next entry; a failure in hasNext itself is caught outside, and the listeners
              // already collected are still returned.
              listeners.add(iterator.next())
            } catch (error: Throwable) {
              logger.f("Failed to load an init module listener", error)
            }
          }
        } catch (error: Throwable) {
          logger.f("Init module listener discovery failed", error)
        }

        // The completion event is sent on every path, with the elapsed monotonic time as a double
        // and module_count equal to the number of listeners actually loaded, for example 0 when
        // discovery failed immediately.
        loader.sendDiagnosticEvent.invoke(
            DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME,
            DoubleConverter.toDouble(DurationConverter.elapsedSince(startTime)),
            tags = mapOf("module_count" to listeners.size)
        )
        listeners
      }
      14 -> (argument as ProtoHolder).source.entries.map { ByteString.of(*it.toByteArray()) }
      15 -> {
        (argument as TokenHolder).tokenListener?.onUnityAdsTokenReady(null)
        Unit
      }
      16 -> (argument as SessionRepository).getGatewayState()
      17 -> "Ad Quality SDK not available: ${(argument as Throwable).message}"
      18 -> {
        val context = AdFormatHelper.appContext
        // The measurement manager is requested only when an application context exists, the device
        // runs API level 33 or higher and the further version check passes; otherwise the branch
        // returns null.
        if (context != null && Build.VERSION.SDK_INT >= 33 && androidx.core.view.q_2.D() >= 4) {
          context.getSystemService(MeasurementManager::class.java)
        } else {
          null
        }
      }
      19 -> {
        val listener = argument as InternalLoadListener?
        listener?.onAdLoadFail(
            UnityAdsError(
                ErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(),
                "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. Initialize the SDK before loading ads."
            )
        )
        Unit
      }
      20 -> QuickCapabilitiesAndroid.newBuilder()
        .addAllCapabilities((argument as CapabilitiesInput).invoke().distinct())
        .build()
      21 -> {
        val input = argument as ResponseInput
        ResponseMapper.map(input, input.payload)
      }
      // Fails with ClassCastException unless argument is an array, of any element type.
      22 -> (argument as Array<*>).iterator()
      23 -> {
        val context = AdFormatHelper.appContext
        if (context != null) {
          androidx.work.impl.p_2.b(context)
        } else {
          // Without an application context the failure is logged and null is returned.
          DebugLog.error("BackgroundWorker: ApplicationContext not initialized")
          null
        }
      }
      // The mapped values are sorted in natural order, so the result does not depend on the order
      // of the paths.
      24 -> (argument as QueryPathHolder).paths.map { it.h() }.sorted()
      25 -> com.monetization.ads.mediation.base.initialize.a_2.a(
          argument as com.monetization.ads.mediation.base.initialize.a_2
      )
      26 -> argument
      27 -> a64.a(argument as a64)
      28 -> ap.a(argument as ap)
      else -> ee_2.a(argument as ee_2)
    }
  }
}
