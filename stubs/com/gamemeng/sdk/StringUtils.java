/*
 * Stand-in for the text helper of com.gamemeng.sdk, which no registry serves.
 */
package com.gamemeng.sdk;

public class StringUtils {

    /** True when the text holds at least one character that is not blank. */
    public static boolean isNotBlank(String text) {
        return text != null && text.trim().length() > 0;
    }
}
