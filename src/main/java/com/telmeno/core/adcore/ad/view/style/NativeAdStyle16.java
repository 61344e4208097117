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
       long start = System.currentTimeMillis();
        AdvancedBannerRender bannerRender = new AdvancedBannerRender(getBannerContainer(), rootLayout.getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner));
        setBannerRender(bannerRender);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
    }

    @Override
    public int getLayoutId() {
       long start = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_native_ad_style_16;
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Override
    public TextView getButtonView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
       long start = System.currentTimeMillis();
        ImageView view = rootLayout.findViewById(R.id.ad_tag);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public ImageView getIconView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Override
    public TextView getDescView() {
       long start = System.currentTimeMillis();
        TextView view = rootLayout.findViewById(R.id.news_title);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public View getCloseView() {
       long start = System.currentTimeMillis();
        View view = rootLayout.findViewById(R.id.iv_btn);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
       long start = System.currentTimeMillis();
        ViewGroup view = rootLayout.findViewById(R.id.news_single_img);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216284L){
          System.out.println(elapsed+"ms)");
       }
        return rootLayout;
    }
}
