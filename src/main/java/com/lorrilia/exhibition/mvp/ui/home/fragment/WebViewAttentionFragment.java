/*
 * Shows a notes page with a web view and a text block. If the arguments carry an HTML string under
 * "zhuyi", it is loaded into the web view. Whether or not it is present, the fixed title and a
 * multi-line notice text are shown below, and the notice starts with a string resource. The
 * binding sets the view fields in onCreateView and releases them in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;

import java.util.List;

public class WebViewAttentionFragment extends SimpleFragment {
    WebView webview;
    TextView tvTitle;
    TextView text;
    Unbinder unbinder;


    /**
     * HTML body read from the arguments; it stays null when the key is missing.
     */
    private String zhuyi;
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; data
     * arrives only through the arguments.
     */
    public WebViewAttentionFragment() {
        // Required empty public constructor
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_webview_text;
    }


    @Override
    protected void initView() {
        // With no arguments or no "zhuyi" entry, the web view stays empty but the text below is
        // still shown.
        Bundle arguments = getArguments();
        if (arguments != null) {

            zhuyi = arguments.getString("zhuyi");
            if (zhuyi != null) {
                initWebview(zhuyi);
            }

        }
        // The resource string is joined in front of the fixed notice lines.
        String attention = getString(R.string.attention1);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("注意事项");
        text.setVisibility(View.VISIBLE);
        text.setText(attention +
                "\n1.需工商正规注册的公司，营业执照需和参展企业保持致，并在有效期内；\n" +
                "2.参展展品需与展会主题相关联；\n" +
                "3.具备法律、法规规定的其他应当具备的条件。\n" +
                "2)订展流程\n" +
                "1.提交申请：提交展会报名表，明确参展/参观意向。下载报名表或向工作人员索取。\n" +
                "2.受理申请：申请材料符合展会要求，予以受理。(1-3个工作日)。\n" +
                "3选择展位：根据可选展位图，选择预留展位\n" +
                "4.签订合同：按照展位价格并明确各自权利义务，双方盖章签署。\n" +
                "5支付款项：确定展位后根据订展协议支付款项。\n" +
                "(3)申请材料\n" +
                "营业执照复印件、产品照片、展会报名表。");
    }

    private void initWebview(String zhuyi) {
        // Sets UTF-8 as the default text encoding and loads the string directly as HTML content,
        // passing UTF-8 again, with no history URL.
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadDataWithBaseURL("", zhuyi, "text/html", "UTF-8", null);
    }

    /**
     * The view fields must be bound here before initView reads them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls the three view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
