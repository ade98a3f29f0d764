/*
 * Contract between the player and a native text-input UI. It covers showing and hiding, text,
 * selection, character limit, configuration and the listener that receives input events.
 */
package com.unity3d.player.ui;

import com.unity3d.player.InputFieldConfig;
import com.unity3d.player.InputFieldEvent;

public interface InputFieldBridge {
    void hide();

    boolean isConsumeOutsideTouchesEnabled();

    void setCharacterLimit(int limit);

    void setHideInputField(boolean hide);

    void setInputConfig(InputFieldConfig config);

    void setInputListener(InputFieldEvent listener);

    void setSelection(int start, int end);

    void setText(String text);

    void show();

    /**
     * Sets every display option in one call, with the initial text, keyboard type, flags,
     * placeholder and character limit passed together.
     */
    void showInputField(String text, int keyboardType, boolean autocorrection, boolean multiline, boolean secure, boolean alert,
                        String placeholder, int characterLimit, boolean hideInputField, boolean consumeOutsideTouches);
}
