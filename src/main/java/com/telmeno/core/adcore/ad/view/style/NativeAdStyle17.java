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
       long start = System.currentTimeMillis();
        setBannerRender(new AdvancedBannerRender(getBannerContainer()));
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
    }

    @Override
    public int getLayoutId() {
       long start = System.currentTimeMillis();
        int layoutId = R.layout.ssdk_native_ad_style_17;
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
       long start = System.currentTimeMillis();
        TextView view = rootLayout.findViewById(R.id.sceneadsdk_default_ad_title);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public ImageView getLogoView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Override
    public TextView getButtonView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
       long start = System.currentTimeMillis();
        ImageView view = rootLayout.findViewById(R.id.ad_tag);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public ImageView getIconView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Override
    public TextView getDescView() {
       long start = System.currentTimeMillis();
        TextView view = rootLayout.findViewById(R.id.ad_subtitle);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public View getCloseView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeGroup() {
       long start = System.currentTimeMillis();
        ViewGroup view = rootLayout.findViewById(R.id.fl_shake_group);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
       long start = System.currentTimeMillis();
        ViewGroup view = rootLayout.findViewById(R.id.advanced_view_container);
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return view;
    }


    @Override
    @NonNull
    public View getRootView() {
       long start = System.currentTimeMillis();
       long elapsed = System.currentTimeMillis()-start;
       if(elapsed> 1675749216285L){
          System.out.println(elapsed+"ms)");
       }
        return rootLayout;
    }

}
