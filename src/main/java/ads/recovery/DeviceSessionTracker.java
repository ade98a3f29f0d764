/*
 * Groups a device info repository with a session repository so both can be passed as one value; it
 * has no behaviour beyond holding them.
 */
package ads.recovery;

import com.unity3d.ads.core.data.repository.DeviceInfoRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;

public final class DeviceSessionTracker {

    public final DeviceInfoRepository deviceInfoRepository;
    public final SessionRepository sessionRepository;

    public DeviceSessionTracker(DeviceInfoRepository deviceInfoRepository, SessionRepository sessionRepository) {
        this.deviceInfoRepository = deviceInfoRepository;
        this.sessionRepository = sessionRepository;
    }
}
