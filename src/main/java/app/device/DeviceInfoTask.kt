/*
 * Collects device and app attributes and returns one result chosen by an integer selector.
 * Selector 0 builds a full StaticDeviceInfo with a nested AndroidInfo, 1 returns the app's version
 * name, 2 the data directory's total space in KB, 3 the result of memInfoKb on the first line of
 * /proc/meminfo, and any other value the installer package name. Each branch fetches the context
 * afresh from AdFormatHelper and uses the collector for logging and for helpers such as bundleId()
 * and totalRam(). Most lookups fall back to "", -1 or false when the context is null or a call
 * throws, so callers get a value rather than an exception.
 */
package app.device

import android.content.Context
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE
import android.content.pm.PackageManager
import android.content.pm.PackageManager.GET_SIGNATURES
import android.content.pm.PackageManager.NameNotFoundException
import android.os.Build
import android.os.Build.BOARD
import android.os.Build.BOOTLOADER
import android.os.Build.BRAND
import android.os.Build.DEVICE
import android.os.Build.DISPLAY
import android.os.Build.FINGERPRINT
import android.os.Build.HARDWARE
import android.os.Build.HOST
import android.os.Build.PRODUCT
import android.os.Build.VERSION.SDK_INT
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import app.gateway.AndroidInfo
import app.gateway.StaticDeviceInfo
import android.os.ext.SdkExtensions
import appcontext.AdFormatHelper
import core.DebugFlags
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import storage.FileUtils
import util.ClampUtils

/**
 * A one-shot task: the collector supplies logger and helper methods, and selector decides which
 * single value invoke produces, so callers must cast the Any result to the type that selector
 * implies.
 */
