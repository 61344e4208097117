/*
 * An empty callback type that DeviceActivateManager.load accepts and never calls.
 */
package com.telmeno.core.deviceActivate;

public interface LoadCallback {
}
