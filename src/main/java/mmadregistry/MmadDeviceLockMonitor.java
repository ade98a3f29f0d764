package mmadregistry;

import java.lang.ref.WeakReference;

/** Whether the device is locked, as the measurement library copy's walker checks it after each pass. */
public final class MmadDeviceLockMonitor {
    public static final MmadDeviceLockMonitor INSTANCE = new MmadDeviceLockMonitor();

    public WeakReference viewRef = new WeakReference(null);
    public boolean prevLocked;
    public boolean currLocked;

    /** Tells the sessions of a change of the lock state; the copy's sessions take no such message here. */
    public final void updateLockState(boolean wasLocked, boolean locked) {
    }
}
