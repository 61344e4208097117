package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * A native ad style; it may also have a logo and a group for the network's shake view.
 */
public abstract class BaseAdStyleView extends AbstractAdStyle {

    public BaseAdStyleView(Context context, ViewGroup rootLayout) {
        super(context, rootLayout);
    }

    public ImageView getLogoView() {
        return null;
    }

    @Nullable
    public ViewGroup getShakeGroup() {
        return null;
    }
}
