/*
 * Binds cloud exhibition records into list rows: it hides the address block, shows the joined
 * block, loads the picture and text fields, then rebuilds a PileLayout of participant company
 * logos. The pile is emptied on every bind because rows are recycled and would otherwise keep
 * logos from an earlier record. At most five logos are shown per row.
 */
package com.lorrilia.exhibition.mvp.ui.conference.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionEntivity;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class YunExhibitionRvAdapter extends BaseQuickAdapter<YunExhibitionEntivity.RecordsBean, BaseViewHolder> {
    /**
     * This class's own context field, set from the constructor; convert uses it for Glide, the
     * string lookup and inflation.
     */
    private Context mContext ;
    public YunExhibitionRvAdapter(Context mContext,int layoutResId, List<YunExhibitionEntivity.RecordsBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, YunExhibitionEntivity.RecordsBean item) {
        helper.setGone(R.id.rl_address,false);//隐藏地址
        helper.setGone(R.id.rl_already_join,true);//显示已参与
        ImageView imageView = helper.getView(R.id.iv);
        Glide.with(mContext).load(item.getPic()).into(imageView);
        helper.setText(R.id.tv_title, item.getTitle());
        // The begin time is shown raw after the kaimu1 prefix.
        helper.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) +item.getBeginTime());
        // Same country-state-city joining rule as the other adapters, even though the address
        // block is hidden above.
        String address = "";
        if (item.getCountryName() != null && !item.getCountryName().isEmpty()) {
            address = item.getCountryName();
            if (item.getStateName() != null && !item.getStateName().isEmpty()) {
                address = address + "-" + item.getStateName();
                if (item.getCityName() != null && !item.getCityName().isEmpty()) {
                    address = address + "-" + item.getCityName();
                }
            }
        }
        helper.setText(R.id.tv_address, address);

        helper.setGone(R.id.tv_status,false);
        PileLayout pileLayout = helper.getView(R.id.pile_layout);
        // Clears logos left by the record previously bound to this recycled row.
        pileLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        List<String> mDatas = new ArrayList<>();
        List<YunExhibitionEntivity.RecordsBean.CompanyVOSBean> companyVOS = item.getCompanyVOS();
        // With no companies the pile is hidden; otherwise only the first five are kept, so 8
        // companies show 5 logos.
        if (companyVOS.size()==0) {
            mDatas.clear();
            pileLayout.setVisibility(View.GONE);
        } else {
            pileLayout.setVisibility(View.VISIBLE);
            if (companyVOS.size()>5) {
                companyVOS = companyVOS.subList(0, 5);
            }
        }

        for (int i = 0; i < companyVOS.size(); i++) {
            mDatas.add(companyVOS.get(i).getCompanyLogo());
        }
        for (int i = 0; i < mDatas.size(); i++) {
            // Each logo gets its own CircleImageView from item_praise, inflated without attaching
            // so that addView places it in the pile.
            CircleImageView img = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
            Glide.with(mContext).load(mDatas.get(i)).into(img);
            pileLayout.addView(img);
        }
    }
}
