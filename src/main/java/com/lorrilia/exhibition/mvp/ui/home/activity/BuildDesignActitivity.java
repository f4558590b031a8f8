/*
 * Loads the model industries and model categories through the presenter and shows each list as one
 * labelled line, then submits an application when tv_commit is tapped. initView starts both loads,
 * and the presenter answers through updateModelIndustry and updateModelCategory. commitSuccess
 * shows a toast and closes the screen. initView calls mPresenter, so injection in initInject has
 * to have happened before it.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.BuildDesignContract;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.presenter.BuildDesignPresenter;
import com.lorrilia.exhibition.netBody.BuildDesignBody;
import com.lorrilia.exhibition.utils.ToastUitl;

import java.util.List;

/**
 * 定制申请 (展厅工程申请): 显示模型行业和分类, 提交申请
 */
public class BuildDesignActitivity extends BaseActivity<BuildDesignPresenter> implements BuildDesignContract.View {
    private TextView tvIndustry;
    private TextView tvCategory;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_build_design;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        tvIndustry = findViewById(R.id.tv_industry);
        tvCategory = findViewById(R.id.tv_category);
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.commitApply(new BuildDesignBody());
            }
        });
        // Each answer writes only to its own text view, so the order in which the two results
        // arrive does not matter.
        mPresenter.getModelIndustry();
        mPresenter.getModelCategory();
    }

    @Override
    public void updateModelIndustry(List<YunIndustryEntity> records) {
        tvIndustry.setText(getString(R.string.hangyefenlei) + ": " + names(records));
    }

    @Override
    public void updateModelCategory(List<YunIndustryEntity> records) {
        tvCategory.setText(getString(R.string.moxingleixing) + ": " + names(records));
    }

    /**
     * Joins the names with "、" and puts no separator before the first; names A, B, C give "A、B、C".
     * A null or empty list gives "", which leaves only the label and ": ".
     */
    private String names(List<YunIndustryEntity> records) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; records != null && i < records.size(); i++) {
            sb.append(i == 0 ? "" : "、").append(records.get(i).getName());
        }
        return sb.toString();
    }

    @Override
    public void commitSuccess() {
        ToastUitl.show(getString(R.string.shenqingchenggong), 2);
        finish();
    }
}
