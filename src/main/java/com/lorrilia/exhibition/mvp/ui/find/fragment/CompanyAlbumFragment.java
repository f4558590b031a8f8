/*
 * Shows a company's album photos in a two-column grid, loading them page by page from the
 * companyAlbum request for the "unicode" argument. Each page holds ten records, and the page
 * number is kept by BaseListCustomerFragment. The unicode is read in initView before the base
 * setup runs. The reload hook does not refetch the album: it sends a remind request with module id
 * 5 for the same unicode and ignores the reply. The empty state shows a fixed title and leaves the
 * content text as the layout has it.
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
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.CompanyAlbumAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 企业相册
 */


public class CompanyAlbumFragment extends BaseListCustomerFragment {
    /**
     * Filled by CompanyAlbumFragment_ViewBinding; tvNoDataTitle must be bound before
     * setNodataTitle runs.
     */
    LinearLayout llRoot;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    TextView tvNoDataTitle;
    TextView tvNoDataContent;
    /**
     * Serves as both the album owner in getListData and the remind target in remind.
     */
    private String mUnicode;
    Unbinder unbinder;
    private String mType;


    /**
     * Stores the unicode under the key that initView reads back.
     */
    public static CompanyAlbumFragment newInstance(String unicode) {
        Bundle args = new Bundle();
        args.putString("unicode", unicode);
        CompanyAlbumFragment fragment = new CompanyAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CompanyAlbumAdapter("2");

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected void reload() {
        remind(5);
    }

    @Override
    protected void setNodataTitle() {
        tvNoDataTitle.setText("暂无内容");

    }

    @Override
    protected void setNoDataContent() {

    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            mUnicode = getArguments().getString("unicode");
        }

        super.initView();

    }

    @Override
    protected void getListData() {
        // page comes from the base class and each request asks for 10 records; the dialog cast
        // requires the host to implement IBaseView.
        NetClient.getInstance(mContext).getNetApi().companyAlbum("photo", mUnicode, page, 10)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                    @Override
                    public void onNext(ComPanyAlbumEntity entity) {
                        List<ComPanyAlbumEntity.RecordsBean> list = entity.getRecords();
                        // The records go to the base list handling exactly as returned, with no
                        // filtering.
                        CompanyAlbumFragment.this.onLoadListSuccess(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void remind(int id) {
        // Only module id and target code are set on the body. The reply is ignored, and the dialog
        // cast here needs a SimpleActivity host, unlike the IBaseView cast in getListData.
        RemindBody body = new RemindBody();
        body.setModuleId(id);
        body.setTargetMemberCode(mUnicode);
        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

}
