package com.branevan.page25_tab4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab4.R;

/** Hand-written in the shape of the view binding the Android build generates for res/layout/eng_item.xml. */
public final class EngItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView tab3Img;

    private EngItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView tab3Img) {
        this.rootView = rootView;
        this.tab3Img = tab3Img;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EngItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EngItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eng_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EngItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab3_img;
            ImageView tab3Img = ViewBindings.findChildViewById(rootView, id);
            if (tab3Img == null) {
                break missingId;
            }
            return new EngItemBinding((FrameLayout) rootView, tab3Img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
