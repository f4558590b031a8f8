/*
 * Binds home-page sections of business cards. Each LocationEntity row shows a title, a "more"
 * button that posts a sticky ViewPageEvent, and a vertical list of its details rendered as cards.
 * Each card shows a photo, name, role and post, and a joined address, plus the company name and
 * icon unless the role id is 5. Tapping the company area opens CloudSystemMainActivity for the
 * card's biz unicode. The exchange button hands a CardInfoBean to the listener set through
 * setOnHomeCardListener, and does nothing when no listener is set.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.event.ViewPageEvent;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeCardAdapter extends CommonAdapter<LocationEntity> {

    public HomeCardAdapter(Context context, int layoutId, List<LocationEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LocationEntity s, int position) {
        holder.setText(R.id.tv_title, s.getTitle());
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new ViewPageEvent(3,5,true));
            }
        });
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusable(false);
        List<LocationEntity.DetailsBean> details=s.getDetails();

        recyclerView.setAdapter(new CommonAdapter<LocationEntity.DetailsBean>(mContext, R.layout.item_layout_bussiness_card,details) {
            @Override
            protected void convert(ViewHolder holder, final LocationEntity.DetailsBean detailsBean, int position) {
                final LocationEntity.DetailsBean.BizVOBean bizVO = detailsBean.getBizVO();
                // Role id 5 hides the company name and icon. The else branch restores them because
                // card views are reused.
                if (bizVO.getRoleId() ==5){
                    holder.getView(R.id.tv_commpany_name).setVisibility(View.GONE);
                    holder.getView(R.id.icon).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_commpany_name).setVisibility(View.VISIBLE);
                    holder.getView(R.id.icon).setVisibility(View.VISIBLE);
                }
                ImageView imageView = holder.getView(R.id.icon);
                GlideLoaderUtils.userIconLoad(mContext,detailsBean.getPic(),imageView);
                holder.setText(R.id.tv_name,bizVO.getContact());
               // Shows the role name and post joined by a middle dot, for example "Buyer" and
               // "Manager" give "Buyer·Manager".
               holder. setText(R.id.tv_position,bizVO.getRoleName()+"·"+bizVO.getPost());
                holder. setText(R.id.tv_commpany_name,bizVO.getCompanyName());
                holder.getView(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so a listener set after binding
                        // still takes effect.
                        if (mListener!=null){
                            CardInfoBean cardInfoBean = new CardInfoBean();
                            cardInfoBean.setPosition(bizVO.getPost());
                            cardInfoBean.setCompanyName(bizVO.getCompanyName());
                            cardInfoBean.setName(bizVO.getContact());
                            // The logo falls back to the card's own picture when the company name
                            // is null or empty; otherwise the company logo is used.
                            if (bizVO.getCompanyName()==null||bizVO.getCompanyName().isEmpty()){
                                cardInfoBean.setLogo(detailsBean.getPic());
                            }else {
                                cardInfoBean.setLogo(bizVO.getCompanylogo());
                            }
                            mListener.onExchangerOnClick(detailsBean.getBizUnicode(),cardInfoBean);
                        }
                    }
                });
                // A null part adds nothing, so the text "null" never shows.
                holder.setText(R.id.tv_address, textOf(bizVO.getCountryName())+textOf(bizVO.getStateName())+textOf(bizVO.getCityName())+textOf(bizVO.getCompanyaddress()));
                holder.getView(R.id.rl_commpany).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Requires mContext to be a SimpleActivity, since it is cast to use that
                        // class's startActivity with a Bundle.
                        bundle.putString("memberCode",detailsBean.getBizUnicode());
                       ((SimpleActivity)mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }

    /**
     * A single listener handles exchange taps across all rows, so replacing it also affects cards
     * already bound.
     */
    private OnHomeCardListener mListener;

    public void setOnHomeCardListener(OnHomeCardListener onHomeCardListener) {
        mListener = onHomeCardListener;
    }

    /**
     * Parts are joined with no separator. For example, country "A", a null state, city "C" and
     * address "D" give "ACD".
     */
    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * Receives the card owner's biz unicode together with the card details assembled at tap time.
     */
    public interface  OnHomeCardListener{
        public void onExchangerOnClick(String unicode, CardInfoBean cardInfoBean);
    }
}
