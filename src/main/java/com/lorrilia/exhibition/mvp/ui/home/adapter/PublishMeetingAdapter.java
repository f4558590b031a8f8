/*
 * Binds meeting records into cards showing a title, start time, cover image and location, and
 * opens the meeting detail route when a card is tapped. When the type is HOME_TYPE, the card and
 * cover are resized from the total item count, so one, two, or three or more records lay out
 * differently. Any other type keeps the layout's own sizes. The count is read on every bind, so
 * cards bound earlier keep their old width until the whole list is rebound after its size changes.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterMeetingDetail;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PublishMeetingAdapter extends CommonAdapter<MeetinEntity.RecordsBean> {
    public static final String HOME_TYPE = "1";
    /**
     * Layout mode taken from the constructor; it is compared through mType.equals, so a null type
     * throws on the first bind.
     */
    private final String mType;

    public PublishMeetingAdapter(Context context, int layoutId, List<MeetinEntity.RecordsBean> datas, String type) {
        super(context, layoutId, datas);
        mType = type;
    }

    @Override
    protected void convert(ViewHolder holder, final MeetinEntity.RecordsBean item, int position) {

        RelativeLayout RlLayout = holder.getView(R.id.rl_layout);
        ImageView icon = (ImageView) holder.getView(R.id.icon);
        if (mType.equals(HOME_TYPE)) {
            // With three or more records, each card is two thirds of the screen width less 30dp.
            // For example, a 1080px screen at density 3 gives (1080 - 90) / 1.5 = 660px, with a
            // 124dp-high cover.
            if (mDatas.size() >= 3) {
                double width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30)) / 1.5;
                RlLayout.getLayoutParams().width = (int) width;
                icon.getLayoutParams().width = (int) width;
                icon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 124);

            } else if (mDatas.size() == 2) {
                // Two records split the width less 45dp into integer halves, e.g. (1080 - 135) / 2
                // = 472px, with a 94dp cover.
                int width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 45)) / 2;
                RlLayout.getLayoutParams().width = width;
                icon.getLayoutParams().width = width;
                icon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 94);

            } else if (mDatas.size() == 1) {
                // A single record takes the full width less 30dp, e.g. 990px, with a 191dp cover;
                // an empty list never reaches convert.
                int width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 30);
                RlLayout.getLayoutParams().width = width;
                icon.getLayoutParams().width = width;
                icon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 191);
            }
        }
        RelativeLayout rlLiveing = holder.getView(R.id.rl_liveing);

        holder.setText(R.id.tv_title, item.getTitle());
        // The start time is formatted by DateUtil.toTimeSlash and prefixed with the kaimu1 string
        // resource.
        String time = DateUtil.toTimeSlash(item.getBeginTime());
        holder.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) + time);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), icon);
        // The location is built from country, state and city, and each level is added with a dash
        // only when every level above it is non-empty. For example, country A, an empty state and
        // city C give just A.
        String local = "";
        if (item.getCountryName() != null && !item.getCountryName().isEmpty()) {
            local = item.getCountryName();
            if (item.getStateName() != null && !item.getStateName().isEmpty()) {
                local = local + "-" + item.getStateName();
                if (item.getCityName() != null && !item.getCityName().isEmpty()) {
                    local = local + "-" + item.getCityName();
                }
            }
        }
        holder.setText(R.id.tv_local, local);
        // A new listener is set on each bind, so a recycled card navigates with the unicode of the
        // record now bound to it.
        holder.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.navigation(new RouterMeetingDetail(item.getUnicode()));
            }
        });
    }

    private void initAnim(ImageView imageView) {
        AnimationDrawable drawable = (AnimationDrawable) (imageView.getBackground());
        drawable.start();
    }
}
