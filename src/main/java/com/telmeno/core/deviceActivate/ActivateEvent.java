/*
 * An empty type; DeviceActivateManager.reportEvent takes one but logs only its boolean flag.
 */
package com.telmeno.core.deviceActivate;

public class ActivateEvent {
}
