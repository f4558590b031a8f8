/*
 * Lets the user buy one model. initView fills the image, title, code and coin price from the info
 * passed in the bundle, then asks the account service for the balance. Tapping the buy row posts
 * an order for one unit of that model's code. On success, the info and the created order go to
 * BuyModelSuccessActivity. A failure with code 1021 offers a recharge dialog, and any other
 * failure shows the server message as a toast. Both requests pass through the same scheduler and
 * loading-dialog transformers.
 */
package com.lorrilia.exhibition.mvp.ui.modle.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ModelDetailEntity;
import com.lorrilia.exhibition.mvp.entity.MyAccountEntity;
import com.lorrilia.exhibition.mvp.entity.OrderCreateEntity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.netBody.OrderCreateBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BuyModelActivity extends SimpleActivity {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_01)
    RoundImageView iv01;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    private boolean isFirst=true;
    /**
     * Model detail read from the "entity" extra. It stays null when the bundle or the extra is
     * missing; initView then leaves the product fields blank, and a tap on the buy row does
     * nothing.
     */
    private ModelDetailEntity.InfoBean mInfo;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // The cast requires the sender to have stored a ModelDetailEntity.InfoBean under
            // "entity"; any other Serializable there throws ClassCastException.
            mInfo = (ModelDetailEntity.InfoBean) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void initView() {
        if (mInfo != null) {
            GlideLoaderUtils.commonImg(mContext, mInfo.getPic(), iv01);
            tvGoodTitle.setText(mInfo.getTitle());
            tvId.setText(mInfo.getUnicode());
            // The coin unit is appended to the price, so a price of 30 reads as "30金币".
            tvPrice.setText(mInfo.getPrice() + "金币");
        }
        // The balance is fetched even when mInfo is null, so the balance line can fill in while
        // the product fields stay empty.
        getAmount();
    }

    /**
     * Loads the current account and writes its valid coin total into tvBalance. The first
     * transformer applies RxUtil's thread schedulers, and the second shows a loading dialog tied
     * to this activity with the loading string. Errors go to MyObserver's own handling, because
     * onFaile is not overridden here.
     */
    private void getAmount() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .myAccount()
                .compose(RxUtil.<MyAccountEntity>aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyAccountEntity>(mContext) {
                    @Override
                    public void onNext(MyAccountEntity myAccountEntity) {
                        isFirst=false;
                        // A null account leaves the balance text unchanged.
                        if (myAccountEntity != null) {
                            tvBalance.setText("当前可用余额  " + myAccountEntity.getCoinValidSum() + "金币");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the @BindView fields and routes the rl_buy click to onViewClicked through
        // BuyModelActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_buy_model;
    }

    @OnClick(R.id.rl_buy)
    public void onViewClicked() {
        if (mInfo != null) {
            buy();
        }
    }

    /**
     * Builds an order body with one detail line, holding this model's unique code and quantity 1.
     * It sets agreement to 1 and type to 5, then posts the body through orderCreate. mInfo must be
     * non-null here, which onViewClicked checks before calling.
     */
    private void buy() {
        OrderCreateBody body = new OrderCreateBody();
        body.setAgreement(1);
        OrderCreateBody.DetailBean detailBean = new OrderCreateBody.DetailBean();
        detailBean.setCode(mInfo.getUnicode());
        detailBean.setQuantity(1);
        List<OrderCreateBody.DetailBean> details = new ArrayList<>();
        details.add(detailBean);
        body.setDetails(details);
        body.setType(5);
        NetClient.getInstance(mContext)
                .getNetApi()
                .orderCreate(body)
                .compose(RxUtil.<OrderCreateEntity>aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<OrderCreateEntity>(mContext) {
                    @Override
                    public void onNext(OrderCreateEntity orderCreateEntity) {
                        // The success screen reads fields from both objects, so navigation needs
                        // both the model info and the created order. If either is null, nothing
                        // happens.
                        if (mInfo != null&&orderCreateEntity!=null) {
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("entity", mInfo);
                            bundle.putSerializable("entity2", orderCreateEntity);
                            // The info goes under "entity" and the order under "entity2", the same
                            // keys that BuyModelSuccessActivity.onGetBundle reads.
                            startActivity(bundle,BuyModelSuccessActivity.class);
                        }
                    }

                    @Override
                    public void onFaile(int code, String message) {
                        // 1021: balance too low, offer to recharge
                        if (code == 1021) {
                            TwoBtnDialog dialog = new TwoBtnDialog(mContext);
                            dialog.setTextTitle("提示");
                            dialog.setTextContent("您的余额不足，请充值");
                            dialog.setBtnConfirm("充值");
                            dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                                @Override
                                public void onConfirmOnClick() {
                                    // Confirming the dialog opens the recharge screen for the user
                                    // to top up the balance.
                                    RechargeActivity.open(mContext);
                                }
                            });
                            dialog.show();
                        } else {
                            // Any other failure code just shows the server's message in a toast.
                            ToastUitl.show(message,2);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
