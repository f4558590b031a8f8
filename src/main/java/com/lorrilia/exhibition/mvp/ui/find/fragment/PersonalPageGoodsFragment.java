/*
 * Shows, as a list that loads page by page, the products a member has pushed, on top of
 * BaseListCustomerFragment. The member code comes in through the "unicode" argument, is read in
 * initView before the base setup, and is used by getListData to call pushProduct for the inherited
 * page, 10 records at a time; the records go to onLoadListSuccess. No layout manager is
 * overridden, so the base class decides the layout. reload posts a remind request with module id
 * 12 for the same member, and the list request and the remind request both need the host to
 * implement IBaseView and to be a SimpleActivity.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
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
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageGoodsAdapter2;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPageGoodsFragment extends BaseListCustomerFragment {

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
     * Member code from the arguments; null when no arguments were given.
     */
    private String mUnicode;

    /**
     * Stores the code under "unicode", the key initView reads, so it survives fragment recreation.
     */
    public static PersonalPageGoodsFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode",unicode);
        PersonalPageGoodsFragment personalPageGoodsFragment = new PersonalPageGoodsFragment();
        personalPageGoodsFragment.setArguments(bundle);
        return personalPageGoodsFragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageGoodsAdapter2();
    }

    @Override
    protected void reload() {
        // Sends a remind request with module id 12 for mUnicode rather than requesting the list
        // again.
        remind(12);
    }

    @Override
    protected void setNoDataContent() {
    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void initView() {
        // The code is read before super.initView() so it is set before base setup leads to a list
        // request.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
        }
        super.initView();
    }

    @Override
    protected void getListData() {
        // Empty when the device language is Chinese, "1" otherwise.
        String language = "";
        if (!MultiLanguageUtil.isZh(mContext)) {
            language = "1";
        }
        // Fixed page size of 10; the loading dialog needs the host to be an IBaseView.
        NetClient.getInstance(mContext).getNetApi().pushProduct(mUnicode, page, 10, language)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PersonalGoodsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalGoodsEntity personalGoodsEntity) {
                        // A null entity leaves the list unchanged; a null records list is
                        // forwarded as it is.
                        if (personalGoodsEntity != null) {
                            List<PersonalGoodsEntity.RecordsBean> information = personalGoodsEntity.getRecords();
                            onLoadListSuccess(information);
                        }
                    }

                });
    }


    /**
     * Posts a RemindBody with the module id and the member code, showing a loading dialog on a
     * host that must be a SimpleActivity.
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
}
