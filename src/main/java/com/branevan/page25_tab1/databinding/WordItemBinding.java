/*
 * Wraps the FrameLayout root of word_item and its two ImageViews. bind checks them in order,
 * tab1_word_bg1 then tab1_word_bg2, so if both are absent the error names only the first.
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

// View binding of res/layout/word_item.xml, hand-written in the shape the Android build generates.
public final class WordItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView tab1WordBg1;
    public final ImageView tab1WordBg2;

    private WordItemBinding(FrameLayout rootView, ImageView tab1WordBg1, ImageView tab1WordBg2) {
        this.rootView = rootView;
        this.tab1WordBg1 = tab1WordBg1;
        this.tab1WordBg2 = tab1WordBg2;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WordItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its XML.
        return inflate(inflater, null, false);
    }

    public static WordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the item root, not the parent; when attachToParent
        // is true the parent, which must then be non-null, gets it by addView.
        View root = inflater.inflate(R.layout.word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WordItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tab1_word_bg1;
            ImageView tab1WordBg1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1WordBg1 == null) break missingId;
            // id is reassigned before each lookup; this value is what the throw reports when the
            // second image is missing.
            id = R.id.tab1_word_bg2;
            ImageView tab1WordBg2 = ViewBindings.findChildViewById(rootView, id);
            if (tab1WordBg2 == null) break missingId;
            return new WordItemBinding((FrameLayout) rootView, tab1WordBg1, tab1WordBg2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
