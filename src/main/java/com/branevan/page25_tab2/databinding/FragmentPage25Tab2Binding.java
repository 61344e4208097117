/*
 * Gives typed access to the FrameLayout root of fragment_page25_tab2 and its RecyclerView
 * word_type_list; instances come only from bind, which throws if the list is absent.
 */
package com.branevan.page25_tab2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab2.R;

// View binding of res/layout/fragment_page25_tab2.xml, hand-written in the shape the Android build generates.
public final class FragmentPage25Tab2Binding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView wordTypeList;

    private FragmentPage25Tab2Binding(FrameLayout rootView, RecyclerView wordTypeList) {
        this.rootView = rootView;
        this.wordTypeList = wordTypeList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPage25Tab2Binding inflate(LayoutInflater inflater) {
        // No parent, so the root's XML layout_ attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentPage25Tab2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the return value the layout root; when attachToParent is true,
        // parent must be non-null and is added to by hand.
        View root = inflater.inflate(R.layout.fragment_page25_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPage25Tab2Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.word_type_list;
            RecyclerView wordTypeList = ViewBindings.findChildViewById(rootView, id);
            if (wordTypeList == null) break missingId;
            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentPage25Tab2Binding((FrameLayout) rootView, wordTypeList);
        }
        // The message gives word_type_list's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
