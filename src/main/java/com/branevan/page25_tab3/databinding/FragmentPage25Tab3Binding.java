/*
 * Gives typed access to the FrameLayout root of fragment_page25_tab3 and its RecyclerView
 * list_view; every instance is made by bind, which throws when the list cannot be found.
 */
package com.branevan.page25_tab3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab3.R;

// View binding of res/layout/fragment_page25_tab3.xml, hand-written in the shape the Android build generates.
public final class FragmentPage25Tab3Binding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView listView;

    private FragmentPage25Tab3Binding(FrameLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPage25Tab3Binding inflate(LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentPage25Tab3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the result is the layout root; with attachToParent true the parent,
        // which must then be non-null, receives it by addView.
        View root = inflater.inflate(R.layout.fragment_page25_tab3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPage25Tab3Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) break missingId;
            // Throws ClassCastException when the layout root is not a FrameLayout.
            return new FragmentPage25Tab3Binding((FrameLayout) rootView, listView);
        }
        // The message carries list_view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
