/*
 * Compile-time constants that describe this build: its type, the debug switch, the package name,
 * the version name and code, and the distribution channel. Classes that reference them inline the
 * values when compiled.
 */
package com.iss.innoz;

public final class AppConfig {
    public static final String BUILD_TYPE = "release";
    /**
     * 调试模式
     */
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.iss.innoz";
    public static final String VERSION_NAME = "1.1.1";
    public static final int VERSION_CODE = 1;
    /**
     * 渠道标记
     */
     public static final String CHANNEL = "qh360";
}
