/*
 * Binds recommended-meeting records into selectable cards and keeps one list of up to three chosen
 * unicodes for all rows. convert sizes the card for the home variant, shows an animated live badge
 * when liveingFlag is 0, and fills the title, start time, cover and a dash-joined location.
 * Clicking the checkbox area edits the shared list and passes it to the callback, using the same
 * checking and three-item limit as the exhibition adapter.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐会议
 */
public class PersonalPageRecommendMeetingAdapter extends CommonAdapter<MeetinEntity.RecordsBean> {
    public static final String HOME_TYPE = "1";
    /**
     * The selection shared by every row. It lives on the adapter so that it outlives view
     * recycling.
     */
    private ArrayList<String> uniCodeList = new ArrayList<>();
    private final String mType;

    /**
     * No context field is declared here. convert uses the mContext that CommonAdapter sets from
     * this constructor's context. type must not be null.
     */
    public PersonalPageRecommendMeetingAdapter(Context context, int layoutId, List<MeetinEntity.RecordsBean> datas, String type) {
        super(context,layoutId,datas);
        this.mType = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final MeetinEntity.RecordsBean item, int position) {
        RelativeLayout mRlLayout = (RelativeLayout) holder.getView(R.id.rl_layout);
        ImageView mIcon = (ImageView) holder.getView(R.id.icon);
        if (mType.equals(HOME_TYPE)) {
            mRlLayout.getLayoutParams().width = ScreenUtils.dip2px(mContext,130);
            mIcon.getLayoutParams().width = ScreenUtils.dip2px(mContext,130);
            mIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext,72);
        }

        RelativeLayout mRlLiving = (RelativeLayout) holder.getView(R.id.rl_liveing);
        // liveingFlag 0 shows the rl_liveing overlay and starts its frame animation. Any other
        // value hides the overlay, and the animation is not stopped.
        if (item.getLiveingFlag() == 0) {
            mRlLiving.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) holder.getView(R.id.anim_live);
            initAnim(imageView);
        } else {
            mRlLiving.setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_title, item.getTitle());
        String beginTime = DateUtil.toTimeSlash(item.getBeginTime());
        // The start time is formatted with DateUtil.toTimeSlash and placed after the kaimu1
        // string. The end time is not shown.
        holder.setText(R.id.tv_time, mContext.getString(R.string.kaimu1) + beginTime);
        GlideLoaderUtils.commonImg(mContext, item.getPic(), mIcon);

        // Country, state and city are joined with "-", and each level is added only when the one
        // above is present: "A", empty and "C" give "A".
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
        holder.setText(R.id.tv_local, address);


        RelativeLayout mRlCheckbox = (RelativeLayout) holder.getView(R.id.rl_checkbox);
        final CheckBox mCheckbox = (CheckBox) holder.getView(R.id.checkbox);
        // Restores the tick from the shared list on every bind, because the view may have been
        // used by another meeting.
        mCheckbox.setChecked(uniCodeList.contains(item.getUnicode()));

        mRlCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckbox.isChecked()) {
                    if (uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.remove(item.getUnicode());
                    }
                    mCheckbox.setChecked(false);
                } else {
                    // A fourth selection shows a toast and returns without ticking the box or
                    // calling the callback.
                    if (uniCodeList.size() >= 3) {
                        ToastUitl.show("最多可推荐3个！", 2);
                        return;
                    }
                    if (!uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.add(item.getUnicode());
                    }
                    mCheckbox.setChecked(true);
                }
                // Passes the adapter's live list, not a copy.
                if (mPersonalPageRecommendMeetingCallback != null) {
                    mPersonalPageRecommendMeetingCallback.chose(uniCodeList);
                }
            }
        });
    }

    public void setPersonalPageRecommendMeetingCallback(PersonalPageRecommendMeetingCallback personalPageRecommendMeetingCallback) {
        mPersonalPageRecommendMeetingCallback = personalPageRecommendMeetingCallback;
    }

    private PersonalPageRecommendMeetingCallback mPersonalPageRecommendMeetingCallback;

    public interface PersonalPageRecommendMeetingCallback {
        void chose(ArrayList<String> uniCodeList);
    }

    // 初始化Anim
    private void initAnim(ImageView view) {
        AnimationDrawable voiceAnimation = (AnimationDrawable) view.getBackground();
        voiceAnimation.start();
    }
}
