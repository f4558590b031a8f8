/*
 * Parent screen of a two-tab tender list. The "type" argument picks a mode, online ("1") or record
 * ("2"). The mode sets both tab labels and decides which child list is shown in fl_main_fragment.
 * initView reads the argument and loads the first sub-type, and tab clicks swap the child for the
 * paired sub-type: "1"/"2" in online mode, "3"/"4" in record mode. Views are bound in onCreateView
 * and released in onDestroyView through the stored Unbinder.
 */
package com.lorrilia.exhibition.mvp.ui.mine.tender.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;

/**
 * 我的标列表-父
 */

public class MyTenderListFragment extends SimpleFragment {

    @BindView(R.id.tv_examine_ing)
    public TextView tvExamineIng;
    @BindView(R.id.tv_rejected)
    public TextView tvRejected;

    /**
     * Set from ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which clears
     * both TextView fields and removes their click listeners.
     */
    Unbinder unbinder;

    public static final  String ONLINE_TYPE= "1";//线上
    public static final  String RECORD_TYPE= "2";//记录
    private String mType ;


    /**
     * Stores the mode under key "type" for initView to read back. A value other than ONLINE_TYPE
     * or RECORD_TYPE leaves the labels as laid out and loads no child list.
     */
    public static MyTenderListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        MyTenderListFragment fragment = new MyTenderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_tender_list;
    }

    @Override
    protected void initView() {
        if (getArguments()!=null){
            mType = getArguments().getString("type");
        }
        // equals is called on the constant, so a missing argument (mType null) falls through both
        // branches without a NullPointerException.
        if (ONLINE_TYPE.equals(mType)){
            tvExamineIng.setText(getString(R.string.zaixianqiatan));
            tvRejected.setText(getString(R.string.yixiajia));
            replaceFragment("1");
        }else if (RECORD_TYPE.equals(mType)){
            tvExamineIng.setText(getString(R.string.shenghezhong));
            tvRejected.setText(getString(R.string.yibohui));
            replaceFragment("3");
        }

        // The first tab starts selected to match the child loaded just above.
        tvExamineIng.setSelected(true);
        tvRejected.setSelected(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_examine_ing, R.id.tv_rejected})
    public void onViewClicked(View view) {
        // Each tab marks itself selected, clears the other, then replaces the child. For example,
        // in record mode a click on tv_rejected loads sub-type "4".
        switch (view.getId()) {
            case R.id.tv_examine_ing://线上 审核中
                tvExamineIng.setSelected(true);
                tvRejected.setSelected(false);
                if (ONLINE_TYPE.equals(mType)){
                    replaceFragment("1");
                }else if (RECORD_TYPE.equals(mType)){
                    replaceFragment("3");
                }
                break;
            case R.id.tv_rejected://拒绝的
                tvExamineIng.setSelected(false);
                tvRejected.setSelected(true);
                if (ONLINE_TYPE.equals(mType)){
                    replaceFragment("2");
                }else if (RECORD_TYPE.equals(mType)){
                    replaceFragment("4");
                }
                break;
        }
    }
    /**
     * Each call builds a new MyTenderListSubFragment and replaces whatever is in fl_main_fragment,
     * so clicking the already selected tab reloads its list from scratch. The child fragment
     * manager keeps the child owned by this fragment.
     */
    public void replaceFragment(String type) {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_main_fragment, MyTenderListSubFragment.newInstance(type)).commit();
    }

}
