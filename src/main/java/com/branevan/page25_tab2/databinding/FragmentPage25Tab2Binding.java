package com.branevan.page25_tab2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab2.R;

/** Hand-written in the shape of the view binding the Android build generates for res/layout/fragment_page25_tab2.xml. */
public final class FragmentPage25Tab2Binding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView wordTypeList;

    private FragmentPage25Tab2Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView wordTypeList) {
        this.rootView = rootView;
        this.wordTypeList = wordTypeList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPage25Tab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPage25Tab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page25_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPage25Tab2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.word_type_list;
            RecyclerView wordTypeList = ViewBindings.findChildViewById(rootView, id);
            if (wordTypeList == null) {
                break missingId;
            }
            return new FragmentPage25Tab2Binding((FrameLayout) rootView, wordTypeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
