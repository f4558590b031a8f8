/*
 * Shows each room member's memunicode and one status label: owner when masterFlag is 1, otherwise
 * listening or muted, taken from isMuted.
 */
package com.lorrilia.exhibition.mvp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.WalkUserEntity;

/**
 * 一起逛展悬浮窗中的房间成员 (房主、静音状态)
 */
public class QnRTCUserAdapter extends BaseQuickAdapter<WalkUserEntity.RecordsBean, BaseViewHolder> {

    public QnRTCUserAdapter() {
        super(R.layout.item_qnrtc_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalkUserEntity.RecordsBean item) {
        helper.setText(R.id.tv_name, item.getMemunicode());
        // The owner check comes first, so an owner never shows a mute state. For other members,
        // isMuted 0 means listening and any other value means muted.
        if (item.getMasterFlag() == 1) {
            helper.setText(R.id.tv_status, "房主");
        } else {
            helper.setText(R.id.tv_status, item.getIsMuted() == 0 ? "收听中" : "已静音");
        }
    }
}
