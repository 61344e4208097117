/*
 * Contract for showing the winning and sign-in dialogs; the winning dialog takes either a bean or
 * a string, and each request carries a SceneAdPath.
 */
package com.telmeno.core.base.services;

import com.telmeno.core.base.beans.GeneralWinningDialogBean;
import com.telmeno.core.base.beans.sign.SignInDialogBean;
import com.telmeno.core.base.common.ad.SceneAdPath;

public interface ISupportService {
    void showGeneralWinningDialog(GeneralWinningDialogBean data, SceneAdPath path);

    void showGeneralWinningDialog(String data, SceneAdPath path);

    void showGeneralWinningDialog2(GeneralWinningDialogBean data, SceneAdPath path);

    void showSignInDialog(SignInDialogBean data, SceneAdPath path);
}
