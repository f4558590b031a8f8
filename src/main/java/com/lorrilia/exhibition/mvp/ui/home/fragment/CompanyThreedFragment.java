/*
 * Shows a paged two-column grid of entries for one unicode, narrowed by an optional keyword and by
 * two category ids picked in a filter dialog. newInstance stores unicode and keyword as arguments,
 * and initView reads them back before the base list set-up. Each getListData call sends them with
 * the current page and categories to companyThreed, writes the total into tvTotal and hands the
 * records to onLoadListSuccess. The filter dialog and the reload text both rewrite the label and
 * categories through initParamter, then call doRefresh(0). Requests are collected in mDisposables
 * and cleared when the view is destroyed.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CompanyThreedEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.CompanyThreedAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 首页-体企3d列表
 */
public class CompanyThreedFragment extends BaseListFragment {
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvTotal;
    TextView tvFilter;
    Unbinder unbinder;

    /**
     * First argument of every companyThreed request; it stays null if the fragment has no
     * arguments.
     */
    private String mUnicode;
    private String mKeyword = "";

    /**
     * Category pair sent with every request; both start empty and change only through
     * initParamter.
     */
    private String categoryPid = "";
    private String categoryId = "";
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private FilterDialog mFilterDialog;
    Unbinder mUnbinder;

    /**
     * The values go into the arguments bundle so they are still there when the system recreates
     * the fragment. A null keyword is stored as null and later sent undecoded.
     */
    public static CompanyThreedFragment newInstance(String unicode, String keyword) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        args.putString("keyword", keyword);
        CompanyThreedFragment fragment = new CompanyThreedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompanyThreedAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_goods;
    }

    @Override
    protected void initView() {
        // Read before super.initView() so the base set-up already sees mUnicode and mKeyword.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            mKeyword = getArguments().getString("keyword");
        }
        super.initView();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void getListData() {
        // The result goes into a local, so mKeyword keeps its original form and every page or
        // reload decodes it only once. For example, "3D%20model" becomes "3D model"; '+' also
        // turns into a space.
        String keyword = mKeyword;
        if (!TextUtils.isEmpty(mKeyword)) {
            try {
                keyword = URLDecoder.decode(mKeyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The page size is fixed at 10. dialogSchedulers casts mContext to SimpleActivity, so the
        // fragment must be hosted by one.
        NetClient.getInstance(mContext)
                .getNetApi()
                .companyThreed(mUnicode, page, 10, keyword, categoryPid, categoryId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, "加载中"))
                .subscribe(new MyObserver<CompanyThreedEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can dispose the request before the views it
                        // writes to are unbound.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CompanyThreedEntity companyThreedEntity) {
                        // A null body leaves the total and the list as they were.
                        if (companyThreedEntity != null) {
                            List<CompanyThreedEntity.RecordsBean> list = companyThreedEntity.getRecords();
                            // The total is formatted with %s, so a total of 25 gives 共 25 个体企业3D.
                            tvTotal.setText(String.format("共 %s 个体企业3D", companyThreedEntity.getTotal()));
                            onLoadListSuccess(list);
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mUnbinder, not unbinder, holds this binding, and onDestroyView releases this one.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests but leaves the container usable, so requests made
        // after the view is created again can still be added.
        mDisposables.clear();
        // Pending requests are cancelled before this step, which nulls tvTotal and the other view
        // fields.
        mUnbinder.unbind();
    }

    /**
     * Only ll_select and tv_reload are wired here; any other id falls through the switch and does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showDialog();
                break;
            case R.id.tv_reload:
                // Reload drops any chosen categories and resets the label to the default filter
                // text before refetching.
                initParamter(getResources().getString(R.string.shaixuan), "", "");
                doRefresh(0);
                break;
        }
    }

    /**
     * Label and categories are set together, so the text shown matches what the next getListData
     * sends.
     */
    private void initParamter(String shaixuan, String pid, String id) {
        tvFilter.setText(shaixuan);
        categoryPid = pid;
        categoryId = id;
    }

    /**
     * 展示选择筛选对话框
     */
    private void showDialog() {
        // A dialog already added under this tag is reused rather than a second one being created.
        mFilterDialog = (FilterDialog) getChildFragmentManager().findFragmentByTag("filter_dialog");
        if (mFilterDialog == null)
            mFilterDialog = FilterDialog.getNewInstance();
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        mFilterDialog.setType(FilterDialog.THREE_D_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String firstName, String secondName, String industry, String attribute, String classify, String serviceIds, String companyName, String classification, String productName, String productClassify, String category1Pid, String category1Id, String category2Pid, String category2Id) {
                // The label falls back to the default filter text only when both names are
                // empty. Otherwise it shows "firstName secondName", e.g. "A" and "" give "A ".
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(secondName)) {
                    // industry becomes categoryPid and attribute becomes categoryId; the other
                    // parameters are not used.
                    initParamter(getResources().getString(R.string.shaixuan), industry, attribute);
                } else {
                    initParamter(firstName + " " + secondName, industry, attribute);
                }
                // Refetches page 1 with the new categories right away.
                doRefresh(0);
            }

            // These callback variants are empty, so results delivered through them leave the
            // filter unchanged.
            @Override
            public void getParameter2(String condition, String customerAttribute, String companyName, String technology, String equipment, String demandAndSupply, String industry, String area) {

            }

            @Override
            public void getParameter3(String releaseTime, String demanddType, String industry, String area) {

            }

            @Override
            public void getParameter4(String city, String area, String industry, String securityCompanyName, String demanddType, String releaseTime, String integrity, String credit, String agree, String deal, String qualification, String categoryPid, String type, String productName) {

            }
        });
    }
}
