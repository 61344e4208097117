/*
 * Native ad layout that maps the base style's view slots onto ids in its own layout and draws the
 * banner with rounded corners. Title, button and icon slots return null, meaning this layout
 * supplies no such views. The description slot is the news title view and the close slot is an
 * image button. Every getter searches the root layout on each call rather than caching the view.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;
import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

public class NativeAdStyle16 extends BaseAdStyleView {

    public NativeAdStyle16(Context context, ViewGroup rootLayout) {
        super(context, rootLayout);
    }


    @Override
    protected void renderBanner() {
        // The corner radius is read from a dimension resource and converted to whole pixels for
        // the current screen density.
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer(), rootLayout.getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner));
        setBannerRender(bannerRender);
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.ssdk_native_ad_style_16;
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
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
        TextView view = rootLayout.findViewById(R.id.news_title);
        return view;
    }

    @Override
    public View getCloseView() {
        View view = rootLayout.findViewById(R.id.iv_btn);
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The banner is drawn inside the single-image area of the news layout.
        ViewGroup view = rootLayout.findViewById(R.id.news_single_img);
        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
        return rootLayout;
    }
}
