/* Stand-in for the game-center SDK (not served): called once the exit is confirmed. */
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

    void exitGame();
}
