/*
 * Shows one page at a time, ten rows per page, of people linked to an interaction type inside
 * MyDataFragment. createAdapter and getListData are hooks of BaseListFragment: the adapter gets
 * the type, and getListData loads page number page and passes the records to onLoadListSuccess.
 * For BE_SHARE_TYPE it calls sharerList; for any other type, null included, it calls viewerList
 * with the type. Taps on a row's chat or detail child view go to onItemChildClick.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseListFragment;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.ViewerListEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter.ViewerAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.ViewerFragment;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;

import io.reactivex.disposables.Disposable;

/**
 * <数据统计内部fragment>
 *
 */

public class MyDataSubFragment extends BaseListFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These views are assigned by MyDataSubFragment_ViewBinding.
     */
    ImageView ivNoContent;
    LinearLayout llRoot;
    private String mType;
    RelativeLayout noData;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    TextView tvReload;

    public static MyDataSubFragment newInstance(String str) {
        Bundle args = new Bundle();
        args.putString("type", str);
        MyDataSubFragment fragment = new MyDataSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter gets the row type and MINE_DATA_TYPE as the parent marker, the same marker
        // later sent to the detail screen.
        return new ViewerAdapter(mType,ViewerFragment.MINE_DATA_TYPE);
    }

    @Override
    protected void initView() {

        // mType must be set before super.initView(); createAdapter passes mType to ViewerAdapter.
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }

        super.initView();
        // mAdapter is used right after super.initView(), so the base setup must have created it by
        // then.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void getListData() {

        // The constant is on the left of equals, so a null mType does not throw and goes to the
        // viewerList branch.
        if(ViewerActivity.BE_SHARE_TYPE.equals(mType)){
            //是我的分享
            NetClient.getInstance(mContext).getNetApi()
                    .sharerList(page,10,null,"1")
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<ViewerListEntity>(mContext) {
                        @Override
                        public void onNext(ViewerListEntity data) {
                            onLoadListSuccess(data.getRecords());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }else{
            NetClient.getInstance(mContext).getNetApi()
                    .viewerList(mType,null,page,10,"1")
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<ViewerListEntity>(mContext) {
                        @Override
                        public void onNext(ViewerListEntity data) {
                            onLoadListSuccess(data.getRecords());
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The row is taken from the adapter by the clicked position; both handled buttons read its
        // member-card data.
        ViewerListEntity.RecordsBean item = (ViewerListEntity.RecordsBean)adapter.getItem(position);
        ViewerListEntity.RecordsBean.MemberCardCloudSystemUserInfoVOBean memberCardCloudSystemUserInfoVO = item.getMemberCardCloudSystemUserInfoVO();
        ViewerListEntity.RecordsBean.MemberCardVO memberCardVO = item.getMemberCardVO();

        Bundle bundle = new Bundle();
        // Login state is read once per click and used only by the chat branch.
        boolean login = UserManager.getInstance().isLogin();

        switch (view.getId()) {
            case R.id.tv_chat:
                //去聊天
                if (login) {
                    //已登录-去聊天
                    Router.navigation(new RouterChat(memberCardCloudSystemUserInfoVO.getHuanxinId(),memberCardCloudSystemUserInfoVO.getUserName(),
                            memberCardCloudSystemUserInfoVO.getAvatar(),memberCardVO.getCompanyName()));

                } else {
                    //未登录-去登录
                    Router.navigation(new RouterLoginAndRegist());
                }

                break;
            case R.id.tv_detail:
                // The whole row is passed as a Serializable along with string copies of its id and
                // memUnicode; "" + null would produce the text "null".
                bundle.putSerializable("entity",item);
                bundle.putString("id", "" + item.getId());
                bundle.putString("memUnicode", "" + item.getMemberCardCloudSystemUserInfoVO().getMemUnicode());
                bundle.putString("type",mType);
                // Same MINE_DATA_TYPE marker the adapter received in createAdapter.
                bundle.putString("parentType",ViewerFragment.MINE_DATA_TYPE);
                startActivity(bundle, ViewerDetailActivity.class);
                //跳转详情
                break;
        }
    }

}
