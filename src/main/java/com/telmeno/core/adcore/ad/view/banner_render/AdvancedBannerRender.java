/*
 * Each render call builds a fresh ImageView from the ad data's image resource and picks its scale
 * type from the style set beforehand. When cornerPx is positive, it clips the image to a rounded
 * background. It then replaces whatever the container held with the image, sized to fill the
 * container. setImageStyle only affects later render calls.
 */
package com.telmeno.core.adcore.ad.view.banner_render;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.AdData;

/**
 * Shows an ad's image in a banner container, in an image style, with rounded corners when a radius is given.
 */
public class AdvancedBannerRender {
    // fills the container, cropping the image (the default)
    public static final int IMAGE_STYLE_CROP = 0;
    // shows the whole image inside the container
    public static final int IMAGE_STYLE_FIT = 1;

    /**
     * IntDef lets lint flag an int passed to setImageStyle that is not one of the two style
     * constants; SOURCE retention means the annotation is gone at runtime.
     */
    @IntDef({IMAGE_STYLE_CROP, IMAGE_STYLE_FIT})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.PARAMETER})
    public @interface ImageStyle {
    }

    private final ViewGroup container;
    private final int cornerPx;
    private int imageStyle = IMAGE_STYLE_CROP;

    public AdvancedBannerRender(ViewGroup container) {
        this(container, 0);
    }

    public AdvancedBannerRender(ViewGroup container, int cornerPx) {
        this.container = container;
        this.cornerPx = cornerPx;
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public void render(AdData<?> data) {
        if (container == null) {
            return;
        }
        ImageView image = new ImageView(container.getContext());
        image.setImageResource(data.getImageRes());
        // Any style other than FIT, including an unknown value, falls back to CENTER_CROP.
        image.setScaleType(imageStyle == IMAGE_STYLE_FIT ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        if (cornerPx > 0) {
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(cornerPx);
            image.setBackground(shape);
            // The outline comes from the rounded background, and clipToOutline cuts the image to
            // it; without both, the corners stay square.
            image.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            image.setClipToOutline(true);
        }
        container.removeAllViews();
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
