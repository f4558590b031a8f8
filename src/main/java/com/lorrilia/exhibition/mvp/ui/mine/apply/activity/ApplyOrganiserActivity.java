/*
 * Drives a role-application form. initView reads the role type from the RouterApplyOrganiser extra
 * and sets the title, the labels and which sections are visible. Tapping a section opens a
 * sub-page through Router and hands it the ApplyRoleBody gathered so far. Each onResume rereads
 * the extra, merges any returned sections into applyRoleBody and the per-section fields, and marks
 * their labels complete. The next button checks those fields and calls the presenter method for
 * the type. showDialog, the toolbar back and the back key all close through MyApplication and then
 * finish.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.app.MyApplication;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.ApplyOrganiserContract;
import com.lorrilia.exhibition.mvp.presenter.ApplyOrganiserPresenter;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterApplyOrganiser;
import com.lorrilia.exhibition.router.RouterBeGoodAt;
import com.lorrilia.exhibition.router.RouterCompanyInfo;
import com.lorrilia.exhibition.router.RouterContactInfo;
import com.lorrilia.exhibition.router.RouterDesignerInfo;
import com.lorrilia.exhibition.router.RouterExhibitorinterest;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.List;

/**
 * 描述:(角色申请)
 */
public class ApplyOrganiserActivity extends BaseActivity<ApplyOrganiserPresenter> implements ApplyOrganiserContract.View {

    BlackStyleBackTitleBar topToolbar;
    LinearLayout llCompanyInfo;
    TextView tvContactInfoStar;
    LinearLayout llContactInfo;
    TextView tvExhibitor;
    LinearLayout llExhibitorInterest;
    TextView tvNext;
    TextView tvCompany;
    TextView tvContact;
    TextView tvInterest;
    TextView tvInterestStar;
    TextView tvDesignerInfo;
    TextView tvDesigner;
    LinearLayout llDesignerInfo;
    /**
     * Role index from 0 to 5, set in initView. It stays 0 when no extra arrives, so the screen
     * then behaves as case 0. It picks the layout in initView, the sub-page for the interest row
     * and the presenter call on next.
     */
    int type;
    private RouterApplyOrganiser extra;
    /**
     * Section values cached from the bodies merged in onResume. They start null and are never
     * cleared, so a section that has come back once counts as filled for the rest of this screen's
     * life. The next check reads these fields, not applyRoleBody.
     */
    private ApplyRoleBody.InfoBean infoBean;
    /**
     * Body sent to the presenter and handed to the sub-pages. It is null until onResume first sees
     * a returned body, so any sub-page opened before that receives null.
     */
    private ApplyRoleBody applyRoleBody;
    private List<ApplyRoleBody.FilesBean> filesBeanList;
    private ApplyRoleBody.PersonalizedBean personalized;
    private ApplyRoleBody.ContactInfoBean contactInfoBean;

    @Override
    protected void initInject() {
        // Asks the activity component to inject this instance; the members injector for this class
        // sets mPresenter from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields through ApplyOrganiserActivity_ViewBinding, which also routes clicks on
        // the section rows and the next button to OnClick.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_organiser;
    }

