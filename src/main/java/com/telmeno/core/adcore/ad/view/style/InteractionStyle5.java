/*
 * Interaction ad layout with a countdown, an endlessly rotating light background and a pulsing
 * action button. The constructor looks up those two views in the root layout and starts their
 * animations once, skipping each one whose view is missing. bindData trims the button text before
 * showing it. Ticks reach the nested HtmlCountdownListener, which renders the seconds as HTML and
 * hides the view once the count turns negative. Slots this layout lacks, such as the title and
 * icon, return null.
 */
package com.telmeno.core.adcore.ad.view.style;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telmeno.core.R;

import unnamed.AdData;
import unnamed.BaseTextCountdownListener;
import unnamed.ViewUtils;

public class InteractionStyle5 extends CountdownAdStyle {

    public InteractionStyle5(Context context, ViewGroup rootLayout) {
        super(context, rootLayout);
        // endless rotation of the light background
        View shanguang = this.rootLayout.findViewById(R.id.light_bg);
        if(shanguang!=null) {
            // The pivot at 0.5 of the view's own width and height spins it around its centre; one
            // turn every 3000 ms with a linear interpolator keeps the speed constant.
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            shanguang.startAnimation(rotateAnimation);
        }
        // endless pulsing of the action button
        buttonView = this.rootLayout.findViewById(R.id.ad_btn);
        if(buttonView!=null){
            // Scales between 70% and 105% of full size about the centre; with REVERSE repeat, each
            // 200 ms leg alternates growing and shrinking, so one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            buttonView.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    /**
     * Found once in the constructor; getButtonView returns this cached reference instead of
     * searching again.
     */
    private TextView buttonView;


    @Override
    protected void initCountdown(){
        // Installed even when getCountdownView returns null, unlike the base version; onTick
        // checks for a null view on each call instead.
        setCountdown(new HtmlCountdownListener(getCountdownView()));
    }

    @Override
    protected int getImageStyle(){
        // A non-zero style, so renderBanner applies it to the banner render.
        return 1;
    }

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.ssdk_interction_style_5;
        return layoutId;
    }

    @Override
    public TextView getCountdownView() {
        TextView view = rootLayout.findViewById(R.id.countdown_tv);
        return view;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public void bindData(AdData<?> data) {
        super.bindData(data);
        String buttonTxt = data.getButtonText();
        // A missing button view or text of two characters or fewer leaves the button showing
        // whatever the layout set.
        if(buttonView!=null&&buttonTxt!=null&&buttonTxt.length()>2) {
            buttonTxt = data.getButtonText().replaceAll(com.common.game.StringCodec.decode(""),com.common.game.StringCodec.decode(""));
            // drop a single trailing line break
            if(buttonTxt.lastIndexOf("\n") == buttonTxt.length() -1) {
                buttonTxt = buttonTxt.substring(0, buttonTxt.length() - 1);
            }
            buttonView.setText(buttonTxt);
        }
    }

    /**
     * Shows the remaining seconds as HTML text in the countdown view.
     */
    public static class HtmlCountdownListener extends BaseTextCountdownListener {

        HtmlCountdownListener(TextView textView) {
            super(textView);
        }

        @Override
        public void onTick(int seconds) {
            TextView countdown =getTextView();
            if(countdown!=null) {
                // The decoded pattern is formatted with the seconds value and the result is parsed
                // as HTML before display.
                countdown.setText(Html.fromHtml(String.format(com.common.game.StringCodec.decode(""), seconds)));
            }
            // A negative count hides the view after its text has been set.
            if(seconds<0){
                ViewUtils.hide(countdown);
            }
        }
    }

    @Override
    public TextView getDescView() {
        TextView view = rootLayout.findViewById(R.id.ad_des);
        return view;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getButtonView() {
        return buttonView;
    }

    @Override
    public ImageView getAdTagView() {
        ImageView view = rootLayout.findViewById(R.id.native_interction_ad_tag);
        return view;
    }

    @Override
    public View getCloseView() {
        View view =  rootLayout.findViewById(R.id.close_btn);
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        ViewGroup view =   rootLayout.findViewById(R.id.banner_container);
        return view;
    }

    @Override
    @NonNull
    public View getRootView() {
        return rootLayout;
    }
}
