/*
 * Shows one member's business card, picked by the memberCode argument, and builds a company
 * section and actions around it. Loading starts in initData. The card request fills the personal
 * fields, the contact shortcuts and the recommendation list. Unless the card's role is 1, it then
 * chains a company request, which builds a role-specific enterprise list; a third request then
 * pushes all-view data into that list's adapter. Adapter callbacks send video, like and investment
 * clicks back into this fragment, and a successful like re-runs the company request. The chat,
 * screen capture, save-contact, exchange and share handlers read the shared fields
 * mCompanyInfoEntity and mMemberCardVO, which stay null until their requests succeed.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.qiniu.droid.rtc.QNScreenCaptureUtil;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseLazyFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CardInfoDetailEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.ContactsEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean2;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean3;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.BriefTagAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.CardContactsAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.MyCardRecommendAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageDesignerHomeAdapter2;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageEngineeringHomeAdapter2;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageExhibitorsHomeAdapter2;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageOrganisersHomeAdapter2;
import com.lorrilia.exhibition.netBody.LikeBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.wxshareutils.ShareToolUtil;
import com.lorrilia.exhibition.widget.FlowLayoutManager;
import com.lorrilia.exhibition.widget.RoundImageView;
import com.lorrilia.exhibition.widget.TopDetailLayout;
import com.lorrilia.exhibition.widget.dialog.PlayerDialog;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PersonalPageCardFragment extends BaseLazyFragment {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_user_header)
    RoundImageView ivUserHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.iv_company_name)
    ImageView ivCompanyName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rl_company_name)
    RelativeLayout rlCompanyName;
    @BindView(R.id.iv_company_address)
    ImageView ivCompanyAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.rl_company_address)
    RelativeLayout rlCompanyAddress;
    @BindView(R.id.rv_professional_field)
    RecyclerView rvProfessionalField;
    @BindView(R.id.tv_reload)
    TextView tvReload;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.rv_cloudEnterPrise)
    RecyclerView rvCloudEnterPrise;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.tv_exchange_card)
    TextView tvExchangeCard;
    @BindView(R.id.tv_share_card)
    TextView tvShareCard;
    @BindView(R.id.rl_chat)
    RelativeLayout rlChat;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_company_employees)
    RelativeLayout rlCompanyEmployees;
    @BindView(R.id.lL_professional_field)
    LinearLayout lLProfessionalField;
    @BindView(R.id.iv_brief)
    ImageView ivBrief;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.rv_brief)
    RecyclerView rvBrief;
    @BindView(R.id.rl_brief)
    RelativeLayout rlBrief;
    @BindView(R.id.ll_brief)
    LinearLayout llBrief;
    @BindView(R.id.tv_no_contact)
    TextView tvNoContact;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.iv_english_logo)
    ImageView ivEnglishLogo;
    @BindView(R.id.ll_cloud_enterprise)
    LinearLayout llCloudEnterprise;

    @BindView(R.id.imageShare)
    ImageView imageShare;

    /**
     * Shared top bar; initView hides its collection and share icons on this page.
     */
    @BindView(R.id.layout_top)
    TopDetailLayout layoutTop;

    /**
     * A new popup is created on every showInvestPop call that has details, replacing this
     * reference, and onDestroy releases only the instance held here at that time.
     */
    private InvestMutilRolePop mInvestMutilRolePop;
    /**
     * Created on the first share and reused after that, for both card sharing and video sharing.
     */
    private SharePop mSharePop;
    /**
     * Company data from the latest successful company request. The chat button does nothing while
     * this is null, which includes every card whose role is 1, because those never request company
     * data.
     */
    private CompanyInfoEntity mCompanyInfoEntity;
    /**
     * Ticks counted while a video dialog is showing. It is reset when the dialog shows and read
     * when it is cancelled to decide whether the viewing is tracked.
     */
    private int mVideoCount;
    /**
     * Created with no explicit looper, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler mVideoHander = new Handler();
    /**
     * Adds one and reposts itself one second later, so once posted it keeps ticking until its
     * callbacks are removed, on dialog cancel or in onDestroy.
     */
    private Runnable mVideoCounter = new Runnable() {
        @Override
        public void run() {
            mVideoCount++;
            mVideoHander.postDelayed(this, 1000);
        }
    };
    /**
     * Card data from the last card response; the save-to-contacts click builds its form from it.
     */
    private CardInfoDetailEntity mMemberCardVO;
    /**
     * Each initCloudEnterprise call assigns at most one of these four, chosen by the company's
     * role. Any that are still null are skipped when all-view data arrives.
     */
    private PersonalPageOrganisersHomeAdapter2 personalPageOrganisersHomeAdapter2;
    private PersonalPageExhibitorsHomeAdapter2 personalPageExhibitorsHomeAdapter2;
    private PersonalPageEngineeringHomeAdapter2 personalPageEngineeringHomeAdapter2;
    private PersonalPageDesignerHomeAdapter2 personalPageDesignerHomeAdapter2;
    /**
     * Stores the member code under the "memberCode" key, which initView reads back, so the code
     * survives fragment recreation through the arguments bundle.
     */
    public static PersonalPageCardFragment newInstance(String memberCode) {
        Bundle args = new Bundle();
        args.putString("memberCode", memberCode);

        PersonalPageCardFragment fragment = new PersonalPageCardFragment();
        fragment.setArguments(args);

        return fragment;
    }
    /**
     * Set in onCreateView and used in onDestroyView to release the view bindings.
     */
    Unbinder unbinder;
    /**
     * Code of the member whose card is shown. It is sent with the card, company, all-view and
     * exchange requests, compared against the viewer's own code for the self checks, and used as
     * the tracking target.
     */
    private String memberCode;
    /**
     * Int role taken from the card response. A value of 1 hides the company parts and skips the
     * company request. initCloudEnterprise declares a local String with the same name, and that
     * local is not this field.
     */
    private int roleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_page_card;
    }

    @Override
    protected void initView() {
        // Without arguments, memberCode stays null and is passed as null to every request.
        if (getArguments() != null) {
            memberCode = getArguments().getString("memberCode");
        }
        // Hides the top bar's collection and share icons; the card is shared through
        // tv_share_card.
        layoutTop.ivCollection.setVisibility(View.GONE);
        layoutTop.ivShare.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Only the card request starts here. The company and all-view requests are chained from
        // its result, so calling getCompanyData before this would use the same memberCode without
        // any card state.
        getCardData();
    }

    private void getCardData() {
        // Fetches the card for memberCode, switching threads through RxUtil.aTSchedulers and
        // wrapping the request with RxUtil.dialogSchedulers, which gets the R.string.jiazaizhong
        // text.
        NetClient.getInstance(mContext).getNetApi().cardInfo(memberCode)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CardInfoDetailEntity>(mContext) {
                    @Override
                    public void onNext(CardInfoDetailEntity data) {
                        // A null body leaves every view as inflated. initCardData runs first, so
                        // for a card whose role is not 1 the company request is already under way
                        // before the recommendation list is built.
                        if (data != null) {
                            initCardData(data);
                            ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends = data.getMemberCardRecommends();
                            // The recommendation block is shown only when the list has at least
                            // one entry; a null or empty list hides it.
                            if (memberCardRecommends != null && memberCardRecommends.size() > 0) {
                                lLProfessionalField.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                                rvProfessionalField.setLayoutManager(layoutManager);
                                List<PersonalPageItemBean3> personalPageItemBean3List = new ArrayList<>();
                                // The item types depend on the logged-in viewer's role, not the
                                // card's role. Viewer role 2 gives items 1 and 2, role 3 gives 3
                                // and 4, and any other role leaves the item list empty while the
                                // block is still made visible.
                                if (UserManager.getInstance().getRoleId() == 2) {
                                    personalPageItemBean3List.add(new PersonalPageItemBean3(1));
                                    personalPageItemBean3List.add(new PersonalPageItemBean3(2));
                                } else if (UserManager.getInstance().getRoleId() == 3) {
                                    personalPageItemBean3List.add(new PersonalPageItemBean3(3));
                                    personalPageItemBean3List.add(new PersonalPageItemBean3(4));
                                }
                                // Alongside the item types, the adapter gets mode "1", the
                                // viewer's own member code and the raw recommendation list.
                                MyCardRecommendAdapter myCardProfessionalFieldAdapter2 = new MyCardRecommendAdapter("1", personalPageItemBean3List, UserManager.getInstance().getMemunicode(), memberCardRecommends);
                                rvProfessionalField.setAdapter(myCardProfessionalFieldAdapter2);
                            } else {
                                lLProfessionalField.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    private void getCompanyData() {
        // Uses the same scheduling and dialog wrapping as the card request. Callers are
        // initCardData, for any card role other than 1, and zans after a successful like; each
        // successful call rebuilds the enterprise section.
        NetClient.getInstance(mContext).getNetApi().companyInfo(memberCode)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyInfoEntity>(mContext) {
                    @Override
                    public void onNext(CompanyInfoEntity companyInfoEntity) {
                        updateCompanyDetail(companyInfoEntity);
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // Failure code 1026 goes to forbidden with the server message; every other
                        // failure code falls back to MyObserver's own handling.
                        if (code == 1026) {
                            forbidden(msg);
                        } else {
                            super.onFaile(code, msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void forbidden(String msg) {

    }

    /**
     * Stores the card and its role for later clicks, then fills the personal block, address,
     * brief, contact shortcuts and company visibility in that order. The last step decides whether
     * the company request runs.
     */
    private void initCardData(CardInfoDetailEntity data) {
        if (data != null) {
            mMemberCardVO = data;
            roleId = data.getRoleId();
            //个人信息
            tvName.setText(StringUtil.ifNullReplace(data.getContact(), "— —"));
            tvPost.setText(StringUtil.ifNullReplace(data.getPost(), "— —"));
            GlideLoaderUtils.commonImg(mContext, data.getCardAvatar(), ivUserHeader, R.mipmap.default_avatar);
            // Builds the phone text from the mobile and fixed-line numbers. For example, mobile A
            // with fixed line B gives "A/B", only A gives "A", only B gives "B", and neither gives
            // an empty buffer that is passed to ifNullReplace with the dash placeholder.
            StringBuffer sbPhone = new StringBuffer();
            if (!TextUtils.isEmpty(data.getPhone())) {
                sbPhone.append(data.getPhone());
                if (!TextUtils.isEmpty(data.getFixedphone())) {
                    sbPhone.append("/");
                    sbPhone.append(data.getFixedphone());
                }
            } else if (!TextUtils.isEmpty(data.getFixedphone())) {
                sbPhone.append(data.getFixedphone());
            }
            //联系方式
            tvPhone.setText(StringUtil.ifNullReplace(sbPhone.toString(), "— —"));
            tvEmail.setText(StringUtil.ifNullReplace(data.getEmail(), "— —"));
            tvCompanyName.setText(StringUtil.ifNullReplace(data.getCompanyName(), "— —"));
            // Country, state, city, region and street are concatenated with no separators, each
            // through the one-argument ifNullReplace. The same string decides further down whether
            // the address row is shown.
            String address = StringUtil.ifNullReplace(data.getCountryName())
                    + StringUtil.ifNullReplace(data.getStateName())
                    + StringUtil.ifNullReplace(data.getCityName())
                    + StringUtil.ifNullReplace(data.getRegionName())
                    + StringUtil.ifNullReplace(data.getAddress());

            tvCompanyAddress.setText(StringUtil.ifNullReplace(address, "— —"));
            //初始化名片联系人  若名字没有则无联系人
            if (TextUtils.isEmpty(StringUtil.ifNullReplace(data.getContact()))) {
                tvNoContact.setVisibility(View.VISIBLE);
                llContact.setVisibility(View.GONE);
            } else {
                tvNoContact.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
                GlideLoaderUtils.commonImg(mContext, data.getCardAvatar(), ivUserHeader, R.mipmap.default_avatar);
            }
            //地址为空则无此条目
            if (TextUtils.isEmpty(StringUtil.ifNullReplace(address))) {
                rlCompanyAddress.setVisibility(View.GONE);
            } else {
                rlCompanyAddress.setVisibility(View.VISIBLE);
            }
            // The brief block is hidden only when the description is empty and there are no tags.
            // When the block is shown, the description text and the tag list are each shown only
            // if they have content, and the member avatar is always loaded.
            String descriptions = StringUtil.ifNullReplace(data.getDescriptions(), "");
            List tagList = data.getTagList();
            if (TextUtils.isEmpty(descriptions) && (tagList == null || tagList.size() == 0)) {
                llBrief.setVisibility(View.GONE);
            } else {
                llBrief.setVisibility(View.VISIBLE);
                //简介
                if (!TextUtils.isEmpty(descriptions)) {
                    tvBrief.setVisibility(View.VISIBLE);
                    tvBrief.setText(descriptions);
                } else {
                    tvBrief.setVisibility(View.GONE);
                }
                //简介头像
                GlideLoaderUtils.commonImg(mContext, data.getMemberAvatar(), ivBrief);
                //标签
                if (tagList != null && tagList.size() > 0) {
                    // Tags wrap in rows through FlowLayoutManager, with 10dp converted to pixels
                    // for both spacing directions.
                    FlowLayoutManager layoutManager3 = new FlowLayoutManager();
                    layoutManager3.setSpace(ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10));
                    layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
                    rvBrief.setLayoutManager(layoutManager3);
                    BriefTagAdapter briefTagAdapter = new BriefTagAdapter();
                    rvBrief.setAdapter(briefTagAdapter);
                    briefTagAdapter.setNewData(tagList);
                }
            }
            //联系人
            LinearLayoutManager contactLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvContacts.setLayoutManager(contactLayoutManager);
            CardContactsAdapter cardContactsAdapter = new CardContactsAdapter();
            rvContacts.setAdapter(cardContactsAdapter);
            List<ContactsEntity> contactsEntityList = new ArrayList<>();
            if (data.getPhone() != null && !TextUtils.isEmpty(data.getPhone())) {
                ContactsEntity item2 = new ContactsEntity();
                item2.setDrawable(R.mipmap.icon_ifm_phone3);
                item2.setTip(getString(R.string.bodadianhua));
                item2.setContent(data.getPhone());
                item2.setType(1);
                contactsEntityList.add(item2);
            }
            if (data.getFixedphone() != null && !TextUtils.isEmpty(data.getFixedphone())) {
                ContactsEntity item3 = new ContactsEntity();
                item3.setDrawable(R.mipmap.icon_ifm_call2);
                item3.setTip(getString(R.string.zuojihaoma));
                item3.setContent(data.getFixedphone());
                item3.setType(2);
                contactsEntityList.add(item3);
            }
            if (data.getEmail() != null && !TextUtils.isEmpty(data.getEmail())) {
                ContactsEntity item1 = new ContactsEntity();
                item1.setDrawable(R.mipmap.icon_ifm_mail3);
                item1.setTip(getString(R.string.youxiang));
                item1.setContent(data.getEmail());
                item1.setType(3);
                contactsEntityList.add(item1);
            }
            if (data.getAddress() != null && !TextUtils.isEmpty(data.getAddress())) {
                ContactsEntity item = new ContactsEntity();
                item.setDrawable(R.mipmap.icon_ifm_dingwei2);
                item.setTip(getString(R.string.dizhi));
                item.setContent(data.getAddress());
                item.setType(4);
                contactsEntityList.add(item);
            }
            cardContactsAdapter.setNewData(contactsEntityList);
            // Dispatches by the item's type rather than its position, because missing entries
            // shift positions. For example, with no mobile number the fixed line sits at position
            // 0 but still has type 2, so it dials getFixedphone. The listener reads the values
            // from the captured data object.
            cardContactsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int type = ((ContactsEntity) adapter.getItem(position)).getType();
                    if (type == 1) {
                        call(data.getPhone());
                    } else if (type == 2) {
                        call(data.getFixedphone());
                    } else if (type == 3) {
                        sendMailByIntent(data.getEmail());
                    } else if (type == 4) {
                        // Copies only the street part of the address, not the country-to-region
                        // prefix shown in the address row.
                        copy(data.getAddress());
                    }
                }
            });
            //公司数据
            if (roleId == 1) {
                rlChat.setVisibility(View.GONE);
                ivEnglishLogo.setVisibility(View.VISIBLE);
                llCloudEnterprise.setVisibility(View.GONE);
                rlCompanyName.setVisibility(View.GONE);
            } else {
                getCompanyData();
            }
        }
    }

    private void copy(String address) {
        // Puts the text on the system clipboard with a null label, then confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, address));
        ToastUitl.show(getString(R.string.fuzhichenggong), 2);
    }

    /**
     * Opens a chooser of apps that handle a mailto: URI for the address, passing an empty subject,
     * an empty body and an empty chooser title.
     */
    public void sendMailByIntent(String email) {
        Uri uri = Uri.parse("mailto:" + email);
        String[] emails = new String[]{email};
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
     * so the app needs no call permission for this.
     */
    private void call(String phone) {
        Intent call = new Intent(Intent.ACTION_DIAL); //打开拨号界面
        call.setData(Uri.parse("tel:" + phone)); //把号码转换为Uri
        startActivity(call);
    }

    /*
     * @description 公司数据初始化
     */
    private void updateCompanyDetail(CompanyInfoEntity companyInfoEntity) {
        // Kept so the chat button can use it, stored before the enterprise section is built.
        mCompanyInfoEntity = companyInfoEntity;
        //初始化特定角色栏目数据   初始化UI

        initCloudEnterprise(companyInfoEntity, null);
        // Unlike the card and company requests, this request is not wrapped in a loading dialog.
        NetClient.getInstance(mContext).getNetApi().getAllViewData(memberCode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<AllViewDataBean>(mContext) {
                    @Override
                    public void onNext(AllViewDataBean allViewDataBean) {
                        // Each field is checked because only the adapter that matches the
                        // company's role is assigned in initCloudEnterprise.
                        if (personalPageOrganisersHomeAdapter2 != null) {
                            personalPageOrganisersHomeAdapter2.setAllViewData(allViewDataBean);
                        }
                        if (personalPageExhibitorsHomeAdapter2 != null) {
                            personalPageExhibitorsHomeAdapter2.setAllViewData(allViewDataBean);
                        }
                        if (personalPageEngineeringHomeAdapter2 != null) {
                            personalPageEngineeringHomeAdapter2.setAllViewData(allViewDataBean);
                        }
                        if (personalPageDesignerHomeAdapter2 != null) {
                            personalPageDesignerHomeAdapter2.setAllViewData(allViewDataBean);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    //按公司角色初始化企业栏目，角色"1"不显示
    private void initCloudEnterprise(CompanyInfoEntity dataBean, AllViewDataBean allViewDataBean) {
        // Local String role read from the company entity. It is separate from the int field of the
        // same name, which holds the card's role.
        String roleId = dataBean.getRoleId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvCloudEnterPrise.setLayoutManager(layoutManager);
        List<PersonalPageItemBean2> personalPageItemBeanList = new ArrayList<>();
        // Each role gets its own ordered item list and adapter type, and a role outside "2" to "5"
        // sets no adapter, leaving the section empty. All four adapters get mode "2", the member
        // code, the company data and the all-view data, which may be null. Their video, like and
        // investment callbacks go to videoPlay, zans and showInvestPop.
        switch (roleId) {
            // Role "2" has 17 items, with 6 before 5 and 16 between 8 and 9, so adapter positions
            // do not follow the item numbers.
            case "2":
                personalPageItemBeanList.add(new PersonalPageItemBean2(0));
                personalPageItemBeanList.add(new PersonalPageItemBean2(1));
                personalPageItemBeanList.add(new PersonalPageItemBean2(2));
                personalPageItemBeanList.add(new PersonalPageItemBean2(3));
                personalPageItemBeanList.add(new PersonalPageItemBean2(4));
                personalPageItemBeanList.add(new PersonalPageItemBean2(6));
                personalPageItemBeanList.add(new PersonalPageItemBean2(5));
                personalPageItemBeanList.add(new PersonalPageItemBean2(7));
                personalPageItemBeanList.add(new PersonalPageItemBean2(8));
                personalPageItemBeanList.add(new PersonalPageItemBean2(16));
                personalPageItemBeanList.add(new PersonalPageItemBean2(9));
                personalPageItemBeanList.add(new PersonalPageItemBean2(10));
                personalPageItemBeanList.add(new PersonalPageItemBean2(11));
                personalPageItemBeanList.add(new PersonalPageItemBean2(12));
                personalPageItemBeanList.add(new PersonalPageItemBean2(13));
                personalPageItemBeanList.add(new PersonalPageItemBean2(14));
                personalPageItemBeanList.add(new PersonalPageItemBean2(15));
                personalPageOrganisersHomeAdapter2 = new PersonalPageOrganisersHomeAdapter2("2", personalPageItemBeanList, memberCode, dataBean, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageOrganisersHomeAdapter2);
                personalPageOrganisersHomeAdapter2.setPersonalPageCallback(new PersonalPageOrganisersHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String id) {
                        zans(id);
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean data) {
                        showInvestPop(data);
                    }

                    @Override
                    public void industry() {

                    }
                });
                break;
            // Role "3" lists items 0 to 15 in numeric order, 16 items in all.
            case "3":
                personalPageItemBeanList.add(new PersonalPageItemBean2(0));
                personalPageItemBeanList.add(new PersonalPageItemBean2(1));
                personalPageItemBeanList.add(new PersonalPageItemBean2(2));
                personalPageItemBeanList.add(new PersonalPageItemBean2(3));
                personalPageItemBeanList.add(new PersonalPageItemBean2(4));
                personalPageItemBeanList.add(new PersonalPageItemBean2(5));
                personalPageItemBeanList.add(new PersonalPageItemBean2(6));
                personalPageItemBeanList.add(new PersonalPageItemBean2(7));
                personalPageItemBeanList.add(new PersonalPageItemBean2(8));
                personalPageItemBeanList.add(new PersonalPageItemBean2(9));
                personalPageItemBeanList.add(new PersonalPageItemBean2(10));
                personalPageItemBeanList.add(new PersonalPageItemBean2(11));
                personalPageItemBeanList.add(new PersonalPageItemBean2(12));
                personalPageItemBeanList.add(new PersonalPageItemBean2(13));
                personalPageItemBeanList.add(new PersonalPageItemBean2(14));
                personalPageItemBeanList.add(new PersonalPageItemBean2(15));
                personalPageExhibitorsHomeAdapter2 = new PersonalPageExhibitorsHomeAdapter2("2", personalPageItemBeanList, memberCode, dataBean, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageExhibitorsHomeAdapter2);
                personalPageExhibitorsHomeAdapter2.setPersonalPageCallback(new PersonalPageExhibitorsHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String id) {
                        zans(id);
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean data) {
                        showInvestPop(data);
                    }

                    @Override
                    public void industry() {

                    }
                });
                break;
            // Role "4" leaves out items 5 and 6, giving 14 items.
            case "4":
                personalPageItemBeanList.add(new PersonalPageItemBean2(0));
                personalPageItemBeanList.add(new PersonalPageItemBean2(1));
                personalPageItemBeanList.add(new PersonalPageItemBean2(2));
                personalPageItemBeanList.add(new PersonalPageItemBean2(3));
                personalPageItemBeanList.add(new PersonalPageItemBean2(4));
                personalPageItemBeanList.add(new PersonalPageItemBean2(7));
                personalPageItemBeanList.add(new PersonalPageItemBean2(8));
                personalPageItemBeanList.add(new PersonalPageItemBean2(9));
                personalPageItemBeanList.add(new PersonalPageItemBean2(10));
                personalPageItemBeanList.add(new PersonalPageItemBean2(11));
                personalPageItemBeanList.add(new PersonalPageItemBean2(12));
                personalPageItemBeanList.add(new PersonalPageItemBean2(13));
                personalPageItemBeanList.add(new PersonalPageItemBean2(14));
                personalPageItemBeanList.add(new PersonalPageItemBean2(15));
                personalPageEngineeringHomeAdapter2 = new PersonalPageEngineeringHomeAdapter2("2", personalPageItemBeanList, memberCode, dataBean, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageEngineeringHomeAdapter2);
                personalPageEngineeringHomeAdapter2.setPersonalPageCallback(new PersonalPageEngineeringHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String id) {
                        zans(id);
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean data) {
                        showInvestPop(data);
                    }

                    @Override
                    public void industry() {

                    }
                });
                break;
            // Role "5" leaves out only item 6, giving 15 items.
            case "5":
                personalPageItemBeanList.add(new PersonalPageItemBean2(0));
                personalPageItemBeanList.add(new PersonalPageItemBean2(1));
                personalPageItemBeanList.add(new PersonalPageItemBean2(2));
                personalPageItemBeanList.add(new PersonalPageItemBean2(3));
                personalPageItemBeanList.add(new PersonalPageItemBean2(4));
                personalPageItemBeanList.add(new PersonalPageItemBean2(5));
                personalPageItemBeanList.add(new PersonalPageItemBean2(7));
                personalPageItemBeanList.add(new PersonalPageItemBean2(8));
                personalPageItemBeanList.add(new PersonalPageItemBean2(9));
                personalPageItemBeanList.add(new PersonalPageItemBean2(10));
                personalPageItemBeanList.add(new PersonalPageItemBean2(11));
                personalPageItemBeanList.add(new PersonalPageItemBean2(12));
                personalPageItemBeanList.add(new PersonalPageItemBean2(13));
                personalPageItemBeanList.add(new PersonalPageItemBean2(14));
                personalPageItemBeanList.add(new PersonalPageItemBean2(15));
                personalPageDesignerHomeAdapter2 = new PersonalPageDesignerHomeAdapter2("2", personalPageItemBeanList, memberCode, dataBean, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageDesignerHomeAdapter2);
                personalPageDesignerHomeAdapter2.setPersonalPageCallback(new PersonalPageDesignerHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String id) {
                        zans(id);
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean data) {
                        showInvestPop(data);
                    }

                    @Override
                    public void industry() {

                    }
                });
                break;
        }
    }


    @OnClick({R.id.iv_user_header, R.id.rl_save_contacts, R.id.imageShare, R.id.rl_walk, R.id.tv_exchange_card, R.id.tv_share_card, R.id.rl_chat})
    public void onViewClicked(View view) {
        // Login state and the viewer's own code are read once per click. The self checks compare
        // that code with the shown memberCode.
        boolean login = UserManager.getInstance().isLogin();
        String memunicode = UserManager.getInstance().getMemunicode();
        switch (view.getId()) {
            case R.id.rl_chat:
                if (login) {
                    if (memunicode.equals(memberCode)) {
                        ToastUitl.show("不能与自己洽谈", 2);
                    } else if (mCompanyInfoEntity != null) {
                        // Opens chat with the company's chat id, contact name and company name.
                        // The logo is used as the avatar when it is non-empty, otherwise the
                        // member avatar. Nothing happens while company data is still missing.
                        Router.navigation(new RouterChat(mCompanyInfoEntity.getHuanxinId(), mCompanyInfoEntity.getContactName(), !TextUtils.isEmpty(mCompanyInfoEntity.getLogo()) ? mCompanyInfoEntity.getLogo() : mCompanyInfoEntity.getMemberAvatar(), mCompanyInfoEntity.getCompanyName()));
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.rl_walk:
                if (login) {
                    // Screen capture is requested only when the RTC library reports that the
                    // device supports it; otherwise the click does nothing.
                    if (QNScreenCaptureUtil.isScreenCaptureSupported()) {
                        QNScreenCaptureUtil.requestScreenCapture(getActivity());
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.rl_save_contacts:
                // Needs no login. Every field falls back to an empty string, so the contact form
                // never receives null values.
                if (mMemberCardVO != null) {
                    toContacts(StringUtil.ifNullReplace(mMemberCardVO.getContact(), ""), StringUtil.ifNullReplace(mMemberCardVO.getCompanyName(), ""), StringUtil.ifNullReplace(mMemberCardVO.getEmail(), ""), StringUtil.ifNullReplace(mMemberCardVO.getPhone(), ""), StringUtil.ifNullReplace(mMemberCardVO.getFixedphone(), ""), StringUtil.ifNullReplace(mMemberCardVO.getPost(), ""));
                }
                break;
            case R.id.tv_exchange_card:
                if (login) {
                    if (memunicode.equals(memberCode)) {
                        ToastUitl.show("不能与自己交换名片", 2);
                    } else {
                        // Like chat, the exchange needs a login and is refused for the viewer's
                        // own card.
                        exeChangerCard(memberCode);
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
            case R.id.tv_share_card:
                // Shares the card with the popup anchored at the root layout.
                share("memberCardShare", llRoot);
                break;
        }
    }

    private void toContacts(String name, String company, String eMail, String phone, String fixedPhone, String post) {
        // Opens the system insert-contact screen prefilled from the card, and the user confirms
        // the save there. The mobile number goes into the first phone slot, the second slot is
        // left empty, and the fixed line goes into the third slot.
        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        // 设置显示联系人的列表类型   
        intent.setType("vnd.android.cursor.dir/person");
        // 设置联系人名字   
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        // 设置联系人的公司  
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company);
        // 设置联系人的邮箱地址   
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, eMail);
        // 设置联系人的电话号码   
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        // 设置联系人的第二个电话 
        intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, "");
        // 设置联系人的第三个电话 
        intent.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, fixedPhone);
        // 设置联系人的职位
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, post);
        startActivity(intent);
    }

    private void share(String shareFlag, View view) {
        // The popup is created once; setData and the bitmap are refreshed on every call, so each
        // share uses the current flag and layout.
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        // The member code is passed for both id arguments.
        mSharePop.setData(this, shareFlag, memberCode, memberCode);
        // The shared image is a snapshot of the company employees layout taken at the moment of
        // sharing, whichever view the popup is anchored to.
        mSharePop.setBitmap(ShareToolUtil.convertViewToBitmap(rlCompanyEmployees));
        mSharePop.showBottom(view);
    }

    private void showInvestPop(InvestEntity.RecordsBean data) {
        // A record with details opens a new popup centred on the root that lists those details. A
        // record without details but with a partner code opens that member's
        // CloudSystemMainActivity. Any other record is ignored.
        if (data.getDetails() != null && data.getDetails().size() > 0) {
            mInvestMutilRolePop = new InvestMutilRolePop();
            mInvestMutilRolePop.initPopWindow(mContext);
            mInvestMutilRolePop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
            mInvestMutilRolePop.setData(data.getDetails());
        } else if (data.getPartMemberUnicode() != null && !TextUtils.isEmpty(data.getPartMemberUnicode())) {
            Bundle b = new Bundle();
            b.putString("memberCode", data.getPartMemberUnicode());
            ((SimpleActivity) mContext).startActivity(b, CloudSystemMainActivity.class);
        }
    }

    private void videoPlay(String url) {
        // Viewing time is counted in ticks. Showing the dialog resets the count and posts the
        // runnable at once, so the count is 1 right away and goes up by one each second.
        PlayerDialog dialog = new PlayerDialog(mContext, url, "1");
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mVideoCount = 0;
                mVideoHander.post(mVideoCounter);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mVideoHander.removeCallbacks(mVideoCounter);
                // Only views of more than 3 ticks are tracked. For example, a cancel after 2.5
                // seconds has ticks at 0, 1 and 2, giving 3, which is not tracked. A cancel after
                // 5.5 seconds has ticks at 0 to 5, giving 6, which is sent as the duration with
                // module 3 and the member code as both business and target code.
                if (mVideoCount > 3) {
                    TrackSaveBody trackSaveBody = new TrackSaveBody();
                    trackSaveBody.setModuleId(3);
                    trackSaveBody.setBrowseDuration(mVideoCount);
                    trackSaveBody.setBizUnicode(memberCode);
                    trackSaveBody.setTargetMemberCode(memberCode);
                    trackSave(trackSaveBody);
                }

            }
        });
        dialog.setPlayerDialogCallback(new PlayerDialog.PlayerDialogCallback() {
            @Override
            public void videoShare() {
                // Sharing from the player uses the "companyVideoShare" flag and anchors the share
                // popup at the dialog's root view.
                share("companyVideoShare", dialog.rlRoot);
            }
        });
        dialog.show();
    }

    /**
     * Called by the enterprise adapters with the unicode of the item to like. A logged-out viewer
     * is sent to login, and a viewer on their own page gets a toast and no request.
     */
    public void zans(String unicode) {
        boolean login = UserManager.getInstance().isLogin();
        String memunicode = UserManager.getInstance().getMemunicode();
        if (login) {
            if (memunicode.equals(memberCode)) {
                ToastUitl.show("不能点赞自己的主页", 2);
            } else {
                LikeBody likeBody = new LikeBody();
                likeBody.setMemunicode(unicode);
                NetClient.getInstance(mContext).getNetApi().likeCompany(likeBody)
                        .compose(RxUtil.bTSchedulers())
                        .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                        .subscribe(new MyObserver<BaseResponse>(mContext) {
                            @Override
                            public void onNext(BaseResponse data) {
                                // A successful like reloads company data. That rebuilds the
                                // enterprise list with a new adapter and then fetches all-view
                                // data again.
                                getCompanyData();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
        } else {
            Router.navigation(new RouterLoginAndRegist());
        }
    }

    /**
     * The parameter hides the field of the same name; the click handler passes the field's value.
     */
    public void exeChangerCard(String memberCode) {
        NetClient.getInstance(mContext).getNetApi().exchangeCard(memberCode)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse data) {
                        // Code 0 reports a successful exchange, code 1 reports that the card is
                        // already held, and any other code shows the server message.
                        if (data.getCode() == 0) {
                            ToastUitl.show("交换成功，您可以在个人中心-我的名片-名片夹查阅！", 2);
                        } else if (data.getCode() == 1) {
                            ToastUitl.show("您已有TA的名片，无需再次交换，您可以在个人中心-我的名片-名片夹查阅！", 2);
                        } else {
                            ToastUitl.show(data.getMsg(), 2);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Sends the view-tracking record without a loading dialog and ignores the response.
     */
    public void trackSave(TrackSaveBody trackSaveBody) {
        NetClient.getInstance(mContext).getNetApi().trackSave(trackSaveBody)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onNext(BaseResponse data) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the video counter in case a dialog was still open, then releases whichever popups
        // were created through toNull.
        mVideoHander.removeCallbacks(mVideoCounter);
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class inflates the layout; binding here makes the @BindView fields usable and
        // keeps the unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references when the view is destroyed, even though the fragment
        // object itself may live on.
        unbinder.unbind();
    }
}
