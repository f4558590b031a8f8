/*
 * Shows one unit's exhibition models as a paged two-column grid, fetching each page from the
 * server with the code passed at creation. newInstance stores the code in the arguments, and
 * initView copies it into mUnicode before the base setup. getListData sends the code with the
 * current page and hands the records to onLoadListSuccess. Reloading does not fetch the list again
 * but posts a remind request with module 17 for the same code.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageModelAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPageModelFragment extends BaseListCustomerFragment {
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;

    private String mUnicode;

    public static PersonalPageModelFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        // The key must match the one read in initView.
        bundle.putString("unicode",unicode);
        PersonalPageModelFragment fragment = new PersonalPageModelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPageModelAdapter("2");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two spans per row, so five records fill three rows and the last row holds one cell.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void reload() {
        // Module 17 is the value this fragment sends, while other fragments pass their own module
        // ids to the same call.
        remind(17);
    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }


    @Override
    protected void initView() {
        if (getArguments() != null) {
            // Without arguments mUnicode stays null, and null is sent as the code in both
            // requests.
            mUnicode = getArguments().getString("unicode");
        }
        super.initView();
    }

    @Override
    protected void setNoDataContent() {

    }

    @Override
    protected void getListData() {
        MultiLanguageUtil.isZh(mContext);
        // No page size is passed here, so the server decides how many records a page holds, and
        // the loading dialog needs mContext to implement IBaseView.
        NetClient.getInstance(mContext).getNetApi().exhibitionModel(mUnicode, page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(((IBaseView) mContext), mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ModelEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelEntity modelEntity) {
                        // A null response leaves the list as it is, without calling
                        // onLoadListSuccess.
                        if (modelEntity != null) {
                            List<ModelEntity.RecordsBean> records = modelEntity.getRecords();
                            onLoadListSuccess(records);
                        }
                    }
                });
    }
    Unbinder unbinder;
    /**
     * Builds a RemindBody from the module id and this fragment's code and posts it with a loading
     * dialog, which needs mContext to be a SimpleActivity; onNext does nothing with the reply.
     */
    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(mUnicode);
        NetClient.getInstance(mContext).getNetApi().remind(body).compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(((SimpleActivity) mContext), mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse basicResultResponses) {


                    }
                });
    }

}
