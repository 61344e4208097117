/*
 * Holds the FrameLayout root of type_word_item and its single ImageView, found by bind; both
 * inflate overloads delegate to bind, so an instance exists only once the image view was found.
 */
package com.branevan.page25_tab1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab1.R;

// View binding of res/layout/type_word_item.xml, hand-written in the shape the Android build generates.
public final class TypeWordItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView p5t1ItemImg;

    private TypeWordItemBinding(FrameLayout rootView, ImageView p5t1ItemImg) {
        this.rootView = rootView;
        this.p5t1ItemImg = p5t1ItemImg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static TypeWordItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static TypeWordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root; the parent is added to
        // manually, which needs a non-null parent.
        View root = inflater.inflate(R.layout.type_word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TypeWordItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.p5t1_item_img;
            ImageView p5t1ItemImg = ViewBindings.findChildViewById(rootView, id);
            // A missing image jumps past the return to the throw, which reports p5t1_item_img by
            // its full resource name.
            if (p5t1ItemImg == null) break missingId;
            return new TypeWordItemBinding((FrameLayout) rootView, p5t1ItemImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
