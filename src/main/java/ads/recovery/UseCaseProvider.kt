/*
 * Maps an integer index to a provider bound to one AdObject, so a single Function0 class can back
 * many ad-scoped factories. Each invoke looks up the needed services from ServiceLocator.registry.
 * It then wraps them together with container in a bridge object such as ParameterizedProvider,
 * CampaignRepositoryProvider, MeasurementFunction or ScreenshotFunction. Nothing is cached, so
 * every call repeats the lookups and builds a new wrapper. Any index other than 0 to 21, negatives
 * included, returns the OpenUrlWithFlags provider.
 */
package ads.recovery

import actions.AdViewerAction
import ads.bridge.CacheUrlFunction
import ads.bridge.CampaignRepositoryProvider
import ads.bridge.ConfigHandler
import ads.bridge.IntProvider
import ads.bridge.ScreenshotFunction
import ads.bridge.MeasurementFunction
import ads.bridge.ParameterizedProvider
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.HandleOpenUrl
import com.unity3d.ads.core.domain.OpenUrlWithFlags
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.core.domain.SendAdViewerRequest
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.OmFinishSession
import com.unity3d.ads.core.domain.om.OmImpressionOccurred
import app.di.ServiceLocator
import events.ViewerEventSink
import measurement.ContextHolder
import ads.model.AdObject
import app.ads.support.SafeCallbackHandler

class UseCaseProvider(@JvmField val container: AdObject, @JvmField val index: Int) : Function0<Any?> {
	override fun invoke(): Any? = when(index) {
		// Indices 0 and 3 pass the same two values in swapped order, which resolves to different
		// CampaignRepositoryProvider constructors, so the two branches are not interchangeable.
		0 -> ServiceLocator.registry.getService("", CampaignRepository::class).let { CampaignRepositoryProvider(it,container) }
		1 -> ServiceLocator.registry.getService("", Refresh::class).let { ParameterizedProvider(8,it,container) }
		2 -> ServiceLocator.registry.getService("", SendAdViewerRequest::class).let { ParameterizedProvider(10,it,container) }
		3 -> ServiceLocator.registry.getService("", CampaignRepository::class).let { CampaignRepositoryProvider(container,it) }
		// Indices 4, 8 and 17 need no service lookup and differ only in the integer passed with
		// container.
		4 -> IntProvider(container, 2)
		5 -> ServiceLocator.registry.getService("", SendDiagnosticEvent::class).let { ParameterizedProvider(11,it,container) }
		// Index 6 looks up two services, CacheFile first and then SessionRepository, before
		// CacheUrlFunction is built from both together with container.
		6 -> ServiceLocator.registry.getService("", CacheFile::class).let { cf ->
			ServiceLocator.registry.getService("", SessionRepository::class).let { CacheUrlFunction(it,cf,container) }
		}
		7 -> ServiceLocator.registry.getService("", CacheFile::class).let { ParameterizedProvider(0,it,container) }
		8 -> IntProvider(container, 1)
		9 -> ServiceLocator.registry.getService("", AdViewerAction::class).let { ParameterizedProvider(5,it,container) }
		10 -> ServiceLocator.registry.getService("", OmFinishSession::class).let { ParameterizedProvider(3,it,container) }
		11 -> ServiceLocator.registry.getService("", OmImpressionOccurred::class).let { ParameterizedProvider(4,it,container) }
		// Indices 12 and 13, and likewise 19 and 20, use the same service and container and differ
		// only in the trailing integer.
		12 -> ServiceLocator.registry.getService("", ContextHolder::class).let { MeasurementFunction(it,container,1) }
		13 -> ServiceLocator.registry.getService("", ContextHolder::class).let { MeasurementFunction(it,container,0) }
		14 -> ServiceLocator.registry.getService("", SessionRepository::class).let { ConfigHandler(container,it) }
		15 -> ServiceLocator.registry.getService("", SafeCallbackHandler::class).let { ParameterizedProvider(12,it,container) }
		// Unlike the other ParameterizedProvider branches, index 16 passes container first and no
		// leading integer, so a different constructor is used.
		16 -> ServiceLocator.registry.getService("", ViewerEventSink::class).let { ParameterizedProvider(container,it) }
		17 -> IntProvider(container,0)
		18 -> ServiceLocator.registry.getService("", SessionRepository::class).let { ParameterizedProvider(1,it,container) }
		19 -> ServiceLocator.registry.getService("", ScreenshotService::class).let { ScreenshotFunction(it,container,1) }
		20 -> ServiceLocator.registry.getService("", ScreenshotService::class).let { ScreenshotFunction(it,container,0) }
		21 -> ServiceLocator.registry.getService("", HandleOpenUrl::class).let { ParameterizedProvider(6,it,container) }
		else -> ServiceLocator.registry.getService("", OpenUrlWithFlags::class).let { ParameterizedProvider(7,it,container) }
	}

	/**
	 * Both secondary constructors accept an AdViewerHtmlFactory in either position and drop it;
	 * only container and index are kept.
	 */
	constructor(container: AdObject, htmlFactory: AdViewerHtmlFactory?, index: Int) : this(container, index)

	constructor(htmlFactory: AdViewerHtmlFactory?, container: AdObject, index: Int) : this(container, index)
}
