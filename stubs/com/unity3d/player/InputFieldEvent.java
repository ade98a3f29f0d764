// Stand-in for the Unity engine's input field listener type (outside code).
package com.unity3d.player;

public interface InputFieldEvent {
}
