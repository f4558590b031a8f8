/*
 * Shows a detail text as HTML in a web view. newInstance stores the text under the "info"
 * argument, and initView reads it back and, when present, runs it through HtmlFormat.getNewContent
 * before loading it. ButterKnife binds the web view in onCreateView and unbinds it in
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
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.netWork.HtmlFormat;

import java.util.List;

public class WebViewInfoFragment extends SimpleFragment {


    Unbinder unbinder;
    @BindView(R.id.webview)
    WebView webview;
    private String info;
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;

    /**
     * The key written here must match the one read in initView.
     */
    public static WebViewInfoFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        WebViewInfoFragment fragment = new WebViewInfoFragment();
        bundle.putString("info", info);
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
            info = bundle.getString("info");
            // A null or missing argument leaves the web view blank, while an empty string is still
            // loaded.
            if (info != null) {
                initWebview(info);
            }
        }
    }

    /**
     * 详情界面
     *
     * @param info
     */
    private void initWebview(String info) {
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // With a null base URL, relative links in the content have no page to resolve against.
        webview.loadDataWithBaseURL(null, HtmlFormat.getNewContent(info), "text/html", "utf-8", null);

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
