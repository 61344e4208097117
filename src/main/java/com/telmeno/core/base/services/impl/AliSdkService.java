// Stand-in for the Alipay sign-in service: Alipay is not linked, so a login is only logged and never authorised.
package com.telmeno.core.base.services.impl;

import android.app.Activity;

import com.telmeno.core.base.beans.ali.IAliCallback;
import com.telmeno.core.base.services.IAliSdkService;

import unnamed.Logger;

public class AliSdkService implements IAliSdkService {
    @Override
    public void callAliLoginAuthorize(Activity activity, boolean isSilent, IAliCallback callback) {
        Logger.log("AliSdkService", "callAliLoginAuthorize silent=" + isSilent);
    }
}
