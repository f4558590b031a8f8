/*
 * Shows the signed-in user's own business card and the actions around it. Each onResume, and each
 * language-tab switch, clears the cached Chinese and English field sets and fetches the card
 * again. bindMyCardData then splits the response's multi-language entries into those two sets and
 * binds only the one that matches langType; contact details and the recommendation list are bound
 * for both. The role id and company flag from UserManager decide whether the tip or the
 * company-name row shows, which recommendation items are built and which activity opens the card.
 * Clicks either start edit or view activities or open popups, and the privacy toggle and the
 * recommendation flow reload the card when they finish.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoNewEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean3;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.VisitorCardActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.BriefTagAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.MyCardRecommendAdapter;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.BriefEditTabActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardEditActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardEditTabActivity;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.SpannableStringUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.utils.wxshareutils.ShareToolUtil;
import com.lorrilia.exhibition.widget.FlowLayoutManager;
import com.lorrilia.exhibition.widget.PileLayout;
import com.lorrilia.exhibition.widget.dialog.MyCardDialog;
import com.lorrilia.exhibition.widget.popwindow.MyCardRecommendOnePop;
import com.lorrilia.exhibition.widget.popwindow.MyCardRecommendTwoPop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class MyCardNewFragment extends SimpleFragment {


    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_company_address)
    RelativeLayout rlCompanyAddress;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    ImageView ivLook;
    TextView tvChineseTab;
    TextView tvEnglishTab;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_share_card)
    TextView tvShareCard;
    @BindView(R.id.tv_update_card)
    TextView tvUpdateCard;
    @BindView(R.id.tv_look_card)
    TextView tvLookCard;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.ll_card_action)
    LinearLayout llCardAction;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_no_contact)
    TextView tvNoContact;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_create_card)
    TextView tvCreateCard;
    @BindView(R.id.rl_card_bg)
    RelativeLayout rlCardBg;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.rl_company_employees)
    RelativeLayout rlCompanyEmployees;
    @BindView(R.id.ll_brief)
    LinearLayout llBrief;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_private)
    RelativeLayout rlPrivate;
    @BindView(R.id.pile_layout)
    PileLayout pileLayout;
    private SharePop mSharePop;
    private MyCardRecommendOnePop mMyCardRecommendOnePop;
    private MyCardRecommendTwoPop mMyCardRecommendTwoPop;
    /**
     * Card from the most recent response; null until the first load completes, and replaced on
     * every reload. Click handlers, the edit menu, the share and recommendation popups, and
     * bindLang's avatar all read it.
     */
    private MyCardInfoNewEntity.MemberCardVOBean mMyCardInfoEntity;
    private String contactZh;
    /**
     * The Zh and En field groups hold the two language versions of the text fields; initParameter
     * resets them to empty before every load, and bindMyCardData fills whichever languages the
     * response contains.
     */
    private String postZh;
    private String briefZh;

    private ArrayList<String> tagListZh = new ArrayList<>();
    private BriefTagAdapter mCompanyTagAdapter;
    private String companyNameZh;
    private String addressZh;
    private String contactEn;
    private String postEn;
    private String briefEn;

    private ArrayList<String> tagListEn = new ArrayList<>();
    private String companyNameEn;
    private String addressEn;
    /**
     * Selected language tab, either "zh" or "en"; it picks which field group bindLang receives. It
     * starts as "zh" to match the Chinese tab, which initView selects.
     */
    private String langType = "zh";

    public static MyCardNewFragment newInstance() {
        // The arguments bundle stays empty, because the fragment gets everything from UserManager
        // and the network.
        Bundle args = new Bundle();
        MyCardNewFragment fragment = new MyCardNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card;
    }

    @Override
    protected void initView() {
        // Flow layout for the brief's tag chips, with 5 dp of spacing horizontally and vertically;
        // the adapter starts empty and is filled by bindLang.
        FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
        mFlowLayoutManager.setSpace(ScreenUtils.dip2px(mContext, 5), ScreenUtils.dip2px(mContext, 5));
        mFlowLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mFlowLayoutManager);
        mCompanyTagAdapter = new BriefTagAdapter();
        recyclerView.setAdapter(mCompanyTagAdapter);
        ivExchange.setVisibility(View.INVISIBLE);
        ivShare.setVisibility(View.INVISIBLE);
        // Tab selection starts on Chinese so the highlighted tab agrees with the default langType.
        tvChinese.setSelected(true);
        tvEnglish.setSelected(false);
        // 编辑名片 / 分享 / 隐私设置 菜单, 带上已载入名片的隐私开关; 分享同 tv_share_card
        ivEdit.setOnClickListener(v -> {
            if (mMyCardInfoEntity == null) return;
            MyCardDialog dialog = new MyCardDialog(mContext, mMyCardInfoEntity.getIsAgree(), mMyCardInfoEntity.getIsSecret(),
                    mMyCardInfoEntity.getIsSerach(), mMyCardInfoEntity);
            dialog.setOnMyCardListener(() -> share(mMyCardInfoEntity.getMemunicode()));
            dialog.show();
        });
        // Role 1, or role 5 with companyflag 1, shows the verification tip and hides the
        // company-name row; every other role gets the reverse. onViewClicked's tv_look_card case
        // repeats this same test to choose the target activity.
        int roleId = UserManager.getInstance().getRoleId();
        int companyflag = UserManager.getInstance().getCompanyflag();
        if (roleId == 1 || (roleId == 5 && companyflag == 1)) {
            tvTip.setVisibility(View.VISIBLE);
            rlCompanyName.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.GONE);
            rlCompanyName.setVisibility(View.VISIBLE);
        }
        // The tip's language follows the app locale from MultiLanguageUtil, not the card's
        // language tab, so it stays the same when the user switches tabs.
        if (MultiLanguageUtil.isZh(mContext)) {
            // LinkMovementMethod is required for the ClickableSpan below to receive taps; without
            // it the red phrase would render but do nothing.
            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            tvTip.setText(
                    new SpannableStringUtils.Builder()
                            .append("您还没有申请企业认证，暂时无法获取企业云展系统，客户看到您的名片附带的企业云展系统的内容都显示为空，为了获取更多客源订单，强烈建议")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .setFontSize(DensityUtils.sp2px(mContext, 12))
                            .append("点击申请")
                            .setForegroundColor(Color.parseColor("#EA4335"))
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // Tapping the red phrase closes the host activity, the same as
                                    // the tv_tip click case in onViewClicked.
                                    getActivity().finish();
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // Underline is suppressed so the link is marked only by its
                                    // red colour.
                                    ds.setUnderlineText(false);
                                }
                            })
                            .setFontSize(DensityUtils.sp2px(mContext, 12))
                            .append("认证成为企业，并完善企业内容信息，也可以创建多个子账号给下属进行裂变获客！")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .setFontSize(DensityUtils.sp2px(mContext, 12))
                            .create());
        } else {
            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            tvTip.setText(
                    new SpannableStringUtils.Builder()
                            .append("To edit your company page, please apply for a business account first. Currently, your company page is empty by default. To meet more potential customers, please click")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .setFontSize(DensityUtils.sp2px(mContext, 12))
                            .append("“Verify Now”")
                            .setForegroundColor(Color.parseColor("#EA4335"))
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    getActivity().finish();
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setUnderlineText(false);
                                }
                            })
                            .setFontSize(DensityUtils.sp2px(mContext, 12))
                            .append("to apply for a corporate role and complete your company profile, " +
                                    "after which you can create multiple employee accounts to approach more quality buyers!")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .setFontSize(DensityUtils.sp2px(mContext, 12))
                            .create());

        }
        // The recommendation list is shown only for roles 2 and 3, the two roles for which
        // bindMyCardData builds items.
        if (roleId != 2 && roleId != 3) {
            rvRecommend.setVisibility(View.GONE);
        } else {
            rvRecommend.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is refetched on every resume, so changes saved in the edit activities started
        // from this fragment appear on return.
        initParameter();
    }

    /**
     * Clears both language groups before fetching. If a response lacks one language, that language
     * then binds as blanks rather than showing values left over from an earlier load.
     */
    private void initParameter() {
        contactZh = "";
        postZh = "";
        briefZh = "";
        // A fresh list is assigned, because the old one may be shared with the tag adapter and the
        // card entity from the last response.
        tagListZh = new ArrayList<>();
        companyNameZh = "";
        addressZh = "";

        contactEn = "";
        postEn = "";
        briefEn = "";
        tagListEn = new ArrayList<>();
        companyNameEn = "";
        addressEn = "";
        loadMyCardData();
    }

    private void loadMyCardData() {
        // Requests the card with a loading dialog. mContext is cast to IBaseView, so the host
        // activity must implement that interface or the cast throws ClassCastException.
        NetClient.getInstance(mContext).getNetApi().myCardInfoLang()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyCardInfoNewEntity>(mContext) {
                    @Override
                    public void onNext(MyCardInfoNewEntity entity) {
                        // Only successful emissions are handled here; errors are left to
                        // MyObserver.
                        bindMyCardData(entity);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    /**
     * Called on every successful load, whether it comes from onResume, a tab switch, a privacy
     * toggle or the recommendation popup's next step.
     */
    private void bindMyCardData(MyCardInfoNewEntity entity) {
        MyCardInfoNewEntity.MemberCardVOBean memberCardVO = entity.getMemberCardVO();

        // Stored before bindLang runs, because bindLang reads the avatar URL from this field.
        mMyCardInfoEntity = memberCardVO;
        ArrayList<MyCardInfoNewEntity.MemberCardVOBean.MulLangFieldListBeanX> mulLangFieldList = memberCardVO.getMulLangFieldList();
        if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
            // Entries whose langType is neither "zh" nor "en" are ignored. If two entries share a
            // language, the later one overwrites the earlier.
            for (int i = 0; i < mulLangFieldList.size(); i++) {
                MyCardInfoNewEntity.MemberCardVOBean.MulLangFieldListBeanX mulLangFieldListBeanX = mulLangFieldList.get(i);
                // This local shadows the field langType only inside the loop; the check after the
                // loop reads the field, which is the selected tab.
                String langType = mulLangFieldListBeanX.getLangType();
                if ("zh".equals(langType)) {
                    contactZh = mulLangFieldListBeanX.getContact();
                    postZh = mulLangFieldListBeanX.getPost();
                    briefZh = mulLangFieldListBeanX.getDescriptions();
                    tagListZh = mulLangFieldListBeanX.getTagList();
                    companyNameZh = mulLangFieldListBeanX.getCompanyName();
                    addressZh = mulLangFieldListBeanX.getAddress();
                } else if ("en".equals(langType)) {
                    contactEn = mulLangFieldListBeanX.getContact();
                    postEn = mulLangFieldListBeanX.getPost();
                    briefEn = mulLangFieldListBeanX.getDescriptions();
                    tagListEn = mulLangFieldListBeanX.getTagList();
                    companyNameEn = mulLangFieldListBeanX.getCompanyName();
                    addressEn = mulLangFieldListBeanX.getAddress();
                }
            }
        }
        // Only the selected language's group is bound; the other stays cached until the next
        // reload clears it.
        if ("zh".equals(langType)) {
            bindLang(contactZh, postZh, briefZh, tagListZh, companyNameZh, addressZh);
        } else if ("en".equals(langType)) {
            bindLang(contactEn, postEn, briefEn, tagListEn, companyNameEn, addressEn);
        }
        String phone = StringUtil.ifNullReplace(memberCardVO.getPhone(), "");
        String fixedPhone = StringUtil.ifNullReplace(memberCardVO.getFixedphone(), "");
        // Joins mobile and fixed numbers. For example, phone "138" and fixed "0571" give
        // "138/0571", only fixed gives "0571", and only phone gives "138" with no slash.
        StringBuffer phoneFix = new StringBuffer();
        if (!TextUtils.isEmpty(phone)) {
            phoneFix.append(phone);
            if (!TextUtils.isEmpty(fixedPhone)) {
                phoneFix.append("/");
                phoneFix.append(fixedPhone);
            }
        } else {
            phoneFix.append(fixedPhone);
        }

        tvPhone.setText(StringUtil.ifNullReplace(phoneFix.toString().trim(), "— —"));
        // 勾选表示名片不可被搜索 (isSerach 1), 点击行时按勾选发出相反的值
        checkbox.setChecked(memberCardVO.getIsSerach() == 1);
        tvEmail.setText(StringUtil.ifNullReplace(memberCardVO.getEmail(), "— —"));

        // The layout manager and adapter are rebuilt on each load, so the adapter always holds the
        // latest memberCardRecommends.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRecommend.setLayoutManager(manager);
        List<PersonalPageItemBean3> list = new ArrayList<>();
        // Role 2 gets items 1 and 2, role 3 gets items 3 and 4, and any other role gets an empty
        // list; initView hides the list for those roles anyway.
        if (UserManager.getInstance().getRoleId() == 2) {
            list.add(new PersonalPageItemBean3(1));
            list.add(new PersonalPageItemBean3(2));
        } else if (UserManager.getInstance().getRoleId() == 3) {
            list.add(new PersonalPageItemBean3(3));
            list.add(new PersonalPageItemBean3(4));
        }
        MyCardRecommendAdapter mAdapter = new MyCardRecommendAdapter("2", list, UserManager.getInstance().getMemunicode(), memberCardVO.getMemberCardRecommends());
        rvRecommend.setAdapter(mAdapter);
        // The adapter's edit callback opens the same popup flow as the tv_recommend_edit click.
        mAdapter.setMyCardRecommendEditCallback(new MyCardRecommendAdapter.MyCardRecommendEditCallback() {
            @Override
            public void edit() {
                recommendEdit();
            }
        });
    }

    /**
     * Fills the language-dependent views from one field group. An empty contact name means no card
     * exists yet: the view then shows the create-card button and the no-contact text, hides the
     * action bar and contact block, and loads the default avatar.
     */
    private void bindLang(String contact, String post, String brief, ArrayList<String> tagList, String companyName, String address) {
        tvName.setText(StringUtil.ifNullReplace(contact, ""));
        tvPost.setText(StringUtil.ifNullReplace(post, ""));
        tvCompanyName.setText(StringUtil.ifNullReplace(companyName, "— —"));
        // The address row is hidden entirely when there is no address, rather than showing a
        // placeholder as the company name does.
        if (TextUtils.isEmpty(StringUtil.ifNullReplace(address))) {
            rlCompanyAddress.setVisibility(View.GONE);
        } else {
            rlCompanyAddress.setVisibility(View.VISIBLE);
            tvCompanyAddress.setText(address);
        }
        if (TextUtils.isEmpty(StringUtil.ifNullReplace(contact))) {
            tvCreateCard.setVisibility(View.VISIBLE);
            llCardAction.setVisibility(View.GONE);
            tvNoContact.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.GONE);
            GlideLoaderUtils.commonImg(mContext, "", ivUserHeader, R.mipmap.default_avatar);
        } else {
            tvCreateCard.setVisibility(View.GONE);
            llCardAction.setVisibility(View.VISIBLE);
            tvNoContact.setVisibility(View.GONE);
            llContact.setVisibility(View.VISIBLE);
            // The avatar comes from the shared card entity, not from the language group, so both
            // tabs show the same picture.
            GlideLoaderUtils.commonImg(mContext, mMyCardInfoEntity.getCardAvatar(), ivUserHeader, R.mipmap.default_avatar);
        }
        //简介
        String briefContent = StringUtil.ifNullReplace(brief, "");
        // The brief section is hidden only when both the text and the tag list are empty; with
        // tags but no text, only the text view is hidden.
        if (TextUtils.isEmpty(briefContent) && (tagList == null || tagList.size() == 0)) {
            llBrief.setVisibility(View.GONE);
        } else {
            llBrief.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(briefContent)) {
                tvBrief.setVisibility(View.VISIBLE);
                tvBrief.setText(briefContent);
            } else {
                tvBrief.setVisibility(View.GONE);
            }
        }
        // Tags are handed to the adapter even when the section is hidden, so the chips always
        // match the selected language.
        mCompanyTagAdapter.setNewData(tagList);
    }


    /**
     * Every case builds its Bundle from mMyCardInfoEntity as it stood after the last load. Each
     * edit screen receives the whole card serialized under "entity"; the view screens receive only
     * the member code under "memberCode".
     */
    @OnClick({R.id.tv_look_card, R.id.tv_update_card, R.id.tv_share_card, R.id.tv_recommend_edit, R.id.tv_tip, R.id.rl_chinese, R.id.rl_english, R.id.tv_create_card, R.id.tv_reload, R.id.tv_brief_edit, R.id.rl_checkbox})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int roleId = UserManager.getInstance().getRoleId();
        int companyflag = UserManager.getInstance().getCompanyflag();
        switch (view.getId()) {
            case R.id.rl_checkbox:
                // The request value is chosen from the checkbox state at the moment of the click.
                // The checkbox is set again from isSerach when setPrivateCard's success reloads
                // the card.
                if (checkbox.isChecked()) {
                    setPrivateCard(new EditCardBody(0, 0, 0));
                } else {
                    setPrivateCard(new EditCardBody(0, 0, 1));
                }
                break;
            case R.id.tv_brief_edit:
                //简介编辑
                bundle.putSerializable("entity", mMyCardInfoEntity);
                startActivity(bundle, BriefEditTabActivity.class);
                break;
            case R.id.rl_chinese:
                // Switching tabs refetches from the network through initParameter; the cached
                // groups are not simply rebound.
                chinese();
                break;
            case R.id.rl_english:
                english();
                break;
            case R.id.tv_tip:
                getActivity().finish();
                break;
            case R.id.tv_recommend_edit:
                recommendEdit();
                break;
            case R.id.tv_share_card:
                // Uses the same share popup as the share option in the edit menu opened from
                // ivEdit.
                share(mMyCardInfoEntity.getMemunicode());
                break;
            case R.id.tv_reload:
                //编辑名片
                bundle.putSerializable("entity", mMyCardInfoEntity);
                // tv_reload opens CardEditActivity, while tv_update_card and tv_create_card both
                // open CardEditTabActivity with the same bundle.
                startActivity(bundle, CardEditActivity.class);
                break;
            case R.id.tv_update_card:
                //编辑名片
                bundle.putSerializable("entity", mMyCardInfoEntity);
                startActivity(bundle, CardEditTabActivity.class);
                break;
            case R.id.tv_look_card:
                // Same role test as initView: tip-showing roles view the card in
                // VisitorCardActivity, and all others use CloudSystemCardActivity.
                if (roleId == 1 || (roleId == 5 && companyflag == 1)) {
                    //查看名片
                    bundle.putString("memberCode", mMyCardInfoEntity.getMemunicode());
                    startActivity(bundle, VisitorCardActivity.class);
                } else {
                    bundle.putString("memberCode", mMyCardInfoEntity.getMemunicode());
                    startActivity(bundle, CloudSystemCardActivity.class);
                }
                break;
            case R.id.tv_create_card:
                //创建名片
                bundle.putSerializable("entity", mMyCardInfoEntity);
                startActivity(bundle, CardEditTabActivity.class);
                break;
        }
    }


    private void chinese() {
        tvChinese.setSelected(true);
        tvEnglish.setSelected(false);
        // langType must be set before initParameter, because the reload binds whichever group
        // langType names when the response arrives.
        langType = "zh";
        initParameter();
    }

    private void english() {
        tvChinese.setSelected(false);
        tvEnglish.setSelected(true);
        langType = "en";
        initParameter();
    }


    /**
     * Two-step popup flow. Choosing a type in the first popup opens the second popup 500 ms later,
     * seeded with that content, type and the current card.
     */
    private void recommendEdit() {
        mMyCardRecommendOnePop = new MyCardRecommendOnePop();
        mMyCardRecommendOnePop.initPopWindow(mContext);
        mMyCardRecommendOnePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);

        mMyCardRecommendOnePop.setRecommendOnePopCallback(new MyCardRecommendOnePop.RecommendOnePopCallback() {
            @Override
            public void type(String content, String type) {
                // The first popup's callback is kept so that going back can attach it to a newly
                // created first popup, which lets the flow repeat any number of times.
                final MyCardRecommendOnePop.RecommendOnePopCallback onePopCallback = this;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed step is skipped if the fragment's view is gone by the time
                        // the 500 ms elapse.
                        if (getView() == null) return;
                        mMyCardRecommendTwoPop = new MyCardRecommendTwoPop();
                        mMyCardRecommendTwoPop.initPopWindow(mContext);
                        mMyCardRecommendTwoPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                        mMyCardRecommendTwoPop.setType(content, type);
                        mMyCardRecommendTwoPop.setData(mMyCardInfoEntity);
                        mMyCardRecommendTwoPop.setRecommendTwoPopCallback(new MyCardRecommendTwoPop.RecommendTwoPopCallback() {
                            @Override
                            public void next() {
                                // Finishing the second step reloads the card so the recommendation
                                // list shows the saved result.
                                loadMyCardData();
                            }

                            @Override
                            public void pre() {
                                // Going back waits 500 ms and then builds a new first popup,
                                // rather than reshowing the old instance; the field now points to
                                // that new popup.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() == null) return;
                                        mMyCardRecommendOnePop = new MyCardRecommendOnePop();
                                        mMyCardRecommendOnePop.initPopWindow(mContext);
                                        mMyCardRecommendOnePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                                        mMyCardRecommendOnePop.setRecommendOnePopCallback(onePopCallback);
                                    }
                                }, 500);
                            }
                        });
                    }
                }, 500);

            }
        });
    }

    /**
     * Sends the privacy edit with a loading dialog. On success it shows the server's message and
     * reloads, so the checkbox again reflects the stored isSerach.
     */
    private void setPrivateCard(EditCardBody body) {
        NetClient.getInstance(mContext).getNetApi().mycardEdit(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse response) {
                        ToastUitl.show(response.getMsg(), 2);
                        loadMyCardData();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                });
    }

    //分享
    private void share(String memberCode) {
        // The share popup is created once and reused, but its data and bitmap are set again on
        // every call.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData(this, "memberCardShare", memberCode, memberCode);
        // The bitmap is rendered from rlCompanyEmployees at the moment of sharing, so it captures
        // whatever that layout currently shows.
        mSharePop.setBitmap(ShareToolUtil.convertViewToBitmap(rlCompanyEmployees));
        mSharePop.showBottom(llRoot);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recently assigned instance of each popup is released here. Earlier
        // recommendation popups replaced by recommendEdit or pre are no longer referenced.
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mMyCardRecommendOnePop != null) {
            mMyCardRecommendOnePop.toNull();
        }
        if (mMyCardRecommendTwoPop != null) {
            mMyCardRecommendTwoPop.toNull();
        }
    }


}
