/*
 * Adds countdown display and a configurable banner renderer to the abstract ad style. The
 * constructor installs a countdown listener right after the base setup, and onCountdownTick
 * forwards each remaining-seconds value to that listener. Subclasses choose the banner image style
 * by overriding getImageStyle and can replace initCountdown to install a different listener.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.AdData;
import unnamed.CountdownListener;
import unnamed.TextCountdownListener;

public abstract class CountdownAdStyle extends AbstractAdStyle implements CountdownHost {
    /**
     * Stays null when no countdown view is found, and ticks are then ignored.
     */
    private CountdownListener countdownListener;
    public CountdownAdStyle(Context context, ViewGroup rootLayout) {
        super(context,rootLayout);
        // Runs after the base constructor, so lookups can use the root layout; an overriding
        // initCountdown runs before the subclass constructor body.
        initCountdown();
    }

    @Override
    protected void renderBanner() {
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer());
        int imageStyle = getImageStyle();
        // 0 keeps the render's default image style
        if(imageStyle!= 0)
            bannerRender.setImageStyle(imageStyle);
        setBannerRender(bannerRender);
    }


    @AdvancedBannerRender.ImageStyle
    protected int getImageStyle(){
        return 0;
    }

    protected void initCountdown(){
        TextView countdownView = getCountdownView();
        if(countdownView!=null) {
            setCountdown(new TextCountdownListener(countdownView));
        }
    }

    void setCountdown(CountdownListener countdown){
        this.countdownListener = countdown;
    }

    @Override
    public void setCountdownEnabled(boolean enabled) {
    }

    @Override
    public void bindData(AdData<?> data) {
        super.bindData(data);
    }

    @Override
    public void onCountdownTick(int secondsUntilFinished) {
        // The null check keeps ticks harmless when initCountdown found no countdown view.
        if(countdownListener!=null)
            countdownListener.onTick(secondsUntilFinished);
    }
}
