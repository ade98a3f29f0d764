/*
 * Gathers unrelated static helpers on an abstract base class. They refresh the Firebase sessions
 * repository, forward an ad-consent flag into ironSource, mix an integer hash, convert Firebase
 * auth credentials into i2_2 objects, clear on-device ad storage, and build a Bundle from
 * SharedPreferences values described by JSON. The only shared state is the lazily cached
 * sessionRepository, and no helper needs another to be called first. Each helper handles failure
 * its own way: some swallow or report exceptions, while others let them reach the caller.
 */
package app.session

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager

import com.google.android.gms.ads.internal.util.client.k_2
import com.google.android.gms.common.internal.b0_2
import com.google.android.gms.internal.ads.hx0
import com.google.android.gms.internal.ads.qr0
import com.google.android.gms.internal.ads.rr0
import com.google.android.gms.internal.ads.sr0
import com.google.android.gms.internal.ads.uj
import com.google.android.gms.internal.ads.ux0
import com.google.android.gms.internal.firebase_auth_api.i2_2
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GithubAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.TwitterAuthProvider
import com.google.firebase.auth.b_2
import com.google.firebase.auth.h
import com.google.firebase.auth.i_2
import com.google.firebase.auth.l_2
import com.google.firebase.auth.n_2
import com.google.firebase.auth.s_2
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.c_2
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SharedSessionRepository
import com.ironsource.d4
import com.ironsource.mediationsdk.INetworkInitCallbackListener
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdAdapterInterface
import com.ironsource.na_2
import com.ironsource.r4_2
import com.ironsource.v_2
import com.ironsource.va_2

import java.io.IOException

import ads.proxy.ResultMapper2
import ads.runtime.AdsRuntime
import state.BundleFlowState

import app.dispatch.MultiSwitchValidator

