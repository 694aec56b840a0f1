/*
 * Declares one native method; its native library must be loaded before any call.
 */
package com.config.sound;

public class GameJniSound {
    public static native void handleOnWindowFocusChanged(int i);
}
