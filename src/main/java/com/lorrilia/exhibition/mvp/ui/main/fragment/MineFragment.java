/*
 * Personal center page. It shows the user's name, company, VIP state and coin balance, an ad
 * banner, and a four-column grid of menu entries. initView builds the menu, loads the user and
 * asks the presenter for the banner. The presenter answers through getUserinfoSucceed and
 * updateLocationBanner. Each menu tap and each header or account button first runs checkLogin; a
 * logged-out user is sent to login instead. Entries with their own screen open here, and the
 * others go out on EventBus as MessageEventEntity. A UserInfoEvent makes the page load the user
 * again.
 */
package com.lorrilia.exhibition.mvp.ui.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseFragment;
import com.lorrilia.exhibition.event.UserInfoEvent;
import com.lorrilia.exhibition.event.common.MessageEventEntity;
import com.lorrilia.exhibition.manager.BannerManager;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.MineContract;
import com.lorrilia.exhibition.mvp.entity.GvAdapterBean;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.presenter.MinePresenter;
import com.lorrilia.exhibition.mvp.ui.main.adapter.HomeRvAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.UpVIPActivity;
import com.lorrilia.exhibition.mvp.ui.mine.cloudsystem.activity.CloudSystemActivity;
import com.lorrilia.exhibition.mvp.ui.mine.collect.activity.MyCollectActivity;
import com.lorrilia.exhibition.mvp.ui.mine.coupon.CouponActivity;
import com.lorrilia.exhibition.mvp.ui.mine.deposit.DepositActivity;
import com.lorrilia.exhibition.mvp.ui.mine.message.activity.MessageActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.OrderManagementActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.TransactionActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.mvp.ui.mine.settings.SettingActivity;
import com.lorrilia.exhibition.mvp.ui.mine.tender.activity.MyTenderManagerActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCardHolder;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterMyBusinessCard;
import com.lorrilia.exhibition.router.RouterMyCardExchange;
import com.lorrilia.exhibition.router.RouterMyThreeDimen;
import com.lorrilia.exhibition.utils.GlideImageLoader;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的: 个人信息、账户、广告位和个人中心的各项入口
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_mine;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // This opts the fragment into EventBus registration. updateUser only receives
        // UserInfoEvent while the fragment is registered.
        return true;
    }

    @Override
    protected void initView() {
        initMenu();
        getUserInfo();
        // The banner for the personal center position arrives later in updateLocationBanner, which
        // does not read the type argument.
        mPresenter.getLocationInfo(getString(R.string.mine_center), 0);
    }

    /**
     * 入口的 mod_type 与 MainActivity 处理的消息名一致, 没有单独跳转的入口交给 MainActivity
     */
    private void initMenu() {
        // The first argument of each entry is the mod_type that openMenu switches on. List order
        // is grid order, four per row: the 19 entries fill four rows and three cells of a fifth.
        List<GvAdapterBean> menus = new ArrayList<>();
        menus.add(new GvAdapterBean("my_card", "我的名片", R.mipmap.icon_mp_look));
        menus.add(new GvAdapterBean("card_holder", "名片夹", R.mipmap.icon_mp_forward));
        menus.add(new GvAdapterBean("card_exchange", "名片交换", R.mipmap.icon_mp_share));
        menus.add(new GvAdapterBean("my_customer_data", "客户资料", R.mipmap.icon_mp_zan));
        menus.add(new GvAdapterBean("my_order", "我的订单", R.mipmap.purchase));
        menus.add(new GvAdapterBean("my_purchase", getString(R.string.wodecaigoudan), R.mipmap.purchase));
        menus.add(new GvAdapterBean("my_collect", "我的收藏", R.mipmap.shoucang));
        menus.add(new GvAdapterBean("my_coupon", "优惠券", R.mipmap.icon_notice));
        menus.add(new GvAdapterBean("up_vip", "开通会员", R.mipmap.icon_role_sponsor));
        menus.add(new GvAdapterBean("exhibition_manage", getString(R.string.wodezhanlan), R.mipmap.exhibition));
        menus.add(new GvAdapterBean("meeting_manage", getString(R.string.wodehuiyi), R.mipmap.conference));
        menus.add(new GvAdapterBean("my_live", "我的直播", R.mipmap.live));
        menus.add(new GvAdapterBean("my_poster", "我的海报", R.mipmap.toutiao));
        menus.add(new GvAdapterBean("my_three_dimensions", "我的3D", R.mipmap.online_exhibition));
        menus.add(new GvAdapterBean("my_tender", getString(R.string.zhaobiaoguanli), R.mipmap.icon_doubt1));
        menus.add(new GvAdapterBean("cloud_system", "云展统计", R.mipmap.cloud_system));
        menus.add(new GvAdapterBean("product_manage", getString(R.string.shangpinguanli), R.mipmap.icon_role_exhibitor));
        menus.add(new GvAdapterBean("information_manage", getString(R.string.zixunguanli), R.mipmap.toutiao));
        menus.add(new GvAdapterBean("exhibition_hall_manage", getString(R.string.mongxingguanli), R.mipmap.service_designer));

        // With nested scrolling off, the grid passes no nested scroll events to its parent.
        rvMenu.setNestedScrollingEnabled(false);
        rvMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        HomeRvAdapter adapter = new HomeRvAdapter(mContext, R.layout.list_item_home, menus);
        rvMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked on every tap rather than when the menu is built, because the
                // page can outlive a login or logout.
                if (checkLogin()) {
                    openMenu(((GvAdapterBean) adapter.getItem(position)).getMod_type());
                }
            }
        });
    }

    /**
     * The switch uses the tapped entry's mod_type. Any value without a case, including one added
     * to initMenu but not here, falls to default and is broadcast. For example, my_purchase,
     * exhibition_manage and my_live end up as MessageEventEntity posts.
     */
    private void openMenu(String modType) {
        switch (modType) {
            case "my_card":
                Router.navigation(new RouterMyBusinessCard());
                break;
            case "card_holder":
                Router.navigation(new RouterCardHolder());
                break;
            case "card_exchange":
                Router.navigation(new RouterMyCardExchange());
                break;
            case "my_order":
                OrderManagementActivity.open(mContext);
                break;
            case "my_collect":
                MyCollectActivity.open(mContext);
                break;
            case "my_coupon":
                CouponActivity.open(mContext);
                break;
            case "up_vip":
                UpVIPActivity.open(mContext);
                break;
            case "my_three_dimensions":
                Router.navigation(new RouterMyThreeDimen());
                break;
            case "my_tender":
                startActivity(MyTenderManagerActivity.class);
                break;
            case "cloud_system":
                // 预览自己的云展时用
                Bundle cloud = new Bundle();
                // memunicode is read from UserManager at tap time, so it belongs to whoever is
                // logged in now.
                cloud.putString("memunicode", UserManager.getInstance().getMemunicode());
                startActivity(cloud, CloudSystemActivity.class);
                break;
            default:
                // 采购单、展览/会议管理、直播、海报、客户资料、商品/资讯/模型管理: 按角色由 MainActivity 跳转
                EventBus.getDefault().post(new MessageEventEntity(modType));
                break;
        }
    }

    /**
     * 未登录时去登录
     */
    private boolean checkLogin() {
        // Returns false after starting the login route, and callers just stop. Nothing replays the
        // tapped action after login.
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return false;
        }
        return true;
    }

    /**
     * 每次切到"我的"时由 MainActivity 调用
     */
    public void getUserInfo() {
        // This can be called from outside before injection or after the view is destroyed.
        // Returning early avoids writing to bound views that are not usable then.
        if (mPresenter == null || getView() == null) {
            return;
        }
        if (UserManager.getInstance().isLogin()) {
            // The result arrives later in getUserinfoSucceed, which fills the header.
            mPresenter.getUserinfo();
        } else {
            // In the logged-out state every header field is reset, so nothing from an earlier user
            // stays on screen.
            tvName.setText("登录/注册");
            tvCompany.setText("");
            tvVip.setText("");
            tvCoin.setText("");
            ivAvatar.setImageResource(R.mipmap.default_avatar);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUser(UserInfoEvent event) {
        // Runs on the main thread, because getUserInfo may write to the header views.
        getUserInfo();
    }

    @Override
    public void getUserinfoSucceed(Users users) {
        // The view may be gone by the time the request returns, so the same check as getUserInfo
        // guards the writes below.
        if (users == null || getView() == null) {
            return;
        }
        // 菜单的去向按角色分 (MainActivity 的展览/会议管理、我的展会里的行)
        UserManager.getInstance().setRoleId(users.getRoleId());
        UserManager.getInstance().setCompanyflag(users.getCompanyFlag());
        UserManager.getInstance().setRoomId(users.getRoomId());
        // A user without a company stores an empty logo and, below, an empty company name.
        UserManager.getInstance().setCompanyLogo(users.getCompany() != null ? users.getCompany().getLogo() : "");
        tvName.setText(users.getUsername());
        tvCompany.setText(users.getCompany() != null ? users.getCompany().getCompanyName() : "");
        GlideLoaderUtils.userIconLoad(mContext, users.getAvatar(), ivAvatar);
        // Only vipStatus 1 shows the VIP line with its end time. Any other value shows the upgrade
        // prompt.
        if (users.getVipStatus() == 1) {
            tvVip.setText("VIP " + getString(R.string.youxiaoqizhi) + " " + users.getMemberVipEndTime());
        } else {
            tvVip.setText("开通会员");
        }
        // With no member account the balance is 0. The value is a double, so a balance of 12 shows
        // as 12.0 followed by the coin label.
        double coin = users.getMemberAccount() != null ? users.getMemberAccount().getCoinValidSum() : 0;
        tvCoin.setText(coin + getString(R.string.jinbi));
    }

    /**
     * 个人中心广告位
     */
    @Override
    public void updateLocationBanner(List<LocationEntity> list, int type) {
        // Only the first LocationEntity is used. An empty list, or a first entry with null or
        // empty details, hides the banner.
        if (list.size() == 0 || list.get(0).getDetails() == null || list.get(0).getDetails().size() == 0) {
            banner.setVisibility(View.GONE);
            return;
        }
        // details is final so the click listener can index into it. The click position lines up
        // with images because both come from details in the same order.
        final List<LocationEntity.DetailsBean> details = list.get(0).getDetails();
        List<String> images = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            images.add(details.get(i).getPic());
        }
        banner.setVisibility(View.VISIBLE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(true);
        // Slides change every 3000 ms, that is three seconds each.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A new BannerManager is created per click to handle the jump for the tapped
                // detail.
                new BannerManager().jump(mContext, details.get(position));
            }
        });
        banner.start();
    }

    @OnClick({R.id.rl_user, R.id.iv_avatar, R.id.tv_name, R.id.tv_message, R.id.tv_setting, R.id.tv_recharge, R.id.tv_cash_out, R.id.tv_transaction})
    public void onViewClicked(View view) {
        // The whole header and account row requires login, including the settings button.
        if (!checkLogin()) {
            return;
        }
        switch (view.getId()) {
            // The user row, avatar and name all open settings, the same as the settings button.
            case R.id.rl_user:
            case R.id.iv_avatar:
            case R.id.tv_name:
            case R.id.tv_setting:
                SettingActivity.open(mContext);
                break;
            case R.id.tv_message:
                MessageActivity.open(mContext);
                break;
            case R.id.tv_recharge:
                RechargeActivity.open(mContext);
                break;
            case R.id.tv_cash_out:
                DepositActivity.open(mContext);
                break;
            case R.id.tv_transaction:
                TransactionActivity.open(mContext);
                break;
        }
    }
}
