/*
 * Shows one order's goods, price and merchant details, and handles its invoice. getOrderDetail
 * fetches the order by the id from the extras, and bindData fills the views and caches the invoice
 * status, invoice data, merchant, type and order code. Those cached fields steer the single
 * tv_his_detail click. For type 50 orders it either shows the existing invoice info or opens an
 * InvoicePop, whose success callback fetches the order again. For other orders it opens
 * CloudSystemMainActivity for the merchant. The pop is created once, reused on later clicks, and
 * released in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.mine.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.OrderDetailEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.popwindow.InvoicePop;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;

public class OrderDetailActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;

    @BindView(R.id.iv_01)
    RoundImageView iv01;

    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;

    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;

    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;

    @BindView(R.id.tv_order_actual_price)
    TextView tvOrderActualPrice;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_his_detail)
    TextView tvHisDetail;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;

    @BindView(R.id.tv_invoice_content)
    TextView tvInvoiceContent;

    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;

    @BindView(R.id.tv_invoice_company)
    TextView tvInvoiceCompany;

    @BindView(R.id.tv_identity_number)
    TextView tvIdentityNumber;

    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_invoice_status)
    TextView tvInvoiceStatus;

    @BindView(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;

    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    @BindView(R.id.ll_identity_number)
    LinearLayout llIdentityNumber;

    /**
     * Order id from the "orderId" extra, used for every detail request, including the re-fetch
     * after invoicing.
     */
    private String mOderId;
    private String mOrderType;
    /**
     * Order type and order code copied from the last response; onViewClicked reads mType, and
     * mUnionCode is handed to the invoice pop.
     */
    private int mType;
    private String mUnionCode;
    /**
     * Invoice status from the last response: 1, 0 and -1 each get their own label in bindData, and
     * 1 or 0 means onViewClicked shows the stored invoice.
     */
    private int invoiceInfoStatus;
    private OrderDetailEntity.InvoiceInfoVOBean invoiceInfoVO;
    /**
     * Stays null until a response carrying merchant data arrives, and onViewClicked does nothing
     * while it is null.
     */
    private OrderDetailEntity.MyOrderDetailMchVOBean myOrderDetailMchVO;

    private InvoicePop mInvoicePop;

    @Override
    protected void onGetBundle(Bundle extras) {
        if (extras != null) {
            mOderId = extras.getString("orderId");
            mOrderType = extras.getString("type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        getOrderDetail();
    }

    /**
     * Runs on first display and again after a successful invoice. Each response goes through
     * bindData, so the cached fields and labels always match the latest fetch.
     */
    private void getOrderDetail() {
        NetClient.getInstance(mContext).getNetApi().orderDetail(mOderId)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<OrderDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderDetailEntity orderDetailEntity) {
                        if (orderDetailEntity != null) {
                            bindData(orderDetailEntity);
                        }
                    }
                });
    }

    /**
     * Caches the invoice fields before touching any view, so a click arriving after this point
     * sees the new status.
     */
    private void bindData(OrderDetailEntity orderDetailEntity) {
        if (orderDetailEntity == null) {
            return;
        }
        invoiceInfoStatus = orderDetailEntity.getInvoiceInfoStatus();
        invoiceInfoVO = orderDetailEntity.getInvoiceInfoVO();
        // An image loads only for a non-empty URL; otherwise the placeholder is set, so reused or
        // blank data never leaves an old picture behind.
        if (orderDetailEntity.getGoodPic() != null && !TextUtils.isEmpty(orderDetailEntity.getGoodPic())) {
            GlideLoaderUtils.commonImg(mContext, orderDetailEntity.getGoodPic(), iv01);
        } else {
            iv01.setImageResource(R.mipmap.pic_preview);
        }
        tvGoodTitle.setText(orderDetailEntity.getGoodTitle());
        tvId.setText(orderDetailEntity.getGoodCode());
        tvOrderNumber.setText(orderDetailEntity.getOrderCode());
        tvOrderTime.setText(orderDetailEntity.getCreateOrderTime());
        tvOrderType.setText(orderDetailEntity.getTypeName());
        // The count gets an "x" prefix, so 3 shows as "x3"; both prices get the "金币" (gold coin)
        // suffix.
        tvOrderCount.setText("x" + orderDetailEntity.getSumNumber());
        tvOrderPrice.setText(orderDetailEntity.getPriceTotal() + "金币");
        tvOrderActualPrice.setText(orderDetailEntity.getActualPriceTotal() + "金币");
        myOrderDetailMchVO = orderDetailEntity.getMyOrderDetailMchVO();
        if (myOrderDetailMchVO != null) {
            tvCompanyName.setText(myOrderDetailMchVO.getMchcompanyName());
        }
        mType = orderDetailEntity.getType();
        mUnionCode = orderDetailEntity.getOrderCode();
        // The button is restyled only for type 50. The labels are: 1 means invoiced, 0 means
        // invoicing in progress, and -1 means apply for an invoice. Any other type or status keeps
        // whatever text and style the view already had.
        if (orderDetailEntity.getType() == 50) {
            if (invoiceInfoStatus == 1) {
                tvHisDetail.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_red_8dp));
                tvHisDetail.setText("已开票");
                tvHisDetail.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (invoiceInfoStatus == 0) {
                tvHisDetail.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_red_8dp));
                tvHisDetail.setText("开票中");
                tvHisDetail.setTextColor(mContext.getResources().getColor(R.color.white));
            } else if (invoiceInfoStatus == -1){
                tvHisDetail.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_red_8dp));
                tvHisDetail.setText("申请发票");
                tvHisDetail.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_detail;
    }

    /**
     * Clicks before merchant data has loaded are ignored. For type 50, status 1 or 0 reveals the
     * stored invoice, and any other status opens the invoice pop. Non-50 types open the merchant's
     * page instead.
     */
    @OnClick(R.id.tv_his_detail)
    public void onViewClicked() {
        if (myOrderDetailMchVO != null) {
            if (mType == 50) {
                if (invoiceInfoStatus == 1 || invoiceInfoStatus == 0) {
                    showInvoiceInfo();
                } else {
                    // The pop is built once and then reused on later clicks; onDestroy releases
                    // it.
                    if (mInvoicePop == null) {
                        mInvoicePop = new InvoicePop();
                        mInvoicePop.initPopWindow(mContext);
                    }
                    mInvoicePop.showBottom(llRoot);
                    mInvoicePop.setUnionCode(mUnionCode);
                    // The callback is replaced on every click. After a successful invoice it
                    // reloads the order, so the button label and the cached status move on from
                    // the apply state.
                    mInvoicePop.setInvoicePopCallback(new InvoicePop.InvoicePopCallback() {
                        @Override
                        public void invoiceSuccess() {
                            getOrderDetail();
                        }
                    });
                }

            } else {
                // The merchant's company code is passed as "memberCode" to the opened screen.
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", myOrderDetailMchVO.getMchcompanyUnicode());
                ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
            }
        }
    }

    /**
     * Reveals the invoice section only when invoice data exists. Content type 302 shows technical
     * service and 402 shows membership service; any other content type keeps the previous text.
     */
    private void showInvoiceInfo() {
        if (invoiceInfoVO != null) {
            llInvoiceInfo.setVisibility(View.VISIBLE);
            tvInvoiceType.setText("电子普通发票");
            if (invoiceInfoVO.getContentType() == 302) {
                tvInvoiceContent.setText("技术服务");
            } else if (invoiceInfoVO.getContentType() == 402) {
                tvInvoiceContent.setText("会员服务");
            }
            // Title type 1 shows individual and any other value shows organization. The company
            // and taxpayer-number rows are hidden when their values are empty.
            tvInvoiceTitle.setText(invoiceInfoVO.getInvoiceTitleType() == 1 ? "个人" : "单位");
            if (invoiceInfoVO.getCompanyName() != null && !TextUtils.isEmpty(invoiceInfoVO.getCompanyName())) {
                llCompany.setVisibility(View.VISIBLE);
                tvInvoiceCompany.setText(invoiceInfoVO.getCompanyName());
            } else {
                llCompany.setVisibility(View.GONE);
            }
            if (invoiceInfoVO.getTaxpayerRegistrationNumber() != null && !TextUtils.isEmpty(invoiceInfoVO.getTaxpayerRegistrationNumber())) {
                llIdentityNumber.setVisibility(View.VISIBLE);
                tvIdentityNumber.setText(invoiceInfoVO.getTaxpayerRegistrationNumber());
            } else {
                llIdentityNumber.setVisibility(View.GONE);
            }
            tvEmail.setText(invoiceInfoVO.getEmail());
            tvPhone.setText(invoiceInfoVO.getPhone());
            // Status 1 shows issued; anything else shows issuing.
            tvInvoiceStatus.setText(invoiceInfoVO.getStatus() == 1 ? "已出票" : "出票中");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pop exists only if the invoice branch was clicked at least once.
        if (mInvoicePop!=null)
            mInvoicePop.toNull();
    }
}
