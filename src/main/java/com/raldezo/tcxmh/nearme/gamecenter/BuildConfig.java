package com.raldezo.tcxmh.nearme.gamecenter;

/**
 * 自动生成的帮助类，用于检测该模块是否是 debug 模式
 */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
