package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.AdData;

/**
 * An ad style: inflates its layout into the root it is given; bindData puts an ad's data into the views the style
 * returns (a style returns null for a view it does not have) and renders the banner.
 */
public abstract class AbstractAdStyle {
    protected ViewGroup rootLayout;
    private AdvancedBannerRender bannerRender;

    public AbstractAdStyle(Context context, ViewGroup rootLayout) {
        this.rootLayout = rootLayout;
        LayoutInflater.from(context).inflate(getLayoutId(), rootLayout, true);
    }

    public abstract int getLayoutId();

    public abstract TextView getTitleView();

    public abstract TextView getDescView();

    public abstract ImageView getIconView();

    public abstract TextView getButtonView();

    public abstract ImageView getAdTagView();

    public abstract View getCloseView();

    public abstract ViewGroup getBannerContainer();

    @NonNull
    public abstract View getRootView();

    // sets the render that shows the ad's image in the banner container
    protected abstract void renderBanner();

    protected void setBannerRender(AdvancedBannerRender bannerRender) {
        this.bannerRender = bannerRender;
    }

    public void bindData(AdData<?> data) {
        setText(getTitleView(), data.getTitle());
        setText(getDescView(), data.getDescription());
        setText(getButtonView(), data.getButtonText());
        renderBanner();
        if (bannerRender != null) {
            bannerRender.render(data);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
