/*
 * Gives typed access to the LinearLayout root of activity_pinyin and seven children: two
 * RecyclerViews, three TextViews and two ImageViews. bind looks each up in a fixed order and
 * either returns an instance with all fields set or throws, naming the first id it could not find.
 */
package com.branevan.page25_tab2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branevan.page25_tab2.R;

// View binding of res/layout/activity_pinyin.xml, hand-written in the shape the Android build generates.
public final class ActivityPinyinBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tab2Back;
    public final RecyclerView tab2Dufa;
    public final TextView tab2Last;
    public final TextView tab2Next;
    public final RecyclerView tab2PinyinList;
    public final ImageView tab2Play;
    public final ImageView tan2Pinyin;

    private ActivityPinyinBinding(LinearLayout rootView, TextView tab2Back, RecyclerView tab2Dufa, TextView tab2Last, TextView tab2Next, RecyclerView tab2PinyinList, ImageView tab2Play, ImageView tan2Pinyin) {
        this.rootView = rootView;
        this.tab2Back = tab2Back;
        this.tab2Dufa = tab2Dufa;
        this.tab2Last = tab2Last;
        this.tab2Next = tab2Next;
        this.tab2PinyinList = tab2PinyinList;
        this.tab2Play = tab2Play;
        this.tan2Pinyin = tan2Pinyin;
    }

    @Override
    public LinearLayout getRoot() {
        // The override is covariant, so callers get a LinearLayout directly.
        return rootView;
    }

    public static ActivityPinyinBinding inflate(LayoutInflater inflater) {
        // Null parent: the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityPinyinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the returned view is the layout root; the parent only
        // supplies layout params unless attachToParent is true, in which case it must be non-null
        // and gets the root by addView.
        View root = inflater.inflate(R.layout.activity_pinyin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPinyinBinding bind(View rootView) {
        int id;
        // id is set before each search, so breaking out leaves it at the missing view; for
        // example, with tab2_next absent, the lookups of tab2_back, tab2_dufa and tab2_last
        // succeed and id holds tab2_next.
        missingId: {
            id = R.id.tab2_back;
            TextView tab2Back = ViewBindings.findChildViewById(rootView, id);
            if (tab2Back == null) break missingId;
            id = R.id.tab2_dufa;
            RecyclerView tab2Dufa = ViewBindings.findChildViewById(rootView, id);
            if (tab2Dufa == null) break missingId;
            id = R.id.tab2_last;
            TextView tab2Last = ViewBindings.findChildViewById(rootView, id);
            if (tab2Last == null) break missingId;
            id = R.id.tab2_next;
            TextView tab2Next = ViewBindings.findChildViewById(rootView, id);
            if (tab2Next == null) break missingId;
            id = R.id.tab2_pinyin_list;
            RecyclerView tab2PinyinList = ViewBindings.findChildViewById(rootView, id);
            if (tab2PinyinList == null) break missingId;
            id = R.id.tab2_play;
            ImageView tab2Play = ViewBindings.findChildViewById(rootView, id);
            if (tab2Play == null) break missingId;
            // tan2_pinyin is looked up last, so it is reported only if every earlier view exists.
            id = R.id.tan2_pinyin;
            ImageView tan2Pinyin = ViewBindings.findChildViewById(rootView, id);
            if (tan2Pinyin == null) break missingId;
            // The cast throws ClassCastException for a root that is not a LinearLayout.
            return new ActivityPinyinBinding((LinearLayout) rootView, tab2Back, tab2Dufa, tab2Last, tab2Next, tab2PinyinList, tab2Play, tan2Pinyin);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
