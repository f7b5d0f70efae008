/*
 * Stand-in for the Unity engine's activity (the engine is not here): a plain Activity, so that
 * MainActivity's onCreate, onResume, onPause and onDestroy run as on a phone. No scene is drawn.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