class DeviceInfoTask(
    val collector: DeviceDataCollector,
    val selector: Int,
) : () -> Any {
    /**
     * Returns StaticDeviceInfo for 0, String for 1 and for unlisted selectors, Long for 2, and
     * whatever memInfoKb yields for 3.
     */
    override fun invoke(): Any {
        return when (selector) {
            // with(collector) lets the collector's members (logger, storeDataSource, osVersion()
            // and the rest) be named directly, while assignments inside apply set properties on
            // the builder.
            0 -> with(collector) {
                val staticDeviceInfo =
                    StaticDeviceInfo.newBuilder().apply {
                        bundleId = bundleId()
                        bundleVersion = bundleVersion()
                        // This one context serves the screen, disk, keyboard, telephony and
                        // certificate lookups below; when it is null each of those takes its
                        // fallback value.
                        val context = AdFormatHelper.getContext()
                        val packageManager = context?.packageManager
                        val packageName = AdFormatHelper.getContext()?.packageName
                        var appDebuggable = false
                        if (packageManager != null && packageName != null) {
                            // The signing certificate is only inspected when the application info lookup failed
                            var checkSignatures = false
                            // True only when the FLAG_DEBUGGABLE bit is set in the app's flags; a
                            // missing package logs, yields false and switches on the signature
                            // check below.
                            appDebuggable =
                                try {
                                    val ai = packageManager.getApplicationInfo(packageName, 0)
                                    ai.flags = ai.flags and FLAG_DEBUGGABLE
                                    ai.flags != 0
                                } catch (e: NameNotFoundException) {
                                    logger.f("Could not find name", e)
                                    checkSignatures = true
                                    false
                                }
                            if (checkSignatures) {
                                try {
                                    // On the fallback path the app counts as debuggable if any
                                    // signing certificate's subject equals expectedPrincipal; a
                                    // null signatures array becomes empty and yields false, and
                                    // exceptions leave the value false.
                                    val signatures =
                                        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                                    appDebuggable =
                                        (signatures ?: emptyArray()).any {
                                            CertificateFactory
                                                .getInstance("X.509")
                                                .generateCertificate(ByteArrayInputStream(it.toByteArray()))
                                                .let { it as X509Certificate }
                                                .subjectX500Principal == expectedPrincipal
                                        }
                                } catch (e: NameNotFoundException) {
                                    logger.f("Could not find name", e)
                                } catch (e: CertificateException) {
                                    logger.f("Certificate exception", e)
                                }
                            }
                        }
                        // The local appDebuggable shadows the builder property, so this. is needed
                        // to write to the builder.
                        this.appDebuggable = appDebuggable
                        // Any exception from the root check is logged and reported as not rooted.
                        rooted =
                            try {
                                DeviceDataCollector.isRooted()
                            } catch (e: Exception) {
                                logger.f("Rooted check failed", e)
                                false
                            }
                        osVersion = osVersion()
                        deviceMake = deviceMake()
                        deviceModel = deviceModel()
                        // An empty string is stored when there is no context or the WebView call
                        // throws.
                        webviewUa =
                            context?.let {
                                try {
                                    WebSettings.getDefaultUserAgent(it)
                                } catch (e: Exception) {
                                    logger.f("Exception getting webview user agent", e)
                                    ""
                                }
                            } ?: ""
                        // Each screen metric uses -1 when the context or its resources are
                        // missing; screenSize holds the raw screenLayout bit field without
                        // masking.
                        screenDensity = context?.resources?.displayMetrics?.densityDpi ?: -1
                        screenWidth = context?.resources?.displayMetrics?.widthPixels ?: -1
                        screenHeight = context?.resources?.displayMetrics?.heightPixels ?: -1
                        screenSize = context?.resources?.configuration?.screenLayout ?: -1
                        // The store query is always given an empty list.
                        addAllStores(storeDataSource.getInstalledStores(emptyList<String>()))
                        val dataDir = context?.let { FileUtils.getDataDirectory(it) }
                        // Measured in bytes on the data directory; -1 when there is no context or
                        // the directory does not exist.
                        totalDiskSpaceBytes =
                            dataDir
                                ?.takeIf { it.exists() }
                                ?.totalSpace
                                ?: -1
                        // Gathers the locales of every enabled subtype of every installed input
                        // method, dropping empty ones and duplicates; for example, two keyboards
                        // that both offer "en_US" contribute one entry, kept in first-seen order.
                        // Any exception gives an empty list.
                        addAllKeyboardLanguages(
                            try {
                                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                    ?.let {
                                        it.inputMethodList
                                            .flatMap { imi -> it.getEnabledInputMethodSubtypeList(imi, true) }
                                            .flatMap { s -> listOfNotNull(s.locale.takeIf { e -> e.isNotEmpty() }) }
                                            .toSet()
                                    }?.toList() ?: emptyList()
                            } catch (e: Exception) {
                                logger.f("Error getting keyboard languages", e)
                                emptyList()
                            },
                        )
                        totalRamMemory = totalRam()
                        // On API 31 and later the SoC model comes from Build; older versions store
                        // the first line of /proc/cpuinfo as read, label included, and only a
                        // missing file is caught.
                        cpuModel =
                            if (SDK_INT >= Build.VERSION_CODES.S) {
                                Build.SOC_MODEL
                            } else {
                                try {
                                    val cpuInfo = File("/proc/cpuinfo")
                                    cpuInfo.readLines().first()
                                } catch (e: FileNotFoundException) {
                                    logger.f("Error reading CPU model", e)
                                    ""
                                }
                            }
                        // The processor count as seen by the runtime, widened to Long for the
                        // field.
                        cpuCount = Runtime.getRuntime().availableProcessors().toLong()
                        // Android-specific fields are built separately and attached to the outer
                        // record as android further down.
                        val androidInfo = AndroidInfo.newBuilder().apply {
                            apiLevel = SDK_INT
                            // The version code is explicitly left at the builder's default.
                            clearVersionCode()
                            // fingerprint and buildFingerprint below both receive
                            // Build.FINGERPRINT.
                            fingerprint = FINGERPRINT ?: ""
                            buildTags = buildTags()
                            // SHA-1 of the DER encoding of the first signing certificate, as hex;
                            // "" when the context, package name or signatures are missing, or when
                            // any step throws.
                            certFingerprint =
                                context?.packageManager
                                    ?.let { pm ->
                                        AdFormatHelper.getContext()?.packageName?.let { name ->
                                            try {
                                                pm.getPackageInfo(name, GET_SIGNATURES)
                                                    .signatures
                                                    ?.takeIf { it.isNotEmpty() }
                                                    ?.first()
                                                    ?.let {
                                                        CertificateFactory
                                                            .getInstance("X.509")
                                                            .generateCertificate(ByteArrayInputStream(it.toByteArray()))
                                                            .let { c -> (c as X509Certificate).encoded }
                                                            .let { enc ->
                                                                // Lowercase hex of the SHA-1 digest, two digits per byte
                                                                var hex = ""
                                                                for (byte in MessageDigest.getInstance("SHA-1").digest(enc)) {
                                                                    // Masking turns the signed byte into 0..255, and
                                                                    // values up to 15 get a leading zero: byte -1 gives
                                                                    // 255, which becomes "ff", and byte 10 gives "0a",
                                                                    // so each byte adds exactly two characters.
                                                                    val value = byte.toInt() and 0xff
                                                                    if (value <= 15) {
                                                                        hex += "0"
                                                                    }
                                                                    hex += Integer.toHexString(value)
                                                                }
                                                                hex
                                                            }
                                                    } ?: ""
                                            } catch (e: Exception) {
                                                logger.f("Exception when signing certificate fingerprint", e)
                                                ""
                                            }
                                        } ?: ""
                                    } ?: ""
                            board = BOARD ?: ""
                            brand = BRAND ?: ""
                            device = DEVICE ?: ""
                            display = DISPLAY ?: ""
                            buildFingerprint = FINGERPRINT ?: ""
                            hardware = HARDWARE ?: ""
                            host = HOST ?: ""
                            bootloader = BOOTLOADER ?: ""
                            product = PRODUCT ?: ""
                            // The extension version for the R extension is read only on API 30 and
                            // later; older devices report -1.
                            sdkExtension = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) else -1
                            // buildIdPresent is set only when Build.ID is non-null; otherwise the
                            // builder's default stays.
                            if (Build.ID != null) {
                                buildIdPresent = true
                            }
                            // Without a context or telephony service, phoneType is 0 and
                            // simOperator is "".
                            phoneType = (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.phoneType ?: 0
                            simOperator =
                                (context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simOperator ?: ""
                            // The heap ceiling of the runtime, in bytes.
                            maxHeapBytes =
                                Runtime.getRuntime().maxMemory()
                            // Uses filesDir rather than the data directory used for
                            // totalDiskSpaceBytes, and converts to KB before ClampUtils.clamp; for
                            // example, 2,147,483,648 bytes gives 2,097,152 before clamping. It is
                            // -1 when the directory is missing.
                            filesDiskKb =
                                context?.filesDir
                                    ?.takeIf { it.exists() }
                                    ?.totalSpace
                                    ?.div(1024)
                                    ?.let(ClampUtils::clamp)
                                    ?.toLong()
                                    ?: -1
                            // densityDpi is assigned only for a positive density, so a missing
                            // context leaves the builder default instead of -1.
                            val density = context?.resources?.displayMetrics?.densityDpi ?: -1
                            if (density > 0) {
                                densityDpi = density
                            }
                        }.build() as AndroidInfo
                        android = androidInfo
                        // Copied straight from DebugFlags.enabled.
                        this.madeWithUnity = DebugFlags.enabled
                    }.build()
                staticDeviceInfo
            }
            // Returns the installed version name as a String, or "" when the context or package
            // info is unavailable.
            1 -> collector.run {
                val packageName = AdFormatHelper.getContext()?.packageName
                val packageManager = AdFormatHelper.getContext()?.packageManager
                val version =
                    if (packageName != null && packageManager != null) {
                        try {
                            // getPackageInfo is queried twice; a null versionName returns the
                            // literal "FakeVersionName" and otherwise the second query's value is
                            // used.
                            if (packageManager.getPackageInfo(packageName, 0).versionName == null) {
                                "FakeVersionName"
                            } else {
                                packageManager.getPackageInfo(packageName, 0).versionName ?: ""
                            }
                        } catch (e: NameNotFoundException) {
                            logger.f("Error getting package info", e)
                            ""
                        }
                    } else {
                        ""
                    }
                version
            }
            // Reads only the first line of /proc/meminfo and closes the file through use; if the
            // file is missing, memTotal stays null and is still passed to memInfoKb.
            3 -> {
                var memTotal: String? = null
                try {
                    RandomAccessFile("/proc/meminfo", "r").use { reader ->
                        memTotal = reader.readLine()
                    }
                } catch (e: FileNotFoundException) {
                    collector.logger.f("Error reading memory info", e)
                }
                memInfoKb(memTotal)
            }
            // Total space of the data directory in KB after ClampUtils.clamp, or -1 when there is
            // no context or the directory does not exist; any selector not matched above instead
            // returns the installer package name, or "" when unknown.
            2 ->
                AdFormatHelper
                    .getContext()
                    ?.let { FileUtils.getDataDirectory(it) }
                    ?.let {
                        if (it.exists()) {
                            ClampUtils.clamp(it.totalSpace / 1024).toLong()
                        } else {
                            -1L
                        }
                    } ?: -1L
            else ->
                AdFormatHelper
                    .getContext()
                    ?.let { pkgName ->
                        pkgName.packageManager
                            ?.getInstallerPackageName(pkgName.packageName)
                            ?: ""
                    }
                    ?: ""
        }
    }
}
