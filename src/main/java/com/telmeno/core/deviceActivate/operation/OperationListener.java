/*
 * An empty listener type; OperationManager.request takes one but never calls it.
 */
package com.telmeno.core.deviceActivate.operation;

public interface OperationListener {
}
