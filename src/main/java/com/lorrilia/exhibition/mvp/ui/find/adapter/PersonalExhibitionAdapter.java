/*
 * Binds a person's joined exhibitions. Each row shows a picture and title, a status worked out
 * from the begin and end times, and either an offline badge with a location or an online badge
 * with up to five company logos stacked in a PileLayout. A tap routes to the offline or online
 * exhibition detail depending on liveFlag. Status and location are derived each time convert runs.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterExhibitionDetail;
import com.lorrilia.exhibition.router.RouterYunExhibitionNewDetail;
import com.lorrilia.exhibition.utils.CountDownUtil;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页-参与的展览适配器
 */
public class PersonalExhibitionAdapter extends CommonAdapter<PesonalJoinExhibitionEntity.RecordsBean> {

    public PersonalExhibitionAdapter(Context context, int layoutId, List<PesonalJoinExhibitionEntity.RecordsBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, PesonalJoinExhibitionEntity.RecordsBean item, int position) {
        ImageView imageView = holder.getView(R.id.iv);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), imageView);

        holder.setText(R.id.tv_title, item.getTitle());

        TextView tv_end = (TextView) holder.getView(R.id.tv_end);
        TextView tv_day_time = (TextView) holder.getView(R.id.tv_day_time);
        LinearLayout rl_date = (LinearLayout) holder.getView(R.id.rl_date);


        // Both times go through DateUtil.compareStrTime against today, and the pair of flags picks
        // one of three states. If the end flag is true and the begin flag false, the row shows "in
        // progress". If the begin flag is true, it shows a day countdown. In every other case it
        // shows "ended".
        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();
        boolean boolAfterTod = DateUtil.compareStrTime(endTime, null);//比较今天
        boolean boolBeforeTod = DateUtil.compareStrTime(beginTime, null);//比较今天
        if (boolAfterTod && !boolBeforeTod) {//已开始且未结束（正在进行中）

            rl_date.setVisibility(View.GONE);
            tv_end.setVisibility(View.VISIBLE);
            tv_end.setText("进行中");
        } else {
            // The countdown row replaces the status text here, and the other two branches do the
            // reverse, so a recycled row never shows both.
            if (boolBeforeTod) {//尚未开始，显示距开始天数
                rl_date.setVisibility(View.VISIBLE);
                tv_end.setVisibility(View.GONE);
                // A null begin time leaves the previous countdown text in place. The integer from
                // getStartDay is turned into a string by concatenating it with "".
                if (beginTime != null) {
                    tv_day_time.setText(CountDownUtil.getStartDay(beginTime)+"");
                }
            } else {
                rl_date.setVisibility(View.GONE);
                tv_end.setVisibility(View.VISIBLE);
                tv_end.setText("已结束");
            }
        }


        RelativeLayout rl_already_join = (RelativeLayout) holder.getView(R.id.rl_already_join);//已参展的


        TextView tv_type = (TextView) holder.getView(R.id.tv_type);

        // Only liveFlag 1 counts as offline; any other value is handled as online.
        if (item.getLiveFlag() == 1) {//线下展览
            tv_type.setText("线下展览");
            rl_already_join.setVisibility(View.GONE);
            holder.getView(R.id.pile_layout).setVisibility(View.GONE);
            tv_type.setTextColor(Color.parseColor("#C21F30"));
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_ffffff));
            // Each part is added only if the part before it was present. For example, country
            // "China", empty state and city "Shanghai" give just "China", while all three present
            // give "China-Guangdong-Shenzhen".
            String countryCity = "";
            if (item.getCountryName() != null && !item.getCountryName().isEmpty()) {
                countryCity += item.getCountryName();
                if (item.getStateName() != null && !item.getStateName().isEmpty()) {
                    countryCity += "-" + item.getStateName();
                    if (item.getCityName() != null && !item.getCityName().isEmpty()) {
                        countryCity += "-" + item.getCityName();
                    }
                }
            }
            holder.setText(R.id.tv_address, countryCity);
            holder.getView(R.id.tv_address).setVisibility(View.VISIBLE);
        } else {//线上展览
            // The online branch hides the address and shows the joined row and company logos
            // instead.
            holder.getView(R.id.tv_address).setVisibility(View.GONE);
            tv_type.setText("线上展览");

            tv_type.setTextColor(Color.parseColor("#ffffff"));
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_eaa335));
            rl_already_join.setVisibility(View.VISIBLE);
            PileLayout pilelayout = (PileLayout) holder.getView(R.id.pile_layout);
            // The old logos are removed first because rows are recycled; without this, logos would
            // build up across binds.
            pilelayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 用来存放 图片的 url 集合
            List<String> urlList = new ArrayList<>();
            List<PesonalJoinExhibitionEntity.RecordsBean.CompanyVOSBean> companyVOS = item.getCompanyVOS();

            // An empty list hides the pile. A list longer than five is cut to its first five, so
            // seven companies show five logos.
            if (companyVOS.size() == 0) {
                urlList.clear();
                pilelayout.setVisibility(View.GONE);
            }else {
                pilelayout.setVisibility(View.VISIBLE);
                if (companyVOS.size() > 5) {
                    companyVOS = companyVOS.subList(0, 5);
                }
            }

            for (int j = 0; j < companyVOS.size(); j++) {
                urlList.add(companyVOS.get(j).getCompanyLogo());
            }

            // 循环填充到 pilelayout 布局中
            for (int j = 0; j < urlList.size(); j++) {
                // Each logo view is inflated with the pile as parent but attachToRoot false, so
                // the parent's layout params apply, and the view is then added explicitly.
                CircleImageView iv_icon = (CircleImageView) inflater.inflate(R.layout.item_praise, pilelayout, false);

               Glide.with(mContext).load(urlList.get(j)).into(iv_icon);
                pilelayout.addView(iv_icon);
            }


        }
        // The route is decided by liveFlag when the row is clicked, matching the badge chosen
        // above.
        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getLiveFlag() == 1) {//线下展览
                    Router.navigation(new RouterExhibitionDetail(item.getUnicode()));
                } else {
                    Router.navigation(new RouterYunExhibitionNewDetail(item.getUnicode()));
                }
            }
        });


    }

}
