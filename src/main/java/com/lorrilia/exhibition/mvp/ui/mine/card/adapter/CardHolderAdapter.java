/*
 * Renders card holder records into list rows through CommonAdapter. Each row shows the contact,
 * post, company, phone, fixed phone, email and address, and shows a company logo only for some
 * role ids.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CardHolderAdapter extends CommonAdapter<CardHolderEntity.RecordsBean> {


    public CardHolderAdapter(Context context, int layoutId, List<CardHolderEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CardHolderEntity.RecordsBean recordsBean, int i) {
        holder.setText(R.id.tv_name, recordsBean.getContact());
        holder.setText(R.id.tv_position, recordsBean.getPost());
        holder.setText(R.id.tv_company_name, recordsBean.getCompanyName());
        // Area code and number are joined as "+86 1234" for area "86" and phone "1234". A null
        // part becomes the text "null" through string concatenation.
        holder.setText(R.id.tv_phone, "+" + recordsBean.getPhonearea() + " " + recordsBean.getPhone());
        holder.setText(R.id.tv_fix_phone, recordsBean.getFixedphone());
        holder.setText(R.id.tv_email, recordsBean.getEmail());
        holder.setText(R.id.tv_local, recordsBean.getAddress());
        ImageView iv = holder.getView(R.id.icon);
        LinearLayout ll_icon = holder.getView(R.id.ll_icon);
        int roleId = recordsBean.getRoleId();
        // Roles 1 and 5 hide the whole logo container. Every other role shows it and loads the
        // logo through GlideLoaderUtils.userIconLoad. Because both branches set visibility, a
        // recycled row does not keep the previous row's state.
        if(roleId==1||roleId==5){
            ll_icon.setVisibility(View.GONE);
        }else {
            ll_icon.setVisibility(View.VISIBLE);
            GlideLoaderUtils.userIconLoad(mContext,recordsBean.getCompanyLogo(),iv);
        }
    }
}
