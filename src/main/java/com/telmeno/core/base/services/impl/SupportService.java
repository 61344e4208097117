// Stand-in for the support service's dialogs (winning, sign-in): no dialog module is linked, so each request is only logged.
package com.telmeno.core.base.services.impl;

import com.telmeno.core.base.beans.GeneralWinningDialogBean;
import com.telmeno.core.base.beans.sign.SignInDialogBean;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.base.services.ISupportService;

import unnamed.Logger;

/**
 * Handles each dialog request by writing one line through Logger under the tag SupportService; no
 * dialog is shown.
 */
public class SupportService implements ISupportService {
    @Override
    public void showGeneralWinningDialog(GeneralWinningDialogBean data, SceneAdPath path) {
        Logger.log("SupportService", "showGeneralWinningDialog");
    }

    @Override
    public void showGeneralWinningDialog(String data, SceneAdPath path) {
        // Only this string overload puts its argument into the log line; the bean overloads log
        // just the method name.
        Logger.log("SupportService", "showGeneralWinningDialog " + data);
    }

    @Override
    public void showGeneralWinningDialog2(GeneralWinningDialogBean data, SceneAdPath path) {
        // Logs under its own name, so the two winning dialog variants can be told apart in the
        // log.
        Logger.log("SupportService", "showGeneralWinningDialog2");
    }

    @Override
    public void showSignInDialog(SignInDialogBean data, SceneAdPath path) {
        Logger.log("SupportService", "showSignInDialog");
    }
}
