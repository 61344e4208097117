/*
 * Native ad layout that binds a title, a subtitle, an ad tag and a shake group from its own layout
 * and renders the banner with the render's default settings. Logo, button, icon and close slots
 * return null, so this layout offers no close control of its own. Each getter searches the root
 * layout on every call rather than caching the view.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle17 extends BaseAdStyleView {

    public NativeAdStyle17(Context context, ViewGroup rootLayout) {
        super(context, rootLayout);
    }


    @Override
    protected void renderBanner() {
        // Uses the one-argument constructor with no corner radius, unlike style 16, and sets no
        // image style.
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.ssdk_native_ad_style_17;
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        TextView view = rootLayout.findViewById(R.id.sceneadsdk_default_ad_title);
        return view;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        ImageView view = rootLayout.findViewById(R.id.ad_tag);
        return view;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        // The subtitle view fills the description slot.
        TextView view = rootLayout.findViewById(R.id.ad_subtitle);
        return view;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeGroup() {
        ViewGroup view = rootLayout.findViewById(R.id.fl_shake_group);
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        ViewGroup view = rootLayout.findViewById(R.id.advanced_view_container);
        return view;
    }


    @Override
    @NonNull
    public View getRootView() {
        return rootLayout;
    }

}
