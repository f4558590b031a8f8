/*
 * Lists card exchange requests that already have an outcome. Each row shows a status badge styled
 * by exchange status, plus the contact's name, role and post, company, phones, email and a full
 * location string. The adapter keeps the constructor's context in its own field for drawable
 * lookups and logo loading.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CardStatusEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

public class HandlerCardAdapter extends CommonAdapter<CardStatusEntity.RecordsBean> {

    private Context mContext;

    public HandlerCardAdapter(Context context, int layoutId, List<CardStatusEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        mContext=context;
    }

    @Override
    protected void convert(ViewHolder holder, final CardStatusEntity.RecordsBean recordsBean, int i) {

        final TextView tv_handle = holder.getView(R.id.tv_handle);
        tv_handle.setVisibility(View.VISIBLE);
        // Status 2 gets the "已拒绝" (refused) badge with red text, and status 1 gets the "已同意"
        // (agreed) badge with white text. Any other value passes both branches without changing
        // the badge's text or style.
        if(recordsBean.getExchangStatus()==2){
            tv_handle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_ffc21f30));
            tv_handle.setText("已拒绝");
            tv_handle.setTextColor(Color.parseColor("#C21F30"));
        }else if(recordsBean.getExchangStatus()==1){
            tv_handle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_bg_ff66c23d));
            tv_handle.setText("已同意");
            tv_handle.setTextColor(Color.parseColor("#ffffff"));
        }
        tv_handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.setText(R.id.tv_name, recordsBean.getContact());
        // Role name and post are separated by two spaces, as in "Exhibitor  Manager".
        holder.setText(R.id.tv_position, recordsBean.getRoleName()+"  "+recordsBean.getPost());
        holder.setText(R.id.tv_company_name, recordsBean.getCompanyName());
        holder.setText(R.id.tv_phone,"+" + recordsBean.getPhonearea() + " " + recordsBean.getPhone());
        holder.setText(R.id.tv_fix_phone, recordsBean.getFixedphone());
        holder.setText(R.id.tv_email, recordsBean.getEmail());
        // The six location parts run together with no separator, from continent down to street
        // address. Locale.CHINESE fixes the formatting locale, and a null part prints as "null".
        holder.setText(R.id.tv_local, String.format(Locale.CHINESE,"%s%s%s%s%s%s",recordsBean.getContinentName(),recordsBean.getCountryName(),
                recordsBean.getStateName(),recordsBean.getCityName(),recordsBean.getRegionName(),recordsBean.getAddress()));
        LinearLayout ll_icon = holder.getView(R.id.ll_icon);
        ImageView icon = holder.getView(R.id.icon);
        int roleId = recordsBean.getRoleId();
        // Roles 1 and 5 hide the logo container. Other roles show it and load the company logo
        // into the icon view.
        if(roleId==1||roleId==5){
            ll_icon.setVisibility(View.GONE);
        }else {
            ll_icon.setVisibility(View.VISIBLE);
            GlideLoaderUtils.userIconLoad(mContext,recordsBean.getCompanyLogo(),icon);
        }



    }
}
