/*
 * Fills one contact card row from a CardInfoBean: name, position, company, mobile and fixed phone,
 * email and location go into their TextViews, and the logo URL is loaded into the icon with Glide.
 * The list and layout id given to the constructor drive the item count and inflation through the
 * base CommonAdapter.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ContactsAdapter extends CommonAdapter<CardInfoBean> {
    /**
     * Context kept at construction and used as the Glide request scope in convert.
     */
    private Context mContext;

    public ContactsAdapter(Context context, int layoutId, List<CardInfoBean> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, CardInfoBean bean, int postion) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_position, bean.getPosition());
        holder.setText(R.id.tv_company_name, bean.getCompanyName());
        holder.setText(R.id.tv_phone, bean.getPhone());
        holder.setText(R.id.tv_fix_phone, bean.getFixedphone());
        holder.setText(R.id.tv_email, bean.getEmail());
        holder.setText(R.id.tv_local, bean.getLocal());

        ImageView imageView = holder.getView(R.id.icon);
        Glide.with(mContext).load(bean.getLogo()).into(imageView);

    }
}
