/*
 * Shows company honor pictures and opens them all in PhotoViewActivity on tap, in the same way as
 * the album adapter. On the home variant, card size depends on how many items the adapter holds at
 * bind time: one fills the usable width, two split it, and three or more make each card two thirds
 * of it.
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
 * Describe:  公司详情荣誉适配器
 */
public class CompanyHonorAdapter extends BaseQuickAdapter<ComPanyAlbumEntity.RecordsBean, BaseViewHolder> {
    private ArrayList<String> urls = new ArrayList<>();
    private String mType;
    public static final String HOME_TYPE = "1";
    public CompanyHonorAdapter(String type) {
        super(R.layout.item_company_honor);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComPanyAlbumEntity.RecordsBean item) {
        LinearLayout root = helper.getView(R.id.ll_root);
        ImageView imageView = helper.getView(R.id.iv_pic);
        // mType is dereferenced here, so the constructor argument must not be null.
        if (mType.equals(HOME_TYPE)) {

            if (mData.size() >= 3) {
                // Example at 1080px wide and density 3: 30dp is 90px, so (1080 - 90) / 1.5 gives
                // 660px per card, 124dp tall.
                int viewWidth = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30)) / 1.5);
                root.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().height = ScreenUtils.dip2px(mContext, 124);
            } else if (mData.size() == 2) {
                // On the same screen, 45dp is 135px, so (1080 - 135) / 2 truncates to 472px, 145dp
                // tall.
                int viewWidth = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 45))/2;
                root.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().height = ScreenUtils.dip2px(mContext, 145);
            }else if (mData.size()==1){
                // On the same screen, 1080 - 90 gives 990px, 194dp tall.
                int viewWidth =  (ScreenUtils.getScreenWidth(mContext) -  ScreenUtils.dip2px(mContext, 30));
                root.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().width = viewWidth;
                imageView.getLayoutParams().height = ScreenUtils.dip2px(mContext, 194);
            }
        }

        GlideLoaderUtils.commonImg(mContext,item.getFileUrl(),imageView);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared list, rebuilt from all items on every tap so the viewer receives the
                // whole set along with the tapped index.
                urls.clear();
                for (int i = 0; i < mData.size(); i++) {
                    String fileUrl = mData.get(i).getFileUrl();
                    urls.add(fileUrl);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", helper.getAdapterPosition());
                bundle.putSerializable("list",urls);
                ((SimpleActivity) mContext).startActivity(bundle, PhotoViewActivity.class);

            }
        });
    }
}
