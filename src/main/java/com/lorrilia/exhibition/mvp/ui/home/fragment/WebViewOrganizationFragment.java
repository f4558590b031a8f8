/*
 * Shows the four organizer names of an exhibition in four text views. newInstance puts each name
 * in the arguments under its own key. initView reads each key back and sets the matching text view
 * only when the value is non-empty. Views are bound by ButterKnife in onCreateView and released in
 * onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;

import java.util.List;

public class WebViewOrganizationFragment extends SimpleFragment {


    Unbinder unbinder;
    @BindView(R.id.tv_zb_company)
    TextView tvZbCompany;
    @BindView(R.id.tv_zc_company)
    TextView tvZcCompany;
    @BindView(R.id.tv_cb_company)
    TextView tvCbCompany;
    @BindView(R.id.tv_xb_company)
    TextView tvXbCompany;
    private List<YunExhiDetailEntity.DescriptionsBean> descriptions;

    /**
     * The keys unitZhuban, unitZhichi, unitChengban and unitXieban must match those read in
     * initView, and any value may be null.
     */
    public static WebViewOrganizationFragment newInstance(String zhuban, String zhichi, String chengban,
                                                          String xieban) {
        Bundle bundle = new Bundle();
        bundle.putString("unitZhuban", zhuban);
        bundle.putString("unitZhichi", zhichi);
        bundle.putString("unitChengban", chengban);
        bundle.putString("unitXieban", xieban);
        WebViewOrganizationFragment fragment = new WebViewOrganizationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_organization;
    }

    @Override
    protected void initView() {

        // Each value is checked on its own, so a missing or empty one leaves only its own text
        // view at the layout's default while the others are still set.
        if (getArguments() != null) {
            String zhuban = getArguments().getString("unitZhuban");
            if (zhuban != null && !TextUtils.isEmpty(zhuban) && zhuban.length() > 0) {
                tvZbCompany.setText(zhuban);

            }

            String zhichi = getArguments().getString("unitZhichi");
            if (zhichi != null && !TextUtils.isEmpty(zhichi) && zhichi.length() > 0) {
                tvZcCompany.setText(zhichi);
            }

            String chengban = getArguments().getString("unitChengban");
            if (chengban != null && !TextUtils.isEmpty(chengban) && chengban.length() > 0) {
                tvCbCompany.setText(chengban);
            }

            String xieban = getArguments().getString("unitXieban");
            if (xieban != null && !TextUtils.isEmpty(xieban) && xieban.length() > 0) {
                tvXbCompany.setText(xieban);
            }
        }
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
        // The unbinder throws IllegalStateException if unbind runs twice, so each onCreateView
        // needs exactly one matching onDestroyView.
        unbinder.unbind();
    }
}
