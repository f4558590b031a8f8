/*
 * Binds recommended-exhibition records into selectable cards and lets the user pick up to three of
 * them by unicode. convert sizes the card for the home variant, styles the type label and the
 * company-logo pile by liveFlag, and fills the title, dates and cover image. Every row shares one
 * uniCodeList: each bind restores the checkbox from it, and each click on the checkbox area edits
 * it and then passes it to the registered callback. The callback can be set at any time, because
 * it is looked up only when a click happens.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐展会
 */
public class PersonalPageRecommendExhibitionAdapter extends CommonAdapter<PushExhibitionEntity.RecordsBean> {
    /**
     * The type value that switches convert to the fixed 130x72 dp card size; any other type keeps
     * the sizes from the layout.
     */
    public static final String HOME_TYPE = "1";
    private final String mType;
    /**
     * The unicodes chosen across all rows, in the order they were picked. It is kept on the
     * adapter and not on a row, so a choice survives view recycling, and it never holds more than
     * three entries.
     */
    private ArrayList<String> uniCodeList = new ArrayList<>();
    private Context mContext;
    /**
     * type must not be null, because convert calls equals on it for every row.
     */
    public PersonalPageRecommendExhibitionAdapter(Context context, int layoutId, List<PushExhibitionEntity.RecordsBean> datas,String type) {
        super(context,layoutId,datas);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void convert(final ViewHolder holder, final PushExhibitionEntity.RecordsBean item, int position) {
        RelativeLayout mRlLayout = (RelativeLayout) holder.getView(R.id.rl_layout);
        ImageView mIcon = (ImageView) holder.getView(R.id.icon);
        // The card is 130 dp wide and the icon 130x72 dp. Other types leave the layout values
        // alone, so a recycled view is never resized.
        if (mType.equals(HOME_TYPE)) {
            mRlLayout.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
            mIcon.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
            mIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 72);
        }

        TextView mTvType = (TextView) holder.getView(R.id.tv_type);
        RelativeLayout mRlAlreadyJoin = holder.getView(R.id.rl_already_join);
        // A liveFlag of 1 uses the xianxiazhanlan label and hides both the address and the logo
        // pile. Any other value uses the yunshangzhanlan label and fills the pile.
        if (item.getLiveFlag() == 1) {
            mTvType.setText(mContext.getString(R.string.xianxiazhanlan));
            mTvType.setTextColor(Color.parseColor("#C21F30"));
            mTvType.setBackground(mContext.getResources().getDrawable(R.drawable.shape_yun_text_5dp_ffffff));

            // Each level is added only when the level above it is present. Country "A", state "B"
            // and city "C" give "A-B-C". An empty state gives just "A", even when a city is set,
            // and an empty country gives "".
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
            // Clears the logos left by an earlier bind of this recycled view before adding new
            // ones.
            relation_layout.removeAllViews();
            //inflate的另一种方式
            LayoutInflater inflater = LayoutInflater.from(mContext);
            List<String> ids = new ArrayList<>();
            // When the list is null, no logos are added and the pile keeps the visibility it had
            // from the previous bind.
            if (item.getCompanyVOS() != null) {
                List<PushExhibitionEntity.RecordsBean.CompanyVOSBean> userVOS = item.getCompanyVOS();
                if (userVOS.size() == 0) {
                    ids.clear();
                    relation_layout.setVisibility(View.GONE);
                } else {
                    relation_layout.setVisibility(View.VISIBLE);
                    // At most five logos are shown: eight companies give subList(0, 5), which is
                    // the first five.
                    if (userVOS.size() > 5) {
                        userVOS = userVOS.subList(0, 5);
                    }
                }
                for (int i = 0; i < userVOS.size(); i++) {
                    PushExhibitionEntity.RecordsBean.CompanyVOSBean beanx = userVOS.get(i);
                    ids.add(beanx.getCompanyLogo());
                }
            }
            // Each logo is inflated with the pile as its parent, so it gets the right layout
            // params, but with attach set to false, so that addView inserts it once.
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
        // Both ends go through DateUtil.toTimeSlash and are joined with "-".
        String beginTime = DateUtil.toTimeSlash(item.getBeginTime());
        String endTime = DateUtil.toTimeSlash(item.getEndTime());
        holder.setText(R.id.tv_time, beginTime + "-" + endTime);
        Glide.with(mContext).load(item.getPic()).into(mIcon);

        RelativeLayout mRlCheckbox = (RelativeLayout) holder.getView(R.id.rl_checkbox);
        final CheckBox mCheckbox = (CheckBox) holder.getView(R.id.checkbox);
        // Re-checks the box from the shared list, so a recycled view does not show the state of
        // another item.
        mCheckbox.setChecked(uniCodeList.contains(item.getUnicode()));
        mRlCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked box is unticked and its unicode removed. An unchecked box is ticked
                // and its unicode added, unless three are already chosen.
                if (mCheckbox.isChecked()) {
                    if (uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.remove(item.getUnicode());
                    }
                    mCheckbox.setChecked(false);
                } else {
                    // The fourth pick only shows a toast and returns early: the box stays unticked
                    // and the callback is not called.
                    if (uniCodeList.size() >= 3) {
                        ToastUitl.show(mContext.getString(R.string.zuiduoketuijiansange), 2);
                        return;
                    }
                    if (!uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.add(item.getUnicode());
                    }
                    mCheckbox.setChecked(true);
                }
                // The callback gets the adapter's own list object, so later changes made by the
                // caller show up in the adapter's selection.
                if (mPersonalPageRecommendExhibitionCallback != null) {
                    mPersonalPageRecommendExhibitionCallback.chose(uniCodeList);
                }
            }
        });
    }

    /**
     * Stores the listener that receives the selection after each accepted click. Passing null
     * stops those notifications.
     */
    public void setPersonalPageRecommendExhibitionCallback(PersonalPageRecommendExhibitionCallback personalPageRecommendExhibitionCallback) {
        mPersonalPageRecommendExhibitionCallback = personalPageRecommendExhibitionCallback;
    }

    private PersonalPageRecommendExhibitionCallback mPersonalPageRecommendExhibitionCallback;

    /**
     * Receives the current list of chosen unicodes after every toggle that the three-item limit
     * lets through.
     */
    public interface PersonalPageRecommendExhibitionCallback {
        void chose(ArrayList<String> uniCodeList);
    }
}