import logging.LogCategory

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class SessionHelper : NativeAdAdapterInterface, INetworkInitCallbackListener {
    companion object {
        /**
         * Cached after the first successful lookup in refreshSession. It stays null while lookups
         * fail, so each later call retries the lookup.
         */
        @JvmField
        var sessionRepository: SharedSessionRepository? = null
        @JvmField
        var version = 2
        @JvmStatic
        fun refreshSession() {
            // Any exception is swallowed, including the IllegalStateException that
            // FirebaseApp.getInstance throws when no default app exists, so callers get no signal
            // that the refresh failed.
            try {
                if(sessionRepository == null) {
                    sessionRepository = FirebaseApp.getInstance().get(FirebaseSessionsComponent::class.java).a()
                }
                // b() is called only when a() returns true, so a call while a() is false does
                // nothing further.
                if(sessionRepository!!.a()) sessionRepository!!.b()
            }catch (ex: Exception) {}
        }
        @JvmStatic
        fun setConsent(consent: Boolean) {
            LogCategory.API.log("consent: $consent")
            // The flag travels under ext1 as the string "true" or "false", not as a JSON boolean.
            val payload = JSONObject().also { it.put("ext1", consent.toString()) }
            r4_2.FIRST_INSTANCE
            val event = d4(payload, 43)
            va_2.p
            // The event built from the payload and 43 is handed on before v_2.z().c() runs, and
            // the same flag is then also passed to na_2.a.f under its own key.
            v_2.z().f().a(event)
            v_2.z().c()
            na_2.a.f("cnstisn", consent)
        }
        @JvmStatic
        fun mixHash(value: Int): Int {
            // Int multiplication wraps on overflow, so the result can be any Int, including
            // negatives. The bits are multiplied, rotated left by 15 and multiplied again; an
            // input of 0 yields 0.
            return Integer.rotateLeft(value * -862048943, 15) * 461845907
        }
        @JvmStatic
        fun convertCredential(
            credential: AuthCredential,
            provider: String?
        ): i2_2?
        {
            b0_2.i(credential)
            // Each supported subtype fills different positional slots of i2_2, with the provider
            // ID in the third slot and provider in the sixth. Google fills the first two slots
            // from c and d, Facebook and GitHub put c in the second, Twitter also puts d in the
            // fourth, and Play Games puts c in the fifth. s_2 returns its own f when non-null and
            // otherwise builds one from its fields, using its c as the provider ID.
            return when (credential) {
                is i_2 -> i2_2(
                    credential.c,
                    credential.d,
                    GoogleAuthProvider.PROVIDER_ID,
                    null,
                    null,
                    provider,
                    null,
                    null
                )

                is b_2 -> i2_2(
                    null,
                    credential.c,
                    FacebookAuthProvider.PROVIDER_ID,
                    null,
                    null,
                    provider,
                    null,
                    null
                )

                is n_2 -> i2_2(
                    null,
                    credential.c,
                    TwitterAuthProvider.PROVIDER_ID,
                    credential.d,
                    null,
                    provider,
                    null,
                    null
                )

                is h -> i2_2(
                    null,
                    credential.c,
                    GithubAuthProvider.PROVIDER_ID,
                    null,
                    null,
                    provider,
                    null,
                    null
                )

                is l_2 -> i2_2(
                    null,
                    null,
                    "playgames.google.com",
                    null,
                    credential.c,
                    provider,
                    null,
                    null
                )

                is s_2 -> credential.f ?: i2_2(
                    credential.d,
                    credential.e,
                    credential.c,
                    credential.h,
                    null,
                    provider,
                    credential.g,
                    credential.i
                )

                else -> {
                    // The null after this call is returned only if the call comes back normally.
                    MultiSwitchValidator.throwIllegalArgumentWith("Unsupported credential type.")
                    null
                }
            }
        }

        @JvmStatic
        fun clearStorage(context: Context?) {
            // The flag read must yield a non-null Boolean or the cast throws. The database is
            // deleted only when that flag is true and a context is present, but the storage
            // clearing below runs either way.
            if (ResultMapper2.instance.flags.read(uj.l7) as Boolean && context != null) {
                context.deleteDatabase("OfflineUpload.db")
            }
            try {
                val mainStorage = qr0.f(context)
                val extraStorage = rr0.f(context)
                val cacheStorage = sr0.g(context)
                // c(false) and c(true) run under the qr0 class lock in two separate blocks, so
                // another holder of that lock can run between them.
                synchronized(qr0::class.java) {
                    mainStorage.c(false)
                }
                synchronized(qr0::class.java) {
                    mainStorage.c(true)
                }
                extraStorage.g()
                cacheStorage.u()
            } catch (e: IOException) {
                AdsRuntime.instance.errorReporter.report("clearStorageOnIdlessMode", e)
            }
        }

        @JvmStatic
        fun loadPreferencesBundle(context: Context, rawData: String?): Bundle {
            // A null, empty or malformed string leaves entries null, and the method then returns
            // the shared Bundle.EMPTY rather than a new bundle.
            val entries = if (!rawData.isNullOrEmpty()) {
                try {
                    JSONArray(rawData)
                } catch (e: JSONException) {
                    BundleFlowState.current
                    k_2.b("JSON parsing error", e)
                    null
                }
            } else null

            if(entries == null) return Bundle.EMPTY

            val bundle = Bundle()
            (0 until entries.length()).forEach { i ->
                val next = entries.optJSONObject(i)
                // optString returns an empty string for a missing key, so an entry without bk or
                // sk is dropped by the check below.
                val bundleKey = next.optString("bk")
                val sourceKey = next.optString("sk")
                // JSON types 0, 1 and 2 become 1 (string), 2 (number) and 3 (boolean). The result
                // 0 marks a missing or unknown type, and such entries are skipped.
                val sourceType = when(next.optInt("type", -1)) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 0
                }

                if (bundleKey.isNullOrEmpty() || sourceKey.isNullOrEmpty() || sourceType == 0) {
                    return@forEach
                }

                // "file/key" reads from a named preferences file, a bare "key" from the default one
                val data = ux0.a(hx0('/')).l(sourceKey)
                // Only one or two parts are used: "prefs/uid" reads key uid from the preferences
                // file prefs. A source key that gives no parts or more than two reads nothing, and
                // the entry is skipped.
                val value: Any? = if (data.size <= 2 && data.isNotEmpty()) {
                    if (data.size == 1) {
                        PreferenceManager.getDefaultSharedPreferences(context).all
                            .getOrElse(data[0] as String) { null }
                    } else {
                        val name = data[0] as String
                        val pref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
                        pref.all.getOrElse(data[1] as String) { null }
                    }
                } else null

                // A key absent from the preferences yields null here, so nothing is put under bk.
                if(value == null) return@forEach

                // A value of the wrong type is dropped silently. With type 1, a stored Int 5
                // becomes putInt(bk, 5), while a stored String "5" puts nothing; other number
                // types fall through all three cases.
                when(sourceType) {
                    1 -> if(value is String) bundle.putString(bundleKey, value)
                    2 -> when(value) {
                        is Int -> bundle.putInt(bundleKey, value)
                        is Long -> bundle.putLong(bundleKey, value)
                        is Float -> bundle.putFloat(bundleKey, value)
                    }
                    3 -> if(value is Boolean) bundle.putBoolean(bundleKey, value)
                }
            }
            // A new bundle is returned even when every entry was skipped, unlike the Bundle.EMPTY
            // returned for missing or unparseable input.
            return bundle
        }
    }
    /**
     * Each subclass decides whether the returned SessionHelper is this instance or a new one.
     */
    abstract fun withSnapshot(node: c_2): SessionHelper
    abstract fun setLevel(level: Int)
    abstract fun getNode(): Node
    abstract fun reset()
}
