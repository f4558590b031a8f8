/*
 * Binds a designer's showcase items, each showing a picture and a title, and routes a tap to a
 * detail screen chosen by the item's module id. An item with an empty title shows the
 * jingqingqidai string. Tapping an item with an empty unicode only raises a short toast with that
 * same string. Placeholder items padded in by the designer adapters behave this way when their
 * fields are empty.
 */
package com.lorrilia.exhibition.mvp.ui.modle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterModleDetail;
import com.lorrilia.exhibition.router.RouterPosterDetail;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DesignerChildRvAdapter extends CommonAdapter<DesinerEntiy.RecordsBean.ListVOSBean> {


    public DesignerChildRvAdapter(Context context, int layoutId, List<DesinerEntiy.RecordsBean.ListVOSBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final DesinerEntiy.RecordsBean.ListVOSBean item, int position) {

        ImageView iv = (ImageView) holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), iv);
        // Both branches set the text, so a recycled view never keeps the previous item's title.
        if (TextUtils.isEmpty(item.getTitle())) {
            holder.setText(R.id.tv_name, mContext.getResources().getString(R.string.jingqingqidai));
        } else {
            holder.setText(R.id.tv_name, item.getTitle());
        }

        holder.getView(R.id.ll_conference).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getUnicode())){
                    ToastUitl.showShort(mContext.getResources().getString(R.string.jingqingqidai));
                    return;
                }
                // Module id 8 opens the poster detail with a second argument of 0, and module id 5
                // opens the model detail. Any other id makes the tap do nothing.
                if (8 == item.getModuleId()) {
                    Router.navigation(new RouterPosterDetail(item.getUnicode(),0));
                }else if(5 == item.getModuleId()){
                    Router.navigation(new RouterModleDetail(item.getUnicode()));
                }
            }
        });
    }
}
