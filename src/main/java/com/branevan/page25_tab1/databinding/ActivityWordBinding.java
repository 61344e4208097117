/*
 * Gives typed access to the LinearLayout root of activity_word and its seven child views. Both
 * inflate overloads end in bind, which looks each id up once and either returns an instance with
 * every field filled or throws, so no field of a returned object is null.
 */
package com.branevan.page25_tab1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab1.R;

// View binding of res/layout/activity_word.xml, hand-written in the shape the Android build generates.
public final class ActivityWordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tab1Back;
    public final TextView tab1Duyin;
    public final TextView tab1Eng;
    public final ImageView tab1Img;
    public final TextView tab1Pinyin;
    public final TextView tab1Word;
    public final RecyclerView tabWordList;

    private ActivityWordBinding(LinearLayout rootView, TextView tab1Back, TextView tab1Duyin, TextView tab1Eng, ImageView tab1Img, TextView tab1Pinyin, TextView tab1Word, RecyclerView tabWordList) {
        this.rootView = rootView;
        this.tab1Back = tab1Back;
        this.tab1Duyin = tab1Duyin;
        this.tab1Eng = tab1Eng;
        this.tab1Img = tab1Img;
        this.tab1Pinyin = tab1Pinyin;
        this.tab1Word = tab1Word;
        this.tabWordList = tabWordList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWordBinding inflate(LayoutInflater inflater) {
        // A null parent means the layout root gets no layout params from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the returned view is the layout root rather than parent;
        // parent still supplies layout params, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWordBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so on a break id names the first missing view in
        // this order; the return inside the block skips the throw.
        missingId: {
            id = R.id.tab1_back;
            TextView tab1Back = ViewBindings.findChildViewById(rootView, id);
            if (tab1Back == null) break missingId;
            id = R.id.tab1_duyin;
            TextView tab1Duyin = ViewBindings.findChildViewById(rootView, id);
            if (tab1Duyin == null) break missingId;
            id = R.id.tab1_eng;
            TextView tab1Eng = ViewBindings.findChildViewById(rootView, id);
            if (tab1Eng == null) break missingId;
            id = R.id.tab1_img;
            ImageView tab1Img = ViewBindings.findChildViewById(rootView, id);
            if (tab1Img == null) break missingId;
            id = R.id.tab1_pinyin;
            TextView tab1Pinyin = ViewBindings.findChildViewById(rootView, id);
            if (tab1Pinyin == null) break missingId;
            id = R.id.tab1_word;
            TextView tab1Word = ViewBindings.findChildViewById(rootView, id);
            if (tab1Word == null) break missingId;
            id = R.id.tab_word_list;
            RecyclerView tabWordList = ViewBindings.findChildViewById(rootView, id);
            if (tabWordList == null) break missingId;
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityWordBinding((LinearLayout) rootView, tab1Back, tab1Duyin, tab1Eng, tab1Img, tab1Pinyin, tab1Word, tabWordList);
        }
        // getResourceName gives the id's full package:id/name form, so a missing tab1_pinyin
        // yields a message ending in id/tab1_pinyin.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
