/*
 * Activity that inflates activity_layout_exhibition, gets its presenter through initInject and has
 * its eight view fields set by ButterKnife in onCreate, after super.onCreate returns. Clicks on
 * ll_result and tv_confirm reach onViewClicked through the view binding.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.ExamineContract;
import com.lorrilia.exhibition.mvp.presenter.ExaminePresenter;

public class ExamineActivity extends BaseActivity<ExaminePresenter> implements ExamineContract.View {
    TextView tvTime;
    TextView tvStatus;
    TextView tvName;
    TextView tvLocal;
    TextView tvPhone;
    TextView tvEmail;
    TextView tvRemark;
    LinearLayout itmePending;


    @Override
    protected int getLayout() {
        return R.layout.activity_layout_exhibition;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Both bound click sources arrive here and can be told apart only by view id.
     */
    public void onViewClicked(View view) {
        view.getId();
    }


}
