package core

/**
 * Build flags of the ads SDK: enabled is true when the SDK runs inside a Unity engine player.
 */
object DebugFlags {
    @JvmField
    val enabled: Boolean = try {
        // false for initialize tests presence without running the class's static setup.
        Class.forName("com.unity3d.player.UnityPlayer", false, DebugFlags::class.java.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
