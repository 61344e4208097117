/*
 * Holds the FrameLayout root of dufa_item and its ImageView tab2_py_img; both inflate paths end in
 * bind, which returns only when that view is found.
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

// View binding of res/layout/dufa_item.xml, hand-written in the shape the Android build generates.
public final class DufaItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView tab2PyImg;

    private DufaItemBinding(FrameLayout rootView, ImageView tab2PyImg) {
        this.rootView = rootView;
        this.tab2PyImg = tab2PyImg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DufaItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    public static DufaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the item root; with attachToParent true the non-null
        // parent receives it by addView.
        View root = inflater.inflate(R.layout.dufa_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DufaItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab2_py_img;
            ImageView tab2PyImg = ViewBindings.findChildViewById(rootView, id);
            if (tab2PyImg == null) break missingId;
            return new DufaItemBinding((FrameLayout) rootView, tab2PyImg);
        }
        // Reached only by the break; getResourceName turns the id into its package:id/tab2_py_img
        // form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
