package ads.placement

import com.unity3d.ads.core.data.manager.OfferwallManager

/**
 * The offerwall's placements, as the offerwall manager knows them (ServiceFactory2 case 12).
 */
class PlacementSource(val source: OfferwallManager)
