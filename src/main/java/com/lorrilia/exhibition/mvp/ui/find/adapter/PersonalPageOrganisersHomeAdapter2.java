/*
 * Renders a company's personal page as a RecyclerView of sections, where each
 * PersonalPageItemBean2's item type picks a layout from the registrations made in the constructor.
 * On each bind, convert fills the section from the shared CompanyInfoEntity. It then draws up to
 * five viewer avatars and a view count from the optional AllViewDataBean, and starts a network
 * request whose response fills a nested list adapter or shows the no-data block. Taps open detail
 * activities keyed by the member code, post a reminder through remind, or go to the
 * PersonalPageCallback. The host context has to be a SimpleActivity, and setAllViewData rebinds
 * every section once the view statistics arrive.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean2;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.entity.YunViewDataEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyAlbumActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyInvestActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyPartnersActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPage3DActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageConditionActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageEmployeesActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageHonorActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageInformationActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageInvestOutterActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPagePublishExhibitionActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPagePublishMeetingActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageTenderServiceActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageVideoActivity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishExhibitionAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishMeetingAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.FlowLayoutManager;
import com.lorrilia.exhibition.widget.PileLayout;
import com.lorrilia.exhibition.widget.dialog.ExamineDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-type adapter whose rows are whole page sections. The row's item type, not its position,
 * decides which layout is inflated and which branch of convert runs. Many types share
 * item_person_page and differ only in their title string, nested adapter, request, remind module
 * id and the detail activity their count text opens.
 */
public class PersonalPageOrganisersHomeAdapter2 extends BaseMultiItemQuickAdapter<PersonalPageItemBean2, BaseViewHolder> {
    /**
     * Values for the constructor's type argument. Only HOME_TYPE is compared anywhere in the shown
     * code, so CARD_TYPE or any other value takes the non-home path in the constructor and in
     * sections 0 and 15.
     */
    public static final String CARD_TYPE = "2";
    public static final String HOME_TYPE = "1";
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    /**
     * Optional host listener. Every use is null-checked at tap time, so sections bind fine without
     * one and their callback taps simply do nothing.
     */
    private PersonalPageCallback mPersonalPageCallback;
    /**
     * Set once in the constructor. It selects which item types get registered and which views
     * sections 0 and 15 show.
     */
    private String mType;
    /**
     * Member code of the page owner. It is sent with every section request and every remind call,
     * and put into every detail-activity Bundle.
     */
    private String memunicode;
    /**
     * Filled in the constructor from the company entity's role id in home type, or from
     * UserManager otherwise.
     */
    private int mRoleId;
    private ArrayList<InvestEntity.RecordsBean> investRecords;
    /**
     * Company profile shared by all sections. The home-type constructor and sections 0, 1, 3 and
     * 15 call its getters directly, so it has to be non-null for them.
     */
    private CompanyInfoEntity companyInfoEntity;
    /**
     * Per-module viewer statistics, which may be null. While it is null, each list section skips
     * its avatar pile and view-count text; setAllViewData fills it in later and triggers a rebind.
     */
    private AllViewDataBean allViewDataBean;

    /**
     * Actions the adapter hands to its host instead of handling itself. zan fires from tv_zan in
     * section 0, video from the video tile in section 3, industry from iv_industrial in section
     * 17, and onItemClick from item taps in sections 11, 12 and 13.
     */
    public interface PersonalPageCallback {
        void zan(String memberCode);

        void video(String url);

        void industry();

        void onItemClick(InvestEntity.RecordsBean recordsBean);
    }

    /**
     * Stores the shared data and registers a layout per item type. The two branches register
     * different sets: home type adds 17 (layout_enterprise_info) and leaves out 11, while the
     * other path adds 11 and leaves out 17. Types 0 to 10 and 12 to 16 appear in both. Wherever
     * they are registered, types 2, 4 to 14 and 16 all reuse item_person_page, so their views
     * share ids such as rv_invest, pile_layout and tv_look_num.
     */
    public PersonalPageOrganisersHomeAdapter2(String type, List<PersonalPageItemBean2> data, String memunicode, CompanyInfoEntity companyInfoEntity, AllViewDataBean allViewDataBean) {
        super(data);
        mType = type;
        this.memunicode = memunicode;
        this.companyInfoEntity = companyInfoEntity;
        this.allViewDataBean = allViewDataBean;
        // Home type reads the role from the displayed company, which needs getRoleId to be a
        // decimal string; Integer.valueOf throws NumberFormatException otherwise.
        if (HOME_TYPE.equals(mType)) {
            mRoleId = Integer.valueOf(companyInfoEntity.getRoleId());//人的角色，-，1-观众,2-赞助商,3-参展商，4-工程师，5-设计师
            addItemType(0, R.layout.layout_enterprise_brief);
            addItemType(1, R.layout.layout_full_three_d);
            addItemType(3, R.layout.layout_company_video);
            addItemType(2, R.layout.item_person_page);
            addItemType(5, R.layout.item_person_page);
            addItemType(4, R.layout.item_person_page);
            addItemType(6, R.layout.item_person_page);
            addItemType(16, R.layout.item_person_page);
            addItemType(8, R.layout.item_person_page);
            addItemType(7, R.layout.item_person_page);
            addItemType(10, R.layout.item_person_page);
            addItemType(9, R.layout.item_person_page);
            addItemType(17, R.layout.layout_enterprise_info);
            addItemType(13, R.layout.item_person_page);
            addItemType(12, R.layout.item_person_page);
            addItemType(14, R.layout.item_person_page);
            addItemType(15, R.layout.layout_contact_us);


        } else {
            // Any non-home type takes the role of the signed-in user from UserManager instead of
            // the company's.
            mRoleId = UserManager.getInstance().getRoleId();
            addItemType(0, R.layout.layout_enterprise_brief);
            addItemType(1, R.layout.layout_full_three_d);
            addItemType(2, R.layout.item_person_page);
            addItemType(3, R.layout.layout_company_video);
            addItemType(4, R.layout.item_person_page);
            addItemType(6, R.layout.item_person_page);
            addItemType(5, R.layout.item_person_page);
            addItemType(7, R.layout.item_person_page);
            addItemType(8, R.layout.item_person_page);
            addItemType(16, R.layout.item_person_page);
            addItemType(9, R.layout.item_person_page);
            addItemType(10, R.layout.item_person_page);
            addItemType(11, R.layout.item_person_page);
            addItemType(12, R.layout.item_person_page);
            addItemType(13, R.layout.item_person_page);
            addItemType(14, R.layout.item_person_page);
            addItemType(15, R.layout.layout_contact_us);


        }


    }

