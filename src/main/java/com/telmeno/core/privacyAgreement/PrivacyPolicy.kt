/*
 * Both checks return true exactly when AdCoreManager reports privacy status 1.
 */
package com.telmeno.core.privacyAgreement

import com.telmeno.core.adcore.core.AdCoreManager

class PrivacyPolicy {
    companion object {
        fun skipDeviceInit(): Boolean = AdCoreManager.getPrivacyStatus() == 1

        fun skipOaid(): Boolean = skipDeviceInit()
    }
}
