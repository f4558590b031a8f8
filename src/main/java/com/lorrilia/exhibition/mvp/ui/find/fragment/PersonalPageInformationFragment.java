/*
 * Shows a member's information items in a list built on BaseListCustomerFragment. The member code
 * arrives through the "unicode" argument and is read in initView before the base setup.
 * getListData calls personalPageInformationList with the literal 1 and that code, with no language
 * parameter and no loading dialog, and passes the records to onLoadListSuccess. reload posts a
 * remind request with module id 22, which does show a loading dialog and requires the host to be a
 * SimpleActivity.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListCustomerFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageInfomationAdapter2;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPageInformationFragment extends BaseListCustomerFragment {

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
    /**
     * Member code from the arguments; null if none were given, and then both requests send null.
     */
    private String unicode;


    /**
     * Stores the code under "unicode", which initView reads back after the fragment is recreated.
     */
    public static PersonalPageInformationFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        PersonalPageInformationFragment findInformationFragment = new PersonalPageInformationFragment();
        findInformationFragment.setArguments(bundle);
        return findInformationFragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageInfomationAdapter2();
    }

    @Override
    protected void reload() {
        // Sends a remind request with module id 22 rather than requesting the list again.
        remind(22);
    }

    @Override
    protected void setNoDataContent(){
    }

    @Override
    protected void setNodataTitle() {
        // The empty-state title comes from a string resource; the content text stays as it is in
        // the layout.
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void initView() {
        // Read before super.initView() so the code is set before base setup leads to a list
        // request.
        if (getArguments() != null) {
            unicode = getArguments().getString("unicode");
        }
        super.initView();
    }

    @Override
    protected void getListData() {
        // Only the aTSchedulers transformer is applied here, so, unlike remind, this request shows
        // no loading dialog.
        NetClient.getInstance(mContext).getNetApi().personalPageInformationList(1, unicode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<FindNewsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FindNewsEntity findNewsEntity) {
                        // The entity is used directly, without a null check, and its records go to
                        // onLoadListSuccess.
                        List<FindNewsEntity.RecordsBean> information = findNewsEntity.getRecords();
                        onLoadListSuccess(information);
                    }

                });
    }

    /**
     * Builds a RemindBody with the module id and the member code and posts it with a loading
     * dialog; the host must be a SimpleActivity.
     */
    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(unicode);
        NetClient.getInstance(mContext).getNetApi().remind(body).compose(RxUtil.<BaseResponse>bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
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
