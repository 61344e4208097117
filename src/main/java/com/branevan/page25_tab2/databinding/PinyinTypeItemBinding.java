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

/** Hand-written in the shape of the view binding the Android build generates for res/layout/pinyin_type_item.xml. */
public final class PinyinTypeItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView p5t2ItemImg;

    private PinyinTypeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView p5t2ItemImg) {
        this.rootView = rootView;
        this.p5t2ItemImg = p5t2ItemImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinyinTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinyinTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pinyin_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinyinTypeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.p5t2_item_img;
            ImageView p5t2ItemImg = ViewBindings.findChildViewById(rootView, id);
            if (p5t2ItemImg == null) {
                break missingId;
            }
            return new PinyinTypeItemBinding((FrameLayout) rootView, p5t2ItemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
