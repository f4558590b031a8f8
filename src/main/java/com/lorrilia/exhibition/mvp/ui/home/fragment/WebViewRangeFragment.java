/*
 * Shows an exhibition's range text as HTML in a web view. newInstance stores the text under
 * "fanwei", and initView reads it back and loads it through HtmlFormat.getNewContent when it is
 * not null. The web view field is bound by ButterKnife in onCreateView and cleared in
 * onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.netWork.HtmlFormat;

public class WebViewRangeFragment extends SimpleFragment {

    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    private String fanwei;

    public static WebViewRangeFragment newInstance(String fanwei) {
        Bundle bundle = new Bundle();
        bundle.putString("fanwei", fanwei);
        WebViewRangeFragment fragment = new WebViewRangeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_webview_text;
    }

    @Override
    protected void initView() {


        Bundle bundle = getArguments();
        if (bundle != null) {
            fanwei = bundle.getString("fanwei");
            // A null value skips loading and leaves the web view empty, while an empty string is
            // still formatted and loaded.
            if (fanwei != null) {
                initWebview(fanwei);
            }
        }
    }

    /**
     * The encoding is given both as the default and in the load call, and because the base URL is
     * null, relative links in the content do not resolve against any page.
     */
    private void initWebview(String content) {
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(content), "text/html", "utf-8", null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
