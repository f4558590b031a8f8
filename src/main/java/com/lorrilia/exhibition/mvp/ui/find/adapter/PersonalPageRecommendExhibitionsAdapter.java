/*
 * Shows exhibition records as cards a user can tick, up to three, to recommend on a personal page.
 * convert fills each card and sets its checkbox from uniCodeList. A tap on the checkbox area adds
 * or removes the record's unicode in that list, then hands the list to the registered callback.
 * The selection lives in this adapter instance, so it survives view recycling but starts empty in
 * a new adapter.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;

import java.util.ArrayList;

public class PersonalPageRecommendExhibitionsAdapter extends BaseQuickAdapter<PesonalJoinExhibitionEntity.RecordsBean, BaseViewHolder> {
    /**
     * Fixed at construction and must be non-null, because convert calls equals on it. It is
     * compared with HOME_TYPE to pick the compact home sizing.
     */
    private final String mType;
    public static final String HOME_TYPE = "1";

    public PersonalPageRecommendExhibitionsAdapter(String type) {
        super(R.layout.item_recommend_exhibit);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PesonalJoinExhibitionEntity.RecordsBean item) {
        LinearLayout llConference = helper.getView(R.id.ll_conference);
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        // For HOME_TYPE the card is forced to 130dp wide with a 130x72dp image, about 390x216px on
        // a density-3 screen. Other types change only the image height, to 92dp, and keep the
        // inflated width. Since mType never changes, every recycled view takes the same branch.
        if (mType.equals(HOME_TYPE)) {
            //非常规处理
            llConference.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
            ivIcon.getLayoutParams().width = ScreenUtils.dip2px(mContext, 130);
            ivIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 72);
        } else {
            //非常规处理
            ivIcon.getLayoutParams().height = ScreenUtils.dip2px(mContext, 92);
        }
        GlideLoaderUtils.commonImg(mContext, item.getPic(), ivIcon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, String.format("%s%s",mContext.getString(R.string.kaimu1),item.getBeginTime()));

        RelativeLayout rlCheckbox = helper.getView(R.id.rl_checkbox);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checked state comes from uniCodeList, not from the recycled view, so a checkbox does
        // not carry another row's tick.
        checkBox.setChecked(uniCodeList.contains(item.getUnicode()));
        rlCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //最多选择3个
                if (checkBox.isChecked()) {
                    if (uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.remove(item.getUnicode());
                    }
                    checkBox.setChecked(false);
                } else {
                    // Adding is refused once three codes are held. With three selected, tapping a
                    // fourth shows the toast and returns before the checkbox or the callback is
                    // touched.
                    if (uniCodeList.size() >= 3) {
                        ToastUitl.show("最多可推荐3个！", 2);
                        return;
                    }
                    if (!uniCodeList.contains(item.getUnicode())) {
                        uniCodeList.add(item.getUnicode());
                    }
                    checkBox.setChecked(true);
                }
                // The callback gets the adapter's own list, not a copy, and it fires on every
                // accepted check and uncheck.
                if (mPersonalPageRecommendExhibitionsCallback != null) {
                    mPersonalPageRecommendExhibitionsCallback.chose(uniCodeList);
                }
            }
        });
    }

    private PersonalPageRecommendExhibitionsCallback mPersonalPageRecommendExhibitionsCallback;

    public void setPersonalPageRecommendExhibitionsCallback(PersonalPageRecommendExhibitionsCallback personalPageRecommendExhibitionsCallback) {
        mPersonalPageRecommendExhibitionsCallback = personalPageRecommendExhibitionsCallback;
    }

    /**
     * Unicodes of the selected records, in the order they were picked; the contains checks keep
     * duplicates out.
     */
    private ArrayList<String> uniCodeList = new ArrayList<>();


    public interface PersonalPageRecommendExhibitionsCallback {
        void chose(ArrayList<String> uniCodeList);
    }

}
