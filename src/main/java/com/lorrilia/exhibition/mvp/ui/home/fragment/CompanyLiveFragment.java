/*
 * Shows a company's live broadcasts in a two-column grid, reusing the goods layout and relying on
 * BaseListFragment for paging through page, doRefresh and onLoadListSuccess. The company unicode
 * and search keyword arrive as arguments. getListData decodes the keyword and requests pages of
 * 10, filtered by the industryId and status fields, while a loading dialog is shown. The filter
 * dialog, opened in live mode, and the reload view update those fields and restart from the first
 * page. Pending request subscriptions are disposed when the view is destroyed.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CompanyLiveEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.CompanyLiveAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class CompanyLiveFragment extends BaseListFragment {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_content)
    ImageView ivNoContent;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    Unbinder unbinder;

    /**
     * Arguments go in a Bundle, so the unicode and keyword are still available when the fragment
     * is recreated.
     */
    public static CompanyLiveFragment newInstance(String mUnicode, String keyword) {
        Bundle args = new Bundle();
        args.putString("unicode", mUnicode);
        args.putString("keyword", keyword);
        CompanyLiveFragment fragment = new CompanyLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mUnicode;
    private FilterDialog mFilterDialog;
    /**
     * Becomes null if the arguments have no keyword entry. getListData checks with
     * TextUtils.isEmpty, so null and empty are treated the same.
     */
    private String mKeyword = "";
    /**
     * Filter values written only by initParamter. Both are null until the dialog or reload sets
     * them.
     */
    private String status;
    private String industryId;
    /**
     * Collects request subscriptions so that onDestroyView can dispose them all together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompanyLiveAdapter() ;
    }
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }
    @Override
    protected void initView() {
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            // Set before super.initView(), so any load the base class starts there already uses
            // these values.
            mKeyword = getArguments().getString("keyword");
        }
        super.initView();
    }

    @Override
    protected void getListData() {
        // The encoded mKeyword is kept, and only the copy sent with the request is decoded. If
        // decoding fails, the raw keyword is sent.
        String keyword = mKeyword;
        if (!TextUtils.isEmpty(mKeyword)) {
            try {
                keyword = URLDecoder.decode(mKeyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Note the argument order: industryId comes before status here. The SimpleActivity cast
        // means the host activity must be one, since the loading dialog is attached to it.
        NetClient.getInstance(mContext).getNetApi()
                .companyLive(mUnicode, page, 10,keyword,industryId,status)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, "加载中"))
                .subscribe(new MyObserver<CompanyLiveEntity>(mContext) {
                    @Override
                    public void onNext(CompanyLiveEntity entity) {
                        // A null response is skipped, so neither the total label nor the list
                        // changes.
                        if (entity != null) {
                            List<CompanyLiveEntity.RecordsBean>  list = entity.getRecords();
                            // The label shows the server's total number of live broadcasts, not
                            // the number of rows loaded so far.
                            tvTotal.setText(String.format("共 %s 个现场直播",entity.getTotal()));
                            onLoadListSuccess(list);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onDestroyView cancel an unfinished
                        // request before it reaches views that have been unbound.
                        mDisposables.add(d);
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        // Uses the goods fragment's layout, which provides every view id this fragment binds.
        return R.layout.fragment_company_goods;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are disposed before the views are unbound, so a late onNext cannot
        // write to a view field that has been set to null.
        mDisposables.clear();
        unbinder1.unbind();
    }
    Unbinder unbinder1;

    @OnClick({R.id.tv_reload, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Reload resets the label and empties both filters, then restarts from the first
                // page.
                initParamter(getResources().getString(R.string.shaixuan),"","");
                doRefresh(0);
                break;
            case R.id.ll_select:
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // An existing dialog under the tag is reused instead of adding a second one.
        mFilterDialog =  (FilterDialog) getChildFragmentManager().
                findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        // Setting the type and callback on every opening switches a reused dialog to live
        // filtering, with results coming back through getParameter3.
        mFilterDialog.setType(FilterDialog.LIVE_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String years, String city, String subjectKey, String method, String exhibitionSpace, String itemGroupId, String itemGroupActivityId, String platformActivityId, String isWinsun, String country, String twon, String province, String type, String category) {

            }

            @Override
            public void getParameter2(String years, String userType, String city, String status, String isMediaSource, String isHandled, String suId, String isCover) {

            }

            @Override
            public void getParameter3(String firstName, String industryId, String secondName, String status) {
                // With no names picked, the label shows the default filter text, otherwise "first
                // second". Note that the second argument passed to initParamter is industryId and
                // the third is status.
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(secondName)) {
                    initParamter(getResources().getString(R.string.shaixuan),industryId,status);
                } else {
                    initParamter(firstName + " " + secondName,industryId,status);
                }
                // Restarts from the first page so the new industry and status filters cover the
                // whole list.
                doRefresh(0);
            }

            @Override
            public void getParameter4(String projectProductCcsId, String isOneVote, String keyword, String routeName, String industryId2, String token, String permissionName, String platformCredit, String companyId, String brandId, String isOpenPay, String isHighQuality, String platformClientId, String costCurrency) {

            }
        });
    }

    /**
     * The parameter order (industryId, then status) differs from the field order used in the
     * request. The values are read by the next getListData, so they must be set before doRefresh.
     */
    private void initParamter(String paramter,String industryId, String status){
        tvFilter.setText(paramter);
        this.status = status;
        this.industryId = industryId;
    }
}
