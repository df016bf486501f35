package com.ixdevex.uplive.widget.keyboardheight;

/**
 * Told the height of the soft keyboard whenever it changes; 0 when it is closed.
 */
public interface KeyboardHeightObserver {

    void onKeyboardHeightChanged(int height, int orientation);
}
