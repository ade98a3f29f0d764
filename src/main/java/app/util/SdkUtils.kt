/*
 * Groups standalone helpers: logging behind a switch, kotlinx serializer and JSON building, RSA
 * key parsing and SHA256withRSA signature checks, a bounded wait on a background key fetch,
 * Firebase Database priority checks and running code under relaxed StrictMode. buildPriorityNode
 * relies on isValidPriority, and parsePublicKey produces the PublicKey type verifySignature takes;
 * the helpers share no state besides debugLogging.
 */
package app.util

import android.content.Context
import android.os.StrictMode
import android.util.Base64
import android.util.Log

import com.applovin.impl.c9
import com.facebook.FacebookSdk
import com.google.android.gms.ads.internal.util.client.k_2
import com.google.android.gms.internal.ads.br
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.core.Path
import com.google.firebase.database.snapshot.DoubleNode
import com.google.firebase.database.snapshot.EmptyNode
import com.google.firebase.database.snapshot.LongNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.i_2
import com.google.firebase.database.snapshot.u
import com.ironsource.rc_2
import com.unity3d.ads.adplayer.AdPlayer

import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer

import kotlinx.serialization.builtins.nullable

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

import nodes.NodeParser

import logging.Logger

object SdkUtils {

    /**
     * Starts false, so the three log helpers below print nothing until it is set.
     */
    var debugLogging = false

    fun logDebug(tag: String, message: String) {
        if (debugLogging) Log.d(tag, message)
    }

    fun logError(tag: String, message: String) {
        if (debugLogging) Log.e(tag, message)
    }

    fun logInfo(tag: String, message: String) {
        if (debugLogging) Log.i(tag, message)
    }
    /**
     * An already nullable serializer is returned unchanged, so this call never wraps one twice.
     */
    fun nullable(serializer: KSerializer<*>): KSerializer<*> {
        return if (serializer.descriptor.isNullable) serializer else (serializer as KSerializer<Any>).nullable
    }

    fun parsePublicKey(publicKeyString: String): PublicKey {
        // Strips newlines and the PEM header and footer, leaving the Base64 body, which decodes to
        // an X.509 SubjectPublicKeyInfo read as an RSA key.
        val keyRegex =
            publicKeyString
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
        val decoded = Base64.decode(keyRegex, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(decoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    fun fetchOpenIdKeys(kid: String): String? {
        // Builds an HTTPS URL for the OpenID keys path on the www host of the Facebook domain and
        // hands it, with the kid, result holder, lock and condition, to c9 on the SDK executor.
        val domainPrefix = "www." + FacebookSdk.getFacebookDomain()
        val url = URL("https", domainPrefix, "/.well-known/oauth/openid/keys/")

        val responseRef = Ref.ObjectRef<String?>()
        val lock = ReentrantLock()
        val cond = lock.newCondition()
        val task = c9(url, responseRef, kid, lock, cond, 11)
        FacebookSdk.getExecutor().execute(task)

        // Waits at most five seconds for the background fetch to fill in the result
        lock.lock()
        try {
            cond.await(5000L, TimeUnit.MILLISECONDS)
        } finally {
            lock.unlock()
        }

        // Null when nothing was stored in the holder before the wait ended.
        return responseRef.element
    }

    /**
     * Bytes are signed, so UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 and give false,
     * while 'A' (65) or a lead byte 0xC3 (-61) give true.
     */
    fun isNotContinuationByte(b: Byte): Boolean {
        return b > -65
    }

    fun isPlayerReady(player: AdPlayer): Boolean {
        return player.e().f().c.value as Boolean
    }

    fun isValidPriority(node: Node?): Boolean {
        return node!!.getPriority().isEmpty() &&
                (node.isEmpty() || (node is DoubleNode || node is u) || (node is i_2))
    }

    fun buildPriorityNode(path: Path?, priority: Any?): Node {
        // Integer priorities come back as LongNode and are rebuilt as DoubleNode, so a priority of
        // 3 becomes 3.0 and passes isValidPriority; anything still rejected raises
        // DatabaseException naming the path when one is given.
        val node = NodeParser.fromValue(priority, EmptyNode.g)
        val priorityNode =
            if (node is LongNode) {
                DoubleNode((node as LongNode).e.toDouble(), EmptyNode.g)
            } else {
                node
            }
        if (!isValidPriority(priorityNode)) {
            throw DatabaseException(
                ((if (path != null) "Path '$path'" else "Node") +
                        " contains invalid priority: " +
                        "Must be a string, double, ServerValue, or null")
            )
        }
        return priorityNode
    }

    /**
     * In this and addNumberValue a null newValue still writes the property, as JSON null, since
     * JsonPrimitive with a null argument yields JsonNull.
     */
    fun addBooleanValue(value: JsonObjectBuilder, property: String, newValue: Boolean?) {
        value.put(property, JsonPrimitive(newValue))
    }

    fun addNumberValue(value: JsonObjectBuilder, property: String, newValue: Number?) {
        value.put(property, JsonPrimitive(newValue))
    }

    fun verifySignature(publicKey: PublicKey, authData: String, signature: String): Boolean {
        // Checks a SHA256withRSA signature over the UTF-8 bytes of authData; any exception, such
        // as malformed Base64 or an unusable key, yields false instead of propagating.
        return try {
            val sig = Signature.getInstance("SHA256withRSA")
            sig.initVerify(publicKey)
            sig.update(authData.toByteArray(Charsets.UTF_8))
            // The signature is expected with '-' and '_' in place of
            // '+' and '/'.
            val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)

            sig.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
    }

    fun runWithLaxStrictMode(context: Context, callable: Callable<*>): Any? {
        var retval: Any? = null
        try {
            // The earlier policy is put back in the finally block, even when the callable throws.
            val startingPolicy = StrictMode.getThreadPolicy()
            val builder = StrictMode.ThreadPolicy.Builder(startingPolicy)
            builder.permitDiskReads()
            builder.permitDiskWrites()
            StrictMode.setThreadPolicy(builder.build())
            try {
                retval = callable.call()
            } finally {
                StrictMode.setThreadPolicy(startingPolicy)
            }
        } catch (t: Throwable) {
            // A throw from the callable or from policy setup is logged through k_2.d, passed to
            // br, and turns into a null return.
            k_2.d("Unexpected exception.", t)
            br.a(context).b("StrictModeUtil.runWithLaxStrictMode", t)
            return retval
        }
        return retval
    }

    fun getTimeSpanName(timeSpan: Int): String? {
        return when (timeSpan) {
            0 -> "DAILY"
            1 -> "WEEKLY"
            2 -> "ALL_TIME"
            else -> {
                // The builder's capacity is the digit count plus 18, the length of "Unknown time
                // span "; for 7 that is 19.
                Logger.log(rc_2.j(timeSpan, "Unknown time span ", StringBuilder(timeSpan.toString().length + 18)))
                null
            }
        }
    }
}
