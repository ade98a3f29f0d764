package app.device

import android.os.Build
import app.gateway.StaticDeviceInfo
import appcontext.AdFormatHelper
import appcontext.AdLoadHandler
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource
import com.unity3d.ads.core.log.Logger
import java.io.File
import javax.security.auth.x500.X500Principal

/**
 * Collects the device's static information for the gateway: the app, the OS build, screen,
 * memory, storage and stores. Values that do not change while the process runs are read once.
 */
class DeviceDataCollector(
    val contextProvider: AdLoadHandler,
    val storeDataSource: StoreDataSource,
    val logger: Logger,
) : StaticDeviceInfoDataSource {
    /**
     * The subject of the debug signing certificate; an app signed with it counts as debuggable.
     */
    val expectedPrincipal = X500Principal("CN=Android Debug,O=Android,C=US")

    /**
     * Read once per process on first use; later calls return the cached version.
     */
    private val appVersion by lazy { DeviceInfoTask(this, 1)() as String }
    /**
     * A missing total becomes -1 rather than 0, and the result is cached like the version.
     */
    private val totalRamKb by lazy { (DeviceInfoTask(this, 3)() as Number?)?.toLong() ?: -1L }

    override fun fetch(): StaticDeviceInfo = DeviceInfoTask(this, 0)() as StaticDeviceInfo

    /**
     * Empty while the SDK has no context. It is not cached, so it returns the package name once a
     * context exists.
     */
    fun bundleId(): String = AdFormatHelper.getContext()?.packageName ?: ""

    fun bundleVersion(): String = appVersion

    /**
     * The Build fields are checked for null, so each of these methods returns an empty string
     * rather than null.
     */
    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    fun deviceMake(): String = Build.MANUFACTURER ?: ""

    fun deviceModel(): String = Build.MODEL ?: ""

    fun buildTags(): String = Build.TAGS ?: ""

    fun totalRam(): Long = totalRamKb

    companion object {
        /**
         * Any single existing path is enough. The check stops at the first file found.
         */
        private val suPaths = listOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su")

        /**
         * A device counts as rooted when its build is signed with test keys or an su binary is
         * present.
         */
        @JvmStatic
        fun isRooted(): Boolean = Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
    }
}
