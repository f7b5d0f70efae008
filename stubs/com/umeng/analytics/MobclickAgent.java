/*
 * Stand-in for Umeng analytics (not served): the scenario types that the game names.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_GAME
    }
}
