/*
 * Groups permission name strings as constants, with the JPush message permission kept in its own
 * nested holder class.
 */
package com.iss.innoz;

/**
 * 定义权限
 */
public final class Permissions {
    public static final class JPushPermission{
        public static final String JPUSH_MESSAGE_PERMISSION = "com.iss.innoz.permission.JPUSH_MESSAGE";
    }
}
