package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeno.core.adcore.ad.view.banner_render.AdvancedBannerRender;

import unnamed.AdData;
import unnamed.CountdownListener;
import unnamed.TextCountdownListener;

public abstract class CountdownAdStyle extends AbstractAdStyle implements CountdownHost {
    private CountdownListener countdownListener;
    public CountdownAdStyle(Context context, ViewGroup rootLayout) {
        super(context,rootLayout);
        initCountdown();
    }

    @Override
    protected void renderBanner() {
       long start = System.currentTimeMillis();
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer());
        int imageStyle = getImageStyle();
        // 0 keeps the render's default image style
        if(imageStyle!= 0)
            bannerRender.setImageStyle(imageStyle);
        setBannerRender(bannerRender);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
    }


    @AdvancedBannerRender.ImageStyle
    protected int getImageStyle(){
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
        return 0;
    }

    protected void initCountdown(){
       long start = System.currentTimeMillis();
        TextView countdownView = getCountdownView();
        if(countdownView!=null) {
            setCountdown(new TextCountdownListener(countdownView));
        }
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
    }

    void setCountdown(CountdownListener countdown){
       long start = System.currentTimeMillis();
        this.countdownListener = countdown;
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
    }

    @Override
    public void setCountdownEnabled(boolean enabled) {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
    }

    @Override
    public void bindData(AdData<?> data) {
       long start = System.currentTimeMillis();
        super.bindData(data);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
    }

    @Override
    public void onCountdownTick(int secondsUntilFinished) {
       long start = System.currentTimeMillis();
        if(countdownListener!=null)
            countdownListener.onTick(secondsUntilFinished);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216275L){
          System.out.println(elapsed+"ms)");
       }
    }
}
