package com.branevan.page25_tab4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab4.R;

/** Hand-written in the shape of the view binding the Android build generates for res/layout/fragment_page25_tab4.xml. */
public final class FragmentPage25Tab4Binding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView engList;

    private FragmentPage25Tab4Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView engList) {
        this.rootView = rootView;
        this.engList = engList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPage25Tab4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPage25Tab4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page25_tab4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPage25Tab4Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.eng_list;
            RecyclerView engList = ViewBindings.findChildViewById(rootView, id);
            if (engList == null) {
                break missingId;
            }
            return new FragmentPage25Tab4Binding((FrameLayout) rootView, engList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
