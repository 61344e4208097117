/*
 * Two logout UI styles, Default and InfoClear.
 */
package com.telmeno.core.base.logout;

public enum LogoutUiStyle {
    Default, InfoClear
}
