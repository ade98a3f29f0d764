package app.session2

import com.unity3d.ads.core.data.repository.SessionRepository
import app.gateway.a1_2
import app.gateway.b1_2
import app.gateway.b6_2
import app.gateway.c1_2
import app.gateway.w5_2
import app.gateway.x0_2
import app.gateway.x5_2
import app.gateway.y5
import java.util.Collections

class SameSessionTagger(@JvmField val sessionRepository: SessionRepository) {
    // Tags every batched event with whether the request belongs to the current session.
    fun tagSameSession(request: b6_2): b6_2 {
        // Each level is rebuilt bottom-up and written back into its parent, since built messages
        // are not changed in place.
        val builder = request.C() as w5_2
        val innerBuilder = (builder.d as b6_2).G().C() as x5_2
        val adDataBuilder = (innerBuilder.d as y5).Q().C() as b1_2
        val newList = o7.a_2(Collections.unmodifiableList((adDataBuilder.d as c1_2).F())).map { event ->
            val eventBuilder = (event as a1_2).C() as x0_2
            // The flag compares the request's own session value with the repository's current one;
            // it is recomputed for every event, so the repository is read once per event.
            val sameSession = (request.H().L() == sessionRepository.G()).toString()
            eventBuilder.i()
            a1_2.H(eventBuilder.d as a1_2)["same_session"] = sameSession
            eventBuilder.g() as a1_2
        }
        adDataBuilder.i()
        // The old list is cleared before the tagged list is added, so each event appears once
        // rather than twice.
        c1_2.E(adDataBuilder.d as c1_2)
        adDataBuilder.i()
        c1_2.D(adDataBuilder.d as c1_2, newList)
        val adData = adDataBuilder.g() as c1_2
        innerBuilder.i()
        y5.J(innerBuilder.d as y5, adData)
        val inner = innerBuilder.g() as y5
        builder.i()
        b6_2.E(builder.d as b6_2, inner)
        return builder.g() as b6_2
    }
}
