// Stand-in for the Unity engine's input field settings type (outside code).
package com.unity3d.player;

public class InputFieldConfig {
}
