/*
 * Gives typed access to the FrameLayout root of fragment_page25_tab4 and its RecyclerView
 * eng_list; bind is the sole way to build one and throws if the list is absent.
 */
package com.branevan.page25_tab4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab4.R;

// View binding of res/layout/fragment_page25_tab4.xml, hand-written in the shape the Android build generates.
public final class FragmentPage25Tab4Binding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView engList;

    private FragmentPage25Tab4Binding(FrameLayout rootView, RecyclerView engList) {
        this.rootView = rootView;
        this.engList = engList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPage25Tab4Binding inflate(LayoutInflater inflater) {
        // Passing no parent drops the root's layout_ attributes instead of turning them into
        // layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentPage25Tab4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the result the layout root; for attachToParent true the parent
        // must be non-null and gets the root by addView.
        View root = inflater.inflate(R.layout.fragment_page25_tab4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPage25Tab4Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.eng_list;
            RecyclerView engList = ViewBindings.findChildViewById(rootView, id);
            if (engList == null) break missingId;
            // The cast fails with ClassCastException if the root is not a FrameLayout.
            return new FragmentPage25Tab4Binding((FrameLayout) rootView, engList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
