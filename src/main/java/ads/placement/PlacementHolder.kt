package ads.placement

import com.unity3d.ads.core.data.manager.OfferwallManager

/**
 * What the JS bridge asks about a placement goes to the offerwall manager held here
 * (ServiceFactory2 case 13).
 */
class PlacementHolder(val source: OfferwallManager)
