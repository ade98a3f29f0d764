package capability

import app.gateway.Capability
import com.unity3d.ads.core.domain.capability.CapabilitiesChecker
import com.unity3d.ads.core.domain.capability.GatherQuickCapabilities

/**
 * Gathers the capabilities that every checker reports, in the checkers' order.
 */
class CapabilitiesInput(private val checkers: List<CapabilitiesChecker>) : GatherQuickCapabilities {
    /**
     * A checker returning an empty list adds nothing; duplicates across checkers are kept.
     */
    override fun invoke(): List<Capability> = checkers.flatMap { it.invoke() }
}
