/*
 * Shows the detail page for one viewer record. The record and ids read from the saved-state bundle
 * drive the header: the account level row, the member or tourist layout, the contact badge and a
 * tip chosen by mType. initView then starts a network request for the member's detail, which
 * bindData uses to fill the card section, and places a ViewerDetailRecordFragment for mId and
 * mType in frame_container. Values stored by bindData (mViewerDetailEntity, roleId) are read later
 * by onViewClicked. It routes the clickable views to sub-account detail, chat or login, sharing,
 * statistics or the cloud-system main page.
 */
package com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.ViewerDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ViewerListEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.adapter.ViewerRecordAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.ViewerDetailRecordFragment;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.fragment.ViewerFragment;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

/**
 * describe: 观者详情
 */
public class ViewerDetailActivity extends SimpleActivity  {
    /**
     * View fields are filled by ViewerDetailActivity_ViewBinding and set back to null by its
     * unbind.
     */
    LinearLayout llRoot;
    BlackStyleBackTitleBar topToolbar;
    TextView tvAccountLevel;
    TextView tvDetail;
    RelativeLayout rlAccountLevel;
    TextView tvType;
    RoundImageView ivUserIcon;
    TextView tvUserName;
    TextView tvRole;
    TextView tvContact;
    TextView tvChat;
    TextView tvName;
    TextView tvPost;
    ImageView ivUserHeader;
    TextView tvPhone;
    TextView tvEmail;
    TextView tvCompanyName;
    TextView tvCompanyAddress;
    LinearLayout llRole;
    RoundImageView ivTouristHeader;
    TextView tvTouristName;
    RelativeLayout rlTourist;
    TextView tvRoleTip;
    ImageView imageShare;
    NestedScrollView nestedScrollView;
    RelativeLayout rlCompanyName;
    LinearLayout llCard;

    /**
     * Detail returned by the network request; it stays null until bindData runs, and the rl_header
     * click reads it.
     */
    private ViewerDetailEntity mViewerDetailEntity;

    /**
     * Record read from the bundle under key entity; it drives the header in initView and supplies
     * the member type, sub-account code and chat data.
     */
    private ViewerListEntity.RecordsBean mItem;

    /**
     * mId and mType go to the record fragment and into every bundle onViewClicked builds;
     * mMemUnicode keys the detail request and the share data; mParentType decides whether the
     * account level row shows.
     */
    private String mId;
    private String mMemUnicode;
    private String mType;
    private String mParentType;

    private ViewerRecordAdapter mViewerRecordAdapter;
    private SharePop mSharePop;
    /**
     * Both are copied from the detail response in bindData; roleId decides whether the company row
     * shows and whether the header click opens the cloud-system page.
     */
    private int roleId;
    private String huanxinId;

    @Override
    protected int getLayout() {
        return R.layout.activity_viewer_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        // Only a non-null bundle is read; otherwise every field keeps its default null, and
        // initView skips the header block.
        if (savedInstanceState != null) {
            mItem = (ViewerListEntity.RecordsBean) savedInstanceState.getSerializable("entity");
            mId = savedInstanceState.getString("id");
            mMemUnicode = savedInstanceState.getString("memUnicode");
            mParentType = savedInstanceState.getString("parentType");
            mType = savedInstanceState.getString("type");
        }
    }


