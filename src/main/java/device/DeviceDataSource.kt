package device

import appcontext.AdLoadHandler

/**
 * The device data source over the SDK's context handler.
 */
class DeviceDataSource(val callback: AdLoadHandler)
