/*
 * Lets the user pick a VIP package, see the coin balance and pay for the chosen package. initView
 * sets up a horizontal package list and calls loadData, which fetches the packages and then,
 * inside that success callback, the balance. onResume repeats this chain once the first balance
 * has arrived. A package flagged as default or tapped by the user is stored in
 * mMemberVipMerchandiseVOListEntity, which the pay button text, the confirmation dialog and
 * createOrder all read. commit checks the agreement box and the selection and asks for
 * confirmation, then createOrder opens UpToVipSuccessActivity with the returned validity period.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MemberVipMerchandiseVOListEntity;
import com.lorrilia.exhibition.mvp.entity.MyAccountEntity;
import com.lorrilia.exhibition.mvp.entity.OrderCreateEntity;
import com.lorrilia.exhibition.mvp.ui.mine.order.adapter.UpToVipAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.netBody.OrderCreateBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UpVIPActivity extends SimpleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_go_recharge)
    TextView tvGoRecharge;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;

    /**
     * Created in initView; the null checks in bindData and onItemClick cover calls that arrive
     * before it exists.
     */
    private UpToVipAdapter mUpToVipAdapter;
    /**
     * The package the order will be placed for. It stays null until a default arrives or the user
     * taps a package, and commit refuses to go on while it is null.
     */
    private MemberVipMerchandiseVOListEntity mMemberVipMerchandiseVOListEntity;
    /**
     * Stays true until the first balance response, so a resume before then does not start a second
     * load alongside initView's. If the list request fails, getAmount never runs, so this stays
     * true and later resumes do not reload.
     */
    private boolean isFirst = true;

    public static void open(Context context) {
        IntentUtil.startActivity(context, UpVIPActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            loadData();
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        // For example, on a 1080-pixel-wide display where dp2px turns the 60 dp of margins into
        // 180 px, each item gets (1080 - 180) / 3 = 300 px. That way three items share the width
        // left after the margins.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        mUpToVipAdapter = new UpToVipAdapter(
                (width - DensityUtils.dp2px(mContext, 15 + 15 + 15 * 2)) / 3
        );
        recyclerView.setAdapter(mUpToVipAdapter);
        mUpToVipAdapter.setOnItemClickListener(this);

        tvGoRecharge.setText(getString(R.string.chongzhi) + " >");
        loadData();
    }

    private void loadData() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .memberVipMerchandiseVOList()
                .compose(RxUtil.aListTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, ""))
                .subscribe(new MyObserver<List<MemberVipMerchandiseVOListEntity>>(mContext) {
                    @Override
                    public void onNext(List<MemberVipMerchandiseVOListEntity> memberVipMerchandiseVOListEntities) {
                        // The balance request starts only after a successful list response, even
                        // an empty one. A null or empty list leaves the adapter and the current
                        // selection unchanged.
                        getAmount();
                        if (memberVipMerchandiseVOListEntities != null && memberVipMerchandiseVOListEntities.size() > 0) {
                            bindData(memberVipMerchandiseVOListEntities);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void getAmount() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .myAccount()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyAccountEntity>(mContext) {

                    @Override
                    public void onNext(MyAccountEntity entity) {
                        isFirst = false;
                        if (entity != null) {
                            // Shows the currency sign followed by getCoinValidSum's value
                            // unformatted; a null entity leaves the previous text in place.
                            tvBalance.setText("¥" + entity.getCoinValidSum());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void bindData(List<MemberVipMerchandiseVOListEntity> memberVipMerchandiseVOListEntities) {
        if (mUpToVipAdapter != null) {
            mUpToVipAdapter.setNewData(memberVipMerchandiseVOListEntities);
            //设置默认选择的套餐
            for (int i = 0; i < memberVipMerchandiseVOListEntities.size(); i++) {
                MemberVipMerchandiseVOListEntity entity = memberVipMerchandiseVOListEntities.get(i);
                if (entity.getDefaultChose() == 1) {
                    mUpToVipAdapter.setPosition(i);
                    mMemberVipMerchandiseVOListEntity = entity;
                    // The button text is plain concatenation of the confirm text, the price, the
                    // coin unit and the open text, the same pieces onItemClick uses.
                    tvNext.setText(getString(R.string.querenyaohuafei) +
                            mMemberVipMerchandiseVOListEntity.getNowPrice() +
                            getString(R.string.jinbi) +
                            getString(R.string.kaitong)
                    );
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_up_vip;
    }

    @OnClick({R.id.tv_go_recharge, R.id.tv_next, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //余额-去充值
            case R.id.tv_go_recharge:
                RechargeActivity.open(mContext);
                break;
            //确认支付
            case R.id.tv_next:
                commit();
                break;
            case R.id.tv_protocol:
                Router.navigation(new RouterWebView("https://www.vendor.example/mobile/agreement/vipinfo",
                        getString(R.string.vipfuwuxieyi1)));
                break;
        }
    }

    private void commit() {
        // The agreement checkbox is checked before the selection, so a user with neither set sees
        // only the agreement prompt.
        if (!checkbox.isChecked()) {
            ToastUitl.showShort(getString(R.string.yuedu) + getString(R.string.vipfuwuxieyi1));
            return;
        }
        if (mMemberVipMerchandiseVOListEntity == null) {
            ToastUitl.showShort(getString(R.string.qingxuanzehuiyantaocan));
            return;
        }

        AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(mContext);
        mAlertDialog.setCancelable(true);
        // The message has the same four parts as the pay button, then the package name, then a
        // question mark.
        AlertDialog dialog = mAlertDialog.setTitle(getString(R.string.tishi))
                .setMessage(String.format("%s%s%s%s%s?",
                        getString(R.string.querenyaohuafei),
                        mMemberVipMerchandiseVOListEntity.getNowPrice(),
                        getString(R.string.jinbi),
                        getString(R.string.kaitong),
                        mMemberVipMerchandiseVOListEntity.getName()
                ))
                .setPositiveButton(getString(R.string.queren), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the positive button places the order; the negative button and
                        // cancelling just close the dialog.
                        createOrder();
                    }
                })
                .setNegativeButton(getString(R.string.quxiao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
        // buttons exist only once the dialog has been shown
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.common_red));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.common_red));

    }

    /**
     * Reached only through commit's dialog, which ensures mMemberVipMerchandiseVOListEntity is set
     * before the code is read from it.
     */
    private void createOrder() {
        OrderCreateBody body = new OrderCreateBody();

        body.setAgreement(1);
        OrderCreateBody.DetailBean detailBean = new OrderCreateBody.DetailBean();
        detailBean.setCode(mMemberVipMerchandiseVOListEntity.getUnicode());
        // The order holds exactly one line: the selected package's code with quantity 1.
        detailBean.setQuantity(1);

        List<OrderCreateBody.DetailBean> detailBeanList = new ArrayList<>();
        detailBeanList.add(detailBean);
        body.setDetails(detailBeanList);

        //VIP会员
        body.setType(50);

        NetClient.getInstance(mContext)
                .getNetApi()
                .orderCreate(body)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<OrderCreateEntity>(mContext) {
                    @Override
                    public void onNext(OrderCreateEntity entity) {
                        Bundle bundle = new Bundle();
                        // The "time" key must match the one UpToVipSuccessActivity reads in
                        // onGetBundle, which shows the text unchanged. The text is a success line,
                        // a newline, then the validity label, start time, the to text and end
                        // time.
                        bundle.putString("time", String.format("%s\n%s%s%s%s",
                                getString(R.string.huiyuankaitongchenggong), getString(R.string.youxiaoqizhi),
                                entity.getVipStartTime(), getString(R.string.zhi), entity.getVipEndTime()));

                        startActivity(bundle, UpToVipSuccessActivity.class);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Takes the item from the adapter passed in, which is mUpToVipAdapter here, and tells the
        // adapter the new position. The button text is rebuilt the same way as in bindData.
        mMemberVipMerchandiseVOListEntity = (MemberVipMerchandiseVOListEntity) adapter.getItem(position);
        if (mUpToVipAdapter != null) {
            mUpToVipAdapter.setPosition(position);
        }
        tvNext.setText(getString(R.string.querenyaohuafei) +
                mMemberVipMerchandiseVOListEntity.getNowPrice() +
                getString(R.string.jinbi) +
                getString(R.string.kaitong));
    }
}