    @Override
    protected void initView() {
        if (mItem != null) {
            // The account level row shows only for the cloud parent type. The detail link shows
            // when the sub-member login name is non-empty and not the literal 主账号; the name text
            // is set in both branches.
            if (ViewerFragment.CLOUD_TYPE.equals(mParentType)) {
                rlAccountLevel.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(StringUtil.ifNullReplace(mItem.getSubMemberLoginName())) && !"主账号".equals(mItem.getSubMemberLoginName())) {
                    tvDetail.setVisibility(View.VISIBLE);
                    tvAccountLevel.setText(mItem.getSubMemberLoginName());
                } else {
                    tvDetail.setVisibility(View.GONE);
                    tvAccountLevel.setText(mItem.getSubMemberLoginName());
                }
            } else {
                rlAccountLevel.setVisibility(View.GONE);
            }

            // Both layouts read this nested object, so it must be present for any member type.
            ViewerListEntity.RecordsBean.MemberCardCloudSystemUserInfoVOBean memberCardCloudSystemUserInfoVO = mItem.getMemberCardCloudSystemUserInfoVO();


            // memberType 1 selects the role layout with chat and a contact badge; any other value
            // shows the tourist layout with only avatar and name, and hides chat.
            if (mItem.getMemberType() == 1) {
                llRole.setVisibility(View.VISIBLE);
                rlTourist.setVisibility(View.GONE);
                // 头像，姓名，角色
                GlideLoaderUtils.commonImg(mContext, memberCardCloudSystemUserInfoVO.getAvatar(), ivUserIcon);
                tvUserName.setText(memberCardCloudSystemUserInfoVO.getUserName());
                tvRole.setText(memberCardCloudSystemUserInfoVO.getRoleName());

                tvChat.setVisibility(View.VISIBLE);
                // 是否是自己
                if (memberCardCloudSystemUserInfoVO.getOwn() == 1) {
                    tvChat.setVisibility(View.GONE);
                    tvContact.setText(getString(R.string.ziji));
                    tvContact.setTextColor(Color.parseColor("#C21F30"));
                    tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_red_25dp);
                } else {
                    tvChat.setVisibility(View.VISIBLE);
                    if (mItem.getLineStatus() == 1) {
                        tvContact.setText(getString(R.string.yilianxi));
                        tvContact.setTextColor(Color.parseColor("#C21F30"));
                        tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_red_25dp);
                    } else {
                        tvContact.setText(getString(R.string.weilianxi));
                        tvContact.setTextColor(Color.parseColor("#999999"));
                        tvContact.setBackgroundResource(R.drawable.bg_shape_soi_light_gray_25dp);
                    }
                }
            } else {
                llRole.setVisibility(View.GONE);
                rlTourist.setVisibility(View.VISIBLE);
                tvChat.setVisibility(View.GONE);
                GlideLoaderUtils.commonImg(mContext, memberCardCloudSystemUserInfoVO.getAvatar(), ivTouristHeader);
                tvTouristName.setText(memberCardCloudSystemUserInfoVO.getUserName());

            }

            // The tip text follows the four ViewerActivity types; an unmatched mType leaves the
            // layout's own text.
            if (ViewerActivity.BE_VIEWED_TYPE.equals(mType)) {
                tvRoleTip.setText(getString(R.string.gaiyonghuchakanjilu));
            } else if (ViewerActivity.BE_FORWARDED_TYPE.equals(mType)) {
                tvRoleTip.setText(getString(R.string.gaiyonghuzhuanfajilu));
            } else if (ViewerActivity.BE_LIKED_TYPE.equals(mType)) {
                tvRoleTip.setText(getString(R.string.gaiyonghudianzanjilu));
            } else if (ViewerActivity.BE_SHARE_TYPE.equals(mType)) {
                tvRoleTip.setText(getString(R.string.gaiyonghufenxiangjilu));
            }
        }
        // loadData reads mItem's member type, so mItem must be set by this point.
        loadData();
        // replace swaps any fragment already in frame_container rather than stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, ViewerDetailRecordFragment.newInstance(mId, mType))
                .commit();
    }

    private void loadData() {

        // Requests the detail by mMemUnicode and member type and applies RxUtil's scheduler
        // transformer and its dialog transformer. The dialog transformer casts mContext to
        // IBaseView and is given the loading text. Each emitted detail goes to bindData, and
        // errors fall to MyObserver's own handling.
        NetClient.getInstance(mContext).getNetApi().viewerDetail(mMemUnicode, mItem.getMemberType())
                .compose(RxUtil.<ViewerDetailEntity>aTSchedulers())
                .compose(RxUtil.<ViewerDetailEntity>dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ViewerDetailEntity>(mContext) {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    @Override
                    public void onNext(ViewerDetailEntity o) {
                        bindData(o);
                    }

                });
    }


    private void bindData(ViewerDetailEntity o) {
        // The chat id and role id are kept for later clicks.
        huanxinId = o.getHuanxinId();
        tvName.setText(StringUtil.ifNullReplace(o.getContact(), "— —"));

        tvPost.setText(StringUtil.ifNullReplace(o.getPost(), "— —"));
        // INVISIBLE keeps the share icon's space in the layout while hiding it.
        imageShare.setVisibility(View.INVISIBLE);

        roleId = o.getRoleId();

        mViewerDetailEntity = o;


        // Mobile and fixed numbers are joined with a slash when both exist: 138 and 010 give
        // 138/010. With no mobile, the fixed number is used alone.
        String phone = StringUtil.ifNullReplace(o.getPhone(), "");
        String fixedPhone = StringUtil.ifNullReplace(o.getFixedphone(), "");
        StringBuffer logPhone = new StringBuffer();
        if (!TextUtils.isEmpty(phone)) {
            logPhone.append(phone);
            if (!TextUtils.isEmpty(fixedPhone)) {
                logPhone.append("/");

                logPhone.append(fixedPhone);
            }
        } else {
            logPhone.append(fixedPhone);
        }

        tvPhone.setText(StringUtil.ifNullReplace(logPhone.toString(), "— —"));
        tvEmail.setText(StringUtil.ifNullReplace(o.getEmail(), "— —"));

        tvCompanyName.setText(StringUtil.ifNullReplace(o.getCompanyName(), "— —"));

        // The parts are joined in order continent, country, state, city, region, street, with no
        // separator; for example Asia, China, Jiangsu, Nanjing gives AsiaChinaJiangsuNanjing.
        String address = StringUtil.ifNullReplace(o.getContinentName()) + StringUtil.ifNullReplace(o.getCountryName())
                + StringUtil.ifNullReplace(o.getStateName()) + StringUtil.ifNullReplace(o.getCityName())
                + StringUtil.ifNullReplace(o.getRegionName()) + StringUtil.ifNullReplace(o.getAddress());

        tvCompanyAddress.setText(StringUtil.ifNullReplace(address, "— —"));

        // INVISIBLE rather than GONE keeps the badge's space when the company is not
        // authenticated.
        tvType.setVisibility(o.getCompanyAuthentication() == 1 ? View.VISIBLE : View.INVISIBLE);

        GlideLoaderUtils.commonImg(mContext, o.getAvatar(), ivUserHeader, R.mipmap.default_avatar);

        // The card block shows only when the contact name is non-empty.
        if (TextUtils.isEmpty(StringUtil.ifNullReplace(o.getContact()))) {
            llCard.setVisibility(View.GONE);
        } else {
            llCard.setVisibility(View.VISIBLE);

        }

        // roleId 1 hides the company row; any other role shows it.
        if (roleId == 1) {

            rlCompanyName.setVisibility(View.GONE);
        } else {
            rlCompanyName.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Each case starts from a bundle carrying type and id. tv_detail adds the sub-member code
     * under membercode. tv_chat opens chat with the record's chat id, name, avatar and company
     * when logged in, and the login route otherwise. tv_statics passes only type and id.
     */
    public void onViewClicked(View view) {

        boolean login = UserManager.getInstance().isLogin();
        ViewerListEntity.RecordsBean.MemberCardCloudSystemUserInfoVOBean memberCardCloudSystemUserInfoVO = mItem.getMemberCardCloudSystemUserInfoVO();
        ViewerListEntity.RecordsBean.MemberCardVO memberCardVO = mItem.getMemberCardVO();
        Bundle bundle = new Bundle();
        bundle.putString("type", mType);
        bundle.putString("id", mId);
        switch (view.getId()) {
            case R.id.tv_detail:
                bundle.putString("membercode", mItem.getSubMemberCode());

                startActivity(bundle, SubAccountDetailActivity.class);

                break;
            case R.id.tv_chat:

                if (login) {
                    Router.navigation(new RouterChat(memberCardCloudSystemUserInfoVO.getHuanxinId(), memberCardCloudSystemUserInfoVO.getUserName(),
                            memberCardCloudSystemUserInfoVO.getAvatar(), memberCardVO.getCompanyName()));
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;

            case R.id.image_share:

                share();
                break;

            case R.id.tv_statics:
                startActivity(bundle, StatisticsActivity.class);

                break;
            case R.id.rl_header:
                // The header opens the cloud-system page only for roleId 2, 3 or 4, or for 5 with
                // an authenticated company; the key is memberCode, unlike membercode above.
                // mViewerDetailEntity must already be set by bindData.
                if (roleId == 2 || roleId == 3 || roleId == 4 || (roleId == 5 && mViewerDetailEntity.getCompanyAuthentication() == 1)) {
                    bundle.putString("memberCode", mViewerDetailEntity.getMemUnicode());

                    ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                }

                break;
        }
    }


    /**
     * 分享
     */
    private void share() {
        // The popup is built once and reused; its data is set again before every show, anchored at
        // llRoot.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData(this, "memberCardShare", mMemUnicode, mMemUnicode);
        mSharePop.showBottom(llRoot);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // toNull runs only on a popup that share created.
        if (mSharePop != null) {
            mSharePop.toNull();
        }


    }
}
