/*
 * An empty listener type with no callbacks of its own.
 */
package com.telmeno.core.privacyAgreement;

public interface PrivacyListener {
}
