/*
 * Shows the signed-in member's own business card and lets them edit it, change its privacy
 * setting, share it and manage recommendation entries. initView sets role-dependent visibility
 * once. Every onResume refetches the card through loadMyCardData, and bindMyCardData binds the
 * response and keeps it in mMyCardInfoEntity for the click handlers to pass on. onViewClicked
 * either starts an edit or view activity with that entity or its member code, or calls
 * setPrivateCard, share or recommendEdit. A privacy change and a finished recommendation both call
 * loadMyCardData again, so the view is rebound from the server, and the popups kept in fields are
 * released in onDestroy.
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

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.CardInfoDetailEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoNewEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardStaticsEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardViewMembersEntity;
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
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.FlowLayoutManager;
import com.lorrilia.exhibition.widget.PileLayout;
import com.lorrilia.exhibition.widget.popwindow.MyCardRecommendOnePop;
import com.lorrilia.exhibition.widget.popwindow.MyCardRecommendTwoPop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Views come from fragment_my_card through Butter Knife annotations. The role id and company flag
 * read from UserManager decide which sections are visible, both here and in the click handlers.
 */
public class MyCardFragment extends SimpleFragment {

    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.pileLayout)
    PileLayout pileLayout;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_brief)
    LinearLayout llBrief;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.tv_look_card)
    TextView tvLookCard;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_card_action)
    LinearLayout llCardAction;
    @BindView(R.id.tv_create_card)
    TextView tvCreateCard;
    @BindView(R.id.tv_no_contact)
    TextView tvNoContact;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_look_total_num)
    TextView tvLookTotalNum;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    RelativeLayout rlPrivate;
    @BindView(R.id.rl_company_employees)
    RelativeLayout rlCompanyEmployees;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_bg)
    RelativeLayout rlCardBg;

    private BriefTagAdapter mCompanyTagAdapter;
    private SharePop mSharePop;
    /**
     * Card last delivered by loadMyCardData, and null until the first response arrives. The click
     * handlers that pass it on or read its member code assume that a load has completed.
     */
    private CardInfoDetailEntity mMyCardInfoEntity;
    /**
     * Latest first-step recommendation popup. It is replaced on every recommendEdit call and on
     * each step back from the second popup, and it is released in onDestroy.
     */
    private MyCardRecommendOnePop mMyCardRecommendOnePop;
    /**
     * Latest second-step recommendation popup, created after the first step reports a choice.
     */
    private MyCardRecommendTwoPop mMyCardRecommendTwoPop;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_card;
    }

    public static MyCardFragment newInstance() {
        // The arguments bundle is empty; the fragment takes its data from UserManager and the
        // network.
        Bundle args = new Bundle();
        MyCardFragment fragment = new MyCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Tags wrap across lines with 5 dp passed as both spacing values. BriefTagAdapter starts
        // empty and is filled by bindMyCardData.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setSpace(ScreenUtils.dip2px(mContext, 5f), ScreenUtils.dip2px(mContext, 5f));
        flowLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(flowLayoutManager);
        mCompanyTagAdapter = new BriefTagAdapter();
        recyclerView.setAdapter(mCompanyTagAdapter);

        // INVISIBLE hides the exchange and share icons but keeps their space in the layout.
        ivExchange.setVisibility(View.INVISIBLE);
        ivShare.setVisibility(View.INVISIBLE);

        int roleId = UserManager.getInstance().getRoleId();
        int companyflag = UserManager.getInstance().getCompanyflag();
        // Role 1, and role 5 with company flag 1, see the verification tip instead of the
        // company-name row. The same test picks the visitor card page in onViewClicked. For
        // example, roleId 5 with companyflag 0 falls to the else branch and sees the company name.
        if (roleId == 1 || (roleId == 5 && companyflag == 1)) {
            tvTip.setVisibility(View.VISIBLE);
            rlCompanyName.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.GONE);
            rlCompanyName.setVisibility(View.VISIBLE);
        }

        // Both language branches build the same three-part text: a grey lead-in, a red clickable
        // link and a grey tail, each at 12 sp. LinkMovementMethod must be set, or the
        // ClickableSpan would not receive taps.
        if (MultiLanguageUtil.isZh(mContext))  {
            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            tvTip.setText(new SpannableStringUtils.Builder()
                    .append("您还没有申请企业认证，暂时无法获取企业云展系统，客户看到您的名片附带的企业云展系统的内容都显示为空，为了获取更多客源订单，强烈建议")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(DensityUtils.sp2px(mContext, 12f))
                    .append("点击申请").setForegroundColor(Color.parseColor("#EA4335"))
                    .setFontSize(DensityUtils.sp2px(mContext, 12f))
                    .setClickSpan(new ClickableSpan() {//设置点击事件
                        @Override
                        public void onClick(View view) {
                            // The link only closes the hosting activity, the same as the tv_tip
                            // case in onViewClicked.
                            getActivity().finish();
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // super is not called, so ClickableSpan's default link colour and
                            // underline are not applied, and the red colour set on the builder
                            // stays visible.
                            ds.setUnderlineText(false);
                        }
                    })
                    .append("认证成为企业，并完善企业内容信息，也可以创建多个子账号给下属进行裂变获客！")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(DensityUtils.sp2px(mContext, 12f))
                    .create());
        } else {
            // English variant of the same three-part text, with the same colours and sizes.
            tvTip.setMovementMethod(LinkMovementMethod.getInstance());
            tvTip.setText(new SpannableStringUtils.Builder()
                    .append("To edit your company page, please apply for a business account first. Currently, your company page is empty by default. To meet more potential customers, please click")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(DensityUtils.sp2px(mContext, 12f))
                    .append("“Verify Now”").setForegroundColor(Color.parseColor("#EA4335"))
                    .setFontSize(DensityUtils.sp2px(mContext, 12f))
                    .setClickSpan(new ClickableSpan() {//设置点击事件
                        @Override
                        public void onClick(View view) {
                            // Same behaviour as the Chinese link: the hosting activity is closed.
                            getActivity().finish();
                        }
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // As in the Chinese branch, the link is drawn without an underline.
                            ds.setUnderlineText(false);
                        }
                    })
                    .append("to apply for a corporate role and complete your company profile, after which you can create multiple employee accounts to approach more quality buyers!")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(DensityUtils.sp2px(mContext, 12f))
                    .create());
        }
        // The recommendation list is shown only for roles 2 and 3, which are the only roles that
        // get items in bindMyCardData.
        if (roleId == 2 || roleId == 3) {
            rvRecommend.setVisibility(View.VISIBLE);
        } else {
            rvRecommend.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
      // Refetching on every resume picks up changes made in the card editing activities started
      // from this fragment.
      loadMyCardData();
    }

    /**
     * Fetches card statistics, and bindData writes the forward count. The host context is cast to
     * IBaseView for the loading dialog, so the host activity must implement it.
     */
    private void loadData() {
        NetClient.getInstance(mContext).getNetApi().myCardStatistics()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyCardStaticsEntity>(mContext) {
                    // The Disposable is not kept, so this fragment never cancels the request
                    // itself.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyCardStaticsEntity entity) {
                        bindData(entity);
                    }

                });
    }

    private void loadMyCardData() {
        // Requests the card for the current member code. A successful response goes to
        // bindMyCardData, and the host context must implement IBaseView for the dialog cast.
        NetClient.getInstance(mContext).getNetApi().cardInfo(UserManager.getInstance().getMemunicode())
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CardInfoDetailEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CardInfoDetailEntity entity) {
                        bindMyCardData(entity);
                    }

                });
    }

    private void loadViewer() {
        // Fetches recent viewers and the view and like counts, then hands them to bindViewer.
        NetClient.getInstance(mContext).getNetApi().myCardViewMembers()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<MyCardViewMembersEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyCardViewMembersEntity entity) {
                        bindViewer(entity);
                    }

                });
    }

    private void bindData(MyCardStaticsEntity entity) {
        // Appending an empty string turns the count into text for setText.
        tvLookTotalNum.setText(entity.getForwardCount() + "");
    }

    private void bindMyCardData(CardInfoDetailEntity entity) {
        // The entity is stored before any view is updated, so the click handlers see the newest
        // card.
        mMyCardInfoEntity = entity;
        tvName.setText(StringUtil.ifNullReplace(entity.getContact(), ""));
        tvPost.setText(StringUtil.ifNullReplace(entity.getPost(), ""));
        GlideLoaderUtils.commonImg(mContext, entity.getCardAvatar(), ivUserHeader, R.mipmap.default_avatar);

        String phone = StringUtil.ifNullReplace(entity.getPhone(), "");
        String fixedphone = StringUtil.ifNullReplace(entity.getFixedphone(), "");

        // Joins the mobile and fixed numbers. Mobile 138 with fixed 0571 gives 138/0571, only
        // fixed gives 0571, and only mobile gives 138. A slash is added only when both numbers are
        // present.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(phone)){
            sb.append(phone) ;
            if (!TextUtils.isEmpty(fixedphone)){
                sb.append("/").append(fixedphone);
            }
        } else {
            sb.append(fixedphone);
        }

        // trim removes surrounding spaces before the value goes through ifNullReplace with the
        // dash placeholder.
        tvPhone.setText(StringUtil.ifNullReplace(sb.toString().trim(), "— —"));
        tvEmail.setText(StringUtil.ifNullReplace(entity.getEmail(), "— —"));
        tvCompanyName.setText(StringUtil.ifNullReplace(entity.getCompanyName(), "— —"));
        // Country, state, city, region and street each go through the one-argument ifNullReplace
        // and are joined with no separator; for example, parts A, B and C give ABC.
        String address = StringUtil.ifNullReplace(entity.getCountryName()) + StringUtil.ifNullReplace(entity.getStateName())
                + StringUtil.ifNullReplace(entity.getCityName()) + StringUtil.ifNullReplace(entity.getRegionName())
                + StringUtil.ifNullReplace(entity.getAddress());
        tvCompanyAddress.setText(StringUtil.ifNullReplace(address, "— —"));

        // An empty contact name marks a card that has not been filled in. The create button and
        // the no-contact text then replace the action bar and the contact block.
        if (TextUtils.isEmpty(StringUtil.ifNullReplace(entity.getContact()))) {
            tvCreateCard.setVisibility(View.VISIBLE);
            llCardAction.setVisibility(View.GONE);
            tvNoContact.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.GONE);
        } else {
            tvCreateCard.setVisibility(View.GONE);
            llCardAction.setVisibility(View.VISIBLE);
            tvNoContact.setVisibility(View.GONE);
            llContact.setVisibility(View.VISIBLE);
        }
        String brief = StringUtil.ifNullReplace(entity.getDescriptions(), "");

        ArrayList<String> tagList = entity.getTagList();

        // The whole brief block hides only when the description is empty and there are no tags.
        // With tags but no description, only tvBrief hides.
        if (TextUtils.isEmpty(brief) && (tagList == null || tagList.size() == 0)) {
            llBrief.setVisibility(View.GONE);
        } else {
            llBrief.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(brief)){
                tvBrief.setVisibility(View.VISIBLE);
                tvBrief.setText(brief);
            } else {
                tvBrief.setVisibility(View.GONE);
            }
        }
        // The tag list is set even when the block is hidden, so tags from an earlier bind are
        // replaced.
        mCompanyTagAdapter.setNewData(tagList);

        // The layout manager, item list and adapter are rebuilt on every bind, so each reload gets
        // a fresh adapter with the latest memberCardRecommends.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvRecommend.setLayoutManager(linearLayoutManager);
        List<PersonalPageItemBean3> list = new ArrayList<>();
        // Role 2 gets items of type 1 and 2, and role 3 gets types 3 and 4. Any other role gets an
        // empty list, and initView has already hidden the list for those roles.
        if (UserManager.getInstance().getRoleId() == 2 ) {
            list.add(new PersonalPageItemBean3(1));
            list.add(new PersonalPageItemBean3(2));
        } else if (UserManager.getInstance().getRoleId() == 3) {
            list.add(new PersonalPageItemBean3(3));
            list.add(new PersonalPageItemBean3(4));
        }
        MyCardRecommendAdapter myCardRecommendAdapter = new MyCardRecommendAdapter("2",list, UserManager.getInstance().getMemunicode(), entity.getMemberCardRecommends());
        rvRecommend.setAdapter(myCardRecommendAdapter);
        // Editing from inside an adapter item opens the same popup flow as the tv_recommend_edit
        // button.
        myCardRecommendAdapter.setMyCardRecommendEditCallback(new MyCardRecommendAdapter.MyCardRecommendEditCallback() {
            @Override
            public void edit() {
                recommendEdit();
            }
        });

    }


    /**
     * Shows at most five viewer avatars stacked in pileLayout. With 8 viewers, subList keeps
     * indexes 0 to 4. With none, the pile is hidden and no views are added.
     */
    private void bindViewer(MyCardViewMembersEntity entity) {
        List<MyCardViewMembersEntity.ViewUsersBean> viewUsers = entity.getViewUsers();
        List<String> imgList = new ArrayList<>();
        if (viewUsers.size() == 0) {
            imgList.clear();
            pileLayout.setVisibility(View.GONE);
        } else {
            pileLayout.setVisibility(View.VISIBLE);
            if (viewUsers.size() > 5) {
                viewUsers = viewUsers.subList(0, 5);
            }
        }
        for (int i = 0; i < viewUsers.size(); i++) {
            imgList.add(viewUsers.get(i).getAvatar());
        }
        for (int i = 0; i < imgList.size(); i++) {
            // Each avatar is inflated from item_praise with attachToRoot false and then added with
            // addView, in list order. The cast requires that layout's root to be a
            // CircleImageView.
            CircleImageView circleImageView = (CircleImageView) getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
            Glide.with(mContext)
                    .load(imgList.get(i))
                    .into(circleImageView);
            pileLayout.addView(circleImageView);
        }
        // The view count fills the %s of a fixed Chinese template whatever the app language is.
        String lookNums = String.format("%s人浏览过", entity.getViewCount());
        tvLookNum.setText(lookNums);
        tvZan.setText(entity.getLikeCount() + "");
    }

    /**
     * Role and company flag are read at click time, so they reflect UserManager at the moment of
     * the tap.
     */
    @OnClick({R.id.tv_look_card, R.id.tv_create_card, R.id.tv_tip, R.id.tv_update_card, R.id.tv_brief_edit,
            R.id.tv_recommend_edit, R.id.rl_checkbox, R.id.tv_reload, R.id.tv_share_card})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int roleId = UserManager.getInstance().getRoleId();
        int companyflag = UserManager.getInstance().getCompanyflag();
        switch (view.getId()) {
            // Update and create both open the tabbed editor with the current card, while reload
            // opens CardEditActivity.
            case R.id.tv_update_card:
                bundle.putSerializable("entity", mMyCardInfoEntity);
                ((SimpleActivity) mContext).startActivity(bundle, CardEditTabActivity.class);
                break;
            case R.id.tv_reload:
                bundle.putSerializable("entity", mMyCardInfoEntity);
                ((SimpleActivity) mContext).startActivity(bundle, CardEditActivity.class);
                break;
            case R.id.tv_brief_edit:
                bundle.putSerializable("entity", mMyCardInfoEntity);
                ((SimpleActivity) mContext).startActivity(bundle, BriefEditTabActivity.class);
                break;
            // The checkbox state is read when the row is tapped. Checked sends 0 as the third
            // EditCardBody value and unchecked sends 1, and the card is refetched once the server
            // answers.
            case R.id.rl_checkbox:
                if (checkbox.isChecked()) {
                    setPrivateCard(new EditCardBody(0, 0, 0));
                } else {
                    setPrivateCard(new EditCardBody(0, 0, 1));
                }
                break;
            case R.id.tv_look_card:
                // Uses the same role test as initView. Members matching it open the visitor card
                // page and all others open the cloud system card page, both keyed by the loaded
                // card's member code.
                if (roleId == 1 || (roleId == 5 && companyflag == 1)) {
                    bundle.putString("memberCode", mMyCardInfoEntity.getMemunicode());
                    startActivity(bundle, VisitorCardActivity.class);

                } else {
                    bundle.putString("memberCode", mMyCardInfoEntity.getMemunicode());
                    startActivity(bundle, CloudSystemCardActivity.class);
                }
                break;
            case R.id.tv_share_card:
                // Shares the loaded card by its member code.
                share(mMyCardInfoEntity.getMemunicode());
                break;
            case R.id.tv_create_card:
                bundle.putSerializable("entity", mMyCardInfoEntity);
                ((SimpleActivity) mContext).startActivity(bundle, CardEditTabActivity.class);
                break;
            case R.id.tv_tip:
                // Closes the host activity, as the tip's inline link does.
                getActivity().finish();
                break;
            case R.id.tv_recommend_edit:
                recommendEdit();
                break;
        }
    }

    /**
     * Opens a two-step popup flow. When the first popup reports a label and code, a new second
     * popup opens 500 ms later with those values and an empty MemberCardVOBean.
     */
    private void recommendEdit() {
        // Each call creates a new first popup, so the field always holds the latest one for
        // onDestroy.
        mMyCardRecommendOnePop = new MyCardRecommendOnePop();
        mMyCardRecommendOnePop.initPopWindow(mContext);
        mMyCardRecommendOnePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
        mMyCardRecommendOnePop.setRecommendOnePopCallback(new MyCardRecommendOnePop.RecommendOnePopCallback() {
            @Override
            public void type(String content, String type) {
                // The callback keeps a reference to itself so that pre() can attach it to a fresh
                // first popup. This lets the user step back and forth between the two popups any
                // number of times.
                final MyCardRecommendOnePop.RecommendOnePopCallback self = this;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips showing the popup if the fragment's view was destroyed during the
                        // delay, since llRoot would no longer be on screen.
                        if (getView() == null) return;
                        mMyCardRecommendTwoPop = new MyCardRecommendTwoPop();
                        mMyCardRecommendTwoPop.initPopWindow(mContext);
                        mMyCardRecommendTwoPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                        mMyCardRecommendTwoPop.setType(content, type);
                        // The data object is always new, so the second step starts from an empty
                        // MemberCardVOBean after the chosen label and code are set.
                        mMyCardRecommendTwoPop.setData(new MyCardInfoNewEntity.MemberCardVOBean());
                        mMyCardRecommendTwoPop.setRecommendTwoPopCallback(new MyCardRecommendTwoPop.RecommendTwoPopCallback() {
                            @Override
                            public void next() {
                                // Reloading rebinds the card, which rebuilds the recommendation
                                // adapter from the server's latest entries.
                                loadMyCardData();
                            }

                            @Override
                            public void pre() {
                                // Going back also waits 500 ms and checks the view again before it
                                // reopens the first step with the same callback.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() == null) return;
                                        mMyCardRecommendOnePop = new MyCardRecommendOnePop();
                                        mMyCardRecommendOnePop.initPopWindow(mContext);
                                        mMyCardRecommendOnePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
                                        mMyCardRecommendOnePop.setRecommendOnePopCallback(self);
                                    }
                                },500);
                            }
                        });
                    }
                },500);
            }
        });
    }

    /**
     * Sends the privacy edit. On success it shows the server's message and refetches the card, so
     * the page is rebound from the server.
     */
    private void setPrivateCard(EditCardBody body) {
        NetClient.getInstance(mContext).getNetApi().mycardEdit(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse entity) {
                        ToastUitl.show(entity.getMsg(), 2);
                        loadMyCardData();
                    }

                });
    }

    private void share(String code) {
        // The share popup is built once and reused, and only its data is refreshed on each tap.
        // The same code fills both code arguments of setData.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData(this, "memberCardShare", code, code);
        mSharePop.showBottom(llRoot);
    }
    
    /**
     * Each popup field is checked first, because any of them may never have been created. Only the
     * latest recommendation popups are held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSharePop != null){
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
