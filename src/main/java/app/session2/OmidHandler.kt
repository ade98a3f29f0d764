package app.session2

import appcontext.AdLoadHandler

/**
 * The open-measurement handle of the SDK's session, over the SDK's context handler.
 */
class OmidHandler(val callback: AdLoadHandler)
