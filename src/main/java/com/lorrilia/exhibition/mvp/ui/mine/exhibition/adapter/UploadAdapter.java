/*
 * Shows one row per picture chosen for upload, with its name, size, thumbnail and status icons.
 * The upload starts from convert the first time a row is bound for an item that has an accepted
 * extension and is not over the size limit. Upload state lives on each UploadPictureBean (loading,
 * success, progress, OSS path), so a rebound or recycled row redraws from the item rather than
 * from the view. Upload callbacks touch the row's views only when the holder still sits at the
 * bound position. On success they record that position and notify OnDataListener.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.UploadPictureBean;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.OSSClientUtil;
import com.lorrilia.exhibition.widget.ProgressView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UploadAdapter extends CommonAdapter<UploadPictureBean> {


    /**
     * Told the position of each row whose upload has just succeeded; while it is null nothing is
     * notified.
     */
    private OnDataListener mListener;


    /**
     * Holds the positions whose upload succeeded. convert compares a row view's tag against them,
     * and the success callback tags the view with that same position.
     */
    List<Integer> progressList = new ArrayList<>();


    public UploadAdapter(Context mContext, int layoutId, List<UploadPictureBean> mDatas) {
        super(mContext, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, final UploadPictureBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_size, item.getFileSize());

        ImageView ivIcon = holder.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getPath(), ivIcon);

        ImageView ivError = holder.getView(R.id.iv_error);
        ImageView ivSuccess = holder.getView(R.id.iv_success);
        ProgressView progressView = holder.getView(R.id.progress_view);
        LinearLayout layoutError = holder.getView(R.id.layout_error);

        // The file size in bytes becomes the bar's maximum, which matches the byte counts the
        // upload callback reports.
        progressView.setMax((int) item.getSize());

        // True only when this progress view was tagged at the end of a successful upload; its bar
        // is then refilled from the saved progress. The size and success checks below set the
        // final visibility either way.
        if (progressList.contains(progressView.getTag())) {
            progressView.setVisibility(View.INVISIBLE);
            progressView.setProgressBar(item.getProgress());
        } else {
            progressView.setVisibility(View.VISIBLE);
        }

        //格式不规范处理
        if (item.getType().equalsIgnoreCase(".JPG") || item.getType().equalsIgnoreCase(".JPEG") || item.getType().equalsIgnoreCase(".PNG")) {
            // The type carries its leading dot, so ".png" or ".Jpeg" passes and marks the item as
            // uploadable. Any other extension shows the error icon, and the item never uploads.
            item.setConfig(true);
            ivError.setVisibility(View.GONE);
        } else {
            ivError.setVisibility(View.VISIBLE);
        }

        //大小超过5M
        if (item.getSize() > 1024 * 1024 * 5) {
            // 5 * 1024 * 1024 = 5,242,880 bytes, so a 6,000,000-byte file is flagged oversized
            // here, shows the error layout, and is never uploaded.
            item.setOutSize(true);
            layoutError.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            ivSuccess.setVisibility(View.INVISIBLE);
        } else {
            if (item.isSuccess()) {
                ivSuccess.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.INVISIBLE);
                layoutError.setVisibility(View.INVISIBLE);
            } else {
                progressView.setVisibility(View.VISIBLE);
                ivSuccess.setVisibility(View.INVISIBLE);
                layoutError.setVisibility(View.INVISIBLE);
            }
        }

        // Finished items stop here, so a rebind never starts a second upload.
        if (item.isSuccess()) {
            return;
        }

        // The loading flag lets each item run at most one upload at a time. A failure clears it,
        // so the next bind of that row tries again.
        if (!item.isLoading() && item.isConfig() && !item.isOutSize()) {
            item.setLoading(true);
            OSSClientUtil util = new OSSClientUtil();
            util.upLoadUrl(item.getPath());
            util.setUpLoadingListener(new OSSClientUtil.OnUpLoadingListener() {
                @Override
                public void progressCallback(long currentSize, long totalSize) {
                    // The holder may have been rebound to another item by the time a callback
                    // arrives. Views are updated only if it still sits at this position, while the
                    // item keeps the progress either way.
                    if (holder.getAdapterPosition() == position) {
                        progressView.setProgressBar((int) currentSize);
                    }
                    item.setProgress((int) currentSize);
                }

                @Override
                public void upLoadSuccess(String ossPath) {
                    item.setSuccess(true);
                    item.setOssPath(ossPath);
                    if (holder.getAdapterPosition() == position) {
                        progressView.setVisibility(View.INVISIBLE);
                        ivSuccess.setVisibility(View.VISIBLE);
                        progressView.setTag(position);
                    }
                    progressList.add(position);
                    if (mListener != null) {
                        mListener.updatItem(position);
                    }
                }

                @Override
                public void uploadFail() {
                    item.setLoading(false);
                }
            });
        }

        if (item.isSuccess()) {
            ivSuccess.setVisibility(View.VISIBLE);
        } else {
            ivSuccess.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the list the adapter binds from, whose items carry the upload results such as the
     * OSS path.
     */
    public List<UploadPictureBean> getData() {
        return mDatas;
    }


    public interface OnDataListener {
        void updatItem(int position);
    }

    public void setOnDataListener(OnDataListener listener) {
        this.mListener = listener;
    }
}
