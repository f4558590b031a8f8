/*
 * Shows a member's investments in a three-column grid loaded page by page from the network API.
 * newInstance stores the member code, initView reads it before the base list setup and attaches
 * the item click handler. getListData requests the current page and gives the records to the base
 * class. An item with a non-empty details list opens a popup centred on the root layout; otherwise
 * its member code opens a member page.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageInvestAdapter;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 个人投资列表
 */
public class PersonalpageInvestFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    /**
     * Root layout, used as the anchor the multi-role popup is shown over.
     */
    LinearLayout llRoot;

    private Unbinder unbinder;
    private String memunicode;
    /**
     * A new popup is built on each multi-role click, and only the latest one is released in
     * onDestroy.
     */
    private InvestMutilRolePop mInvestMutilRolePop;

    /**
     * The code is stored under the "memunicode" key that initView reads back.
     */
    public static PersonalpageInvestFragment newInstance(String investUnicode) {
        Bundle args = new Bundle();
        args.putString("memunicode", investUnicode);
        PersonalpageInvestFragment fragment = new PersonalpageInvestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Read before super.initView() so the code is in place before any base setup or request;
        // without arguments it stays null.
        if (getArguments() != null) {
            memunicode = getArguments().getString("memunicode");
        }
        super.initView();
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Lays items out three per row.
        return new GridLayoutManager(mContext, 3);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter is built with the literal "2".
        return new PersonalPageInvestAdapter("2");
    }

    @Override
    protected void getListData() {
        // Requests page number page with 10 items using the literal "in" and the member code;
        // dialogSchedulers casts mContext to IBaseView, so the host must implement it, and shows a
        // loading message.
        NetClient.getInstance(mContext)
                .getNetApi()
                .getInvest("in", memunicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InvestEntity data) {
                        // The records are passed straight to the base class's onLoadListSuccess.
                        ArrayList<InvestEntity.RecordsBean> records = data.getRecords();
                        onLoadListSuccess(records);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 有多个角色时弹出角色列表，否则打开对应成员的页面
        InvestEntity.RecordsBean entity = (InvestEntity.RecordsBean) adapter.getItem(position);
        // The popup is initialised with the context and shown centred over llRoot before its data
        // is set.
        if (entity.getDetails() != null && entity.getDetails().size() > 0) {
            mInvestMutilRolePop = new InvestMutilRolePop();
            mInvestMutilRolePop.initPopWindow(mContext);
            mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
            mInvestMutilRolePop.setData(entity.getDetails());
        } else {
            // Null and empty member codes both end the click here, so no activity is started.
            if (entity.getPartMemberUnicode() == null || TextUtils.isEmpty(entity.getPartMemberUnicode())) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("memberCode", entity.getPartMemberUnicode());
            ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is null when no multi-role item was ever tapped, so this check skips release
        // in that case.
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }
}
