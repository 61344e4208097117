/*
 * Wraps the FrameLayout root of pinyin_type_item and its ImageView p5t2_item_img; bind either
 * finds that image and returns an instance or throws, and both inflate overloads pass through it.
 */
package com.branevan.page25_tab2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab2.R;

// View binding of res/layout/pinyin_type_item.xml, hand-written in the shape the Android build generates.
public final class PinyinTypeItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView p5t2ItemImg;

    private PinyinTypeItemBinding(FrameLayout rootView, ImageView p5t2ItemImg) {
        this.rootView = rootView;
        this.p5t2ItemImg = p5t2ItemImg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PinyinTypeItemBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    public static PinyinTypeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the value handed to bind is the item root itself; the parent,
        // required non-null when attachToParent is true, is added to manually.
        View root = inflater.inflate(R.layout.pinyin_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PinyinTypeItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.p5t2_item_img;
            ImageView p5t2ItemImg = ViewBindings.findChildViewById(rootView, id);
            if (p5t2ItemImg == null) break missingId;
            return new PinyinTypeItemBinding((FrameLayout) rootView, p5t2ItemImg);
        }
        // Reached only by the break above, with id still holding p5t2_item_img.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
