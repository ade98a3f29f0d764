package ads.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.bg;

import errors.AdLoadError;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBinderParcelsTest {

    @Test
    public void failedLoadCrossesTheListenerBinderWithItsCause() throws Exception {
        // This is a one-slot array, so the anonymous listener can hand back the error it heard.
        AdLoadError[] heard = new AdLoadError[1];
        AdListenerForwarder forwarder = new AdListenerForwarder(new AdListener() {
            @Override
            public void onAdFailedToLoad(AdLoadError error) {
                heard[0] = error;
            }
        });
        // The nested cause must cross the binder too. Its message "timeout" is checked on the
        // received error.
        AdErrorInfoParcel cause = new AdErrorInfoParcel(1, "timeout", "net", null, null);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.client.IAdListener");
        bg.c(data, new AdErrorInfoParcel(3, "no fill", "ads", cause, null));
        // Rewinding to the start lets transact read from the interface token onward.
        data.setDataPosition(0);

        // True means the forwarder handled code 8 for the IAdListener token written above.
        assertTrue(forwarder.transact(8, data, reply, 0));

        h3.m_2 error = (h3.m_2) heard[0];
        assertEquals(3, error.code);
        assertEquals("no fill", error.message);
        assertEquals("ads", error.domain);
        assertEquals("timeout", error.cause.message);
        assertNull(error.responseInfo);
    }

    @Test
    public void adConfigReachesTheServiceWithItsRequestOptions() throws Exception {
        AdConfigParcel[] received = new AdConfigParcel[1];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // This throws unless the proxy wrote the token it was constructed with
                // ("service").
                data.enforceInterface("service");
                received[0] = (AdConfigParcel) bg.b(data, AdConfigParcel.CREATOR);
                bg.f(data);
                reply.writeNoException();
                // Only code 2 counts as handled, so the assertions also pin the code r1 sends
                // under.
                return code == 2;
            }
        };
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The checked values are spread across this long positional list, so a field read out of
        // order fails an assertion. The null firstText must come back null.
        AdRequestOptionsParcel options = new AdRequestOptionsParcel(8, 123L, extras, 0, new ArrayList<>(Arrays.asList("a", "b")), true, 1, false, null, new AdIdParcel("id-15"), null, "url", null, null, null, null, null, true, new AdErrorParcel("d", "m"), 2, null, null, 0, "six", 5, 7L, 9L, 4);

        new AdServiceProxy(service, "service", 0).r1(new AdConfigParcel("unit", 1, options, 2, true));

        AdConfigParcel config = received[0];
        assertEquals("unit", config.text);
        assertTrue(config.flag);
        AdRequestOptionsParcel read = config.requestOptions;
        assertEquals(123L, read.firstTime);
        assertEquals("v", read.extras.getString("k"));
        assertEquals(Arrays.asList("a", "b"), read.firstList);
        assertEquals("id-15", read.adId.id);
        assertEquals("m", read.error.message);
        assertNull(read.firstText);
        assertEquals(9L, read.thirdTime);
        assertEquals(4, read.seventh);
    }

    /**
     * A field longer than its enclosing object must be refused rather than read into the bytes
     * that follow it.
     */
    @Test(expected = android.os.BadParcelableException.class)
    public void aFieldThatRunsPastItsObjectIsRejected() {
        Parcel parcel = Parcel.obtain();
        int header = j7.b0_2.z(20293, parcel);
        j7.b0_2.y(parcel, 1, 4);
        parcel.writeInt(7);
        j7.b0_2.C(header, parcel);
        parcel.writeInt(0);
        // Overwriting the int at offset 4 after the object is closed makes a field claim more than
        // the object holds.
        parcel.setDataPosition(4);
        parcel.writeInt(2);
        parcel.setDataPosition(0);
        AdRangeParcel.CREATOR.createFromParcel(parcel);
    }
}
