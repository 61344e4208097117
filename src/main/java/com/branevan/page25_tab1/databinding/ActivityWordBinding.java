package com.branevan.page25_tab1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab1.R;

/** Hand-written in the shape of the view binding the Android build generates for res/layout/activity_word.xml. */
public final class ActivityWordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tab1Back;

    @NonNull
    public final TextView tab1Duyin;

    @NonNull
    public final TextView tab1Eng;

    @NonNull
    public final ImageView tab1Img;

    @NonNull
    public final TextView tab1Pinyin;

    @NonNull
    public final TextView tab1Word;

    @NonNull
    public final RecyclerView tabWordList;

    private ActivityWordBinding(@NonNull LinearLayout rootView, @NonNull TextView tab1Back, @NonNull TextView tab1Duyin, @NonNull TextView tab1Eng, @NonNull ImageView tab1Img, @NonNull TextView tab1Pinyin, @NonNull TextView tab1Word, @NonNull RecyclerView tabWordList) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab1_back;
            TextView tab1Back = ViewBindings.findChildViewById(rootView, id);
            if (tab1Back == null) {
                break missingId;
            }
            id = R.id.tab1_duyin;
            TextView tab1Duyin = ViewBindings.findChildViewById(rootView, id);
            if (tab1Duyin == null) {
                break missingId;
            }
            id = R.id.tab1_eng;
            TextView tab1Eng = ViewBindings.findChildViewById(rootView, id);
            if (tab1Eng == null) {
                break missingId;
            }
            id = R.id.tab1_img;
            ImageView tab1Img = ViewBindings.findChildViewById(rootView, id);
            if (tab1Img == null) {
                break missingId;
            }
            id = R.id.tab1_pinyin;
            TextView tab1Pinyin = ViewBindings.findChildViewById(rootView, id);
            if (tab1Pinyin == null) {
                break missingId;
            }
            id = R.id.tab1_word;
            TextView tab1Word = ViewBindings.findChildViewById(rootView, id);
            if (tab1Word == null) {
                break missingId;
            }
            id = R.id.tab_word_list;
            RecyclerView tabWordList = ViewBindings.findChildViewById(rootView, id);
            if (tabWordList == null) {
                break missingId;
            }
            return new ActivityWordBinding((LinearLayout) rootView, tab1Back, tab1Duyin, tab1Eng, tab1Img, tab1Pinyin, tab1Word, tabWordList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
