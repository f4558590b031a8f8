/*
 * Binds one entry of a single viewer's history per row, with mType choosing which time and counter
 * fields fill it. The tip text and the bracketed module name are set for every type.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.ViewRecordEntity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;
import com.lorrilia.exhibition.utils.TimeUtils;

public class ViewerRecordAdapter extends BaseQuickAdapter<ViewRecordEntity.RecordsBean, BaseViewHolder> {
    /**
     * Compared with the four ViewerActivity type constants; any other value sets only the tip and
     * module name.
     */
    private String mType;

    public ViewerRecordAdapter(String type) {
        super(R.layout.item_viewer_record);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewRecordEntity.RecordsBean item) {
        helper.setText(R.id.tv_tip, item.getText());
        if (ViewerActivity.BE_VIEWED_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getViewTime());
            // Only viewed records reveal tv_duration; other types leave its visibility as the
            // layout or an earlier bind left it. The browse duration is multiplied by 1000 before
            // TimeUtils.formatTime, so 90 becomes 90000.
            helper.setGone(R.id.tv_duration, true);
            helper.setText(R.id.tv_duration, TimeUtils.formatTime(Long.valueOf(item.getBrowseDuration() * 1000)));
            // Platform text joins terminal, "·", R.string.leiji, count and R.string.ci, so four
            // views on "Web" give "Web·" + leiji + "4" + ci. Share reuses the forward fields
            // below.
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getViewNum(), mContext.getString(R.string.ci)));
        } else if (ViewerActivity.BE_FORWARDED_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getForwardTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getForwardNum(), mContext.getString(R.string.ci)));
        } else if (ViewerActivity.BE_LIKED_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getLikedTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getLikedNum(), mContext.getString(R.string.ci)));
        } else if (ViewerActivity.BE_SHARE_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getForwardTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getForwardNum(), mContext.getString(R.string.ci)));
        }
        helper.setText(R.id.tv_content_type,String.format("[%s]", item.getModuleName()));
    }
}
