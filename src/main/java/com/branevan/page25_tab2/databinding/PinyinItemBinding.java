package com.branevan.page25_tab2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab2.R;

/** Hand-written in the shape of the view binding the Android build generates for res/layout/pinyin_item.xml. */
public final class PinyinItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView tab2PyImg;

    private PinyinItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView tab2PyImg) {
        this.rootView = rootView;
        this.tab2PyImg = tab2PyImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinyinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinyinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pinyin_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinyinItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab2_py_img;
            ImageView tab2PyImg = ViewBindings.findChildViewById(rootView, id);
            if (tab2PyImg == null) {
                break missingId;
            }
            return new PinyinItemBinding((FrameLayout) rootView, tab2PyImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