    /**
     * The base adapter calls this on every bind, including when a recycled holder is reused for
     * another row. Each branch therefore builds a new nested adapter, reattaches its listeners and
     * starts a fresh request on every bind. The asynchronous responses write into the helper
     * captured at bind time, not into whatever row that holder shows later.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalPageItemBean2 item) {
        // language stays empty for Chinese and becomes "1" otherwise; only the
        // published-exhibition request in section 4 sends it.
        boolean isZh = MultiLanguageUtil.isZh(mContext);
        String language="";
        if (!isZh) {
            language="1";
        }
        switch (helper.getItemViewType()) {
            case 0: {/*企业简介*/
                // In home type the header hides its title and go-home link and shows the
                // description. In other types these three views keep whatever visibility the
                // layout or an earlier bind of this holder left them.
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_go_home, false);
                    helper.setGone(R.id.tv_des, true);
                }
                // A new dialog is built on each bind and always holds the full, untruncated
                // description, so tapping the shortened text below can reveal all of it.
                ExamineDialog examineDialog1 = new ExamineDialog(mContext);
                examineDialog1.setTextTitle(mContext.getResources().getString(R.string.jianjie));

                String des = companyInfoEntity.getDescription();

                CharSequence str = des;
                examineDialog1.setTextContent(des);
                examineDialog1.setBtnConfirm(mContext.getResources().getString(R.string.guanbi));

                // Null or empty descriptions leave tv_des untouched. Text over 60 characters is
                // cut to its first 61 characters and HTML-escaped so its own characters can't act
                // as markup. A grey ellipsis and a coloured R.string.xiangqing label follow it. A
                // 100-character description shows characters 0 to 60 plus "..." and the label,
                // while a 60-character one is set as plain text.
                if (str != null && !TextUtils.isEmpty(str)) {
                    if (des.length() > 60) {
                        String str2 = "<font color=#ff999999>" + TextUtils.htmlEncode(des.substring(0, 61)) + "...</font>" + "<font color=#7D7DFF>" + mContext.getResources().getString(R.string.xiangqing) + "</font>";
                        // The flags overload of Html.fromHtml exists only from API 24, so older
                        // devices fall back to the one-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            str = Html.fromHtml(str2, Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            str = Html.fromHtml(str2);
                        }
                    }

                    helper.setText(R.id.tv_des, str);
                }

                // Tapping the description opens the dialog whether or not the text was shortened.
                helper.getView(R.id.tv_des).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        examineDialog1.show();

                    }
                });
                // Opens CloudSystemMainActivity for the same member; the SimpleActivity cast means
                // the adapter must be created with such an activity as its context.
                helper.getView(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });
                // The like action is delegated to the host together with the page owner's member
                // code.
                helper.getView(R.id.tv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersonalPageCallback != null)
                            mPersonalPageCallback.zan(memunicode);
                    }
                });

                ImageView ivCompanyIcon = ((ImageView) helper.getView(R.id.iv_company_icon));
                ImageView ivRole = ((ImageView) helper.getView(R.id.iv_role));
                RecyclerView rv_company_tag = ((RecyclerView) helper.getView(R.id.rv_company_tag));
                PileLayout pileLayout = helper.getView(R.id.pile_layout);
                TextView tv_look_num = helper.getView(R.id.tv_look_num);
                TextView tv_zan = helper.getView(R.id.tv_zan);
                // Logo and company name come straight from the shared entity on each bind.
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), ivCompanyIcon);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());

                // Picks the role badge by the role id string. Any value other than "1" to "5"
                // matches no case and leaves ivRole with whatever image it already had, possibly
                // one from a previous bind.
                switch (companyInfoEntity.getRoleId()) {
                    case "1":
                        ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_visitors));
                        break;
                    case "2":
                        ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_sponsor));
                        break;
                    case "3":
                        ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_exhibitor));
                        break;
                    case "4":
                        ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_engineer));
                        break;
                    case "5":
                        ivRole.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_designer));
                        break;
                }

                // 设置布局管理器
                FlowLayoutManager layoutManager = new FlowLayoutManager ();
                // Both spacing values are 10dp converted to pixels for the current screen before
                // being handed to FlowLayoutManager.
                layoutManager.setSpace(ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10));
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv_company_tag.setLayoutManager(layoutManager);
                CompanyTagAdapter companyTagAdapter = new CompanyTagAdapter();
                rv_company_tag.setAdapter(companyTagAdapter);

                // Builds up to four tags in a fixed order: listing, global flag, nature name,
                // employee-count name. Each one is added only when its source value is present.
                List<String> tagList = new ArrayList<> ();
                String listedCountry = companyInfoEntity.getListedCountry();
                String listedInstitutions = companyInfoEntity.getListedInstitutions();
                String listedCode = companyInfoEntity.getListedCode();
                StringBuffer stringBuffer = new StringBuffer();
                // The listing tag needs all three of country, institution and code. With country
                // "A", institution "B" and code "123" it reads R.string.shangshigongsi followed by
                // "(A-B123)".
                if (!TextUtils.isEmpty(listedCountry) && !TextUtils.isEmpty(listedInstitutions) && !TextUtils.isEmpty(listedCode)) {
                    tagList.add(stringBuffer.append(StringUtils.getString(R.string.shangshigongsi)).append(String.format("(%s-%s%s)", listedCountry, listedInstitutions, listedCode)).toString());
                }

                // Only a global flag of exactly 1 adds the R.string.shijie500qiang tag.
                if (companyInfoEntity.getGlobalFlag() == 1) {
                    tagList.add(StringUtils.getString(R.string.shijie500qiang));
                }

                String dicNatureName = companyInfoEntity.getDicNatureName();
                if (!TextUtils.isEmpty(dicNatureName)) {
                    tagList.add(dicNatureName);
                }

                String dicEmployeesName = companyInfoEntity.getDicEmployeesName();
                if (!TextUtils.isEmpty(dicEmployeesName)) {
                    tagList.add(dicEmployeesName);
                }

                // When at least one tag exists, an empty string is inserted at index 0 before the
                // list reaches CompanyTagAdapter, so two real tags become a three-entry list. With
                // no tags the list is made INVISIBLE rather than GONE, so it keeps its space in
                // the header.
                if (tagList.size() > 0) {
                    tagList.add(0, "");
                    rv_company_tag.setVisibility(View.VISIBLE);
                    companyTagAdapter.setNewData(tagList);
                } else {
                    rv_company_tag.setVisibility(View.INVISIBLE);
                }

                // The header's view and like counts come from their own per-member request on each
                // bind, not from allViewDataBean as in the list sections.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .getYunViewData(memunicode)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<YunViewDataEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(YunViewDataEntity yunViewDataEntity) {
                                // Clearing first is needed because a rebound holder may still
                                // carry avatars from its last bind; without it they would
                                // accumulate on every rebind.
                                pileLayout.removeAllViews();
                                List<YunViewDataEntity.ViewUsersBean> urls = yunViewDataEntity.getViewUsers();
                                List<String> realUrls = new ArrayList<>();
                                // No viewers hides the pile; more than five keeps only the first
                                // five, so 8 viewers draw 5 avatars and 3 viewers draw 3.
                                if (urls.size() == 0) {
                                    realUrls.clear();
                                    pileLayout.setVisibility(View.GONE);
                                } else {
                                    pileLayout.setVisibility(View.VISIBLE);
                                    if (urls.size() > 5) {
                                        urls = urls.subList(0, 5);
                                    }
                                }
                                for (int i = 0; i < urls.size(); i++) {
                                    realUrls.add(urls.get(i).getAvatar());
                                }
                                for (int i = 0; i < realUrls.size(); i++) {
                                    // Each avatar is inflated from item_praise with the pile as
                                    // parent but not attached, then added explicitly. Images that
                                    // fail to load fall back to default_avatar.
                                    CircleImageView circleImageView = (CircleImageView) ((SimpleActivity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
                                    GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                                    pileLayout.addView(circleImageView);
                                }
                                // The count text is the view count followed by
                                // R.string.liulanguo0, and the like text is R.string.dianzan
                                // followed by the like count.
                                tv_look_num.setText(String.format("%s%s", yunViewDataEntity.getViewCount(), StringUtils.getString(R.string.liulanguo0)));
                                tv_zan.setText(StringUtils.getString(R.string.dianzan) + yunViewDataEntity.getLikeCount());

                            }
                        });

            }
            break;
            case 1: {/*3d视图*/

                RelativeLayout rl_3d = helper.getView(R.id.rl_3d);
                ImageView iv_company_3d = helper.getView(R.id.iv_company_3d);
                TextView tv_full_three_d_title = helper.getView(R.id.tv_full_three_d_title);

                // When the 3D bean is null, neither branch runs, so the tile and the no-data block
                // keep their current visibility and the tile tap does nothing.
                CompanyInfoEntity.ThirdDFullViewBean thirdDFullViewBean = companyInfoEntity.getThirdDFullView();
                if (thirdDFullViewBean != null) {
                    // The URL, not the picture, decides whether the tile shows. An empty URL hides
                    // the tile and shows the no-data block with R.string.zanwuneirong.
                    if (!TextUtils.isEmpty(thirdDFullViewBean.getUrl())) {
                        rl_3d.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.ll_no_data, false);
                        GlideLoaderUtils.commonImg(mContext, thirdDFullViewBean.getPic(), iv_company_3d);
                        tv_full_three_d_title.setText(thirdDFullViewBean.getTitle());
                    } else {
                        rl_3d.setVisibility(View.GONE);
                        helper.setGone(R.id.ll_no_data, true);
                        helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                    }
                }


                // Posts a reminder for module 2 to the page owner; this section reads no
                // AllViewDataBean entry.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(2);
                    }
                });

                rl_3d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (thirdDFullViewBean != null) {
                            // Opens the 3D page through the router with "2", the bean's id, the
                            // member code, its URL and its title.
                            Router.navigation(new RouterWebView("2", thirdDFullViewBean.getId(), memunicode, thirdDFullViewBean.getUrl(), thirdDFullViewBean.getTitle()));
                        }
                    }
                });


            }
            break;
            case 2: {/*云上企业*/
                // Section 2 lists the member's 3D items vertically. Nested scrolling is off so the
                // inner list scrolls with the outer page instead of on its own.
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.yunshangqiye));
                RecyclerView rv_invest = helper.getView(R.id.rv_invest);
                rv_invest.setNestedScrollingEnabled(false);
                rv_invest.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPage3DAdapter2 personalPage3DAdapter = new PersonalPage3DAdapter2();
                rv_invest.setAdapter(personalPage3DAdapter);

                PileLayout pileLayout = helper.getView(R.id.pile_layout);
                TextView tv_look_num = helper.getView(R.id.tv_look_num);
                // The view-count text doubles as the link to the full list in
                // PersonalPage3DActivity, which gets the member code.
                tv_look_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPage3DActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 10 matches get_$10 below. In every list section the remind id
                        // and the AllViewDataBean getter use the same number.
                        remind(10);
                    }
                });

                // This is the same pile routine as the header: clear, hide when there are no
                // viewers, cap at five, inflate the avatars, then show getNumView followed by
                // R.string.liulanguo. Here the context is cast to Activity to reach the inflater.
                if (allViewDataBean != null) {
                    pileLayout.removeAllViews();
                    AllViewDataBean._$1Bean _$10Bean = allViewDataBean.get_$10();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$10Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout.setVisibility(View.GONE);
                    } else {
                        pileLayout.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout.addView(circleImageView);
                    }
                    tv_look_num.setText(_$10Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Asks for page 1 with 10 items and the extra argument "2". A null entity changes
                // nothing. A null or empty record list shows the no-data block and also hides its
                // secondary content line.
                NetClient.getInstance(mContext).getNetApi().personalThreeDList(memunicode, 1, 10, "2")
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PersonalThreeDEntity personalThreeDEntity) {
                                if (personalThreeDEntity != null) {
                                    List<PersonalThreeDEntity.RecordsBean> records = personalThreeDEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        personalPage3DAdapter.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                        helper.setGone(R.id.tv_no_data_content, false);
                                    }
                                }
                            }
                        });
            }
            break;
            case 3: {/*视频*/
                RelativeLayout rl_video = helper.getView(R.id.rl_video);
                ImageView iv_company_video = helper.getView(R.id.iv_company_video);
                // The same video value is used as the thumbnail source and as the url passed to
                // the host when the tile is tapped.
                String video = companyInfoEntity.getVideo();
                // A non-empty value shows the tile and hides the no-data block; an empty value
                // hides the tile and sets the no-data title.
                if (!TextUtils.isEmpty(video)) {
                    rl_video.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_no_data, false);
                    GlideLoaderUtils.commonImg(mContext, video, iv_company_video);
                } else {
                    rl_video.setVisibility(View.GONE);
                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                }

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reminder for module 3; like section 1, this section has no viewer pile.
                        remind(3);
                    }
                });

                rl_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersonalPageCallback != null)
                            mPersonalPageCallback.video(video);
                    }
                });

            }
            break;
            // Section 4 shows published exhibitions in a horizontal list. Module 15 is used both
            // for remind and for get_$15.
            case 4:/*已发布展览*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.yifabudezhanlan));
                RecyclerView rv_invest2 = helper.getView(R.id.rv_invest);
                rv_invest2.setNestedScrollingEnabled(false);
                rv_invest2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The adapter is built around this list, so the response below refills it in place
                // and calls notifyDataSetChanged instead of swapping in new data.
                List<PushExhibitionEntity.RecordsBean> pushExhibitionRecords = new ArrayList<>();
                PublishExhibitionAdapter publishExhibitionAdapter = new PublishExhibitionAdapter(mContext, R.layout.item_layout_publish_exhibition, pushExhibitionRecords, "1");
                rv_invest2.setAdapter(publishExhibitionAdapter);

                PileLayout pileLayout2 = helper.getView(R.id.pile_layout);
                TextView tv_look_num2 = helper.getView(R.id.tv_look_num);
                // Opens the full published-exhibition screen for this member.
                tv_look_num2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPagePublishExhibitionActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(15);
                    }
                });

                // A list of 20 viewers draws the first 5 avatars; the text is getNumView followed
                // by R.string.liulanguo.
                if (allViewDataBean != null) {
                    pileLayout2.removeAllViews();
                    AllViewDataBean._$1Bean _$15Bean = allViewDataBean.get_$15();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$15Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout2.setVisibility(View.GONE);
                    } else {
                        pileLayout2.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout2, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout2.addView(circleImageView);
                    }
                    tv_look_num2.setText(_$15Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // This is the only section request that carries the language value: empty for
                // Chinese, "1" otherwise. It asks for page 1 of 10.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .pushExhibition(memunicode, 1, 10, language)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PushExhibitionEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PushExhibitionEntity pushExhibitionEntity) {
                                if (pushExhibitionEntity != null) {
                                    List<PushExhibitionEntity.RecordsBean> records = pushExhibitionEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        // Clearing before addAll keeps a repeated response from
                                        // appending the same records twice to the shared list.
                                        pushExhibitionRecords.clear();
                                        pushExhibitionRecords.addAll(records);
                                        publishExhibitionAdapter.notifyDataSetChanged();
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });


                break;
            case 5:/*视频直播*/
                // Section 5 shows live videos horizontally, and module 13 pairs with get_$13.
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.zhiboshipin));
                RecyclerView rv_invest3 = helper.getView(R.id.rv_invest);
                rv_invest3.setNestedScrollingEnabled(false);
                rv_invest3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageVideoAdapter personalPageVideoAdapter = new PersonalPageVideoAdapter("1");
                rv_invest3.setAdapter(personalPageVideoAdapter);

                PileLayout pileLayout3 = helper.getView(R.id.pile_layout);
                TextView tv_look_num3 = helper.getView(R.id.tv_look_num);
                // Opens PersonalPageVideoActivity for the same member code.
                tv_look_num3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageVideoActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(13);
                    }
                });

                // The pile routine is repeated here against get_$13; it is skipped entirely while
                // allViewDataBean is null.
                if (allViewDataBean != null) {
                    pileLayout3.removeAllViews();
                    AllViewDataBean._$1Bean _$13Bean = allViewDataBean.get_$13();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$13Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout3.setVisibility(View.GONE);
                    } else {
                        pileLayout3.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout3, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout3.addView(circleImageView);
                    }
                    tv_look_num3.setText(_$13Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Unlike the other sections, this request uses dialogSchedulers with the context
                // cast to IBaseView and R.string.jiazaizhong, so the context must implement
                // IBaseView as well. The response is wrapped in BaseResponse; a null data object
                // or null record list changes nothing, and an empty list shows the no-data block.
                NetClient.getInstance(mContext).getNetApi().getliveList1(memunicode, 1)
                        .compose(RxUtil.dialogSchedulers((IBaseView) mContext, StringUtils.getString(R.string.jiazaizhong)))
                        .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse<ExhibiEntity> resp) {
                                if (resp.getData() != null) {
                                    if (resp.getData().getRecords() != null) {
                                        List<ExhibiEntity.RecordsBean> records = resp.getData().getRecords();
                                        if (records != null && records.size() > 0) {
                                            personalPageVideoAdapter.setNewData(records);
                                            helper.setGone(R.id.ll_no_data, false);
                                        } else {
                                            helper.setGone(R.id.ll_no_data, true);
                                            helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                        }
                                    }
                                }
                            }
                        });

                break;
            // Section 6 lists published meetings horizontally and uses the same in-place list
            // pattern as section 4, filled by PublishMeetingAdapter.
            case 6:/*已发布会议*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.yifabudehuiyi));
                RecyclerView rv_invest4 = helper.getView(R.id.rv_invest);
                rv_invest4.setNestedScrollingEnabled(false);
                rv_invest4.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                List<MeetinEntity.RecordsBean> pushMeetingRecords2 = new ArrayList<>();
                PublishMeetingAdapter publishMeetingAdapter = new PublishMeetingAdapter(mContext, R.layout.item_layout_publish_meeting, pushMeetingRecords2, "1");
                rv_invest4.setAdapter(publishMeetingAdapter);

                PileLayout pileLayout4 = helper.getView(R.id.pile_layout);
                TextView tv_look_num4 = helper.getView(R.id.tv_look_num);
                tv_look_num4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPagePublishMeetingActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module 16, matching get_$16 below.
                        remind(16);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout4.removeAllViews();
                    AllViewDataBean._$1Bean _$16Bean = allViewDataBean.get_$16();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$16Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout4.setVisibility(View.GONE);
                    } else {
                        pileLayout4.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout4, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout4.addView(circleImageView);
                    }
                    tv_look_num4.setText(_$16Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                NetClient.getInstance(mContext)
                        .getNetApi()
                        .pushMeeting(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<MeetinEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MeetinEntity meetinEntity) {
                                // A null entity leaves the section as it was; only a present but
                                // empty or null record list shows the no-data block.
                                if (meetinEntity != null) {
                                    List<MeetinEntity.RecordsBean> records = meetinEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        pushMeetingRecords2.clear();
                                        pushMeetingRecords2.addAll(records);
                                        publishMeetingAdapter.notifyDataSetChanged();
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });

                break;
            // Section 7 lists employees horizontally; module 6 pairs with get_$6 and the count
            // text opens PersonalPageEmployeesActivity.
            case 7:/*企业员工*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.qiyeyuangong));
                RecyclerView rv_invest5 = helper.getView(R.id.rv_invest);
                rv_invest5.setNestedScrollingEnabled(false);
                rv_invest5.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageEmployeesAdapter personalPageEmployeesAdapter = new PersonalPageEmployeesAdapter("1");
                rv_invest5.setAdapter(personalPageEmployeesAdapter);

                PileLayout pileLayout5 = helper.getView(R.id.pile_layout);
                TextView tv_look_num5 = helper.getView(R.id.tv_look_num);
                tv_look_num5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageEmployeesActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(6);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout5.removeAllViews();
                    AllViewDataBean._$1Bean _$6Bean = allViewDataBean.get_$6();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$6Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout5.setVisibility(View.GONE);
                    } else {
                        pileLayout5.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout5, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout5.addView(circleImageView);
                    }
                    tv_look_num5.setText(_$6Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                NetClient.getInstance(mContext)
                        .getNetApi()
                        .companyEmployees(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyEmployees>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CompanyEmployees o) {
                                // Only the record list is checked here: records replace the
                                // adapter data and hide the no-data block, and null or empty shows
                                // it.
                                List<CompanyEmployees.RecordsBean> records = o.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageEmployeesAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }

                            }
                        });
                break;
            // Section 8 lists company conditions vertically; module 20 pairs with get_$20.
            case 8:/*企业动态*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.qiyedongtai));
                RecyclerView rv_invest6 = helper.getView(R.id.rv_invest);
                rv_invest6.setNestedScrollingEnabled(false);
                rv_invest6.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // This nested adapter also receives the company entity and member code, not just
                // the records.
                PersonalPageConditionAdapter2 personalPageConditionAdapter = new PersonalPageConditionAdapter2(companyInfoEntity, memunicode);
                rv_invest6.setAdapter(personalPageConditionAdapter);

                PileLayout pileLayout6 = helper.getView(R.id.pile_layout);
                TextView tv_look_num6 = helper.getView(R.id.tv_look_num);
                tv_look_num6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen receives the whole company entity under "entity"
                        // besides the member code. putSerializable only accepts Serializable
                        // values, so CompanyInfoEntity must implement Serializable.
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        bundle.putSerializable("entity", companyInfoEntity);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageConditionActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(20);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout6.removeAllViews();
                    AllViewDataBean._$1Bean _$20Bean = allViewDataBean.get_$20();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$20Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout6.setVisibility(View.GONE);
                    } else {
                        pileLayout6.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout6, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout6.addView(circleImageView);
                    }
                    tv_look_num6.setText(_$20Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Requests the "dynamic" kind of condition, page 1 of 10.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .getCondition("dynamic", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CompanyConditionEntity o) {
                                List<CompanyConditionEntity.RecordsBean> records = o.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageConditionAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }

                            }
                        });
                break;
            // Section 9 shows honours horizontally; module 7 pairs with get_$7.
            case 9: /*荣誉墙*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.rongyuqiang));
                RecyclerView rv_invest7 = helper.getView(R.id.rv_invest);
                rv_invest7.setNestedScrollingEnabled(false);
                rv_invest7.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                CompanyHonorAdapter companyHonorAdapter = new CompanyHonorAdapter("1");
                rv_invest7.setAdapter(companyHonorAdapter);

                PileLayout pileLayout7 = helper.getView(R.id.pile_layout);
                TextView tv_look_num7 = helper.getView(R.id.tv_look_num);
                tv_look_num7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageHonorActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(7);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout7.removeAllViews();
                    AllViewDataBean._$1Bean _$7Bean = allViewDataBean.get_$7();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$7Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout7.setVisibility(View.GONE);
                    } else {
                        pileLayout7.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout7, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout7.addView(circleImageView);
                    }
                    tv_look_num7.setText(_$7Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Honours use the album endpoint with the kind "honour"; section 10 uses the same
                // endpoint with "photo".
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .companyAlbum("honour", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ComPanyAlbumEntity comPanyAlbumEntity) {
                                List<ComPanyAlbumEntity.RecordsBean> records = comPanyAlbumEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    companyHonorAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }

                            }
                        });

                break;
            // Section 10 lists album photos vertically; module 5 pairs with get_$5 and the count
            // text opens CompanyAlbumActivity.
            case 10:/*企业相册*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.qiyexiangce));
                RecyclerView rv_invest8 = helper.getView(R.id.rv_invest);
                rv_invest8.setNestedScrollingEnabled(false);
                rv_invest8.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                CompanyAlbumAdapter companyAlbumAdapter = new CompanyAlbumAdapter("1");
                rv_invest8.setAdapter(companyAlbumAdapter);

                PileLayout pileLayout8 = helper.getView(R.id.pile_layout);
                TextView tv_look_num8 = helper.getView(R.id.tv_look_num);
                tv_look_num8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CompanyAlbumActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(5);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout8.removeAllViews();
                    AllViewDataBean._$1Bean _$5Bean = allViewDataBean.get_$5();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$5Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout8.setVisibility(View.GONE);
                    } else {
                        pileLayout8.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout8, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout8.addView(circleImageView);
                    }
                    tv_look_num8.setText(_$5Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                NetClient.getInstance(mContext)
                        .getNetApi()
                        .companyAlbum("photo", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ComPanyAlbumEntity comPanyAlbumEntity) {
                                List<ComPanyAlbumEntity.RecordsBean> records = comPanyAlbumEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    // Only the first five photos are shown even though ten are
                                    // requested: 10 records become 5, and 3 stay 3.
                                    if (records.size() > 5) {
                                        records = records.subList(0, 5);
                                    }
                                    companyAlbumAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }
                            }
                        });


                break;
            // Section 11, partners, is registered only outside home type. It reuses the investment
            // adapter and endpoint with the kind "partner", and module 4 pairs with get_$4.
            case 11:/*合作伙伴*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.hezuohuoban));
                RecyclerView rv_invest9 = helper.getView(R.id.rv_invest);
                rv_invest9.setNestedScrollingEnabled(false);
                rv_invest9.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestAdapter companyPartnerAdapter = new PersonalPageInvestAdapter("1");
                rv_invest9.setAdapter(companyPartnerAdapter);


                PileLayout pileLayout9 = helper.getView(R.id.pile_layout);
                TextView tv_look_num9 = helper.getView(R.id.tv_look_num);
                tv_look_num9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // This detail screen receives the code under "unicode", unlike the other
                        // sections, which use "memberCode".
                        bundle.putString("unicode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CompanyPartnersActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(4);
                    }
                });

                // Item taps cast the tapped row to InvestEntity.RecordsBean and forward it to the
                // host. Sections 12 and 13 install the same handler on their own adapters.
                companyPartnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean recordsBean = (InvestEntity.RecordsBean)
                                adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(recordsBean);

                        }
                    }
                });


                if (allViewDataBean != null) {
                    pileLayout9.removeAllViews();
                    AllViewDataBean._$1Bean _$4Bean = allViewDataBean.get_$4();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$4Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout9.setVisibility(View.GONE);
                    } else {
                        pileLayout9.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout9, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout9.addView(circleImageView);
                    }
                    tv_look_num9.setText(_$4Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                NetClient.getInstance(mContext)
                        .getNetApi()
                        .getInvest("partner", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<InvestEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(InvestEntity investEntity) {

                                List<InvestEntity.RecordsBean> records = investEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    companyPartnerAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }
                            }
                        });

                break;
            // Section 12 covers incoming investment; module 8 pairs with get_$8, and an empty
            // result removes the whole section.
            case 12: //投资机构
            {
                // ll_root is captured so the section can be hidden from inside the asynchronous
                // response.
                LinearLayout ll_root = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.touzijigou));
                RecyclerView rv_invest10 = helper.getView(R.id.rv_invest);
                rv_invest10.setNestedScrollingEnabled(false);
                rv_invest10.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestAdapter personalPageInvestAdapter = new PersonalPageInvestAdapter("1");
                rv_invest10.setAdapter(personalPageInvestAdapter);

                PileLayout pileLayout10 = helper.getView(R.id.pile_layout);
                TextView tv_look_num10 = helper.getView(R.id.tv_look_num);
                tv_look_num10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CompanyInvestActivity.class);

                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(8);
                    }
                });

                personalPageInvestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean recordsBean = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(recordsBean);
                        }
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout10.removeAllViews();
                    AllViewDataBean._$1Bean _$8Bean = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$8Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout10.setVisibility(View.GONE);
                    } else {
                        pileLayout10.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout10, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout10.addView(circleImageView);
                    }
                    tv_look_num10.setText(_$8Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // The kind "in" selects incoming investment on the shared investment endpoint.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .getInvest("in", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<InvestEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(InvestEntity investEntity) {

                                List<InvestEntity.RecordsBean> records = investEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageInvestAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {

                                    // An empty result removes this section from the page, but only
                                    // if the holder's position is still inside the data and still
                                    // holds the item this bind started with. By the time the
                                    // response arrives, the holder may have been recycled for
                                    // another row or the list may have shifted. Removing by that
                                    // position would then drop the wrong section or go out of
                                    // range.
                                    if (helper.getAdapterPosition() >= 0 && helper.getAdapterPosition() < getData().size() && getData().get(helper.getAdapterPosition()) == item)
                                        setLayout(ll_root, helper.getAdapterPosition());
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }


                            }
                        });
            }
            break;
            // Section 13 covers outgoing investment, listed vertically with its own adapter.
            // Module 9 pairs with get_$9, and it removes itself on an empty result like section
            // 12.
            case 13: //对外投资
            {
                LinearLayout ll_root = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.duiwaitouzi));
                RecyclerView rv_invest10 = helper.getView(R.id.rv_invest);
                rv_invest10.setNestedScrollingEnabled(false);
                rv_invest10.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPageInvestOutterAdapter investOutterAdapter = new PersonalPageInvestOutterAdapter("1");
                rv_invest10.setAdapter(investOutterAdapter);

                PileLayout pileLayout10 = helper.getView(R.id.pile_layout);
                TextView tv_look_num10 = helper.getView(R.id.tv_look_num);
                tv_look_num10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageInvestOutterActivity.class);
                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(9);
                    }
                });

                investOutterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean recordsBean = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(recordsBean);
                        }
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout10.removeAllViews();
                    AllViewDataBean._$1Bean _$9Bean = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$9Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout10.setVisibility(View.GONE);
                    } else {
                        pileLayout10.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout10, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout10.addView(circleImageView);
                    }
                    tv_look_num10.setText(_$9Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // The kind "out" selects outgoing investment; with no records the same guarded
                // removal as section 12 runs.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .getInvest("out", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<InvestEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(InvestEntity investEntity) {
                                List<InvestEntity.RecordsBean> records = investEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    investOutterAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    if (helper.getAdapterPosition() >= 0 && helper.getAdapterPosition() < getData().size() && getData().get(helper.getAdapterPosition()) == item)
                                        setLayout(ll_root, helper.getAdapterPosition());
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }
                            }
                        });
            }
            break;
            // Section 14 lists tender requirements vertically; module 18 pairs with get_$18.
            case 14: //标书需求
            {
                LinearLayout ll_root = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.zhaobiaoxuqiu));
                RecyclerView rv_invest11 = helper.getView(R.id.rv_invest);
                rv_invest11.setNestedScrollingEnabled(false);
                rv_invest11.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // The tender adapter starts from an empty list and receives records through
                // setNewData.
                TenderServiceAdapter2 tenderServiceAdapter = new TenderServiceAdapter2(new ArrayList<TenderListEntity.RecordsBean> ());
                rv_invest11.setAdapter(tenderServiceAdapter);

                PileLayout pileLayout11 = helper.getView(R.id.pile_layout);
                TextView tv_look_num11 = helper.getView(R.id.tv_look_num);
                tv_look_num11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageTenderServiceActivity.class);
                    }
                });


                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(18);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout11.removeAllViews();
                    AllViewDataBean._$1Bean _$18Bean = allViewDataBean.get_$18();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$18Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout11.setVisibility(View.GONE);
                    } else {
                        pileLayout11.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout11, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout11.addView(circleImageView);
                    }
                    tv_look_num11.setText(_$18Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .companyTender(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<TenderListEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(TenderListEntity tenderListEntity) {
                                List<TenderListEntity.RecordsBean> records = tenderListEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    tenderServiceAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    // The same guarded self-removal as sections 12 and 13 runs
                                    // when no tenders come back.
                                    if (helper.getAdapterPosition() >= 0 && helper.getAdapterPosition() < getData().size() && getData().get(helper.getAdapterPosition()) == item)
                                        setLayout(ll_root, helper.getAdapterPosition());
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }
                            }
                        });
            }
            break;
            case 15:/*联系我们*/

                // Only home type shows the phone block. Inside it, each row is hidden when its
                // value is null or empty, since ifNullReplace turns null into "" before the check.
                // Other types hide the whole block but still show the logo, name and address
                // below.
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.ll_phone, true);

                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getContactName(), "")))
                        helper.setGone(R.id.tv_contact, false);

                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getTelephone(), "")))
                        helper.setGone(R.id.rl_phone, false);
                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getPhone(), "")))
                        helper.setGone(R.id.rl_fix_phone, false);
                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getEmail(), "")))
                        helper.setGone(R.id.rl_email, false);

                    // Texts are set even for rows just hidden, which keeps the code simple and has
                    // no visible effect.
                    helper.setText(R.id.tv_contact, companyInfoEntity.getContactName());
                    helper.setText(R.id.tv_phone, companyInfoEntity.getTelephone());
                    helper.setText(R.id.tv_fix_phone, companyInfoEntity.getPhone());
                    helper.setText(R.id.tv_email, companyInfoEntity.getEmail());

                } else {
                    helper.setGone(R.id.ll_phone, false);
                }

                ImageView iv_company_logo = helper.getView(R.id.iv_company_logo);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), iv_company_logo);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                // The address is country, province, city, region and street joined with no
                // separator, each passed through StringUtil.ifNullReplace.
                helper.setText(R.id.tv_company_address, StringUtil.ifNullReplace(companyInfoEntity.getCountry()) + StringUtil.ifNullReplace(companyInfoEntity.getProvince())
                        + StringUtil.ifNullReplace(companyInfoEntity.getCity()) + StringUtil.ifNullReplace(companyInfoEntity.getRegion())
                        + StringUtil.ifNullReplace(companyInfoEntity.getAddress()));
                // The phone icon dials the telephone value and the call icon dials the fixed-line
                // phone value, both through call.
                helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(companyInfoEntity.getTelephone());
                    }
                });

                helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call(companyInfoEntity.getPhone());
                    }
                });

                helper.getView(R.id.iv_email).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendMailByIntent(companyInfoEntity.getEmail());
                    }
                });

                // Tapping the address copies only the street part from getAddress, not the joined
                // line shown on screen.
                helper.getView(R.id.tv_company_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(companyInfoEntity.getAddress());
                    }
                });

                break;
            // Section 16 lists industry news vertically; module 22 pairs with get_$22 and the
            // count text opens PersonalPageInformationActivity.
            case 16:/*产业头条*/
                helper.setText(R.id.tv_title, StringUtils.getString(R.string.chanyetoutiao));
                RecyclerView rv_information = helper.getView(R.id.rv_invest);
                rv_information.setNestedScrollingEnabled(false);
                rv_information.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPageInfomationAdapter2 informationAdapter = new PersonalPageInfomationAdapter2();
                rv_information.setAdapter(informationAdapter);

                PileLayout pileLayout15 = helper.getView(R.id.pile_layout);
                TextView tv_look_num15 = helper.getView(R.id.tv_look_num);
                tv_look_num15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageInformationActivity.class);

                    }
                });


                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(22);
                    }
                });

                if (allViewDataBean != null) {
                    pileLayout15.removeAllViews();
                    AllViewDataBean._$1Bean _$22Bean = allViewDataBean.get_$22();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> urls = _$22Bean.getViewUsers();
                    List<String> realUrls = new ArrayList<>();
                    if (urls.size() == 0) {
                        realUrls.clear();
                        pileLayout15.setVisibility(View.GONE);
                    } else {
                        pileLayout15.setVisibility(View.VISIBLE);
                        if (urls.size() > 5) {
                            urls = urls.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        realUrls.add(urls.get(i).getAvatar());
                    }
                    for (int i = 0; i < realUrls.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout15, false);
                        GlideLoaderUtils.commonImg(mContext, realUrls.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout15.addView(circleImageView);
                    }
                    tv_look_num15.setText(_$22Bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Unlike the other requests, this one takes the page number before the member code
                // and sends no page size.
                NetClient.getInstance(mContext)
                        .getNetApi()
                        .personalPageInformationList(1, memunicode)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<FindNewsEntity>(mContext) {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(FindNewsEntity o) {

                                List<FindNewsEntity.RecordsBean> records = o.getRecords();
                                if (records != null && records.size() > 0) {
                                    informationAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, StringUtils.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            // Section 17 is registered only for home type and runs no request. The industrial icon
            // goes to the host callback, while the partner icon opens CompanyPartnersActivity
            // directly, here with the "memberCode" key.
            case 17://企业信息
                ImageView iv_industrial = helper.getView(R.id.iv_industrial);
                ImageView iv_partner = helper.getView(R.id.iv_partner);

                iv_industrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.industry();
                        }
                    }
                });

                iv_partner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CompanyPartnersActivity.class);
                    }
                });
                break;
            // Types without a branch bind nothing beyond the inflated layout.
            default:
                break;
        }

    }


    /**
     * Hides the section's root and then removes its row through the base adapter, which also
     * notifies the RecyclerView. Callers check the position against the current data before
     * calling, so a stale or out-of-range index never reaches remove.
     */
    private void setLayout(LinearLayout linearLayout, int adapterPosition) {
        linearLayout.setVisibility(View.GONE);
        remove(adapterPosition);

    }

    /**
     * Posts a RemindBody with the module id and the page owner's member code, ignoring the
     * response body. The call is composed with bTSchedulers and then dialogSchedulers, with the
     * context cast to SimpleActivity.
     */
    private void remind(int value) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(value);
        remindBody.setTargetMemberCode(memunicode);
        NetClient.getInstance(mContext).getNetApi().remind(remindBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, StringUtils.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse o) {

                    }
                });

    }


    /**
     * Replacing the statistics and calling notifyDataSetChanged rebinds every row. Each section's
     * pile and count refresh, but every section also sends its list request again.
     */
    public void setAllViewData(AllViewDataBean allViewDataBean) {
        this.allViewDataBean = allViewDataBean;
        notifyDataSetChanged();
    }

    /**
     * Sections read the field at tap time, so a callback set after the rows were bound still
     * receives their taps.
     */
    public void setPersonalPageCallback(PersonalPageCallback personalPageCallback) {
        mPersonalPageCallback = personalPageCallback;
    }

    /**
     * Builds a mailto URI for the address and sends ACTION_SENDTO with empty subject and body
     * through a chooser with an empty title, so the user picks the mail app.
     */
    public void sendMailByIntent(String mailto) {
        Uri uri = Uri.parse("mailto:" + mailto);
        String[] email = {mailto};

        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        mContext.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user still places the call.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * Puts the text on the system clipboard as plain text with a null label, then shows
     * R.string.fuzhichenggong in a toast.
     */
    private void copy(String connect) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, connect);
        clipboard.setPrimaryClip(clip);
        ToastUitl.show(StringUtils.getString(R.string.fuzhichenggong), 2);
    }
}
