/*
 * Shows a paged photo list for one item, identified by the unicode string from the RouterLivePhoto
 * extra, and uploads gallery pictures to it. Every list request goes through
 * mPresenter.getList(unicode, page), and the answer comes back in getListSuccess. That method
 * reads the shared isRefresh flag to decide whether to replace mData, the list the adapter
 * displays, or append to it. Refresh, load-more, the reload text, a finished upload and a sticky
 * UpdateLiveImage event each set that flag around their request. An upload runs from the toolbar
 * action through a confirm dialog, the multi-select gallery, onActivityResult and
 * PictureUploadDialog to mPresenter.upLoadLivePhoto.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.event.UpdateLiveImage;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.LivePhotoContract;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.mvp.presenter.LivePhotoPresenter;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.LivePhotoAdapter;
import com.lorrilia.exhibition.netBody.LivePhotoBody;
import com.lorrilia.exhibition.router.RouterLivePhoto;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.PictureUploadDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePhotoActivity extends BaseActivity<LivePhotoPresenter> implements LivePhotoContract.View {

    BlackStyleBackTitleBar topToolbar;
    ImageView ivNoContent;
    TextView tvReload;
    RelativeLayout noData;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Page number sent with each request, starting at 1. Load-more raises it, and refresh or the
     * reload text resets it to 1, so two load-mores after a refresh request page 3.
     */
    private int page = 1;
    private List<LivePhotoEntity.RecordsBean> mData;
    private LivePhotoAdapter adapter;
    private String unicode;
    /**
     * When true, the next getListSuccess clears mData before adding the result; when false, the
     * result is appended as the next page.
     */
    private boolean isRefresh = true;
    /**
     * Held so that uploadPhotoSuccess can dismiss the dialog that started the upload; it stays
     * null until a non-empty selection arrives.
     */
    private PictureUploadDialog pictureUploadDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_live_photo;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Page 1 is requested only when the extra is present. page and isRefresh already hold 1
        // and true from their initializers, so the first result replaces the empty list.
        RouterLivePhoto routerLivePhoto = getExtra(RouterLivePhoto.class);
        if (routerLivePhoto != null) {
            unicode = routerLivePhoto.getUnicode();
            mPresenter.getList(unicode,1);
        }

        topToolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar blackStyleBackTitleBar, TextView v) {
                // The action text only asks for confirmation; the gallery opens from the confirm
                // button, and its selection returns through onActivityResult.
                final TwoBtnDialog twoBtnDialog = new TwoBtnDialog(mContext);
                twoBtnDialog.setTextTitle(mContext.getString(R.string.upload_pic));
                twoBtnDialog.setTextContent(mContext.getString(R.string.upload_picture));
                twoBtnDialog.setBtnConfirm(mContext.getString(R.string.upload_pic));
                twoBtnDialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                    @Override
                    public void onConfirmOnClick() {
                        PictureSelectorUtils.openGalleryMultipleAct(LivePhotoActivity.this);
                    }
                });
                twoBtnDialog.show();
            }
        });
        UserManager.getInstance().setShowDelete(true);
        initRefreshLayout();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mData = new ArrayList<>();
        adapter = new LivePhotoAdapter(mContext, R.layout.item_layout_live_photo, mData);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                mPresenter.getList(unicode,page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                mPresenter.getList(unicode,page);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the PictureConfig.CHOOSE_REQUEST result is handled, and only when the selection is
     * non-empty. The OSS client is initialized before the upload dialog receives the chosen media.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() != 0) {
                OSSClientUtil.init(mContext);
                pictureUploadDialog = new PictureUploadDialog(mContext,localMedias);
                pictureUploadDialog.setOnLivePhotoListener(new PictureUploadDialog.OnLivePhotoListener() {
                    @Override
                    public void onFinishClick(LivePhotoBody livePhotoBody) {
                        // The item id is set on the body here, just before the presenter uploads
                        // it, so each upload goes to the list shown on this screen.
                        livePhotoBody.setUnicode(unicode);
                        mPresenter.upLoadLivePhoto(livePhotoBody);
                    }
                });
                pictureUploadDialog.show();
            }
        }
    }

    /**
     * Nothing is dismissed or reloaded when no upload dialog was ever created.
     */
    @Override
    public void uploadPhotoSuccess() {
        if (pictureUploadDialog != null) {
            pictureUploadDialog.dismiss();
            mPresenter.getList(unicode,1);
            isRefresh = true;
        }
    }

    /**
     * Serves refresh, load-more and reload alike, which is why it ends both the refresh and the
     * load-more animation. For example, a refresh returning 10 records leaves 10, and a following
     * load-more returning 10 makes 20. A load-more returning none keeps 20 with the empty view
     * hidden, while a refresh returning none clears the list to 0 and shows noData.
     */
    @Override
    public void getListSuccess(List<LivePhotoEntity.RecordsBean> list) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (mData.size() != 0) {
            noData.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Because delivery is sticky, an UpdateLiveImage posted before this activity registered is
     * still received. Only events whose isRefresh() is true trigger a page-1 reload, and only once
     * unicode is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void updateUser(UpdateLiveImage updateLiveImage) {
        if (updateLiveImage.isRefresh()) {
            isRefresh = true;
            if (unicode != null && !TextUtils.isEmpty(unicode)) {
                mPresenter.getList(unicode,1);
            }
        }
    }

    /**
     * Called by the click listener that LivePhotoActivity_ViewBinding attaches to tv_reload; it
     * restarts the list from page 1.
     */
    public void onViewClicked() {
        page = 1;
        isRefresh = true;
        mPresenter.getList(unicode,1);
    }
}
