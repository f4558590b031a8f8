/*
 * Lets an applicant pick industries in up to four categories from multi-select dialogs and passes
 * the chosen ids back through the route extra. initView asks the presenter to load its data and
 * reads the type from the RouterExhibitorinterest extra. For type 2 it hides the third and fourth
 * rows and relabels the other two in the language held by ApplayOrganiserTabActivity.langType.
 * Each dialog is built on first tap from presenter strings, and its confirm callback stores an id
 * string from mPresenter.getId. next packs the stored ids into an ApplyRoleBody for extra.back.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.ExhibitorInterestyContract;
import com.lorrilia.exhibition.mvp.presenter.ExhibitorInterestyPresenter;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.RouterExhibitorinterest;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.TypeSelectDialog;

import java.util.List;

public class ExhibitorInterestyActivity extends BaseActivity<ExhibitorInterestyPresenter> implements ExhibitorInterestyContract.View {
    TextView tvExhibition;
    TextView tvMeeting;
    TextView tvMoxing;
    TextView tvInfo;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    LinearLayout ll4;
    TextView tvMeetingIndustry;
    TextView tvNext;
    BlackStyleBackTitleBar topToolbar;
    TextView tvExhibitionIndustry;
    TextView exhibitonStar;
    TextView meetingStar;

    /**
     * Each dialog is created on first tap and reused afterwards; onDestroy dismisses whichever
     * ones exist.
     */
    private TypeSelectDialog exhibityDialog;
    private TypeSelectDialog meetingDialog;
    private TypeSelectDialog moxingDialog;
    private TypeSelectDialog infoDialog;
    private RouterExhibitorinterest extra;

    /**
     * Stays 0 when there is no extra; only 2 changes the layout in initView, and only 7 changes
     * what next sends.
     */
    private int type;
    /**
     * Ids from the last confirmed selection in each dialog; each stays null until its dialog is
     * confirmed, and null goes into the body as is.
     */
    private String infoId;
    private String exbibityId;
    private String moxingId;
    private String meetingId;

    public static void open(Context context) {
        IntentUtil.startActivity(context, ExhibitorInterestyActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exhibitor_interest;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds ExhibitorInterestyActivity_ViewBinding, which fills the view
        // fields and routes clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The dialogs later read their option lists from this same presenter.
        mPresenter.inData(mContext);
        extra = getExtra(RouterExhibitorinterest.class);
        if (extra != null) {
            type = extra.getType();
        }

        // Only type 2 has a case. It keeps two rows and shows both stars. For "zh" or "en" it
        // replaces the resource labels with fixed text, and any other language keeps the resource
        // strings.
        switch (type) {
            case 2:
                topToolbar.setTitle(getResources().getString(R.string.shanchanghangye));
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                tvMeetingIndustry.setText(getResources().getString(R.string.huiyihangye));
                tvExhibitionIndustry.setText(getResources().getString(R.string.zhanlanhangye));
                exhibitonStar.setVisibility(View.VISIBLE);
                meetingStar.setVisibility(View.VISIBLE);
                if ("zh".equals(ApplayOrganiserTabActivity.langType)) {
                    tvExhibitionIndustry.setText("展览行业");
                    tvMeetingIndustry.setText("会议行业");
                    tvExhibition.setText("请填写");
                    tvMeeting.setText("请填写");
                    tvNext.setText("保存");
                } else if ("en".equals(ApplayOrganiserTabActivity.langType)) {
                    tvExhibitionIndustry.setText("Industry");
                    tvMeetingIndustry.setText("Conferences");
                    tvExhibition.setText("Please Enter");
                    tvMeeting.setText("Please Enter");
                    tvNext.setText("Save");
                }
                break;
        }


    }

    /**
     * Shared click target for the five bound views. Each industry case builds its dialog if needed
     * and then shows it, and tv_next submits.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exhibition:
                if (exhibityDialog == null) {
                    exhibityDialog = new TypeSelectDialog(mContext, mPresenter.getExhibityString(), getResources().getString(R.string.zhanlanhangye));
                    exhibityDialog.setOnTypeSelectListener(new TypeSelectDialog.OnTypeSelectListener() {
                        @Override
                        public void onClickConfirm(List<Integer> checkList) {
                            // Shows the count of checked entries between two resource strings; for
                            // example, three checked items put 3 between the R.string.yixuan and
                            // R.string.ge texts.
                            tvExhibition.setText(getResources().getString(R.string.yixuan) + checkList.size() + getResources().getString(R.string.ge));
                            // The category number passed is 1 for exhibition, 2 for meeting, 4 for
                            // moxing and 3 for info; the result replaces any earlier id for that
                            // category.
                            exbibityId = mPresenter.getId(checkList, 1);
                        }
                    });
                }
                exhibityDialog.show();
                break;
            case R.id.tv_meeting:
                if (meetingDialog == null) {
                    meetingDialog = new TypeSelectDialog(mContext, mPresenter.getMeetingString(), getResources().getString(R.string.huiyihangye));
                    meetingDialog.setOnTypeSelectListener(new TypeSelectDialog.OnTypeSelectListener() {
                        @Override
                        public void onClickConfirm(List<Integer> checkList) {
                            tvMeeting.setText(getResources().getString(R.string.yixuan) + checkList.size() + getResources().getString(R.string.ge));
                            meetingId = mPresenter.getId(checkList, 2);
                        }
                    });
                }
                meetingDialog.show();
                break;
            case R.id.tv_moxing:
                if (moxingDialog == null) {
                    moxingDialog = new TypeSelectDialog(mContext, mPresenter.getMoxingString(), getResources().getString(R.string.moxingzhanting));
                    moxingDialog.setOnTypeSelectListener(new TypeSelectDialog.OnTypeSelectListener() {
                        @Override
                        public void onClickConfirm(List<Integer> checkList) {
                            tvMoxing.setText(getResources().getString(R.string.yixuan) + checkList.size() + getResources().getString(R.string.ge));
                            moxingId = mPresenter.getId(checkList, 4);

                        }
                    });
                }
                moxingDialog.show();
                break;
            case R.id.tv_info:
                if (infoDialog == null) {
                    infoDialog = new TypeSelectDialog(mContext, mPresenter.getInfoString(), getResources().getString(R.string.zixunhangye));
                    infoDialog.setOnTypeSelectListener(new TypeSelectDialog.OnTypeSelectListener() {
                        @Override
                        public void onClickConfirm(List<Integer> checkList) {
                            tvInfo.setText(getResources().getString(R.string.yixuan) + checkList.size() + getResources().getString(R.string.ge));
                            infoId = mPresenter.getId(checkList, 3);
                        }
                    });
                }
                infoDialog.show();
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    /**
     * Copies the ids as they stand, including nulls for dialogs never confirmed. The body is
     * handed back only when a route extra exists.
     */
    private void next() {
        // Type 7 only sends the exhibition and meeting industries
        if (type == 7) {
            ApplyRoleBody applyRoleBody = new ApplyRoleBody();
            ApplyRoleBody.PersonalizedBean bean = new ApplyRoleBody.PersonalizedBean();
            bean.setExhibitionPindustry(exbibityId);
            bean.setMeetingIndustry(meetingId);
            applyRoleBody.setPersonalized(bean);
            if (extra != null) {
                extra.back(applyRoleBody);
            }
        } else {
            // Every type other than 7 also sends the moxing and information ids.
            ApplyRoleBody applyRoleBody = new ApplyRoleBody();
            ApplyRoleBody.PersonalizedBean bean = new ApplyRoleBody.PersonalizedBean();
            bean.setExhibitionPindustry(exbibityId);
            bean.setMeetingIndustry(meetingId);
            bean.setMoxingIndustry(moxingId);
            bean.setInformationIndustry(infoId);
            applyRoleBody.setPersonalized(bean);
            if (extra != null) {
                extra.back(applyRoleBody);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only dialogs that were actually created are dismissed, because the others are still
        // null.
        if (exhibityDialog != null) exhibityDialog.dismiss();
        if (meetingDialog != null) meetingDialog.dismiss();
        if (moxingDialog != null) moxingDialog.dismiss();
        if (infoDialog != null) infoDialog.dismiss();
    }
}
