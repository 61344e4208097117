/*
 * Empty marker interface that declares no methods.
 */
package com.telmeno.core.base.wx;

public interface WxHandler {
}
