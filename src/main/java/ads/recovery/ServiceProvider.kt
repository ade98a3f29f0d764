/*
 * Maps an integer index to a dependency, so one Function0 class can stand in for many different
 * factories. Each invoke call evaluates the branch for the stored index. Many branches therefore
 * look up services from ServiceLocator.registry or create a new object every time instead of
 * caching one. The indices cover ad viewer request providers for three HTTP methods, storage
 * bridge functions, named background threads, a Unit serial descriptor, coroutine dispatchers and
 * a default NativeConfiguration. Any index outside 0 to 28 yields a new SdkConfig.
 */
package ads.recovery

import android.os.Handler
import android.os.SystemClock
import async.ReferenceTask
import billing.BillingService
import ads.bridge.DeviceInfoFunction
import ads.bridge.ParameterizedProvider
import ads.bridge.StorageBridgeFunction
import com.ironsource.nc_2
import com.ironsource.p6_2
import com.ironsource.s2_2
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import ads.config.SdkConfig
import kotlinx.coroutines.Dispatchers
import defaults.RequestPolicyDefaults
import app.device.FirebaseAnalyticsPresenceCheck
import app.di.ServiceLocator
import app.gateway.AdOperations
import app.gateway.DiagnosticEventsConfiguration
import app.gateway.FeatureFlags
import app.gateway.NativeConfiguration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import app.network.HttpMethod
import appcontext.AdLoadHandler
import serialization.DescriptorBuilder
import serialization.DescriptorImpl

/**
 * index is fixed at construction and picks the invoke branch; negative or too-large values fall
 * through to the else branch.
 */
