/*
 * Lists card exchange requests that still await a decision. Each row shows the pending button bar,
 * the requester's contact details and location, and a company logo for some roles. Taps on refuse
 * and agree send the record's exchange card id and the row's position to the registered
 * OnPendingHandlerListener. The owner can then drop that row with removeData.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CardStatusEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

public class PendingHandleAdapter extends CommonAdapter<CardStatusEntity.RecordsBean> {

    /**
     * Optional. While it is unset, taps on agree and refuse do nothing.
     */
    private OnPendingHandlerListener mListener;

    public PendingHandleAdapter(Context context, int layoutId, List<CardStatusEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CardStatusEntity.RecordsBean item, final int position) {
        holder.getView(R.id.ll_pending).setVisibility(View.VISIBLE);

        holder.getView(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position sent is the one this row had when convert last bound it.
                    mListener.onRefuseOnClick(item.getExchangCardId(),position);
                }
            }
        });
        holder.getView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAgreeOnClick(item.getExchangCardId(),position);
                }
            }
        });
        holder.setText(R.id.tv_name, item.getContact());
        holder.setText(R.id.tv_position, item.getRoleName()+"  "+item.getPost());
        holder.setText(R.id.tv_company_name, item.getCompanyName());
        // No "+" is prefixed here: area "86" and phone "1234" show as "86 1234".
        holder.setText(R.id.tv_phone, item.getPhonearea() + " " + item.getPhone());
        holder.setText(R.id.tv_fix_phone, item.getFixedphone());
        holder.setText(R.id.tv_email, item.getEmail());
        // The six location parts are joined with no separator, and a null part prints as "null".
        holder.setText(R.id.tv_local, String.format(Locale.CHINESE,"%s%s%s%s%s%s",item.getContinentName(),item.getCountryName(),
                item.getStateName(),item.getCityName(),item.getRegionName(),item.getAddress()));
        LinearLayout ll_icon = holder.getView(R.id.ll_icon);
        ImageView iv = holder.getView(R.id.icon);
        int roleId = item.getRoleId();
        // Roles 1 and 5 hide the logo container. Other roles show it and load the company logo.
        if (roleId == 1 || roleId == 5) {
            ll_icon.setVisibility(View.GONE);
        } else {
            ll_icon.setVisibility(View.VISIBLE);
            GlideLoaderUtils.userIconLoad(mContext, item.getCompanyLogo(), iv);
        }
    }

    public void setOnPendingHandlerListener(OnPendingHandlerListener listener) {
        mListener = listener;
    }

    /**
     * Removes the record at position from the backing list and redraws every row. An index outside
     * the list makes List.remove throw IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the exchange card id of the tapped record and its adapter position.
     */
    public interface OnPendingHandlerListener {


        void onAgreeOnClick(int id,int position);

        void onRefuseOnClick(int id,int position);
    }

}
