/*
 * Binds business card records into list rows, each showing the contact's name, role and post,
 * company name, a logo or avatar and a hyphen-joined address. It also wires two taps per row. The
 * swap button builds a CardInfoBean from the record and hands it, with the record's Memunicode, to
 * the listener set through setonBusinessCardListener. The card body opens CloudSystemMainActivity
 * with that same code under the key memberCode. The listener is read only when a tap fires, so it
 * can be set after the rows are bound.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BusinessCardAdapter extends CommonAdapter<BusinessCardEntity.RecordsBean> {

    private Context mContext;
    /**
     * Null until setonBusinessCardListener is called; while it is null, taps on the swap button do
     * nothing.
     */
    private onBusinessCardListener mListener;

    public BusinessCardAdapter(Context context, int layoutId, List<BusinessCardEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final BusinessCardEntity.RecordsBean item, int position) {
        // Type 2 records hide the company name and icon. The else branch shows them again because
        // a recycled row may still be hidden from an earlier type 2 record.
        if (item.getType() == 2) {
            holder.getView(R.id.tv_commpany_name).setVisibility(View.GONE);
            holder.getView(R.id.icon).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_commpany_name).setVisibility(View.VISIBLE);
            holder.getView(R.id.icon).setVisibility(View.VISIBLE);
        }

        ImageView icon = holder.getView(R.id.icon);
        // 公司LOGO为空时加载头像
        if (!TextUtils.isEmpty(item.getCompanyLogo())) {
            GlideLoaderUtils.userIconLoad(mContext, item.getCompanyLogo(), icon);
        } else {
            GlideLoaderUtils.userIconLoad(mContext, item.getPic(), icon);
        }
        holder.setText(R.id.tv_name, item.getContact());
        // String concatenation turns a null role name or post into the text "null" on either side
        // of the dot.
        holder.setText(R.id.tv_position, item.getRoleName() + "·" + item.getPost());
        holder.setText(R.id.tv_commpany_name, item.getCompanyName());

        // 互换动态二维码
        holder.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    CardInfoBean cardInfoBean = new CardInfoBean();
                    cardInfoBean.setPosition(item.getPost());
                    cardInfoBean.setCompanyName(item.getCompanyName());
                    cardInfoBean.setName(item.getContact());
                    // This choice tests the company name, not the logo. With a non-empty company
                    // name the company logo is passed, even if that logo is empty; otherwise the
                    // pic is passed.
                    if (item.getCompanyName() != null && !item.getCompanyName().isEmpty()) {
                        cardInfoBean.setLogo(item.getCompanyLogo());
                    } else {
                        cardInfoBean.setLogo(item.getPic());
                    }
                    mListener.onExchangerOnClick(item.getMemunicode(), cardInfoBean);
                }
            }
        });

        // 点击名片跳转
        holder.getView(R.id.rl_commpany).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast below needs the adapter's context to be a SimpleActivity; any other
                // context throws ClassCastException on tap.
                bundle.putString("memberCode", item.getMemunicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        });

        // 每一级地址只在上一级存在时拼接
        String adress = "";

        // Each level is appended only when every level above it is present. Example: country A,
        // state B, empty city, region R gives "A-B", because the missing city drops the region and
        // street too. An empty country leaves the whole address empty.
        if (item.getCountryName() != null && !item.getCountryName().isEmpty()) {
            adress = item.getCountryName();

            if (item.getStateName() != null && !item.getStateName().isEmpty()) {
                adress += "-" + item.getStateName();

                if (item.getCityName() != null && !item.getCityName().isEmpty()) {
                    adress += "-"+item.getCityName();

                    if (item.getRegionName() != null && !TextUtils.isEmpty(item.getRegionName())) {
                        adress += "-" + item.getRegionName();

                        if (item.getAddress() != null && !item.getAddress().isEmpty()) {
                            adress += "-" + item.getAddress();
                        }
                    }
                }
            }
        }

        holder.setText(R.id.tv_address, adress);
    }

    public interface onBusinessCardListener {
        void onExchangerOnClick(String unicode, CardInfoBean cardInfoBean);
    }

    public void setonBusinessCardListener(onBusinessCardListener listener) {
        this.mListener = listener;
    }
}
