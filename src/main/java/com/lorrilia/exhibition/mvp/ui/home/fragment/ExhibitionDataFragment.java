/*
 * Data tab of a meeting detail screen with no real content. It titles the shared webview-text
 * layout and shows its text view holding the R.string.zanwuneirong string.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;

/**
 * 会议详情-资料 (暂无内容)
 */
public class ExhibitionDataFragment extends SimpleFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_webview_text;
    }

    @Override
    protected void initView() {
        TextView tvTitle = mView.findViewById(R.id.tv_title);
        tvTitle.setText("资料");
        TextView text = mView.findViewById(R.id.text);
        text.setVisibility(View.VISIBLE);
        text.setText(R.string.zanwuneirong);
    }
}
