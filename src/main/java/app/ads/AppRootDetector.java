package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppRootDetector {
    public static final String[] rootFileCheckPaths = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String[] rootPackageNames = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String[] rootToolPaths = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    public static final String[] rootDirectoryPaths = new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")};

    public static AppSignals collectRootIndicators(Context context) {
        ArrayList arrayList = new ArrayList();
        boolean debugFlag;
        try {
            Process exec = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec.getInputStream()));
            boolean found = false;
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    readLine = readLine.toLowerCase();
                    if (readLine.contains(StringFog.decrypt("", "")) || readLine.contains(StringFog.decrypt("", ""))) {
                        found = true;
                        break;
                    }
                }
            } finally {
                bufferedReader.close();
            }
            // The process is only waited for when its output had no match
            if (found) {
                arrayList.add(Integer.valueOf(10));
            } else {
                exec.waitFor();
            }
        } catch (Throwable ignored) {
        }
        BufferedReader bufferedReader2 = null;
        try {
            bufferedReader2 = new BufferedReader(new FileReader(StringFog.decrypt("", "")));
            while (true) {
                String readLine = bufferedReader2.readLine();
                if (readLine == null) {
                    break;
                }
                readLine = readLine.toLowerCase();
                if (readLine.contains(StringFog.decrypt("", "")) || readLine.contains(StringFog.decrypt("", "")) || readLine.contains(StringFog.decrypt("", "")) || readLine.contains(StringFog.decrypt("", ""))) {
                    arrayList.add(Integer.valueOf(11));
                    break;
                }
            }
        } catch (Throwable ignored) {
        }
        if (bufferedReader2 != null) {
            try {
                bufferedReader2.close();
            } catch (Throwable ignored) {
            }
        }
        Socket socket = null;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(StringFog.decrypt("", ""), 27042), 100);
            arrayList.add(Integer.valueOf(12));
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
        } catch (Throwable ignored) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable ignoredClose) {
                }
            }
        }
        for (String file : rootFileCheckPaths) {
            try {
                if (new File(file).exists()) {
                    arrayList.add(Integer.valueOf(13));
                    break;
                }
            } catch (SecurityException e) {
            }
        }

        try {
            Class.forName(StringFog.decrypt("", ""));
            arrayList.add(Integer.valueOf(15));
        } catch (ClassNotFoundException e) {
        }

        PackageManager packageManager = context.getPackageManager();
        for (String str : rootPackageNames) {
            try {
                packageManager.getPackageInfo(str, 0);
                arrayList.add(Integer.valueOf(16));
                break;
            } catch (Throwable ignored) {
            }
        }

        for (String file : rootToolPaths) {
            try {
                if (new File(file).exists()) {
                    arrayList.add(Integer.valueOf(17));
                    break;
                }
            } catch (SecurityException e2) {
            }
        }

        if (Debug.isDebuggerConnected()) {
            arrayList.add(Integer.valueOf(18));
        }

        try {
            debugFlag = Debug.isDebuggerConnected();
            if (!debugFlag) {
                Process exec2 = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
                BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(exec2.getInputStream()));
                try {
                    String readLine2 = bufferedReader3.readLine();
                    exec2.waitFor();
                    debugFlag = readLine2 != null && readLine2.trim().equals(StringFog.decrypt("", ""));
                } finally {
                    bufferedReader3.close();
                }
            }
        } catch (Throwable ignored) {
            debugFlag = false;
        }
        if (debugFlag) {
            arrayList.add(Integer.valueOf(19));
        }

        String[] strArr = rootDirectoryPaths;
        int length = strArr.length;
        for (int i3 = 0; i3 < length; i3++) {
            try {
                if (new File(strArr[i3]).exists()) {
                    arrayList.add(Integer.valueOf(20));
                    break;
                }
            } catch (SecurityException e3) {
            }
        }

        // Codes 10-14, 15-17, 18-19 and 20 each set one flag of the result
        Iterator it = arrayList.iterator();
        boolean hasRuntimeSignal = false;
        boolean hasInstalledSignal = false;
        boolean debuggerAttached = false;
        boolean hasDirectorySignal = false;
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            Object obj;
            if (intValue < 10 || intValue > 14) {
                obj = null;
            } else {
                obj = 1;
            }
            if (obj != null) {
                hasRuntimeSignal = true;
            }
            if (intValue < 15 || intValue > 17) {
                obj = null;
            } else {
                obj = 1;
            }
            if (obj != null) {
                hasInstalledSignal = true;
            }
            if (intValue == 18 || intValue == 19) {
                obj = 1;
            } else {
                obj = null;
            }
            if (obj != null) {
                debuggerAttached = true;
            }
            if (intValue == 20) {
                hasDirectorySignal = true;
            }
        }

        return new AppSignals(hasRuntimeSignal, hasInstalledSignal, debuggerAttached, hasDirectorySignal, arrayList);
    }
}
