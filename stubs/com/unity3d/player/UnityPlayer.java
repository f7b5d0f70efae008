/*
 * Stand-in for the Unity engine: a message for a game object's script is written to the log
 * (tag "Unity") as "GameObject.Method(message)", so that a run shows what the game received.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
