/*
 * Shows company album pictures and opens the full album in PhotoViewActivity when one is tapped.
 * Each row loads its file URL through GlideLoaderUtils, and on the home variant, chosen by passing
 * HOME_TYPE, the picture height is fixed at 194dp. A tap rebuilds the shared URL list from every
 * item in the adapter's data and passes it, with the tapped position, in a Bundle.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.photoview.PhotoViewActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.ArrayList;

/**
 * Describe: 公司详情相册适配器
 */
public class CompanyAlbumAdapter extends BaseQuickAdapter<ComPanyAlbumEntity.RecordsBean, BaseViewHolder> {
    /**
     * Reused across clicks and cleared before each refill, so it never holds URLs from an earlier
     * tap.
     */
    private ArrayList<String> urls = new ArrayList<>();
    private String mType;
    public static final String HOME_TYPE = "1";
    public CompanyAlbumAdapter(String type) {
        super(R.layout.item_company_album);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComPanyAlbumEntity.RecordsBean item) {
        LinearLayout root = helper.getView(R.id.ll_root);
        ImageView imageView = helper.getView(R.id.iv_pic);
        if (HOME_TYPE.equals(mType)) {
            imageView.getLayoutParams().height = ScreenUtils.dip2px(mContext,194);
        }

        GlideLoaderUtils.commonImg(mContext,item.getFileUrl(),imageView);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urls.clear();
                for (int i = 0; i < mData.size(); i++) {
                    String fileUrl = mData.get(i).getFileUrl();
                    urls.add(fileUrl);
                }
                Bundle bundle = new Bundle();
                // Read when the tap happens rather than at bind time, so it reflects any moves
                // since the row was bound.
                bundle.putInt("position", helper.getAdapterPosition());
                bundle.putSerializable("list",urls);
                ((SimpleActivity) mContext).startActivity(bundle, PhotoViewActivity.class);

            }
        });
    }
}
