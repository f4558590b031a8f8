/*
 * Shows a paged, pull-to-refresh list of the user's records of one kind, chosen by a type read
 * from the fragment's extras (1, 2 or 4), and fetches each page through the presenter's matching
 * list call. The presenter answers through the View callbacks. updateExhibitionList merges a page
 * into mData, updateList drops the row saved in removePosition after a confirmed action, and
 * uploadPhotoSuccess reloads from page 1. Adapter callbacks open confirm dialogs or the gallery,
 * and the chosen images go to an upload dialog whose result is tagged with the saved itemUnicode.
 * The page and isRefresh fields must be set before every list request, because the response
 * callback reads isRefresh to decide between replacing and appending.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.mvp.contract.MyYunExhibitionContract;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.presenter.MyYunExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.YunExhibitionAdapter;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;
import com.lorrilia.exhibition.netBody.LivePhotoBody;
import com.lorrilia.exhibition.router.RouterMyExhibitionMsg;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.PictureUploadDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.ArrayList;
import java.util.List;

public class MyYunExhibitionFragment extends BaseFragment<MyYunExhibitionPresenter> implements
        MyYunExhibitionContract.View {
    /**
     * These three view fields are package-private so the view binding can assign them in
     * onCreateView, and it sets them back to null in onDestroyView.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noData;
    /**
     * The same list object is handed to the adapter, so it is only ever cleared or appended in
     * place and then followed by a notify call.
     */
    private List<ReleaseEntity.RecordsBean> mData;
    private YunExhibitionAdapter adapter;
    /**
     * Page number of the most recent list request: set to 1 by the first load, refresh, reload and
     * upload success, and incremented by load-more.
     */
    private int page=1;
    /**
     * Read by updateExhibitionList: true means the arriving page replaces the current rows, false
     * means it is appended.
     */
    private boolean isRefresh=true;
    /**
     * Row index saved when a confirm dialog opens; updateList removes this row once the presenter
     * reports success.
     */
    private int removePosition;
    private int statues;//1 我的云会议   2  我的云展览  4  我的云企信
    /**
     * Unicode of the row whose picture action was tapped, kept across the gallery round trip so
     * the upload in onActivityResult can be tagged with it.
     */
    private String itemUnicode;
    /**
     * Stays null until images are picked; uploadPhotoSuccess does nothing while it is null.
     */
    private PictureUploadDialog pictureUploadDialog;
    Unbinder unbinder;

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        // With no extra, statues stays 0, no case below matches and no list request is ever made,
        // so the list stays empty.
        RouterMyExhibitionMsg type = getExtra(RouterMyExhibitionMsg.class);
        if (type!=null)
        statues=type.getType();

        // First load of page 1; page is already 1 and isRefresh already true, so the response
        // replaces the empty list.
        switch (statues){
            case 1:
                mPresenter.getMeetingList(1);
                break;
            case 2:
                mPresenter.getExhibitionList(1);
                break;
            case 4:
                mPresenter.getInfoList(1);
                break;

        }
        // The adapter receives mData by reference and the current statues, so statues must be
        // resolved above before this point.
        adapter = new YunExhibitionAdapter(mContext,R.layout.item_layout_yun_exhibition, mData, 1,
                statues);
        recyclerView.setAdapter(adapter);
        adapter.setOnExhibitionAdapterListener(new YunExhibitionAdapter.OnExhibitionAdapterListener() {
            @Override
            public void onUpGoodsOnClick(int position, final String unicode) {
                // Saved now because the confirm runs later, and updateList needs to know which row
                // to remove.
                removePosition = position;
                TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        // On confirm, sends a GoodsMsgBody holding 1 and the row's unicode through
                        // mangerGoods.
                        GoodsMsgBody myUpGoods = new GoodsMsgBody(1, unicode);
                        mPresenter.mangerGoods(myUpGoods);
                    }
                });
                twoBtnDialog.setTextTitle(mContext.getString(R.string.shangjiatishi));
                twoBtnDialog.setTextContent(mContext.getString(R.string.quedingyaoshangjiama));
                twoBtnDialog.show();
            }

            @Override
            public void onOutGoodsOnClick(int position, final String unicode) {
                removePosition = position;
                TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        // Which request is sent depends on statues; for any value other than 1, 2
                        // or 4 nothing is sent.
                        if (statues == 2)
                            mPresenter.managerExhibition(unicode);
                        if (statues == 1)
                            mPresenter.managerMeeting(unicode);
                        if (statues == 4)
                            mPresenter.managerInfo(unicode);
                        GoodsMsgBody myUpGoods = new GoodsMsgBody(-1, unicode);

                    }
                });

                twoBtnDialog.setTextTitle(mContext.getString(R.string.xiajiatishi));
                twoBtnDialog.setTextContent(mContext.getString(R.string.quedingyaoxiajiama));
                twoBtnDialog.show();


            }

            @Override
            public void onUpadatePicture(int position, String unicode) {
                // Stored before leaving for the gallery, since the picked images arrive later in
                // onActivityResult with no row information.
                itemUnicode=unicode;
                PictureSelectorUtils.openGalleryMultiple(MyYunExhibitionFragment.this);
            }
        });
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 with isRefresh true makes the response replace every row
                // instead of appending to them.
                page=1;
                isRefresh=true;
                switch (statues) {
                    case 1:
                        mPresenter.getMeetingList(page);
                        break;
                    case 2:
                        mPresenter.getExhibitionList(page);
                        break;
                    case 4:
                        mPresenter.getInfoList(page);
                        break;

                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request: after page 1 the first swipe asks
                // for page 2, and isRefresh false makes its rows append.
                page++;
                isRefresh=false;
                switch (statues) {
                    case 1:
                        mPresenter.getMeetingList(page);
                        break;
                    case 2:
                        mPresenter.getExhibitionList(page);
                        break;
                    case 4:
                        mPresenter.getInfoList(page);
                        break;

                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_pending_examine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields and the reload click to the inflated view; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the click listener; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through MyYunExhibitionFragment_MembersInjector.
        getFragmentComponent().inject(this);

    }

    @Override
    public void updateExhibitionList(List<ReleaseEntity.RecordsBean> records) {
        // Example: with 10 rows shown, a load-more returning 5 rows leaves 15; a refresh returning
        // 0 rows empties the list and shows noData. Both finish calls run each time, which stops
        // whichever indicator the gesture started.
        if(isRefresh)
        mData.clear();
        mData.addAll(records);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mData.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }

    }


    @Override
    public void updateList() {

        // Removes the row saved when the confirm dialog opened, through the adapter.
        adapter.removeData(removePosition);
    }

    @Override
    public void uploadPhotoSuccess() {
        // Runs only if an upload dialog was created. The list is cleared and redrawn first so old
        // rows disappear at once, then page 1 is requested with isRefresh true.
        if (pictureUploadDialog != null) {
            pictureUploadDialog.dismiss();
            ToastUitl.show(getString(R.string.shangchuangchenggong), 2);
            mData.clear();
            adapter.notifyDataSetChanged();
            page=1;
            isRefresh=true;
            switch (statues) {
                case 1:
                    mPresenter.getMeetingList(1);
                    break;
                case 2:
                    mPresenter.getExhibitionList(1);
                    break;
                case 4:
                    mPresenter.getInfoList(1);
                    break;
            }
        }
    }

    /**
     * Reached through the reload view's click listener. It reloads page 1 but, unlike
     * uploadPhotoSuccess, keeps the old rows visible until the response clears them.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_reload:
                page=1;
                isRefresh=true;
                switch (statues) {
                    case 1:
                        mPresenter.getMeetingList(1);
                        break;
                    case 2:
                        mPresenter.getExhibitionList(1);
                        break;
                    case 4:
                        mPresenter.getInfoList(1);
                        break;
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture selector's request code is handled; any other result is ignored after
        // the super call.
        switch (requestCode) {
            // result of the picture selector
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // An empty selection opens no upload dialog, so pictureUploadDialog keeps its
                // earlier value.
                if (images.size() != 0) {
                    OSSClientUtil.init(mContext);
                    pictureUploadDialog = new PictureUploadDialog(mContext, images);
                    pictureUploadDialog.setOnLivePhotoListener(new PictureUploadDialog.OnLivePhotoListener() {
                        @Override
                        public void onFinishClick(LivePhotoBody livePhotoBody) {
                            // Tags the body with the unicode saved in onUpadatePicture before the
                            // presenter sends it.
                            livePhotoBody.setUnicode(itemUnicode);
                            mPresenter.upLoadLivePhoto(livePhotoBody);
                        }
                    });
                    pictureUploadDialog.show();
                }
                break;

        }


    }
}
