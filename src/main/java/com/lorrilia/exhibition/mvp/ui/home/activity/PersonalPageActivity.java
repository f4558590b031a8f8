/*
 * Shows one member's profile page. initView reads the member code from the router extra and asks
 * the presenter for the card details. The presenter answers through updateCardDetail, which fills
 * the header, picks the role badge and visible buttons, stores the role and ids, then builds the
 * role's tabs. Clicks on the header buttons all go through onViewClicked. checkCardSuccess opens a
 * business-card dialog whose confirm button calls the presenter again, and changerCardSuccess
 * closes that dialog.
 */
package com.lorrilia.exhibition.mvp.ui.home.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.contract.PersonalPageContract;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.mvp.entity.CardInfoEntity;
import com.lorrilia.exhibition.mvp.presenter.PersonalPagePresenter;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalModelFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPosterFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalThreeDFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LiveListFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PersonalContactsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishMeetingFragment;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterBuildDesign;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.router.RouterPersonalPage;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.dialog.BusinessCardDialog;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;
import com.lorrilia.exhibition.widget.dialog.PlayerDialog;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页(企业主页)
 */
public class PersonalPageActivity extends BaseActivity<PersonalPagePresenter> implements PersonalPageContract.View {
    /**
     * These view fields have no access modifier so the binding class in this package can assign
     * them; they are null until the views are bound.
     */
    LinearLayout llRoot;
    BlackStyleBackTitleBar toolBar;
    RoundImageView icon;
    TextView changeCard;
    TextView tvBusinessLicense;
    RelativeLayout llCard;
    TextView tvCompanyName;
    ImageView ivRole;
    ImageView ivVip;
    SlidingTabLayout tabLayout;
    ViewPager viewpager;
    LinearLayout llTab;
    CoordinatorLayout coordinatorLayout;
    TextView tvChat;
    TextView tvCompanydEscription;
    TextView tvCustomizedApply;
    TextView help1;
    TextView help2;
    ImageView ivVideo;
    private SharePop mSharePop;
    private String[] mTitles;
    private ArrayList<Fragment> mFragments;
    /**
     * Stays null when no router extra is present, and is then passed on as null to the presenter
     * and to sharing.
     */
    private String memberCode;//成员号，跳转时传入
    private CardInfoEntity cardInfoEntity;
    /**
     * Stays 0 until updateCardDetail stores the loaded role; 1 to 5 choose the badge and the tab
     * set, and any other value gets only the contacts page.
     */
    private int roleId;
    /**
     * memunicode is passed to the fragments under the "unicode" key and to the card exchange
     * calls; huanxinId is the chat target.
     */
    private String memunicode, huanxinId;
    private BusinessCardDialog businessCardDialog;//名片Dialog
    private String contact;//联系人
    private String position;//职务
    private String companyLogo;//公司logo
    private String companyName;//公司名称
    private String userAvter;//个人头像
    private String designerContact;//设计师联系人
    private String companyDescription;//公司描述
    /**
     * Rebuilt on each data load with exactly one entry, the business licence value from the
     * response, which may itself be null.
     */
    private List<String> imageList;//营业执照列表
    /**
     * A new dialog is created on each data load, holding the company description that the
     * description text view opens.
     */
    private ExamineDialog introduceDialog;//公司介绍弹框

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_page;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Shows the share icon to the right of the title bar's action text, and tapping that text
        // opens the share popup.
        toolBar.tvAction.setVisibility(View.VISIBLE);
        toolBar.tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.icon_share01), null);
        toolBar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar bar, TextView actionText) {
                share();
            }
        });
        // With no extra, memberCode keeps its previous value and the detail request is still sent.
        RouterPersonalPage router = getExtra(RouterPersonalPage.class);
        if (router != null) {
            memberCode = router.getMemberCode();
        }
        mPresenter.getDataDetail(memberCode);
    }

    /**
     * Builds the pager pages and tab titles from roleId and memunicode, so it must run after
     * updateCardDetail has stored both. Each role adds its own pages and then a contacts page,
     * which keeps the title count equal to the page count for roles 1 to 5; role 3, for example,
     * adds six pages plus contacts against seven titles.
     */
    public void initTabLayout() {
        // One Bundle object is set as the arguments of every page except the 3D pages.
        Bundle bundle = new Bundle();
        bundle.putSerializable("cardInfo",cardInfoEntity);
        bundle.putString("unicode",memunicode);
        mFragments = new ArrayList<>();
        //按角色出现的tab条目:2赞助商，3展台商，4工程商，5设计师
        switch (roleId) {
            // Role 1 gets only the contacts tab; its single page is added after the switch.
            case 1:
                mTitles = new String[]{getResources().getString(R.string.lianxixinxi)};
                break;
            case 2:
                mTitles = new String[]{getResources().getString(R.string.fabudezhanlan), getResources().getString(R.string.fabudehuiyi),
                        getResources().getString(R.string.qiyezhibo), getResources().getString(R.string.lianxixinxi)};
                PublishExhibitionFragment publishExhibitionFragment = new PublishExhibitionFragment();
                publishExhibitionFragment.setArguments(bundle);
                mFragments.add(publishExhibitionFragment);
                PublishMeetingFragment publishMeetingFragment = new PublishMeetingFragment();
                publishMeetingFragment.setArguments(bundle);
                mFragments.add(publishMeetingFragment);
                LiveListFragment liveListFragment = new LiveListFragment();
                liveListFragment.setArguments(bundle);
                mFragments.add(liveListFragment);
                break;
            case 3:
                mTitles = new String[]{getResources().getString(R.string.threedshangpin), getResources().getString(R.string.threedquanjing),
                        getResources().getString(R.string.threedqiye), getResources().getString(R.string.qiyezhanpin),
                        getResources().getString(R.string.qiyezhibo), getResources().getString(R.string.canzhandezhanlan), getResources().getString(R.string.lianxixinxi)};
                // These three pages differ only in the type string passed with memberCode, and
                // they follow the order of the first three titles.
                mFragments.add(PersonalThreeDFragment.newInstance(memberCode, "4"));
                mFragments.add(PersonalThreeDFragment.newInstance(memberCode, "3"));
                mFragments.add(PersonalThreeDFragment.newInstance(memberCode, "2"));
                PersonalGoodsFragment goodsFragment = new PersonalGoodsFragment();
                goodsFragment.setArguments(bundle);
                mFragments.add(goodsFragment);
                LiveListFragment list = new LiveListFragment();
                list.setArguments(bundle);
                mFragments.add(list);
                PersonalExhibitionFragment exhibitionFragment = new PersonalExhibitionFragment();
                exhibitionFragment.setArguments(bundle);
                mFragments.add(exhibitionFragment);
                break;
            case 4:
                mTitles = new String[]{getResources().getString(R.string.zhanlanmoxing), getResources().getString(R.string.lianxixinxi)};
                PersonalModelFragment modelFragment = new PersonalModelFragment();
                modelFragment.setArguments(bundle);
                mFragments.add(modelFragment);
                break;
            case 5://设计师
                mTitles = new String[]{getResources().getString(R.string.zhanlanmoxing), getResources().getString(R.string.haibaozuopin), getResources().getString(R.string.lianxixinxi)};
                PersonalModelFragment model = new PersonalModelFragment();
                model.setArguments(bundle);
                mFragments.add(model);
                PersonalPosterFragment poster = new PersonalPosterFragment();
                poster.setArguments(bundle);
                mFragments.add(poster);
                break;
            default:
                break;

        }
        // The contacts page is always added last, which lines up with the contact-info title that
        // ends every role's title array.
        PersonalContactsFragment contactsFragment=new PersonalContactsFragment();
        contactsFragment.setArguments(bundle);
        mFragments.add(contactsFragment);
        // The adapter serves pages straight from mFragments, so its count is the list size.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        // Titles are matched to pages by index, so the two must have the same length.
        tabLayout.setViewPager(viewpager, mTitles);
        // Tapping a tab moves the pager, and tapping the current tab again does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab strip in step with swipes and enlarges only the selected title. With
            // four tabs, selecting page 2 sets title 2 to 17sp and titles 0, 1 and 3 to 15sp.
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and click handlers are bound after the base activity's onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void updateCardDetail(CardInfoEntity data) {
        cardInfoEntity=data;
        if (data != null) {
            // The video icon is only ever made visible here, and only when the video address is
            // non-empty.
            if (data.getCompanyVideo()!=null&&!TextUtils.isEmpty(data.getCompanyVideo())){
                ivVideo.setVisibility(View.VISIBLE);
            }
            userAvter = data.getPic();//个人头像
            companyLogo = data.getCompanyLogo();
            contact = data.getContact();//联系人
            position = data.getPost();//职务
            // The header icon always loads the company logo, even for designers.
            GlideLoaderUtils.userIconLoad(mContext, companyLogo, icon);
            designerContact = data.getUserName();//设计师联系人
            companyName = data.getCompanyName();//公司名称
            tvCompanyName.setText(companyName);
            companyDescription = data.getCompanyDescription();//公司描述
            imageList = new ArrayList<>();
            imageList.add(data.getBusinessLicense());//营业执照列表
            if (imageList.size() == 0) {
                tvBusinessLicense.setVisibility(View.GONE);
            }
            roleId = data.getRoleId();
            // Role 1 hides the licence button and roles 2 to 5 set a badge. Roles 4 and 5 also
            // show the customization button. Role 5 shows the user name in place of the company
            // name and hides both help texts, and it hides the licence button when its type is 2.
            switch (roleId) {
                case 1:
                    tvBusinessLicense.setVisibility(View.GONE);
                    break;
                case 2:
                    ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_sponsor));
                    break;
                case 3:
                    ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_exhibitor));
                    break;
                case 4:
                    tvCustomizedApply.setVisibility(View.VISIBLE);
                    ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_engineer));
                    break;
                case 5:
                    tvCustomizedApply.setVisibility(View.VISIBLE);
                    if (data.getType() == 2) {
                        tvBusinessLicense.setVisibility(View.GONE);
                    }
                    tvCompanyName.setText(designerContact);
                    help1.setVisibility(View.GONE);
                    help2.setVisibility(View.GONE);
                    ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_designer));
                    break;
                default:
                    break;
            }
            memunicode = data.getMemunicode();
            huanxinId = data.getHuanxinId();
            // Called only after roleId and memunicode are set, because the tab builder reads both;
            // each data load installs a new adapter.
            initTabLayout();
            introduceDialog = new ExamineDialog(mContext);
            introduceDialog.setTextTitle(getResources().getString(R.string.jianjie));
            introduceDialog.setTextContent(companyDescription);
            introduceDialog.setBtnConfirm(getResources().getString(R.string.guanbi));
            // A description longer than 60 characters is cut to its first 61, followed by "..." in
            // grey and a details label in blue. An 80-character text shows 61 characters this way,
            // while a 60-character text is shown whole without markup. An empty or null
            // description leaves the text view as it was.
            if (companyDescription != null && !TextUtils.isEmpty(companyDescription)) {
                CharSequence companyDescriptionCS;
                if (companyDescription.length() > 60) {
                    String introduce = "<font color=#ff999999>" + companyDescription.substring(0, 61) + "..." + "</font><font color=#7D7DFF>"
                            + getResources().getString(R.string.xiangqing) + "</font>";
                    // On API 24 and above the two-argument fromHtml is used, because the
                    // one-argument form is deprecated there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        companyDescriptionCS = Html.fromHtml(introduce, Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        companyDescriptionCS = Html.fromHtml(introduce);
                    }
                } else {
                    companyDescriptionCS = companyDescription;
                }
                tvCompanydEscription.setText(companyDescriptionCS);
            }
        }
    }

    @Override
    public void tipToUser(String tip) {
        ExamineDialog dialog = new ExamineDialog(mContext);
        dialog.setTextTitle("提示");
        dialog.setTextContent(tip);
        dialog.show();
    }

    @Override
    public void checkCardSuccess() {
        showCardDialog();
    }

    @Override
    public void changerCardSuccess() {
        if (businessCardDialog != null) {
            businessCardDialog.dismiss();
        }
    }

    /**
     * Handles clicks on the six bound buttons. The login state is read once per click and is
     * checked only by chat and customization, which send a logged-out user to login.
     */
    public void onViewClicked(View view) {
        boolean isLogin = UserManager.getInstance().isLogin();
        switch (view.getId()) {
            case R.id.change_card:
                // The card is built from the profile being viewed. It uses the company logo when
                // the company name is non-empty and the personal avatar otherwise.
                CardInfoBean cardInfoBean = new CardInfoBean();
                cardInfoBean.setPosition(position);
                cardInfoBean.setCompanyName(companyName);
                cardInfoBean.setName(contact);
                if (companyName != null && !companyName.isEmpty()) {
                    cardInfoBean.setLogo(companyLogo);
                } else {
                    cardInfoBean.setLogo(userAvter);
                }
                mPresenter.exeChangerCard(memunicode, cardInfoBean);
                break;
            case R.id.tv_business_license:
                //点击营业执照查看
                if (imageList != null && imageList.size() > 0) {
                    Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                    intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_chat://聊天
                if (isLogin) {
                    // Designers are chatted with under their user name and avatar, and every other
                    // role under the company name and logo.
                    if (roleId == 5) {
                        Router.navigation(new RouterChat(huanxinId, designerContact, userAvter, ""));
                    } else {
                        Router.navigation(new RouterChat(huanxinId, companyName, companyLogo, ""));
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.tv_companyd_escription://点击查看详细介绍
                introduceDialog.show();
                break;
            case R.id.tv_customized_apply://定制申请
                if (isLogin) {
                    Router.navigation(new RouterBuildDesign());
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.iv_video:
                // The video plays from the stored response, so nothing happens before data has
                // loaded.
                if (cardInfoEntity!=null){
                    new PlayerDialog(mContext,cardInfoEntity.getCompanyVideo()).show();
                }
                break;
        }
    }

    /**
     * 分享
     */
    private void share() {
        // The popup is created once and reused, but its data is reset on every share with the
        // current memberCode.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(this);
        }
        mSharePop.setData(this, "exhibitionExhibitorShare", "", memberCode);
        mSharePop.showBottom(llRoot);
    }

    private void showCardDialog() {
        // Each call builds a new dialog and replaces the reference that changerCardSuccess
        // dismisses.
        businessCardDialog = new BusinessCardDialog(mContext);
        businessCardDialog.setIcon(companyLogo);
        businessCardDialog.setTvCompanyName(companyName);
        businessCardDialog.setTvName(contact);
        businessCardDialog.setTvPosition(position);
        businessCardDialog.setOnBusinessCardListener(new BusinessCardDialog.OnBusinessCardListener() {
            @Override
            public void onClickDefine() {
                // Confirming asks the presenter to begin the exchange for this profile's
                // memunicode.
                mPresenter.beginChangerCard(memunicode);
            }
        });
        businessCardDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share popup only if sharing was used at least once.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
    }
}
