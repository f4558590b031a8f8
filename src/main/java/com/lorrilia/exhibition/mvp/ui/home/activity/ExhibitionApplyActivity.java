/*
 * A registration form whose purpose is set by an integer type taken from the RouterExhibitionApply
 * extra. initView uses the type to choose the title, the success-dialog text, which rows are
 * visible and whether a company name is required, and it prefills fields from UserManager. The
 * Next button validates the input, builds an ExhibitorEnrollBody and sends it to one of six
 * presenter methods, also chosen by type; the presenter itself is injected in initInject. When the
 * presenter calls showDialog, a dialog shows dialogTitle, succesTitle and time, and confirming it
 * closes the screen. The date row opens a picker whose choice fills dateStr for the body.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.ExhibitionApplyContract;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionApplyPresenter;
import com.lorrilia.exhibition.netBody.ExhibitorEnrollBody;
import com.lorrilia.exhibition.router.RouterExhibitionApply;
import com.lorrilia.exhibition.utils.DateUtil;
import com.lorrilia.exhibition.utils.PhoneFormatCheckUtils;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.PickerTimeDailog;

import java.util.Date;

/**
 * 展会报名
 */
public class ExhibitionApplyActivity extends BaseActivity<ExhibitionApplyPresenter>
        implements ExhibitionApplyContract.View {


    @BindView(R.id.topToolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.et_exhibition)
    EditText etExhibition;
    @BindView(R.id.ll_exhibition_name)
    LinearLayout llExhibitionName;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_company_star)
    TextView tvCompanyStar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    /**
     * Selects the form variant, from 1 to 6. Without an extra it stays 0: no title is set, and
     * Next validates the input but calls no presenter method.
     */
    private int type;
    private String time;
    private String title;
    private RouterExhibitionApply extra;
    /**
     * Whether the company name must be non-empty. It defaults to true, becomes false for type 2,
     * and becomes false for role ids 1 and 5 whatever the type.
     */
    boolean isCompany = true;
    private String dialogTitle;
    private String succesTitle;
    private String exhi_exhibitor;
    private String exhi_visitor;
    private String exhi_showcase;
    private String meet_visitor;
    private String meet_sponsor;
    private String meet_showcase;
    private String unicode;
    String from;
    private TimePickerView pvTime;
    /**
     * The picked date in DateUtil.FORMAT, sent as both the create time and the end time. It is
     * null until a date is picked.
     */
    private String dateStr;

    @OnClick({R.id.ll_date, R.id.tv_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                //选择参会时间
                showPickerTime();
                break;
            case R.id.tv_next:
                // Every field is trimmed before it is checked or sent, so whitespace-only input
                // counts as empty.
                String mExhibition = etExhibition.getText().toString().trim();
                String mCompany = etCompany.getText().toString().trim();
                String mEmail = etEmail.getText().toString().trim();
                String mName = etName.getText().toString().trim();
                String mPhone = etPhone.getText().toString().trim();
                String mRemark = etRemark.getText().toString().trim();
                String mWechat = etWechat.getText().toString().trim();

                // The exhibition or meeting name is required only for type 6, which is the only
                // type that makes its row visible.
                if (type == 6 && TextUtils.isEmpty(mExhibition)) {
                    ToastUitl.show(getResources().getString(R.string.qingtianxiehuiyi), 1);
                    return;
                }
                if (isCompany) {
                    if (mCompany.isEmpty()) {
                        ToastUitl.show(getResources().getString(R.string.tianxiegongsimingcheng), 1);
                        return;
                    }
                }
                // The phone number must be non-empty and must pass PhoneFormatCheckUtils. The
                // toast is the same in both cases.
                boolean matchesPhoneNumber = PhoneFormatCheckUtils.matchesPhoneNumber(mPhone);
                if (mPhone.isEmpty() || !matchesPhoneNumber) {
                    ToastUitl.show(getResources().getString(R.string.shuruzhengqueshoujihao), 1);
                    return;
                }

                // The body is built before the name check below. If that check returns, the body
                // is discarded and nothing is sent.
                ExhibitorEnrollBody exhibitorEnrollBody = new ExhibitorEnrollBody();
                exhibitorEnrollBody.setTitle(mExhibition);
                exhibitorEnrollBody.setCompanyname(mCompany);
                exhibitorEnrollBody.setYourname(mName);
                exhibitorEnrollBody.setRemark(mRemark);
                exhibitorEnrollBody.setEmail(mEmail);
                exhibitorEnrollBody.setTel(mPhone);
                exhibitorEnrollBody.setWechat(mWechat);
                exhibitorEnrollBody.setUnicode(unicode);
                exhibitorEnrollBody.setCreateTime(dateStr);
                exhibitorEnrollBody.setEndTime(dateStr);

                // The name is required for types 1 and 3 to 6. Type 2 can be submitted with an
                // empty name.
                switch (type) {
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                        if (mName.isEmpty()) {
                            ToastUitl.show(getResources().getString(R.string.qingshurunidexingming), 1);
                            return;
                        }
                        break;
                    case 6:
                        if (mName.isEmpty()) {
                            ToastUitl.show(getResources().getString(R.string.qingshurunidexingming), 1);
                            return;
                        }
                        break;
                }

                // Each type goes to a different presenter method. Success comes back through
                // showDialog.
                if (type == 1) {
                    mPresenter.myexhibitor(exhibitorEnrollBody);
                } else if (type == 2) {
                    mPresenter.myvisitor(exhibitorEnrollBody);
                } else if (type == 3) {
                    mPresenter.myshowcase(exhibitorEnrollBody);
                } else if (type == 4) {
                    mPresenter.myVisitorMeet(exhibitorEnrollBody);
                } else if (type == 5) {
                    mPresenter.mySponsorMeet(exhibitorEnrollBody);
                } else if (type == 6) {
                    mPresenter.makeshowcase(exhibitorEnrollBody);
                }
                break;
        }
    }


    /**
     * Creates a new picker dialog on every tap of the date row and shows it right away.
     */
    public void showPickerTime() {
        PickerTimeDailog pickerTimeDailog = new PickerTimeDailog();
        pvTime = pickerTimeDailog.getTimePicker1(mContext);
        pickerTimeDailog.setOnPickerTimeListener(new PickerTimeDailog.OnPickerTimeListener() {
            @Override
            public void onTimeSelect(Date date) {
                // When DateUtil.compareTime returns -1, a toast appears and both dateStr and the
                // label keep their previous values.
                if (DateUtil.compareTime(date) == -1) {
                    ToastUitl.show(getResources().getString(R.string.qingzhengquexuanzeshijian), 1);
                    return;
                }

                // The field dateStr gets the full format used in the request. The local dateStr
                // declared next hides the field and holds the shorter year-month-day text shown in
                // tvDate.
                dateStr = DateUtil.date2Str(date, DateUtil.FORMAT);
                String dateStr = DateUtil.date2Str_1(date, DateUtil.FORMAT_YMD_1);
                tvDate.setText(dateStr);
            }
        });
        pvTime.show();//弹出时间选择器
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibition_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        // Lets the activity component fill in mPresenter. The presenter calls in OnClick depend on
        // this having run.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

        exhi_exhibitor = getResources().getString(R.string.canzhanshangbaoming);
        exhi_visitor = getResources().getString(R.string.canguanshangbaoming);
        exhi_showcase = getResources().getString(R.string.zhantaidajian);
        meet_visitor = getResources().getString(R.string.huiyibaoming);
        meet_sponsor = getResources().getString(R.string.huiyizanzhushenqing);
        meet_showcase = getResources().getString(R.string.zhantinggongchengshenqing);

        // Stops the parent scroll container from intercepting touches while the remark field is
        // pressed, so a long remark can scroll inside the field. Interception is allowed again on
        // ACTION_UP. Returning false lets the EditText still handle the touch itself.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // A missing extra leaves type at 0 and unicode, succesTitle and time at null.
        extra = getExtra(RouterExhibitionApply.class);
        if (extra != null) {
            type = extra.getType();
            unicode = extra.getUnicode();
            succesTitle = extra.getTitle();
            time = extra.getTime();
        }

        String companyName = UserManager.getInstance().getCompanyName();
        String contract = UserManager.getInstance().getContract();
        int roleId = UserManager.getInstance().getRoleId();
        String loginPhone = UserManager.getInstance().getLoginPhone();

        // Per-type setup of the toolbar title, the dialog title, the company requirement and which
        // rows are visible. Types 1 and 3 also prefill contact fields from the user profile.
        switch (type) {
            case 1:
                dialogTitle = getResources().getString(R.string.baomingchenggong);
                topToolbar.setTitle("" + exhi_exhibitor);
                isCompany = true;
                tvCompanyStar.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.GONE);
                etPhone.setText(loginPhone);
                etName.setText(contract);
                etCompany.setText(companyName);
                break;
            case 2:
                dialogTitle = getResources().getString(R.string.baomingchenggong);
                topToolbar.setTitle("" + exhi_visitor);
                isCompany = false;
                tvCompanyStar.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);
                break;
            case 3:
                if (roleId != 1 || roleId != 5) {
                    etPhone.setText(loginPhone);
                    etName.setText(contract);
                    etCompany.setText(companyName);
                }
                // Type 3 builds its dialog title by joining the showcase label with the success
                // string.
                dialogTitle = "" + exhi_showcase + getResources().getString(R.string.chenggong);
                topToolbar.setTitle("" + exhi_showcase);
                isCompany = true;
                tvCompanyStar.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.VISIBLE);
                break;
            case 4:
                dialogTitle = getResources().getString(R.string.baomingchenggong);
                topToolbar.setTitle("" + meet_visitor);
                isCompany = true;
                tvCompanyStar.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.GONE);
                tvCompanyStar.setVisibility(View.GONE);
                break;
            case 5:
                dialogTitle = meet_sponsor + getResources().getString(R.string.baomingchenggong);
                topToolbar.setTitle("" + meet_sponsor);
                isCompany = true;
                tvCompanyStar.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.GONE);
                tvCompanyStar.setVisibility(View.GONE);
                break;
            case 6:
                dialogTitle = getResources().getString(R.string.baomingchenggong);
                topToolbar.setTitle("" + meet_showcase);
                isCompany = true;
                tvCompanyStar.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.VISIBLE);
                tvCompanyStar.setVisibility(View.GONE);
                llExhibitionName.setVisibility(View.VISIBLE);
                llEmail.setVisibility(View.GONE);
                llWechat.setVisibility(View.GONE);
                // Type 6 replaces any title taken from the extra with a fixed hint string for the
                // success dialog.
                succesTitle = getResources().getString(R.string.gongchengshangbaomingtishi);
                break;
        }
        // These run after the switch for every type, including type 2. A non-empty profile value
        // overwrites its field, while an empty one leaves the field as it is.
        if (!TextUtils.isEmpty(companyName)) {
            etCompany.setText(companyName);
        }
        if (!TextUtils.isEmpty(contract)) {
            etName.setText(contract);
        }
        if (!TextUtils.isEmpty(loginPhone)) {
            etPhone.setText(loginPhone);
        }

        // Role ids 1 and 5 hide the company row and drop the requirement, overriding whatever the
        // type switch set.
        if (roleId == 5 || roleId == 1) {
            llCompany.setVisibility(View.GONE);
            isCompany = false;
        }
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed remark length out of 160. For example, " hi " is shown as
                // "2/160".
                tvNum.setText("" + s.toString().trim().length() + "/160");
            }
        });
    }

    @Override
    public void showDialog() {
        // Passes type to the dialog along with the titles and time. Confirming closes the
        // activity, and cancelling does nothing.
        AppDialog.applyDialog(mContext, dialogTitle, succesTitle, time, "" + getResources().getString(R.string.wozhidaole), "", type, new AppDialog.ApplyOnClickListener() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancleClick() {

            }
        }).show();
    }
}
