package com.branevan.page25_tab1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab1.R;

/** Hand-written in the shape of the view binding the Android build generates for res/layout/word_item.xml. */
public final class WordItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView tab1WordBg1;

    @NonNull
    public final ImageView tab1WordBg2;

    private WordItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView tab1WordBg1, @NonNull ImageView tab1WordBg2) {
        this.rootView = rootView;
        this.tab1WordBg1 = tab1WordBg1;
        this.tab1WordBg2 = tab1WordBg2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab1_word_bg1;
            ImageView tab1WordBg1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1WordBg1 == null) {
                break missingId;
            }
            id = R.id.tab1_word_bg2;
            ImageView tab1WordBg2 = ViewBindings.findChildViewById(rootView, id);
            if (tab1WordBg2 == null) {
                break missingId;
            }
            return new WordItemBinding((FrameLayout) rootView, tab1WordBg1, tab1WordBg2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
