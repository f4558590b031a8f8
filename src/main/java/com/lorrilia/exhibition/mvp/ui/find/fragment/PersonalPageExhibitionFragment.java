/*
 * Shows, as a two-column grid that loads page by page, the exhibitions a member has joined, on top
 * of BaseListCustomerFragment. The member code arrives through the "unicode" argument set in
 * newInstance and is read in initView before the base setup runs. getListData then asks the
 * joinExhibition endpoint for the current inherited page, 10 records at a time, and passes the
 * records to onLoadListSuccess. The overridden hooks supply the adapter, grid manager, empty-state
 * title and a reload action, and reload posts a remind request with module id 14 for the same
 * member. Both requests cast mContext, so the hosting activity must implement IBaseView and be a
 * SimpleActivity.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageExhibitionAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPageExhibitionFragment extends BaseListCustomerFragment {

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
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_content)
    TextView tvNoDataContent;
    Unbinder unbinder;
    /**
     * Member code taken from the arguments in initView; it stays null if the fragment was created
     * without arguments or without the "unicode" key, and then both requests send null.
     */
    private String mUnicode;

    /**
     * Puts the code into the fragment arguments under "unicode", the same key initView reads back,
     * so the value comes back when Android recreates the fragment.
     */
    public static PersonalPageExhibitionFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode",unicode);
        PersonalPageExhibitionFragment personalPageExhibitionFragment = new PersonalPageExhibitionFragment();
        personalPageExhibitionFragment.setArguments(bundle);
        return personalPageExhibitionFragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter gets the literal "2", passed through unchanged.
        return new PersonalPageExhibitionAdapter("2");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two cells per row, one record per cell, so a full page of 10 records fills 5 rows.
        return new GridLayoutManager(mContext,2);
    }

    @Override
    protected void reload() {
        // Reload does not request the list again: it sends a remind request with module id 14 that
        // targets mUnicode.
        remind(14);
    }


    @Override
    protected void setNodataTitle() {
        // Empty-state title taken from a string resource; the content line is left untouched,
        // because setNoDataContent below is empty.
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void initView() {
        // The argument is read before super.initView() so that mUnicode is already set by the time
        // base setup leads to a list request.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
        }
        super.initView();
    }

    @Override
    protected void getListData() {
        // Language parameter: empty when the device language is Chinese, "1" for any other
        // language.
        String language = "";
        if (!MultiLanguageUtil.isZh(mContext)) {
            language = "1";
        }
        // Asks for the current page with page size 10; dialogSchedulers shows a loading dialog
        // through the cast host, which throws ClassCastException if the host is not an IBaseView.
        NetClient.getInstance(mContext).getNetApi().joinExhibition(mUnicode, page, 10, language)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PesonalJoinExhibitionEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PesonalJoinExhibitionEntity personalExhibitionEntity) {
                        // A null entity is skipped and onLoadListSuccess is not called; a null
                        // records list inside a non-null entity is still passed on as it is.
                        if (personalExhibitionEntity != null) {
                            List<PesonalJoinExhibitionEntity.RecordsBean> information = personalExhibitionEntity.getRecords();
                            onLoadListSuccess(information);
                        }
                    }

                });

    }


    /**
     * Builds a RemindBody holding the given module id and the member code, then posts it with a
     * loading dialog; the host must be a SimpleActivity for the cast to succeed.
     */
    private void remind(int moduleId){
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(mUnicode);
        NetClient.getInstance(mContext).getNetApi().remind(body).compose(RxUtil.<BaseResponse>bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity)mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse Response) {

                    }

                });
    }

    @Override
    protected void setNoDataContent() {

    }

}
