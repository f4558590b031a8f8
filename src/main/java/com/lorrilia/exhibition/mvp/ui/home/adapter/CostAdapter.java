/*
 * Shows one booth cost entry per row. Each row has a title picked from the cost key, a block of
 * price and note lines, and an optional picture sized to the screen width. The picture is loaded
 * as a Bitmap so its real dimensions are known before the ImageView's layout size is set.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;

public class CostAdapter extends BaseQuickAdapter<YunExhiDetailEntity.CostsBean, BaseViewHolder> {

    public CostAdapter() {
        super(R.layout.item_cost);
    }

    @Override
    protected void convert(BaseViewHolder helper, YunExhiDetailEntity.CostsBean item) {
        // getCostKey must not return null, because equals is called on it. The keys "base",
        // "haohua" and "blank" map to standard booth, deluxe standard booth and open space. Any
        // other key is titled custom.
        if (item.getCostKey().equals("base")) {
            helper.setText(R.id.tv_title,"标准展位");
        } else if (item.getCostKey().equals("haohua")) {
            helper.setText(R.id.tv_title,"豪华标准展位");
        } else if (item.getCostKey().equals("blank")) {
            helper.setText(R.id.tv_title,"空地");
        }  else {
            helper.setText(R.id.tv_title,"自定义");
        }

        // Each non-null field adds a line. feiyong always starts with a newline, guonei adds one
        // only when text is already non-empty, and jingwai and wupin always prepend one. With only
        // guonei=500 and jingwai=80, this gives "国内企业(RMB)    500元/个\n境外企业(USD)    $80/个".
        String text = "";

        if (item.getFeiyong()!=null){
            text="\n"+item.getFeiyong();
        }
        if (item.getGuonei()!=null){
            text+=(text.isEmpty()?"":"\n")+"国内企业(RMB)    "+item.getGuonei()+"元/个";
        }
        if (item.getJingwai()!=null){
            text+="\n境外企业(USD)    $"+item.getJingwai()+"/个";
        }
        if (item.getWupin()!=null){
            text+="\n"+item.getWupin();
        }
        helper.setText(R.id.text,text);

        final ImageView image = helper.getView(R.id.image);

        // setGone takes a visible flag here: true shows ll_pic for a non-empty URL, and false in
        // the else branch hides it for a null or empty one.
        if (item.getPic()!=null&&!TextUtils.isEmpty(item.getPic())){
            helper.setGone(R.id.ll_pic,true);
            Glide.with(mContext)
                    .setDefaultRequestOptions(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.com_load_m)
                            .error(R.mipmap.com_load_m)
                            .fitCenter())
                    .asBitmap()
                    .load(item.getPic())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The image spans the screen width minus 20dp and keeps the bitmap's
                            // aspect ratio. On a 1080px screen at density 3 the width is 1020. An
                            // 800x600 bitmap then gets a height of 1020*600/800 = 765. Multiplying
                            // before dividing keeps integer precision.
                            int screenWidth = ScreenUtils.getScreenWidth(mContext);
                            int imageWidth = screenWidth - ScreenUtils.dip2px(mContext, 20);
                            image.getLayoutParams().width=imageWidth;
                            image.getLayoutParams().height =imageWidth*resource.getHeight()/resource.getWidth();
                            image.setImageBitmap(resource);
                        }
            });
        }else {
            helper.setGone(R.id.ll_pic,false);
        }

    }
}
