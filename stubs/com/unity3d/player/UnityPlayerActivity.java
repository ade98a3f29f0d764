// Stand-in for the Unity engine's player activity (outside code): it starts no engine. When
// created, it takes the command line it was launched with (intent extra "unity"), passes it
// through updateUnityCommandLineArguments and logs the line the engine would start with.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    public static final String EXTRA_COMMAND_LINE = "unity";

    /** The line the engine would start with, once created. */
    public String engineCommandLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cmdLine = getIntent() != null ? getIntent().getStringExtra(EXTRA_COMMAND_LINE) : null;
        engineCommandLine = updateUnityCommandLineArguments(cmdLine);
        Log.i("Unity", "engine command line: " + engineCommandLine);
    }

    public String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
