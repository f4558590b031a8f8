/*
 * Collects invoice details and submits an invoice request to the server. The person and company
 * tabs switch isPerson and which input rows are visible. Confirm calls apply, which reads and
 * trims every field, checks only those that belong to the chosen title type, builds an
 * ApplyInvoiceBody and sends it through NetClient. setUnionCode should be called before confirm
 * because its value goes into the request. A success response runs the callback and closes the
 * popup; any other code leaves it open for another try.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.netBody.ApplyInvoiceBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import io.reactivex.disposables.Disposable;

/**
 * 描述	      发票申请
 */

public class InvoicePop extends BasePopWindow implements View.OnClickListener {

    private LinearLayout llPersonName;
    private EditText etPersonName;
    private LinearLayout llCompanyName;
    private EditText etCompanyName;
    private LinearLayout llTaxpayersNumber;
    private EditText etTaxpayersNumber;
    private EditText etEmail;
    private EditText etPhone;
    /**
     * Starts true, so person mode is assumed until the company tab is tapped; the layout's initial
     * row visibility should match.
     */
    private boolean isPerson = true;
    /**
     * Sent as the consume unicode of the request; it is null if setUnionCode was never called.
     */
    private String mUnionCode;
    private InvoicePopCallback mInvoicePopCallback;
    private TextView tvPerson;
    private TextView tvCompanny;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_invoice, null);
        llPersonName = view.findViewById(R.id.ll_person_name);
        etPersonName = view.findViewById(R.id.et_person_name);
        llCompanyName = view.findViewById(R.id.ll_company_name);
        etCompanyName = view.findViewById(R.id.et_company_name);
        llTaxpayersNumber = view.findViewById(R.id.ll_taxpayers_number);
        etTaxpayersNumber = view.findViewById(R.id.et_taxpayers_number);
        etEmail = view.findViewById(R.id.et_email);
        etPhone = view.findViewById(R.id.et_phone);
        tvPerson = view.findViewById(R.id.tv_person);
        tvCompanny = view.findViewById(R.id.tv_companny);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvCompanny.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                apply();
                break;
            // Tapping a tab highlights it, greys the other and shows only the rows for that title
            // type. Text already typed in hidden rows is kept, but apply ignores it.
            case R.id.tv_person:
                tvPerson.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_trans_common_red_sto_5dp));
                tvCompanny.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_trans_gray_sto_5dp));
                llPersonName.setVisibility(View.VISIBLE);
                llCompanyName.setVisibility(View.GONE);
                llTaxpayersNumber.setVisibility(View.GONE);
                isPerson = true;
                break;
            case R.id.tv_companny:
                tvCompanny.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_trans_common_red_sto_5dp));
                tvPerson.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_soi_trans_gray_sto_5dp));
                llPersonName.setVisibility(View.GONE);
                llCompanyName.setVisibility(View.VISIBLE);
                llTaxpayersNumber.setVisibility(View.VISIBLE);
                isPerson = false;

                break;
        }
    }

    public void setUnionCode(String mUnionCode) {
        this.mUnionCode = mUnionCode;
    }

    /**
     * Stops at the first missing field with a toast and sends nothing. Name rows are checked
     * first, then email, then phone. For example, company mode with a company name but no taxpayer
     * number reports only the taxpayer number, even when email and phone are also blank. Only
     * emptiness is checked, not the format of email or phone.
     */
    private void apply() {
        String personName = etPersonName.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();
        String taxpayersNumber = etTaxpayersNumber.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (isPerson) {
            if (TextUtils.isEmpty(personName)) {
                ToastUitl.show("请输入“个人”或您的姓名", 2);
                return;
            }
        } else {
            if (TextUtils.isEmpty(companyName)) {
                ToastUitl.show("请输入单位全称", 2);
                return;
            }
            if (TextUtils.isEmpty(taxpayersNumber)) {
                ToastUitl.show("请输入纳税人识别号", 2);
                return;
            }
        }
        if (TextUtils.isEmpty(email)) {
            ToastUitl.show("请输入发票接收邮箱地址", 2);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.show("请输入手机号", 2);
            return;
        }
        ApplyInvoiceBody applyInvoiceBody = new ApplyInvoiceBody();
        // Content type 402 is the same fixed value in every request built here.
        applyInvoiceBody.setContentType(402);
        applyInvoiceBody.setConsumeUnicode(mUnionCode);
        ApplyInvoiceBody.InvoiceInfoOrderVOBean invoiceInfoOrderVOBean = new ApplyInvoiceBody.InvoiceInfoOrderVOBean();
        invoiceInfoOrderVOBean.setEmail(email);
        invoiceInfoOrderVOBean.setPhone(phone);
        // Title type 1 carries only the person name; title type 2 carries the company name and
        // taxpayer number.
        if (isPerson) {
            invoiceInfoOrderVOBean.setPersonName(personName);
            invoiceInfoOrderVOBean.setInvoiceTitleType(1);
        } else {
            invoiceInfoOrderVOBean.setCompanyName(companyName);
            invoiceInfoOrderVOBean.setTaxpayerRegistrationNumber(taxpayersNumber);
            invoiceInfoOrderVOBean.setInvoiceTitleType(2);
        }
        applyInvoiceBody.setInvoiceInfoOrderVO(invoiceInfoOrderVOBean);
        // The request is composed with RxUtil.cTSchedulers and then RxUtil.dialogSchedulers using
        // the host activity, so mContext must be a SimpleActivity or the cast throws.
        NetClient.getInstance(mContext).getNetApi().applyInvoice(applyInvoiceBody)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(((SimpleActivity) mContext), ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only code 0 counts as success. The callback runs before the toast and
                        // dismiss, so the caller can react while the popup is still open. Any
                        // other code shows the server message and keeps the entered data.
                        if (baseResponse.getCode() == 0) {
                            if (mInvoicePopCallback != null) {
                                mInvoicePopCallback.invoiceSuccess();
                            }
                            ToastUitl.show("发票申请完成，请耐心等待审核", 2);
                            InvoicePop.this.dismiss();
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 2);
                        }
                    }
                });
    }

    public void setInvoicePopCallback(InvoicePopCallback mInvoicePopCallback) {
        this.mInvoicePopCallback = mInvoicePopCallback;
    }

    public interface InvoicePopCallback {

        void invoiceSuccess();
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }
}
