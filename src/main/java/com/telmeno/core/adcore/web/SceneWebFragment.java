/*
 * Shows one web page in a WebView that fills the fragment; the URL is kept in the arguments
 * bundle, which the framework keeps when it re-creates the fragment.
 */
package com.telmeno.core.adcore.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telmeno.core.base.BaseFragment;

public class SceneWebFragment extends BaseFragment {
    public static SceneWebFragment newInstance() {
        SceneWebFragment fragment = new SceneWebFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Needs arguments already set, as newInstance does, or requireArguments throws; the URL must
     * be set before the view is created.
     */
    public void setUrl(String url) {
        requireArguments().putString("url", url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(inflater.getContext());
        // With no URL set, an empty string is loaded.
        web.loadUrl(requireArguments().getString("url", ""));
        return web;
    }
}
