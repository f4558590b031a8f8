/*
 * Shows a purchase list for one product in one of two modes, chosen from the RouterBuyDetailedList
 * extra. In order mode, initView reads the chosen SKUs, sums their cost, builds the order body
 * items and shows the submit button; the tv_conmit click sends a PurchaseOrderBody to the
 * presenter, which reports back through generateSuccess. In detail mode, onRefresh finds a
 * non-empty purchase code, hides the submit and order views and asks the presenter for details;
 * getDetailSuccess then refills the header and swaps in a detail adapter. The chat and system
 * clicks use mHuanxinId and mMenmberCode, which initView, onRefresh or getDetailSuccess set,
 * whichever ran last.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.chat.MyUserProvider;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.BuyDetailedListContract;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.mvp.entity.MemberInfoBean;
import com.lorrilia.exhibition.mvp.entity.PurchaseDetailEntity;
import com.lorrilia.exhibition.mvp.presenter.BuyDetailedListPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.BuyDetailAdapter1;
import com.lorrilia.exhibition.mvp.ui.home.adapter.BuyDetaiAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchase2Activity;
import com.lorrilia.exhibition.netBody.PurchaseOrderBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterBuyDetailedList;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterMyPurchase;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.SuccessDialog;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 采购购买明细
 */
public class BuyDetailedListActivity extends BaseActivity<BuyDetailedListPresenter> implements BuyDetailedListContract.View {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.icon)
    RoundImageView icon;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.tv_supply_company)
    TextView tvSupplyCompany;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.tv_conmit)
    TextView tvConmit;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rl_layout_order)
    RelativeLayout orderlayout;
    @BindView(R.id.rl_layout_detail)
    RelativeLayout layoutDetail;
    @BindView(R.id.tv_total_detail)
    TextView tvTotalDetail;
    @BindView(R.id.tv_supply_order)
    TextView tvSupplyOrder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.count_detail)
    TextView countDetail;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;

    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.iv_yun_system)
    ImageView ivYunSystem;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_contact_phone)
    LinearLayout llContactPhone;
    @BindView(R.id.ll_order_number2)
    LinearLayout llOrderNumber2;

    @BindView(R.id.ll_time2)
    LinearLayout llTime2;

    /**
     * Adapter for order mode, built from the router's SKU list; getDetailSuccess replaces it on
     * rvGoods with detailAdapter.
     */
    private BuyDetaiAdapter mBuyDetaiAdapter;
    private BuyDetailAdapter1 detailAdapter;

    /**
     * SKUs from the router with their chosen counts; initView reads every entry for both the total
     * and the free check.
     */
    private List<GoodsDetailEntity.SkusBean> skusBeanList;
    private String exhibitionCode;
    /**
     * Order lines for the request body, one per entry of skusBeanList, in the same order.
     */
    private List<PurchaseOrderBody.SkusBean> skus;
    private String productCode;
    /**
     * Starts at 0 and is only ever added to, so initView must run once per instance for the total
     * to be right.
     */
    private double totalMoney;
    private GoodsDetailEntity.InfoBean infoBean;
    private String unicode;
    /**
     * Filled only in onRefresh; a non-empty value switches the screen to detail mode and shows the
     * second order number and time rows.
     */
    private String purchaseunicode;
    private PurchaseDetailEntity mDetailBean;
    private String mType;
    /**
     * Default to empty strings, so the contact and system clicks do nothing until a member id has
     * been read.
     */
    private String mHuanxinId = "";
    private String mMenmberCode = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind looks views up in the window content, so the layout from getLayout must
        // already be in place when it runs.
        super.onCreate(savedInstanceState);
        //bind ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // Injects the presenter, which onRefresh and onViewClicked later reach through mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra leaves every view as laid out, with no adapter and no total.
        RouterBuyDetailedList router = getExtra(RouterBuyDetailedList.class);
        if (router != null) {
            skusBeanList = router.getSkusBeanList();
            infoBean = router.getInfoBean();
            // Order mode needs the SKU list; without it only the header and list from infoBean are
            // filled.
            if (skusBeanList != null) {
                exhibitionCode = router.getExhibitionCode();
                productCode = router.getProductCode();
                skus = new ArrayList<>();
                boolean isFree = false;
                // Accumulates count times price and builds one order line per SKU. Example: counts
                // 2 and 3 at prices 1.5 and 4.0 give 3.0 + 12.0 = 15.0.
                for (int i = 0; i < skusBeanList.size(); i++) {
                    int num = skusBeanList.get(i).getGoodsCount();
                    totalMoney += num * skusBeanList.get(i).getPrice();
                    skus.add(new PurchaseOrderBody.SkusBean(num, skusBeanList.get(i).getSkucode()));
                }
                //编码
                tvOrderNumber.setText(productCode);
                if (purchaseunicode == null || TextUtils.isEmpty(purchaseunicode)) {
                    llOrderNumber2.setVisibility(View.GONE);
                } else {
                    llOrderNumber2.setVisibility(View.VISIBLE);
                    tvOrderNumber2.setText(purchaseunicode);
                }
                //时间没得的临时字段
                if (purchaseunicode == null || TextUtils.isEmpty(purchaseunicode)) {
                    llTime2.setVisibility(View.GONE);
                } else {
                    llTime2.setVisibility(View.VISIBLE);
                    // Reformats the create time from DateUtil.FORMAT into DateUtil.FORMAT_YMD.
                    tvTime2.setText(DateUtil.string2string(router.getInfoBean().getCreateTime(), DateUtil.FORMAT, DateUtil.FORMAT_YMD));
                }
//联系方式先不要
                llContact.setVisibility(View.GONE);
                llContactPhone.setVisibility(View.GONE);
                // A single SKU with a price of exactly 0.0 marks the whole list as free, so the
                // summed total is not shown.
                for (int i = 0; i < skusBeanList.size(); i++) {
                    double price = skusBeanList.get(i).getPrice();
                    if (price == 0.0) {
                        isFree = true;
                    }
                }
                if (isFree) {
                    tvTotal.setText(mContext.getString(R.string.mianyi));
                } else {
                    // BigDecimal.valueOf takes the double's shortest decimal text, and setScale(2,
                    // HALF_UP) rounds it for display. Example: 25.5 with price flag prefix shows
                    // as flag + "25.50".
                    BigDecimal b = BigDecimal.valueOf(totalMoney);
                    // With no infoBean the price flag is unknown, so tvTotal keeps its layout
                    // text.
                    if (infoBean != null) {
                        tvTotal.setText(infoBean.getPriceFlag() + b.setScale(2, BigDecimal.ROUND_HALF_UP));
                    }
                }
            }
            if (infoBean != null) {
                mHuanxinId = infoBean.getHuanxinId();
                mMenmberCode = infoBean.getHuanxinId();
                Glide.with(mContext).load(infoBean.getPic()).into(icon);
                tvSupplyCompany.setText(infoBean.getMchcompanyName());
                tvGoodsName.setText(infoBean.getTitle());
                // Overrides the exhibition code read from the router above, so the order body uses
                // the one from infoBean whenever infoBean exists.
                exhibitionCode = infoBean.getExhibitionCode();
                unicode = infoBean.getUnicode();
                initRecyclerView();
            }
        }
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reads the same extra as initView; it supplies the purchase code and type that select
        // detail mode.
        RouterBuyDetailedList router = getExtra(RouterBuyDetailedList.class);
        if(router!=null){
            purchaseunicode = router.getPurchaseunicode();
            mType = router.getmType();

            GoodsDetailEntity.InfoBean infoBean = router.getInfoBean();

            if(infoBean!=null){
                mHuanxinId = infoBean.getHuanxinId();
                mMenmberCode = infoBean.getHuanxinId();
            }

            // Only a non-empty code leads to a detail request. The type must be "1" or "2" for a
            // request to go out; any other value leaves the detail layout shown without data.
            if(purchaseunicode!=null&&!purchaseunicode.isEmpty()){
                //详情
                tvConmit.setVisibility(View.GONE);
                orderlayout.setVisibility(View.GONE);
                layoutDetail.setVisibility(View.VISIBLE);
                if(mType.equals("1")){
                    mPresenter.getPurchaseDetail("1",purchaseunicode);
                }else if(mType.equals("2")){
                    mPresenter.getPurchaseDetail("2",purchaseunicode);
                }
            }
        }
    }

    private void initRecyclerView() {
        // Called only when infoBean is non-null, because it reads the price flag from it.
        rvGoods.setAdapter(mBuyDetaiAdapter = new BuyDetaiAdapter(mContext, R.layout.item_layout_goods_detail, skusBeanList,infoBean.getPriceFlag()));
    }
    /**
     * Installs a new adapter over the detail SKUs in place of the order-mode adapter.
     */
    private void initRecyclerView1(List<PurchaseDetailEntity.SkusBean> list,String flag) {
        rvGoods.setAdapter(detailAdapter = new BuyDetailAdapter1(mContext, R.layout.item_layout_goods_detail, list,flag));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_buy_detailed;
    }

    @OnClick({R.id.tv_conmit,R.id.rl_contact,R.id.rl_system})
    public void onViewClicked(View view) {
        // The login state is read only for the contact case.
        boolean isLogin = UserManager.getInstance().isLogin();
        UserManager.getInstance().getRoleId();
        switch (view.getId()) {
            case R.id.tv_conmit:
                // Uses the exhibition code, product code and order lines that initView prepared;
                // if initView had no SKU list, skus is still null here.
                PurchaseOrderBody body = new PurchaseOrderBody(exhibitionCode, productCode, 1, skus);
                mPresenter.generatePurchaseOrder(body);
                break;
            case R.id.rl_contact:
                // An empty chat id makes the click do nothing; a logged-out user is sent to login
                // instead of chat.
                if (!TextUtils.isEmpty(mHuanxinId)) {
                    if (isLogin) {
                        getMsgFrom(mHuanxinId);
                    } else {
                        //未登录
                        Router.navigation(new RouterLoginAndRegist());
                    }
                }
                break;
            case R.id.rl_system:
                // Passes the member code under the key "memberCode"; mContext must be a
                // SimpleActivity for this cast.
                if (!TextUtils.isEmpty(mMenmberCode)) {
                    Bundle b = new Bundle();
                    b.putString("memberCode", mMenmberCode);
                    ((SimpleActivity) mContext).startActivity(b, CloudSystemMainActivity.class);
                }
                break;
        }
    }

    /**
     * 通过 环信id 获取 会员信息
     */
    public void getMsgFrom(String huanxinId) {
        // Looks up the member by chat id and opens a chat with the first result, passing the user
        // to MyUserProvider before navigating.
        NetClient.getInstance(mContext).getNetApi().getMemberInfoBycode(huanxinId)
                .compose(RxUtil.<List<MemberInfoBean>>aListTSchedulers())
                .subscribe(new MyObserver<List<MemberInfoBean>>(mContext) {
                    // Left empty, so the Disposable is not kept and the request cannot be
                    // cancelled from here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MemberInfoBean> memberInfoBean) {
                        // A null or empty result opens no chat.
                        if (memberInfoBean != null && memberInfoBean.size() > 0) {
                            MemberInfoBean memberInfoBean1 = memberInfoBean.get(0);
                            if (memberInfoBean1 != null) {
                                String nickName = memberInfoBean1.getCompanyName();//公司名称
                                String userName = memberInfoBean1.getUserName();//真实姓名
                                String companyLogo = memberInfoBean1.getCompanyLogo();//公司logo
                                String avatar = memberInfoBean1.getAvatar();//头像
                                // A company logo, when present, is used as the chat image in place
                                // of the personal avatar.
                                if (companyLogo != null && !TextUtils.isEmpty(companyLogo)) {
                                    //设置当前会话用户信息
                                    MyUserProvider.getInstance().setUser(huanxinId, userName, companyLogo, nickName);
                                    Router.navigation(new RouterChat(huanxinId, userName, companyLogo, nickName));
                                } else {
                                    //设置当前会话用户信息
                                    MyUserProvider.getInstance().setUser(huanxinId, userName, avatar, nickName);
                                    Router.navigation(new RouterChat(huanxinId, userName, avatar, nickName));
                                }
                            }
                        }
                    }
                });
    }


    @Override
    public void submitSuccess() {

    }
    @Override
    public void generateSuccess() {

        // Shown after the presenter reports that the order was created; the confirm button routes
        // by role.
        SuccessDialog successDialog = new SuccessDialog(mContext);
        successDialog.setTextTitle("提交成功");
        successDialog.setTvContent(getString(R.string.buyorder_success));
        successDialog.setTvConfirm(getString(R.string.buyorder_see));
        successDialog.show();
        successDialog.setOnSuccessDialogListener(new SuccessDialog.OnSuccessDialogListener() {
            @Override
            public void onConfirmListener() {
                int currentRoleId = UserManager.getInstance().getRoleId();
                // Role id 3 goes through the router to RouterMyPurchase; every other role opens
                // MyPurchase2Activity directly.
                if (currentRoleId == 3) {
                    Router.navigation(new RouterMyPurchase());
                } else {
                    //我的采购
                    startActivity(MyPurchase2Activity.class);
                }
            }
        });
    }

    @Override
    public void getDetailSuccess(PurchaseDetailEntity bean) {
        // A null result leaves the screen as it was.
        if(bean==null)return;
        this.mDetailBean = bean;
        PurchaseDetailEntity.OrderPurchaseProductBean orderPurchaseProductBean = bean.getOrderPurchaseProduct();
        // Detail data takes over the chat and member ids that onRefresh read from the router.
        if(orderPurchaseProductBean!=null){
            mHuanxinId = orderPurchaseProductBean.getMchMemberHuanxinId();
             mMenmberCode =orderPurchaseProductBean.getMchMemberCode();
        }
        PurchaseDetailEntity.OrderPurchaseProductBean orderPurchaseProduct = bean.getOrderPurchaseProduct();

        // The price flag and amount are joined by a space, unlike the order-mode total.
        tvTotalDetail.setText(orderPurchaseProduct.getPriceFlag()+" "+orderPurchaseProduct.getAmount());
        if (purchaseunicode == null || TextUtils.isEmpty(purchaseunicode)) {
            llOrderNumber2.setVisibility(View.GONE);
        } else {
            llOrderNumber2.setVisibility(View.VISIBLE);
            tvOrderNumber2.setText(purchaseunicode);
        }
        Glide.with(mContext).load(orderPurchaseProduct.getProductPic()).into(icon);
        tvGoodsName.setText(orderPurchaseProduct.getProductName());
        tvSupplyCompany.setText(orderPurchaseProduct.getMchcompanyName());
        //时间
        if (purchaseunicode == null || TextUtils.isEmpty(purchaseunicode)) {
            llTime2.setVisibility(View.GONE);
        } else {
            llTime2.setVisibility(View.VISIBLE);
            tvTime2.setText(DateUtil.string2string(orderPurchaseProduct.getCreateTimeText(), DateUtil.FORMAT, DateUtil.FORMAT_YMD));
        }

        List<PurchaseDetailEntity.SkusBean> skus = bean.getSkus();
        // Replaces the list with the detail SKUs and the detail price flag.
        initRecyclerView1(skus,orderPurchaseProduct.getPriceFlag());

        // initRecyclerView1 has just created detailAdapter, so this call refreshes the new
        // adapter.
        detailAdapter.notifyDataSetChanged();
        //编码
        tvOrderNumber.setText(bean.getOrderPurchaseProduct().getProductCode());
        //联系方式
        String contactStr = bean.getOrderPurchaseProduct().getContact();
        if (contactStr == null || TextUtils.isEmpty(contactStr)) {
            llContact.setVisibility(View.GONE);
        } else {
            llContact.setVisibility(View.VISIBLE);
            tvContact.setText(contactStr);
        }
        //电话:联系方式有值时显示
        String phone = bean.getOrderPurchaseProduct().getPhone();
        // The phone row follows whether a contact name exists, not whether a phone number exists.
        if (contactStr== null || TextUtils.isEmpty(contactStr)) {
            llContactPhone.setVisibility(View.GONE);
        } else {
            tvContactPhone.setText(phone);
            tvContact.setText(contactStr);
        }
    }
}