    @Override
    protected void initView() {
        // A missing extra leaves type at its default of 0.
        extra = getExtra(RouterApplyOrganiser.class);
        if (extra != null)
            type = extra.getType();
        // Every case shows the interest row and sets its label and the title. Type 1 also hides
        // the interest star, because next does not require the interest section for that role.
        // Type 5 hides the company row and shows the designer row instead. Types 2 and 4 get the
        // same title and label, and values outside 0 to 5 keep the layout's own defaults.
        switch (type) {
            case 0://运营
                topToolbar.setTitle(getResources().getString(R.string.shenqingzhubanshang));
                llExhibitorInterest.setVisibility(View.VISIBLE);
                tvExhibitor.setText(getResources().getString(R.string.shanchanghangye));
                break;
            case 1://参展商
                topToolbar.setTitle(getResources().getString(R.string.shenqingcanzhanshang));
                llExhibitorInterest.setVisibility(View.VISIBLE);
                tvInterestStar.setVisibility(View.GONE);
                tvExhibitor.setText(getResources().getString(R.string.canzhanxingqu));
                break;
            case 2://搭建公司
                topToolbar.setTitle(getResources().getString(R.string.shenqingfuwushang));
                llExhibitorInterest.setVisibility(View.VISIBLE);
                tvExhibitor.setText(getResources().getString(R.string.shanchanggongcheng));
                break;
            case 3://搭建设计
                topToolbar.setTitle(getResources().getString(R.string.shenqingshejishi));
                llExhibitorInterest.setVisibility(View.VISIBLE);
                tvExhibitor.setText(getResources().getString(R.string.shanchangsheji));
                break;
            case 4://独立展馆
                topToolbar.setTitle(getResources().getString(R.string.shenqingfuwushang));
                llExhibitorInterest.setVisibility(View.VISIBLE);
                tvExhibitor.setText(getResources().getString(R.string.shanchanggongcheng));
                break;
            case 5://独立设计
                topToolbar.setTitle(getResources().getString(R.string.shenqingshejishi2));
                llCompanyInfo.setVisibility(View.GONE);
                llExhibitorInterest.setVisibility(View.VISIBLE);
                llDesignerInfo.setVisibility(View.VISIBLE);
                tvExhibitor.setText(getResources().getString(R.string.shanchangsheji));
                break;
        }
        // Back from the toolbar does the same as the back key: closeActivity on the application,
        // then finish.
        topToolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onBack(BlackStyleBackTitleBar mBlackStyleBackTitleBar, ImageView mImageView) {
                MyApplication.getInstance().closeActivity();
                finish();
            }
        });
    }


    /**
     * Called by the view binding for the four section rows and for next. The section rows push
     * sub-pages that carry the current applyRoleBody. The interest row instead passes only a
     * number chosen by type.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_designer_info://设计师信息
                Router.navigation(new RouterDesignerInfo(applyRoleBody), RouterApplyOrganiser.class);
                break;
            case R.id.ll_company_info://公司信息
                Router.navigation(new RouterCompanyInfo(type, applyRoleBody), RouterApplyOrganiser.class);
                break;
            case R.id.ll_contact_info://联系人信息
                Router.navigation(new RouterContactInfo(applyRoleBody), RouterApplyOrganiser.class);
                break;
            case R.id.ll_exhibitor_interest://擅长
                // Mapping of type to sub-page: 0 and 1 open the exhibitor-interest page with 2 and
                // 3; 2 and 4 share the good-at page with 1; 3 uses 2; and 5 uses 3.
                switch (type) {
                    case 0://运营
                        Router.navigation(new RouterExhibitorinterest(2), RouterApplyOrganiser.class);
                        break;
                    case 1://参展商
                        Router.navigation(new RouterExhibitorinterest(3), RouterApplyOrganiser.class);
                        break;
                    case 2://搭建公司
                    case 4:
                        Router.navigation(new RouterBeGoodAt(1), RouterApplyOrganiser.class);
                        break;
                    case 3://搭建设计
                        Router.navigation(new RouterBeGoodAt(2), RouterApplyOrganiser.class);
                        break;
                    case 5://独立设计
                        Router.navigation(new RouterBeGoodAt(3), RouterApplyOrganiser.class);
                        break;
                }
                break;
            case R.id.tv_next://下一步
                // Check shared by every type: contact, files and info must all have come back.
                // Info is only copied when files arrive, so a body with files but no info still
                // fails here.
                if (contactInfoBean == null || filesBeanList == null || infoBean == null) {
                    ToastUitl.show(getResources().getString(R.string.wanshanzizhizaitijiao), 3);
                    return;
                }
                // Apart from type 1, each role also needs the interest section before its
                // presenter call, which matches the star hidden only for type 1 in initView.
                // Example: type 3 with contact, files and info but no personalized shows the same
                // toast instead of calling designcompany.
                switch (type) {
                    case 0:
                        if (personalized != null)
                            mPresenter.organize(applyRoleBody);
                        else {
                            ToastUitl.show(getResources().getString(R.string.wanshanzizhizaitijiao), 3);
                        }
                        break;
                    case 1:
                        mPresenter.exhibitorI(applyRoleBody);
                        break;
                    case 2:
                        break;
                    case 3:
                        if (personalized != null)
                            mPresenter.designcompany(applyRoleBody);
                        else {
                            ToastUitl.show(getResources().getString(R.string.wanshanzizhizaitijiao), 3);
                        }
                        break;
                    case 4:
                        if (personalized != null)
                            mPresenter.showroom(applyRoleBody);
                        else {
                            ToastUitl.show(getResources().getString(R.string.wanshanzizhizaitijiao), 3);
                        }
                        break;
                    case 5:
                        if (personalized != null)
                            mPresenter.designperson(applyRoleBody);
                        else {
                            ToastUitl.show(getResources().getString(R.string.wanshanzizhizaitijiao), 3);
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Runs on first show and again on each return from a sub-page. It rereads the extra and merges
     * only the non-null sections of the carried body, so a section returned earlier survives a
     * later body that lacks it. Example: a body with contact only marks tvContact complete. A
     * later body with files then marks tvCompany, and for type 5 also tvDesigner, while contact
     * stays in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        RouterApplyOrganiser extra = getExtra(RouterApplyOrganiser.class);
        if (extra == null || extra.getApplyRoleBody() == null)
            return;
        ApplyRoleBody body = extra.getApplyRoleBody();
        // Created only when a body arrives, so applyRoleBody stays null until then.
        if (applyRoleBody == null)
            applyRoleBody = new ApplyRoleBody();
        if (body.getContactInfo() != null) {//联系人信息
            contactInfoBean = body.getContactInfo();
            applyRoleBody.setContactInfo(contactInfoBean);
            tvContact.setText(R.string.yiwanzheng);
            tvContact.setTextColor(Color.parseColor("#ff666666"));
        }
        // Files and info travel together: info is copied whenever files are present, even when
        // info itself is null.
        if (body.getFiles() != null) {
            filesBeanList = body.getFiles();
            infoBean = body.getInfo();
            applyRoleBody.setFiles(filesBeanList);
            applyRoleBody.setInfo(infoBean);
            tvCompany.setText(R.string.yiwanzheng);
            tvCompany.setTextColor(Color.parseColor("#ff666666"));
            if (type == 5) {
                tvDesigner.setText(R.string.yiwanzheng);
                tvDesigner.setTextColor(Color.parseColor("#ff666666"));
            }
        }
        if (body.getPersonalized() != null) {//擅长
            personalized = body.getPersonalized();
            applyRoleBody.setPersonalized(personalized);
            tvInterest.setText(R.string.yiwanzheng);
            tvInterest.setTextColor(Color.parseColor("#ff666666"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success dialog: confirm closes the screen the same way as back, and cancel does nothing.
     */
    @Override
    public void showDialog() {
        AppDialog.applyDialog(mContext, getResources().getString(R.string.shenqingchenggong),
                getResources().getString(R.string.shenhetishi1) + getResources().getString(R.string.shenhetishi2), "",
                getResources().getString(R.string.wozhidaole), "", 0, new AppDialog.ApplyOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                        MyApplication.getInstance().closeActivity();
                        finish();
                    }

                    @Override
                    public void onCancleClick() {

                    }
                }).show();
    }

    /**
     * Does not call super.onBackPressed. It closes through MyApplication and then finishes,
     * matching the toolbar back.
     */
    @Override
    public void onBackPressed() {
        MyApplication.getInstance().closeActivity();
        finish();
    }
}
