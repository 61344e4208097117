/*
 * Robolectric tests build the ad styles on a fresh FrameLayout root with the application context,
 * bind an AdData to them and check the inflated views. InteractionStyle5 is checked for its
 * looping animations, for how a countdown tick shows or hides the countdown, and for how the
 * button text is trimmed. NativeAdStyle16 and NativeAdStyle17 are checked for where the title and
 * description land and how the banner image is styled. banner() is shared by both tests: it checks
 * that the bound image reached the banner container.
 */
package com.telmeno.core.adcore.ad.view.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telmeno.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdData;

// The ad styles built on a root with an ad's data, as an ad renderer does
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdStyleTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The container's first child must be an ImageView made from the placeholder drawable that
     * each AdData here carries; it is returned so its scale type and background can be checked.
     */
    private static ImageView banner(ViewGroup container) {
        ImageView image = (ImageView) container.getChildAt(0);
        assertEquals(R.drawable.ssdk_ad_placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
        return image;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void interactionStyle5AnimatesTicksTheCountdownAndBindsTheButtonText() {
        FrameLayout root = new FrameLayout(context);
        InteractionStyle5 style = new InteractionStyle5(context, root);
        // The style inflates exactly one child into the root it is given and keeps that root as
        // its root view.
        assertEquals(1, root.getChildCount());
        assertSame(root, style.getRootView());
        // The light background rotates without end, and the button pulses by scaling back and
        // forth.
        Animation light = root.findViewById(R.id.light_bg).getAnimation();
        assertTrue(light instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, light.getRepeatCount());
        Animation pulse = style.getButtonView().getAnimation();
        assertTrue(pulse instanceof ScaleAnimation);
        assertEquals(Animation.REVERSE, pulse.getRepeatMode());

        TextView countdown = style.getCountdownView();
        // Preset so that a change shows the tick wrote the text.
        countdown.setText("9");
        style.onCountdownTick(3);
        // the tick's format string is a hidden string (StringCodec), so its rendering is empty here
        assertEquals("", text(countdown));
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // A negative tick hides the countdown entirely.
        style.onCountdownTick(-1);
        assertEquals(View.GONE, countdown.getVisibility());

        // AdData takes title, description, button text and image; a null title is allowed here.
        // "Install\n\n" loses one newline and shows as "Install\n".
        style.bindData(new AdData<>(null, "Colour cards for kids", "Install\n\n", R.drawable.ssdk_ad_placeholder));
        assertEquals("Install\n", text(style.getButtonView()));
        assertEquals("Colour cards for kids", text(style.getDescView()));
        // The interaction style fits the whole banner in the view, where style 16 crops it.
        assertEquals(ImageView.ScaleType.FIT_CENTER, banner(style.getBannerContainer()).getScaleType());
        style.bindData(new AdData<>(null, "Colour cards for kids", "Go\n", R.drawable.ssdk_ad_placeholder));
        // "Go\n", three characters, loses its trailing newline.
        assertEquals("Go", text(style.getButtonView()));
        // two characters or fewer are left as they are
        style.bindData(new AdData<>(null, "Colour cards for kids", "G\n", R.drawable.ssdk_ad_placeholder));
        assertEquals("G\n", text(style.getButtonView()));
    }

    @Test
    public void nativeStyles16And17RenderTheBannerAndBindTheAd() {
        // One ad is bound to both styles, so their differences come from the styles alone.
        AdData<Object> ad = new AdData<>("Animal songs", "Sing along with the farm", "Open", R.drawable.ssdk_ad_placeholder);
        FrameLayout root16 = new FrameLayout(context);
        new NativeAdStyle16(context, root16).bindData(ad);
        assertEquals("Sing along with the farm", text(root16.findViewById(R.id.news_title)));
        ImageView banner16 = banner(root16.findViewById(R.id.news_single_img));
        assertEquals(ImageView.ScaleType.CENTER_CROP, banner16.getScaleType());
        int corner = context.getResources().getDimensionPixelSize(R.dimen.ad_style_15_corner);
        // The banner's corners are rounded by a GradientDrawable background with the
        // ad_style_15_corner radius, clipped to its outline.
        assertEquals(corner, ((GradientDrawable) banner16.getBackground()).getCornerRadius(), 0f);
        assertTrue(banner16.getClipToOutline());

        FrameLayout root17 = new FrameLayout(context);
        NativeAdStyle17 style17 = new NativeAdStyle17(context, root17);
        style17.bindData(ad);
        assertEquals("Animal songs", text(root17.findViewById(R.id.sceneadsdk_default_ad_title)));
        assertEquals("Sing along with the farm", text(root17.findViewById(R.id.ad_subtitle)));
        // Style 17 gives its banner no background, unlike style 16.
        assertNull(banner(root17.findViewById(R.id.advanced_view_container)).getBackground());
        assertNotNull(style17.getShakeGroup());
        assertNotNull(style17.getAdTagView());
    }
}
