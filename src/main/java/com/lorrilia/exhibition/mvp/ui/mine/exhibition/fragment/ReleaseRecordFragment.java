/*
 * Hosts two child tabs, an ExamineingFragment and a RejectedFragment, in fl_main_fragment and
 * switches between them by hiding and showing instead of recreating them. initView opens the
 * examineing tab; tab clicks reach onViewClicked, which calls the matching switch method and marks
 * the chosen tab label as selected. Each switch reuses the child already registered under its tag,
 * so a tab keeps its loaded list, and replace records the visible child in mCurrentFragment.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.ReleaseRecordContract;
import com.lorrilia.exhibition.mvp.presenter.ReleaseRecordPresenter;

/**
 * Describe: 发布记录
 */
public class ReleaseRecordFragment extends BaseFragment<ReleaseRecordPresenter> implements ReleaseRecordContract.View {

    Unbinder unbinder;
    /**
     * The child now shown; it is null until the first replace, which then skips the hide step.
     */
    private Fragment mCurrentFragment;
    TextView tvExamineIng;
    TextView tvRejected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_release_record;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        switchToExamineing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 切换到已驳回
     */
    private void switchToRejected() {
        // A child found under the tag, for example after restore, is reused; a new one is made
        // only when none exists.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("rejected");
        if (fragment == null) {
            fragment = new RejectedFragment();
        }
        replace(fragment, "rejected");
    }


    /**
     * 切换到审核中
     */
    private void switchToExamineing() {

        // switchToExamineing sets the label selection itself, while switchToRejected leaves that
        // to onViewClicked.
        tvExamineIng.setSelected(true);
        tvRejected.setSelected(false);

        Fragment fragment = getChildFragmentManager().findFragmentByTag("examineing");
        if (fragment == null) {
            fragment = new ExamineingFragment();
        }
        replace(fragment, "examineing");
    }

    private void replace(Fragment fragment, String tag) {
        // Asking for the child already shown commits nothing, so repeated clicks on the active tab
        // do no work.
        if (mCurrentFragment != fragment) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            mCurrentFragment = fragment;
            // The first time, the child is added with its tag so later findFragmentByTag calls
            // find it; after that it is only shown.
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_main_fragment, fragment, tag).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }


    //在Fragment中view解绑
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_examine_ing://审核中
                switchToExamineing();
                break;
            case R.id.tv_rejected://被驳回
                switchToRejected();
                tvExamineIng.setSelected(false);
                tvRejected.setSelected(true);
                break;
        }
    }
}
