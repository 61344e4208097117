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

/** Hand-written in the shape of the view binding the Android build generates for res/layout/type_word_item.xml. */
public final class TypeWordItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView p5t1ItemImg;

    private TypeWordItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView p5t1ItemImg) {
        this.rootView = rootView;
        this.p5t1ItemImg = p5t1ItemImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeWordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.type_word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeWordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.p5t1_item_img;
            ImageView p5t1ItemImg = ViewBindings.findChildViewById(rootView, id);
            if (p5t1ItemImg == null) {
                break missingId;
            }
            return new TypeWordItemBinding((FrameLayout) rootView, p5t1ItemImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
