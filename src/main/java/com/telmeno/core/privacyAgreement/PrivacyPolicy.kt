package com.telmeno.core.privacyAgreement

import com.telmeno.core.adcore.core.AdCoreManager

/** Device ids (device id, OAID) are read only once the user agreed to the privacy terms (status 1 = not agreed). */
class PrivacyPolicy {
    companion object {
        fun skipDeviceInit(): Boolean = AdCoreManager.getPrivacyStatus() == 1

        fun skipOaid(): Boolean = skipDeviceInit()
    }
}
