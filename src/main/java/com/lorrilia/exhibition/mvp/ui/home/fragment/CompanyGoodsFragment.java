/*
 * Shows a company's exhibited goods in a two-column grid, relying on BaseListFragment for paging
 * through page, doRefresh and onLoadListSuccess. The company unicode and a search keyword come in
 * as arguments. getListData decodes the keyword, adds the industry filters stored by initParamter,
 * and requests pages of 10 while a loading dialog is shown. A filter dialog, opened from the
 * select row, and the reload view both change those filters and restart from the first page.
 * Request subscriptions are collected in mDisposables and cleared when the view is destroyed.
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
import com.lorrilia.exhibition.mvp.entity.CompanyGoodsEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.CompanyGoodsAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class CompanyGoodsFragment extends BaseListFragment {
    Unbinder unbinder;
    Unbinder unbinder1;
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_goods;
    }

    /**
     * Arguments go in a Bundle instead of the constructor, so the same values are available to
     * initView when the fragment is recreated.
     */
    public static CompanyGoodsFragment newInstance(String mUnicode, String keyword) {
        Bundle args = new Bundle();
        args.putString("unicode", mUnicode);
        args.putString("keyword", keyword);
        CompanyGoodsFragment fragment = new CompanyGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String mUnicode;
    private FilterDialog mFilterDialog;
    /**
     * Starts as an empty string but becomes null if the arguments bundle has no keyword entry.
     * TextUtils.isEmpty in getListData covers both cases.
     */
    private String mKeyword = "";
    /**
     * Holds the industry filter ids set by initParamter. Both are null until a filter is chosen,
     * and reload sets them to empty strings.
     */
    private String industryPid;
    private String industryId;
    /**
     * Collects each request's subscription so that onDestroyView can dispose all pending requests
     * at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompanyGoodsAdapter() ;
    }
    @Override
    protected void initView() {
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
            // Read before super.initView() so that any load the base class starts from there
            // already has the unicode and keyword.
            mKeyword = getArguments().getString("keyword");
        }
        super.initView();
    }
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so each row of the grid shows two goods.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void getListData() {
        // The keyword is decoded into a local copy on every request, leaving mKeyword in its
        // encoded form. If decoding fails, the raw keyword is sent unchanged.
        String keyword = mKeyword;
        if (!TextUtils.isEmpty(keyword)) {
            try {
                // URL decoding turns "%20" and "+" into spaces, so "a%20b" is sent as "a b".
                keyword = URLDecoder.decode(keyword, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Asks for the current page at 10 items per page with both industry filters. The cast
        // means the host must be a SimpleActivity, because the loading dialog is attached to it.
        NetClient.getInstance(mContext).getNetApi()
                .companyGoods(mUnicode, page, 10,keyword,industryPid,industryId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, "加载中"))
                .subscribe(new MyObserver<CompanyGoodsEntity>(mContext) {
                    @Override
                    public void onNext(CompanyGoodsEntity entity) {
                        // A null entity is dropped without calling onLoadListSuccess, so the base
                        // list is not updated for that response.
                        if (entity != null) {
                            List<CompanyGoodsEntity.RecordsBean>  list = entity.getRecords();
                            // The total label comes from the server count, not from the number of
                            // rows loaded so far.
                            tvTotal.setText(String.format("共 %s 个参展商品",entity.getTotal()));
                            onLoadListSuccess(list);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets onDestroyView cancel a request that is
                        // still running before it touches views that have been unbound.
                        mDisposables.add(d);
                    }
                });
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
        // Clearing before unbind disposes pending requests, so their onNext cannot write to
        // tvTotal after the binding has set it to null.
        mDisposables.clear();
        unbinder1.unbind();
    }
    private void showDialog() {
        // Reuses a dialog already attached under the tag, so repeated taps do not stack several
        // filter dialogs.
        mFilterDialog =  (FilterDialog) getChildFragmentManager().
                findFragmentByTag("filter_dialog");
        if (mFilterDialog == null) {
            mFilterDialog = FilterDialog.getNewInstance();
        }
        mFilterDialog.show(getChildFragmentManager(), "filter_dialog");
        // The type and callback are set on every opening, so a reused dialog is also switched to
        // goods filtering and reports back to this instance.
        mFilterDialog.setType(FilterDialog.GOODS_TYPE);
        mFilterDialog.setFilterDialogCallback(new FilterDialog.FilterDialogCallback() {
            @Override
            public void getParameter(String firstName, String secondName, String industryPid,
                                     String industryId, String exhibitionSpace, String itemGroupId,
                                     String itemGroupActivityId, String platformActivityId,
                                     String isWinsun, String country,String twon, String province,String industryId2,String style) {
                // When no category name was picked, the label falls back to the default filter
                // text. Otherwise it shows both names joined by a space, for example "A B".
                if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(secondName)) {
                    initParamter(getResources().getString(R.string.shaixuan),industryPid,industryId);
                } else {
                    initParamter(firstName + " " + secondName,industryPid,industryId);
                }
                // doRefresh(0) starts again from the first page so the new filters apply to the
                // whole list.
                doRefresh(0);
            }

            // In goods mode only getParameter carries data, so the other callbacks do nothing
            // here.
            @Override
            public void getParameter2(String years, String userType, String city,
                                      String status, String isMediaSource, String isHandled,
                                      String suId, String isCover) {

            }

            @Override
            public void getParameter3(String status, String isSuggest, String categoryId, String isHighQuality) {

            }

            @Override
            public void getParameter4(String projectProductCcsId, String isOneVote, String keyword, String routeName, String industryId, String token, String permissionName, String platformCredit, String companyId, String brandId, String isOpenPay, String isHighQuality, String platformClientId,String costCurrency) {

            }
        });
    }


    @OnClick({R.id.tv_reload, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reload:
                // Reload clears both industry filters to empty strings and resets the label before
                // refreshing.
                initParamter(getResources().getString(R.string.shaixuan),"","");
                doRefresh(0);
                break;
            case R.id.ll_select:
                showDialog();
                break;
        }
    }

    /**
     * Updates the visible label and the filter ids together. The ids are read by the next
     * getListData, so they should be set before doRefresh is called.
     */
    private void initParamter(String paramter,String industryPid, String industryId){
        tvFilter.setText(paramter);
        this.industryPid = industryPid;
        this.industryId = industryId;
    }
}
