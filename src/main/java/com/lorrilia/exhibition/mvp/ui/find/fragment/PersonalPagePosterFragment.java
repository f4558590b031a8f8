/*
 * Shows one member's posters as a two-column grid, loaded one page at a time through the shared
 * list base class. newInstance stores the member code, and initView reads it before the base setup
 * runs. getListData then sends the code with the base class's current page number and hands the
 * returned records to onLoadListSuccess. reload does not fetch again: it sends a remind request
 * with module id 19 for the same member.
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
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPagePosterAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalPagePosterFragment extends BaseListCustomerFragment {

    Unbinder unbinder;
    RecyclerView recyclerView;
    TextView tvReload;
    RelativeLayout noData;
    ImageView ivNoContent;
    SmartRefreshLayout refreshLayout;
    LinearLayout llRoot;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;


    // 数据变量
    private String mUnicode;

    /**
     * "unicode" is the key that initView reads back.
     */
    public static PersonalPagePosterFragment newInstance(String unicode) {
        Bundle bundle = new Bundle();
        bundle.putString("unicode", unicode);
        PersonalPagePosterFragment fragment = new PersonalPagePosterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new PersonalPagePosterAdapter("2");
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 2 lays the posters out in two columns.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void reload() {
        // Module id 19 marks the poster section. The tender fragment sends 18 and the video
        // fragment sends 13 through the same remind call.
        remind(19);

    }

    @Override
    protected void setNodataTitle() {
        // Only the title is set for the empty state; setNoDataContent leaves the content text
        // untouched.
        tvNoDataTitle.setText(getString(R.string.zanwuneirong));
    }

    @Override
    protected void setNoDataContent() {

    }

    @Override
    protected void initView() {
        // Arguments are read before super.initView so that mUnicode is already set for any request
        // the base setup starts.
        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
        }
        super.initView();
    }

    @Override
    protected void getListData() {
        MultiLanguageUtil.isZh(mContext);
        // page is the base class's counter. The loading dialog is tied to the host through an
        // IBaseView cast, so the host activity must implement that interface.
        NetClient.getInstance(mContext).getNetApi().designerPoster(mUnicode, page)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<PosterEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PosterEntity responce) {
                        // A null response is skipped, so onLoadListSuccess is not called for that
                        // page.
                        if (responce != null) {
                            List<PosterEntity.RecordsBean> bean = responce.getRecords();
                            onLoadListSuccess(bean);
                        }
                    }
                });
    }

    /**
     * The body carries the module id and the shown member's code. The response is ignored, and the
     * dialog cast here requires a SimpleActivity host rather than an IBaseView.
     */
    private void remind(int moduleIdInt) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(moduleIdInt);
        remindBody.setTargetMemberCode(mUnicode);
        NetClient.getInstance(mContext).getNetApi().remind(remindBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
