/*
 * Contract for starting an Alipay login authorization, silently or not, with a callback.
 */
package com.telmeno.core.base.services;

import android.app.Activity;

import com.telmeno.core.base.beans.ali.IAliCallback;

public interface IAliSdkService {
    void callAliLoginAuthorize(Activity activity, boolean isSilent, IAliCallback callback);
}
