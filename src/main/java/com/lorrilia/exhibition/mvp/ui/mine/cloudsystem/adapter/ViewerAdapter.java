/*
 * Binds one interaction record per row: who acted, how they relate to the owner, when, on which
 * terminal and how often. mType selects the interaction shown (viewed, forwarded, liked or share)
 * and so which time and counter fields are read. mParentType, when it equals
 * ViewerFragment.CLOUD_TYPE, decides which account-level and role rows appear. Chat and detail
 * taps go to the adapter's item-child listener, while a header tap may open
 * CloudSystemMainActivity for that member.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.ViewerListEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.ViewerActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.ViewerFragment;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

public class ViewerAdapter extends BaseQuickAdapter<ViewerListEntity.RecordsBean, BaseViewHolder> {
    /**
     * Compared with the four ViewerActivity type constants; a value matching none of them leaves
     * the type-dependent views untouched.
     */
    private String mType;
    private String mParentType;

    public ViewerAdapter(String type, String parentType) {
        super(R.layout.item_viewer);
        mType = type;
        mParentType = parentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewerListEntity.RecordsBean item) {
        // Both listeners are registered on every bind, and their taps are delivered to the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_chat);
        helper.addOnClickListener(R.id.tv_detail);
        ImageView companyIcon = helper.getView(R.id.iv_company_icon);
        TextView tvContact = helper.getView(R.id.tv_contact);
        ViewerListEntity.RecordsBean.MemberCardCloudSystemUserInfoVOBean memberCardCloudSystemUserInfoVO = item.getMemberCardCloudSystemUserInfoVO();
        // All user-dependent views, including the text of tv_account_level1, are set only when
        // user info is present; with null info this block leaves them as they were.
        if (memberCardCloudSystemUserInfoVO != null) {
            // Company authentication 1 shows tv_type. Any other value makes it INVISIBLE, so it
            // still keeps its space.
            if (memberCardCloudSystemUserInfoVO.getCompanyAuthentication() == 1) {
                helper.setVisible(R.id.tv_type, true);
            } else {
                helper.setVisible(R.id.tv_type, false);
            }

            GlideLoaderUtils.commonImg(mContext, memberCardCloudSystemUserInfoVO.getAvatar(), companyIcon);
            // Member type 1 shows the role, name and contact state. Any other value hides the role
            // and chat and labels the contact with R.string.youke in gray.
            if (item.getMemberType() == 1) {
                helper.setGone(R.id.tv_role, true);
                helper.setText(R.id.tv_role, memberCardCloudSystemUserInfoVO.getRoleName());
                // An empty user name leaves tv_company_name as it was.
                if (!TextUtils.isEmpty(memberCardCloudSystemUserInfoVO.getUserName())) {
                    helper.setText(R.id.tv_company_name, memberCardCloudSystemUserInfoVO.getUserName());
                }
                // For the user's own record (own == 1) chat is hidden and the label reads
                // R.string.ziji in the red style.
                if (memberCardCloudSystemUserInfoVO.getOwn() == 1) {
                    helper.setGone(R.id.tv_chat, false);
                    tvContact.setText(mContext.getString(R.string.ziji));
                    tvContact.setTextColor(Color.parseColor("#C21F30"));
                    tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_red_25dp);
                } else {
                    // Chat is shown for viewed, forwarded and liked records and hidden for share
                    // records.
                    if (ViewerActivity.BE_VIEWED_TYPE.equals(mType)) {
                        helper.setGone(R.id.tv_chat, true);
                    } else if (ViewerActivity.BE_FORWARDED_TYPE.equals(mType)) {
                        helper.setGone(R.id.tv_chat, true);
                    } else if (ViewerActivity.BE_LIKED_TYPE.equals(mType)) {
                        helper.setGone(R.id.tv_chat, true);
                    } else if (ViewerActivity.BE_SHARE_TYPE.equals(mType)) {
                        helper.setGone(R.id.tv_chat, false);
                    }

                    // Line status 1 gives R.string.yilianxi in red; any other value gives
                    // R.string.weilianxi in gray.
                    if (item.getLineStatus() == 1) {
                        tvContact.setText(mContext.getString(R.string.yilianxi));
                        tvContact.setTextColor(Color.parseColor("#C21F30"));
                        tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_red_25dp);
                    } else {
                        tvContact.setText(mContext.getString(R.string.weilianxi));
                        tvContact.setTextColor(Color.parseColor("#999999"));
                        tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_gray_25dp);
                    }
                }
            } else {
                helper.setGone(R.id.tv_role, false);
                helper.setText(R.id.tv_company_name, memberCardCloudSystemUserInfoVO.getUserName());
                helper.setGone(R.id.tv_chat, false);
                tvContact.setText(mContext.getString(R.string.youke));
                tvContact.setTextColor(Color.parseColor("#999999"));
                tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_gray_25dp);
            }
            // Sub-member login name in parentheses, so "abc" becomes "(abc)". Its visibility is
            // decided by the parent-type block below.
            helper.setText(R.id.tv_account_level1, String.format("(%s)", item.getSubMemberLoginName()));
        }

        // Null or empty text hides tv_content entirely.
        if ((item.getText() == null) || TextUtils.isEmpty(item.getText())) {
            helper.setGone(R.id.tv_content, false);
        } else {
            helper.setGone(R.id.tv_content, true);
            helper.setText(R.id.tv_content, item.getText());
        }

        // Each type reads its own time and counter pair, and share reuses the forward fields. The
        // platform line joins terminal, "·", R.string.leiji, count and R.string.ci, so "Android"
        // with count 3 gives "Android·" + leiji + "3" + ci. Only share hides tv_detail and shows
        // the module name in brackets.
        if (ViewerActivity.BE_VIEWED_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getViewTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getViewNum(), mContext.getString(R.string.ci)));
            helper.setGone(R.id.tv_detail, true);
            helper.setGone(R.id.tv_content_type, false);
        } else if (ViewerActivity.BE_FORWARDED_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getForwardTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getForwardNum(), mContext.getString(R.string.ci)));
            helper.setGone(R.id.tv_detail, true);
            helper.setGone(R.id.tv_content_type, false);
        } else if (ViewerActivity.BE_LIKED_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getLikedTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getLikedNum(), mContext.getString(R.string.ci)));
            helper.setGone(R.id.tv_detail, true);
            helper.setGone(R.id.tv_content_type, false);
        } else if (ViewerActivity.BE_SHARE_TYPE.equals(mType)) {
            helper.setText(R.id.tv_time, item.getForwardTime());
            helper.setText(R.id.tv_platform, String.format("%s·%s%s%s", item.getTerminal(), mContext.getString(R.string.leiji), item.getForwardNum(), mContext.getString(R.string.ci)));
            helper.setGone(R.id.tv_detail, false);
            helper.setGone(R.id.tv_content_type, true);
            helper.setText(R.id.tv_content_type, String.format("[%s]", item.getModuleName()));
        }

        // Under the cloud parent, share rows hide tv_account_level1 and the role/contact row and
        // show tv_account_level2 instead, holding the user's login name in parentheses, or "" when
        // info is null. Other types do the reverse. Outside the cloud parent only
        // tv_account_level1 is hidden, and the other two keep their current state.
        if (ViewerFragment.CLOUD_TYPE.equals(mParentType)) {
            if (ViewerActivity.BE_SHARE_TYPE.equals(mType)) {
                helper.setGone(R.id.tv_account_level1, false);
                helper.setGone(R.id.rl_role_contact, false);
                helper.setGone(R.id.tv_account_level2, true);
                helper.setText(R.id.tv_account_level2, memberCardCloudSystemUserInfoVO == null ? "" : String.format("(%s)", memberCardCloudSystemUserInfoVO.getLoginName()));
            } else {
                helper.setGone(R.id.tv_account_level1, true);
                helper.setGone(R.id.rl_role_contact, true);
                helper.setGone(R.id.tv_account_level2, false);
            }
        } else {
            helper.setGone(R.id.tv_account_level1, false);
        }

        // A new listener is set on each bind, replacing the previous one on this view, and it
        // captures this row's user info.
        helper.getView(R.id.rl_header).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberCardCloudSystemUserInfoVO == null) {
                    return;
                }
                int roleId = memberCardCloudSystemUserInfoVO.getRoleId();
                int companyAuthentication = memberCardCloudSystemUserInfoVO.getCompanyAuthentication();
                // Roles 2-4 always open the main page; role 5 only when company-authenticated
                if (roleId == 2 || roleId == 3 || roleId == 4 || (roleId == 5 && companyAuthentication == 1)) {
                    // The member's unique code is passed under the key "memberCode". The cast
                    // requires the adapter's context to be a SimpleActivity, or the tap throws
                    // ClassCastException.
                    Bundle bundle = new Bundle();
                    bundle.putString("memberCode", memberCardCloudSystemUserInfoVO.getMemUnicode());
                    ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                }
            }
        });
    }
}
