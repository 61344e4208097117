/*
 * Empty callback type taken by the Alipay login authorize call; it declares no methods.
 */
package com.telmeno.core.base.beans.ali;

public interface IAliCallback {
}
