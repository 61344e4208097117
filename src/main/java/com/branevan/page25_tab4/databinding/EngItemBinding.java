/*
 * Holds the FrameLayout root of eng_item and its ImageView tab3_img; both inflate overloads hand
 * the new view to bind, which returns only once that image is found.
 */
package com.branevan.page25_tab4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab4.R;

// View binding of res/layout/eng_item.xml, hand-written in the shape the Android build generates.
public final class EngItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView tab3Img;

    private EngItemBinding(FrameLayout rootView, ImageView tab3Img) {
        this.rootView = rootView;
        this.tab3Img = tab3Img;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static EngItemBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without layout params from its XML.
        return inflate(inflater, null, false);
    }

    public static EngItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind sees the item root; attachToParent true requires a
        // non-null parent, which then gets the root by addView.
        View root = inflater.inflate(R.layout.eng_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EngItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab3_img;
            ImageView tab3Img = ViewBindings.findChildViewById(rootView, id);
            // A missing image breaks to the throw, reporting tab3_img by its full name.
            if (tab3Img == null) break missingId;
            return new EngItemBinding((FrameLayout) rootView, tab3Img);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
