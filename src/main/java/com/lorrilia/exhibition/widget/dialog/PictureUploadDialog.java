/*
 * Lists locally picked pictures for upload in a centered dialog and, on finish, hands the
 * collected file paths to a listener. The constructor turns each LocalMedia into an
 * UploadPictureBean with size, readable size, path, name and type. It then attaches an adapter
 * whose item-update callback refreshes that row and scrolls on. The finish tap collects only beans
 * that already have an OSS path.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.UploadPictureBean;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter.UploadAdapter;
import com.lorrilia.exhibition.netBody.LivePhotoBody;
import com.lorrilia.exhibition.qiniuyun.upload.utils.FileUtils;
import com.lorrilia.exhibition.widget.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PictureUploadDialog extends BaseGravityCenterDialog {

  public List<LocalMedia> localMedia;
  private UploadAdapter adapter;
  private final List<UploadPictureBean> datas;
  private Context mContext;

  public PictureUploadDialog(Context context, List<LocalMedia> localMedia) {
    super(context);
    mContext = context;
    this.localMedia = localMedia;
    datas = new ArrayList<>();
    // localMedia must not be null; an empty list gives an empty adapter.
    for (int i = 0; i < localMedia.size(); i++) {
      UploadPictureBean bean = new UploadPictureBean();
      LocalMedia media = this.localMedia.get(i);
      double fileSize = FileUtils.getFileOrFilesSize(media.getPath(), 1);
      // The size is truncated to int before formatting, while setSize keeps the double value.
      String readableFileSize = FileUtils.getReadableFileSize((int) fileSize);
      String fileName = FileUtils.getFileName(media.getPath());
      String fileType = FileUtils.getFileNameLast(media.getPath());
      bean.setSize(fileSize);
      bean.setFileSize(readableFileSize);
      bean.setPath(media.getPath());
      bean.setType(fileType);
      bean.setName(fileName);
      datas.add(bean);
    }
    // rvUpload must already be set by the time the superclass constructor returns.
    rvUpload.setLayoutManager(new FullyLinearLayoutManager(mContext));
    adapter = new UploadAdapter(mContext, R.layout.item_layout_upload_picture, datas);
    adapter.setOnDataListener(new UploadAdapter.OnDataListener() {
      @Override
      public void updatItem(int position) {
        adapter.notifyItemChanged(position);
        // After a row updates, the list scrolls to the next row and wraps to the first after the
        // last one. With three rows, position 2 scrolls to 0.
        if (position + 1 < datas.size())
          rvUpload.smoothScrollToPosition(position + 1);
        else
          rvUpload.smoothScrollToPosition(0);
      }
    });
    rvUpload.setAdapter(adapter);
    rvUpload.smoothScrollToPosition(datas.size());
  }

  @Override
  public void initView() {

  }

  @Override
  public int setLayout() {
    return R.layout.dialog_layout_upload_picture;
  }

  RecyclerView rvUpload;
  TextView tvFinish;

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_finish:
        if (mListener != null) {
          List<UploadPictureBean> data = adapter.getData();
          List<String> fileUrls = new ArrayList<>();
          for (int i = 0; i < data.size(); i++) {
            UploadPictureBean bean = data.get(i);
            // Beans without an OSS path are left out, so the URL list can be shorter than the
            // number of pictures.
            if (bean.getOssPath() != null)
              fileUrls.add(bean.getOssPath());
          }
          LivePhotoBody livePhotoBody = new LivePhotoBody();
          livePhotoBody.setFileUrls(fileUrls);
          livePhotoBody.setFileKey("photo_album");
          // The dialog is not dismissed here, and with no listener a finish tap does nothing.
          mListener.onFinishClick(livePhotoBody);
        }
        break;
    }
  }

  private OnLivePhotoListener mListener;

  public void setOnLivePhotoListener(OnLivePhotoListener listener) {
    mListener = listener;
  }

  public interface OnLivePhotoListener {
    void onFinishClick(LivePhotoBody body);
  }
}
