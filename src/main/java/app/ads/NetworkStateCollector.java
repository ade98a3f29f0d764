package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ue46;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

public final class NetworkStateCollector implements ue46 {
    public final Context context;

    public NetworkStateCollector(Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final SignalResult k() {
        String transportType;
        List interfaces;
        Context context = this.context;
        ArrayList<Integer> arrayList = new ArrayList<>();
        boolean z = false;
        boolean z2 = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        z2 = !networkCapabilities.hasCapability(15);
                    } else {
                        z2 = false;
                    }
                }
            } else {
                z2 = false;
            }
        } catch (Throwable unused) {
        }
        if (z2) {
            arrayList.add(30);
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces != null) {
                loop0: while (networkInterfaces.hasMoreElements()) {
                    String lowerCase = networkInterfaces.nextElement().getName().toLowerCase();
                    for (String str : interfaceNames) {
                        if (lowerCase.equals(str)) {
                            arrayList.add(31);
                            break loop0;
                        }
                    }
                    for (String str2 : interfacePrefixes) {
                        if (lowerCase.startsWith(str2)) {
                            arrayList.add(31);
                            break loop0;
                        }
                    }
                }
            }
        } catch (Exception unused2) {
        }
        try {
            String property = System.getProperty(StringFog.decrypt("", ""));
            if (property != null && !property.trim().isEmpty()) {
                z = true;
            }
        } catch (Exception unused3) {
        }
        if (z) {
            arrayList.add(32);
        }
        String networkOperatorName = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
            if (telephonyManager != null && (networkOperatorName = telephonyManager.getNetworkOperatorName()) != null && networkOperatorName.trim().isEmpty()) {
                networkOperatorName = null;
            }
        } catch (Exception unused4) {
        }
        try {
            ConnectivityManager connectivityManager2 = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            if (connectivityManager2 == null) {
                transportType = StringFog.decrypt("", "");
            } else {
                Network activeNetwork2 = connectivityManager2.getActiveNetwork();
                if (activeNetwork2 == null) {
                    transportType = StringFog.decrypt("", "");
                } else {
                    NetworkCapabilities networkCapabilities2 = connectivityManager2.getNetworkCapabilities(activeNetwork2);
                    if (networkCapabilities2 == null) {
                        transportType = StringFog.decrypt("", "");
                    } else {
                        String strDecrypt = StringFog.decrypt("", "");
                        if (networkCapabilities2.hasTransport(1)) {
                            transportType = StringFog.decrypt("", "");
                        } else if (networkCapabilities2.hasTransport(0)) {
                            transportType = StringFog.decrypt("", "");
                        } else if (networkCapabilities2.hasTransport(3)) {
                            transportType = StringFog.decrypt("", "");
                        } else if (networkCapabilities2.hasTransport(2)) {
                            transportType = StringFog.decrypt("", "");
                        } else {
                            transportType = networkCapabilities2.hasTransport(4) ? StringFog.decrypt("", "") : strDecrypt;
                        }
                    }
                }
            }
        } catch (Throwable unused5) {
            transportType = StringFog.decrypt("", "");
        }
        try {
            TelephonyManager telephonyManager2 = (TelephonyManager) context.getSystemService(StringFog.decrypt("", ""));
            if (telephonyManager2 != null) {
                String simCountryIso = telephonyManager2.getSimCountryIso();
                if (simCountryIso != null) {
                    simCountryIso.trim();
                }
            }
        } catch (Exception unused6) {
        }
        try {
            Enumeration<NetworkInterface> networkInterfaces2 = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaces2 == null) {
                interfaces = Collections.EMPTY_LIST;
            } else {
                ArrayList arrayList2 = new ArrayList();
                while (networkInterfaces2.hasMoreElements()) {
                    arrayList2.add(networkInterfaces2.nextElement().getName());
                }
                interfaces = arrayList2;
            }
        } catch (Exception unused7) {
            interfaces = Collections.EMPTY_LIST;
        }
        String string = StringFog.decrypt("", "");
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringFog.decrypt("", ""), z2);
            jSONObject.put(StringFog.decrypt("", ""), transportType);
            jSONObject.put(StringFog.decrypt("", ""), z);
            jSONObject.put(StringFog.decrypt("", ""), networkOperatorName != null);
            jSONObject.put(StringFog.decrypt("", ""), interfaces.size());
            return new SignalResult(jSONObject.toString(), arrayList, null, arrayList.isEmpty());
        } catch (Exception unused8) {
            return new SignalResult(string, arrayList, null, arrayList.isEmpty());
        }
    }

    public static final String[] interfacePrefixes = {StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String[] interfaceNames = {StringFog.decrypt("", ""), StringFog.decrypt("", "")};
}