class ServiceProvider(@JvmField val index: Int) : Function0<Any?> {
	override fun invoke(): Any? = when(index) {
		// Branches 0 to 2 differ only in the HttpMethod passed, and each looks up the
		// ExecuteAdViewerRequest service again on every call.
		0 -> ServiceLocator.registry.getService("", ExecuteAdViewerRequest::class).let { ParameterizedProvider(9, it, HttpMethod.GET) }
		1 -> ServiceLocator.registry.getService("", ExecuteAdViewerRequest::class).let { ParameterizedProvider(9, it, HttpMethod.POST) }
		2 -> ServiceLocator.registry.getService("", ExecuteAdViewerRequest::class).let { ParameterizedProvider(9, it, HttpMethod.HEAD) }
		3 -> StorageBridgeFunction.WRITE_TO_CACHE
		4 -> ServiceLocator.registry.getService("", DeviceInfoRepository::class).let { DeviceInfoFunction(it,5) }
		5 -> StorageBridgeFunction.FLUSH_STORAGE
		6 -> StorageBridgeFunction.DELETE_VALUE
		7 -> StorageBridgeFunction.CLEAR_STORAGE
		8 -> StorageBridgeFunction.GET_KEYS
		9 -> StorageBridgeFunction.GET_VALUE
		// The reading is taken when invoke runs, not when the provider is built, so each call
		// returns a new value.
		10 -> SystemClock.elapsedRealtime()
		// The same AtomicReference is given both to the callback and to the ReferenceTask, so the
		// two share one holder.
		11 -> AtomicReference<Any?>().let { ref ->
			val callback = com.mbridge.msdk.config.component.asy.b_2(1, ref)
			ReferenceTask(ref, s2_2(1, callback))
		}
		12 -> p6_2()
		// The thread is started and a() is called on it before its looper is read; this branch
		// returns only a Handler on that looper, not the thread.
		13 -> nc_2("IronSourceInitiatorHandler").also { it.start(); it.a() }.looper.let { Handler(it) }
		// Indices 14 to 17 return the started thread objects themselves, each under its own name,
		// and every invoke creates and starts a new thread.
		14 -> nc_2("managersThread").also { it.start(); it.a() }
		15 -> nc_2("mediationBackground").also { it.start(); it.a() }
		16 -> nc_2("adapterBackground").also { it.start(); it.a() }
		17 -> nc_2("publisher-callbacks").also { it.start(); it.a() }
		18 -> s2_2(3)
		// Descriptor for kotlin.Unit without any elements
		19 -> {
			val kind: SerialKind = StructureKind.OBJECT
			val descriptors = arrayOf<SerialDescriptor>()
			// The name is a non-blank literal and the kind is OBJECT, so both checks pass here,
			// and the descriptor is built with zero elements and an empty descriptor list.
			require("kotlin.Unit".isNotBlank()) { "Blank serial names are prohibited" }
			require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
			val builder = DescriptorBuilder("kotlin.Unit")
			DescriptorImpl("kotlin.Unit", kind, builder.elements.size, descriptors.toList(), builder)
		}
		20 -> AdLoadHandler()
		21 -> {
			Dispatchers.Default
			Dispatchers.Main
		}
		22 -> AdViewerHtmlFactory()
		23 -> FirebaseAnalyticsPresenceCheck()
		24 -> InitializationStateHandler()
		25 -> BillingService()
		26 -> FilterPredicate()
		27 -> Dispatchers.Default
		// Default native configuration
		28 -> NativeConfiguration.newBuilder()
			.also { config ->
				val operations = AdOperations.newBuilder().also { ops ->
					ops.i()
					// These AdOperations setters, like the DiagnosticEventsConfiguration and
					// FeatureFlags ones below, take only the message and no value argument.
					AdOperations.setDefaultLoadTimeout(ops.d as AdOperations)
					ops.i()
					AdOperations.setDefaultShowTimeout(ops.d as AdOperations)
					ops.i()
					AdOperations.setDefaultTokenTimeout(ops.d as AdOperations)
				}.g() as AdOperations
				config.i()
				NativeConfiguration.setAdOperations(config.d as NativeConfiguration, operations)
				// RequestPolicyDefaults.create() is called separately for each of the four
				// policies: init, ad, operative event and other.
				val initPolicy = RequestPolicyDefaults.create()
				config.i()
				NativeConfiguration.setInitPolicy(config.d as NativeConfiguration, initPolicy)
				val adPolicy = RequestPolicyDefaults.create()
				config.i()
				NativeConfiguration.setAdPolicy(config.d as NativeConfiguration, adPolicy)
				val operativeEventPolicy = RequestPolicyDefaults.create()
				config.i()
				NativeConfiguration.setOperativeEventPolicy(config.d as NativeConfiguration, operativeEventPolicy)
				val otherPolicy = RequestPolicyDefaults.create()
				config.i()
				NativeConfiguration.setOtherPolicy(config.d as NativeConfiguration, otherPolicy)
				val events = DiagnosticEventsConfiguration.newBuilder().also { evts ->
					evts.i()
					DiagnosticEventsConfiguration.setDefaultEnabled(evts.d as DiagnosticEventsConfiguration)
					evts.i()
					DiagnosticEventsConfiguration.setDefaultMaxBatchSize(evts.d as DiagnosticEventsConfiguration)
					evts.i()
					DiagnosticEventsConfiguration.setDefaultMaxBatchInterval(evts.d as DiagnosticEventsConfiguration)
					evts.i()
					DiagnosticEventsConfiguration.setDefaultTtmEnabled(evts.d as DiagnosticEventsConfiguration)
				}.g() as DiagnosticEventsConfiguration
				config.i()
				NativeConfiguration.setDiagnosticEvents(config.d as NativeConfiguration, events)
				val flags = FeatureFlags.newBuilder().also { ff ->
					ff.i()
					FeatureFlags.setDefaultFlag(ff.d as FeatureFlags)
				}.g() as FeatureFlags
				config.i()
				NativeConfiguration.setFeatureFlags(config.d as NativeConfiguration, flags)
				config.i()
				// The configuration version is set last, after every nested message has been
				// attached.
				NativeConfiguration.setConfigVersion(config.d as NativeConfiguration, 4)
			}.g() as NativeConfiguration
		else -> SdkConfig()
	}

	/**
	 * The value argument is dropped; only index reaches the primary constructor.
	 */
	constructor(value: Any?, index: Int) : this(index)
}
