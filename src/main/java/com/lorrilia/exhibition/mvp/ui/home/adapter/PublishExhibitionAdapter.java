/*
 * Binds published-exhibition records into clickable cards, sizing them for the home variant by how
 * many records the adapter holds. convert styles the type label and the company-logo pile by
 * liveFlag, sets the title, the start time and the cover, and makes the card open a detail screen.
 * There is no selection state: each bind works only from the item and the adapter's data size.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布展会列表
 */
public class PublishExhibitionAdapter extends CommonAdapter<PushExhibitionEntity.RecordsBean> {
    /**
     * A type equal to this value turns on the size rules that depend on count. type must not be
     * null, because equals is called on it.
     */
    public static final String HOME_TYPE = "1";
    private Context mContext;
    private final String mType;

    public PublishExhibitionAdapter(Context context, int layoutId, List<PushExhibitionEntity.RecordsBean> datas, String type) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final PushExhibitionEntity.RecordsBean item, int position) {
        //发布
        RelativeLayout mRlLayout = (RelativeLayout) holder.getView(R.id.rl_layout);
        ImageView mIcon = (ImageView) holder.getView(R.id.icon);
        if (mType.equals(HOME_TYPE)) {
            // Three or more cards are each (screen width − 30 dp) / 1.5 wide and 124 dp tall. For
            // example, 1080 px at density 3 gives (1080 − 90) / 1.5 = 660 px.
            if (mDatas.size() >= 3) {
                mRlLayout.getLayoutParams().width = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30))/1.5);
                mIcon.getLayoutParams().width = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30))/1.5);
                mIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext,124);
            } else if (mDatas.size() == 2) {
                mRlLayout.getLayoutParams().width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 45)) / 2;
                mIcon.getLayoutParams().width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 45)) / 2;
                mIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext,94);
            } else if (mDatas.size() == 1) {
                mRlLayout.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
                mIcon.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
                mIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext,191);
            }
        }

        TextView mTvType = (TextView) holder.getView(R.id.tv_type);
        RelativeLayout mRlAlreadyJoin = holder.getView(R.id.rl_already_join);
        // A liveFlag of 1 uses the xianxiazhanlan label and hides the address and the pile. Any
        // other value uses yunshangzhanlan and shows company logos.
        if (item.getLiveFlag() == 1) {
            mTvType.setText(mContext.getString(R.string.xianxiazhanlan));
            mTvType.setTextColor(Color.parseColor("#C21F30"));
            mTvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_ffffff));

            // Each level is added only when the one above is present. Country "A" with an empty
            // state gives "A", even when a city is set.
            String address = "";
            if (item.getCountryName() != null && !item.getCountryName().isEmpty()){
                address = item.getCountryName();
                if (item.getStateName() != null && !item.getStateName().isEmpty()){
                    address = address + "-" + item.getStateName();
                    if (item.getCityName() != null && !item.getCityName().isEmpty()){
                        address = address + "-" + item.getCityName();
                    }
                }
            }
            holder.setText(R.id.tv_address, address);
            holder.getView(R.id.tv_address).setVisibility(View.GONE);
            holder.getView(R.id.pile_layout).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_address).setVisibility(View.GONE);
            mTvType.setText(mContext.getString(R.string.yunshangzhanlan));
            mTvType.setTextColor(Color.parseColor("#ffffff"));
            mTvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_eaa335));
            //初始化设置
            PileLayout relation_layout = (PileLayout) holder.getView(R.id.pile_layout);
            // Removes logos from the last bind of this recycled view. When getCompanyVOS is null,
            // no logos are added and the pile keeps its previous visibility.
            relation_layout.removeAllViews();
            //inflate的另一种方式
            LayoutInflater inflater = LayoutInflater.from(mContext);
            List<String> ids = new ArrayList<>();
            if (item.getCompanyVOS() != null) {
                List<PushExhibitionEntity.RecordsBean.CompanyVOSBean> userVOS = item.getCompanyVOS();
                if (userVOS.size() == 0) {
                    ids.clear();
                    relation_layout.setVisibility(View.GONE);
                } else {
                    relation_layout.setVisibility(View.VISIBLE);
                    // The pile is capped at five logos: seven companies give subList(0, 5).
                    if (userVOS.size() > 5) {
                        userVOS = userVOS.subList(0, 5);
                    }
                }
                for (int i = 0; i < userVOS.size(); i++) {
                    PushExhibitionEntity.RecordsBean.CompanyVOSBean beanx = userVOS.get(i);
                    ids.add(beanx.getCompanyLogo());
                }
            }
            for (int i = 0; i < ids.size(); i++) {
                CircleImageView image = (CircleImageView) inflater.inflate(R.layout
                                .item_praise,
                        relation_layout, false);
                Glide.with(mContext).load(ids.get(i)).into(image);
                //执行添加动作
                relation_layout.addView(image);
            }
        }

        holder.setText(R.id.tv_title, item.getTitle());
        // Unlike the recommend adapters, the raw begin time is shown after the kaimu1 string,
        // without DateUtil formatting.
        holder.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) + item.getBeginTime());
        Glide.with(mContext).load(item.getPic()).into(mIcon);

        // The whole card is the click target, and the route depends on liveFlag as it is when the
        // click happens.
        holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A liveFlag of 0 opens RouterYunExhibitionNewDetail. Every other value opens
                // RouterExhibitionDetail, and both get the item's unicode.
                if (item.getLiveFlag() == 0) {
                    Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                } else {
                    Router.navigation(new RouterExhibitionDetail(item.getUnicode()));
                }
            }
        });
    }
}
