/*
 * Answers device-information calls from the ad player, with the action chosen by the kind given at
 * construction. Kinds 0 to 5 read values from DeviceInfoRepository, and any other kind edits the
 * allowed-PII flags held in the repository's state flow. The reads return boxed numbers or
 * booleans, or a Base64 string for kind 0, and the edit returns the Unit result.
 */
package ads.bridge;

import android.util.Base64;

import com.unity3d.ads.adplayer.ExposedFunction;
import com.unity3d.ads.core.data.repository.DeviceInfoRepository;

import app.gateway.AllowedPii;
import app.gateway.AllowedPiiView;
import app.gateway.TokenHolder;
import results.UnitResult;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class DeviceInfoFunction implements ExposedFunction {
    public final int kind;
    public final DeviceInfoRepository repository;

    public DeviceInfoFunction(DeviceInfoRepository repository, int i) {
        this.kind = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object[] args, kotlin.coroutines.Continuation continuation) {
        double volume;
        switch (this.kind) {
            case 0:
                // NO_WRAP keeps the Base64 text on one line with no trailing newline.
                return Base64.encodeToString(((AllowedPii) this.repository.getAllowedPii().getValue()).toByteArray(), Base64.NO_WRAP);
            case 1:
                return this.repository.isWiredHeadsetOn();
            case 2:
                // Both volume cases break out to the shared Double boxing after the switch.
                volume = this.repository.getMaxVolume();
                break;
            case 3:
                volume = this.repository.getVolume();
                break;
            case 4:
                return new Integer(this.repository.getRingerMode());
            case 5:
                return new Integer(this.repository.getScreenBrightness());
            default:
                Object old;
                AllowedPiiView builder;
                Object[] arguments = (Object[]) args;
                Object firstArg = arguments[0];
                // getClass() throws NullPointerException when the payload argument is null, before
                // the flow is read.
                firstArg.getClass();
                JSONObject payload = (JSONObject) firstArg;
                MutableStateFlow flow = this.repository.getAllowedPii();
                // Retried until the edited copy replaces a value nobody else changed meanwhile
                do {
                    old = flow.getValue();
                    builder = (AllowedPiiView) ((AllowedPii) old).toBuilder();
                    TokenHolder copy = new TokenHolder(builder);
                    // Only Boolean values change a flag, and a missing key or another type leaves
                    // the copied value as it was. For example, {"idfa": true, "idfv": "yes"} sets
                    // idfa and keeps idfv.
                    Object vRaw$iv = payload.opt("idfa");
                    Boolean appsetId = null;
                    Boolean idfa = vRaw$iv instanceof Boolean ? (Boolean) vRaw$iv : null;
                    if (idfa != null) {
                        copy.setIdfa(idfa);
                    }
                    Object vRaw$iv2 = payload.opt("idfv");
                    Boolean idfv = vRaw$iv2 instanceof Boolean ? (Boolean) vRaw$iv2 : null;
                    if (idfv != null) {
                        copy.setIdfv(idfv);
                    }
                    Object vRaw$iv3 = payload.opt("appset_id");
                    if (vRaw$iv3 instanceof Boolean) {
                        appsetId = (Boolean) vRaw$iv3;
                    }
                    if (appsetId != null) {
                        copy.setAppsetId(appsetId);
                    }
                } while (!flow.compareAndSet(old, (AllowedPii) builder.build()));
                // Reached only after compareAndSet has stored the rebuilt value.
                return UnitResult.INSTANCE;
        }
        return new Double(volume);
    }
}
