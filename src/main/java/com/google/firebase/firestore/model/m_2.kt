/*
 * Runs one suspendable two-argument invoke that switches on kind, so a single function-reference
 * class can carry several different bound behaviours. Each branch casts the bound receiver and the
 * arguments to the types that branch expects, and a mismatch throws ClassCastException. Kinds 0 to
 * 5 each have their own case, and any other kind falls through to the serial-descriptor branch.
 */
package com.google.firebase.firestore.model

import com.google.firestore.v1.Value
import com.unity3d.ads.adplayer.PlayerEvents as l2_2
import com.unity3d.ads.adplayer.model.WebViewEvent
import com.unity3d.ads.adplayer.AdWebViewBridge
import com.unity3d.ads.adplayer.ConsentChangeEvent
import com.unity3d.ads.adplayer.u
import com.unity3d.ads.adplayer.BooleanStateEvent
import com.unity3d.ads.adplayer.DataStoreFileSupplier
import ads.model.ConsentChange
import ads.model.PrivacyFsmChange
import ads.model.UserConsentChange
import consume.ConsumeResult
import consume.ConsumeResultMapper
import consume.InvoiceIdFormatter
import events.DownloadEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.descriptors.SerialDescriptor
import resource.Resource

/**
 * Invokes the member reference selected by [kind] on the bound receiver.
 */
class m_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    suspend operator fun invoke(
        p1: Any?,p2: Any?
    ): Any? = when (this.kind) {
        // Kind 0 ignores the receiver and passes both arguments, cast to Value, to p_2.c,
        // returning its result.
        0 -> p_2.c(p1 as Value, p2 as Value)
        1 -> (p1 as ConsentChange).let { consentChange ->
            val player =(receiver as u).b
            // Only the two consent subtypes produce an event, with tag 2 for UserConsentChange and
            // 1 for PrivacyFsmChange; any other subtype returns Unit without calling h.
            when (consentChange) {
                is UserConsentChange -> player.h(ConsentChangeEvent(consentChange.value.toByteArray(), 2))
                is PrivacyFsmChange -> player.h(ConsentChangeEvent(consentChange.value.toByteArray(), 1))
                else -> Unit
            }
        }
        2 -> (p1 as ConsumeResult).let { consumeResult ->
            val player =(receiver as u).b
            when (consumeResult) {
                is ConsumeResultMapper -> player.h(BooleanStateEvent(consumeResult.value,2))
                is InvoiceIdFormatter -> {
                    // The value is read here so the lambda passed to h captures it instead of
                    // reading consumeResult later.
                    val value = consumeResult.value
                    player.h( {
                        DownloadEvent(value)
                    })
                }
            }
        }
        3-> (receiver as AdWebViewBridge).d(p1 as WebViewEvent)

        4->(receiver as MutableSharedFlow<String>).emit(p1 as String)
        5->(receiver as l2_2).h(DataStoreFileSupplier(p1 as String, 0))

            else -> {
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val resource = receiver as Resource
                // True only for a required element whose descriptor is nullable: a non-optional
                // nullable element at index 2 gives true, while an optional element gives false
                // whatever its nullability.
                val result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                resource.elementFlag = result
                result
            }
        }

}
