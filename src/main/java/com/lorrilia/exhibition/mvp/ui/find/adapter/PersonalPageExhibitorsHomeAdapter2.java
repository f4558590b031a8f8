/*
 * Binds a company page as a vertical list of section rows, choosing each row's layout and binding
 * code from the integer view type that every PersonalPageItemBean2 carries. The constructor maps
 * view types to layouts, and HOME_TYPE registers a slightly different set than any other type
 * string. Most list sections fill an avatar pile and a view count from the shared AllViewDataBean,
 * then start their own network request, and its result fills a nested child adapter or shows the
 * no-data block. companyInfoEntity, memunicode and allViewDataBean are shared by every row, and
 * setAllViewData replaces the counts and rebinds the whole list. Taps either open a detail
 * activity with the member code, post a remind request for a module number, or go out through the
 * PersonalPageCallback the host registers.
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
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean2;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.entity.YunViewDataEntity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyAlbumActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyInvestActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CompanyPartnersActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPage3DActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageConditionActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageEmployeesActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageExhibitionActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageGoodsActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageHonorActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageInvestOutterActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageTenderServiceActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageVideoActivity;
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
 * The adapter's context must be an Activity that is also a SimpleActivity, because click handlers
 * and avatar inflation cast mContext to it. The live-video row also casts it to IBaseView to show
 * its loading dialog, so a context that fails either cast throws ClassCastException when that code
 * runs.
 */
public class PersonalPageExhibitorsHomeAdapter2 extends BaseMultiItemQuickAdapter<PersonalPageItemBean2, BaseViewHolder> {

    /**
     * Company profile read by the header, 3D, video, condition and contact rows. It must be
     * non-null, because the constructor in home mode and those binds call its getters without a
     * null check.
     */
    private CompanyInfoEntity companyInfoEntity;

    /**
     * Compared with mType to pick the home layout set. It is also passed as a literal to every
     * child adapter built in convert, whatever mode this adapter is in.
     */
    public static final String HOME_TYPE = "1";

    /**
     * Only HOME_TYPE is ever compared in this class, so this value, like any other non-home
     * string, simply takes the non-home branches.
     */
    public static final String CARD_TYPE = "2";

    /**
     * Fixed at construction. It decides which layouts are registered, whether the header hides its
     * title and go-home link, and whether the contact block shows phone and email rows.
     */
    private String mType;

    /**
     * Optional host listener. Every use checks it for null, so taps on like, video, industry or
     * list items do nothing until one is set.
     */
    private PersonalPageCallback mPersonalPageCallback;
    /**
     * Per-section view counts and viewer lists. When it is null, each list section skips its
     * avatar pile and count text and still loads its own list. setAllViewData replaces it.
     */
    private AllViewDataBean allViewDataBean;
    /**
     * Member code of the company being shown. It is sent with every list request and every remind,
     * and put under the key "memberCode" in every activity bundle this adapter starts.
     */
    private String memunicode;
    /**
     * In home mode it is parsed from the company's roleId string. In any other mode it is the
     * signed-in user's role taken from UserManager.
     */
    private int mRoleId;
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    private ArrayList<InvestEntity.RecordsBean> investRecords;

    /**
     * data is handed to the base adapter as its backing list. Each item's view type should be one
     * of the keys registered below for the chosen mode, and the entity must be non-null when type
     * is HOME_TYPE.
     */
    public PersonalPageExhibitorsHomeAdapter2(String type, List<PersonalPageItemBean2> data, String memberCode, CompanyInfoEntity entity, AllViewDataBean allViewDataBean) {
        super(data);
        this.mType = type;
        this.memunicode = memberCode;
        this.companyInfoEntity = entity;
        this.allViewDataBean = allViewDataBean;
        if (HOME_TYPE.equals(mType)) {
            // Integer.valueOf throws NumberFormatException if roleId is null or not a decimal
            // integer, so the home mode needs a numeric role string such as "3".
            mRoleId = Integer.valueOf(companyInfoEntity.getRoleId());
            // Home mode registers types 0 to 10, 12 to 15 and 17. Types 0, 1, 3, 15 and 17 have
            // their own layouts, and the rest share item_person_page. That shared layout supplies
            // tv_title, rv_invest, pile_layout, tv_look_num, tv_update and ll_no_data to every
            // list section.
            addItemType(0, R.layout.layout_enterprise_brief);
            addItemType(1, R.layout.layout_full_three_d);
            addItemType(3, R.layout.layout_company_video);
            addItemType(4, R.layout.item_person_page);
            addItemType(2, R.layout.item_person_page);
            addItemType(5, R.layout.item_person_page);
            addItemType(6, R.layout.item_person_page);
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
            // The other mode registers types 0 to 15. It adds 11 and leaves out 17, so the partner
            // list row (11) exists only here and the enterprise-info row (17) only in home mode.
            mRoleId = UserManager.getInstance().getRoleId();
            addItemType(0, R.layout.layout_enterprise_brief);
            addItemType(1, R.layout.layout_full_three_d);
            addItemType(2, R.layout.item_person_page);
            addItemType(3, R.layout.layout_company_video);
            addItemType(4, R.layout.item_person_page);
            addItemType(5, R.layout.item_person_page);
            addItemType(6, R.layout.item_person_page);
            addItemType(7, R.layout.item_person_page);
            addItemType(8, R.layout.item_person_page);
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
     * Runs on every bind, including rebinds after scrolling or notifyDataSetChanged. Each run
     * builds new listeners, new child adapters and new network requests for that row. Each
     * request's callback writes into the helper captured at bind time.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalPageItemBean2 item) {
        // languageType is the empty string when the app language is Chinese and "1" otherwise.
        // Only the exhibition (6) and goods (4) requests receive it.
        String languageType;
        if (MultiLanguageUtil.isZh(mContext)) {
            languageType = "";
        } else {
            languageType = "1";
        }
        switch (helper.getItemViewType()) {
            // Header row: logo, name, role badge, tag cloud, description preview, like and go-home
            // links, plus a request for view and like counts.
            case 0:
                // In home mode the header hides its own title and go-home link and forces the
                // description view visible. The other mode leaves these as the layout defines
                // them.
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_go_home, false);
                    helper.setGone(R.id.tv_des, true);
                }
                // The dialog is built on every bind with the full, untruncated description and is
                // shown only when tv_des is tapped.
                String introduce = companyInfoEntity.getDescription();
                ExamineDialog introduceDialog = new ExamineDialog(mContext);
                introduceDialog.setTextTitle(mContext.getResources().getString(R.string.jianjie));
                introduceDialog.setTextContent(introduce);
                introduceDialog.setBtnConfirm(mContext.getResources().getString(R.string.guanbi));
                CharSequence spanned = introduce;
                // Null or empty descriptions leave tv_des untouched. Text longer than 60
                // characters is cut with substring(0, 61), drawn grey with "..." and followed by
                // the xiangqing string in another colour. For example, a 100-character text shows
                // its first 61 characters, while a 60-character text is shown whole and unstyled.
                if (introduce != null && !TextUtils.isEmpty(introduce)) {
                    if (introduce.length() > 60) {
                        String html = "<font color=#ff999999>" + introduce.substring(0, 61) + "...</font>" +
                                "<font color=#7D7DFF>" + mContext.getResources().getString(R.string.xiangqing) + "</font>";
                        // Html.fromHtml(String, int) exists only from API 24 (N), so older devices
                        // use the one-argument form. FROM_HTML_MODE_LEGACY keeps the same parsing
                        // on both paths.
                        spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
                    }
                    helper.setText(R.id.tv_des, spanned);
                }
                helper.getView(R.id.tv_des).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        introduceDialog.show();
                    }
                });

                // Opens CloudSystemMainActivity for this member through SimpleActivity's
                // bundle-taking startActivity. In home mode the link is hidden.
                helper.getView(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });
                // The like only forwards the member code to the host. This adapter does not change
                // tvZan after the tap; its text comes only from the count request below.
                helper.getView(R.id.tv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.zan(memunicode);
                        }
                    }
                });

                ImageView ivCompanyIcon = helper.getView(R.id.iv_company_icon);
                ImageView ivRole = helper.getView(R.id.iv_role);
                RecyclerView recyclerView = helper.getView(R.id.rv_company_tag);
                PileLayout pileLayout = helper.getView(R.id.pile_layout);
                TextView tvLookNum = helper.getView(R.id.tv_look_num);
                TextView tvZan = helper.getView(R.id.tv_zan);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), ivCompanyIcon);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                // Role ids "1" to "5" each pick a badge drawable. Any other value leaves ivRole
                // with whatever drawable it already had, including one left from an earlier bind
                // of a recycled view.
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
                    default:
                        break;
                }
                //FlowLayoutManager是我们手写的类
                FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                // Both item gaps are 10dp converted to pixels for the current screen, so the
                // spacing looks the same across densities.
                flowLayoutManager.setSpace(ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10));
                flowLayoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(flowLayoutManager);
                // A fresh tag adapter is attached on every bind, so tags from an earlier bind are
                // never mixed in.
                CompanyTagAdapter companyTagAdapter = new CompanyTagAdapter();
                recyclerView.setAdapter(companyTagAdapter);

                List<String> tagList = new ArrayList();

                String country = companyInfoEntity.getListedCountry();
                String list = companyInfoEntity.getListedInstitutions();//交易所名称
                String code = companyInfoEntity.getListedCode();
                StringBuffer sbList = new StringBuffer();
                // The listed-company tag is added only when country, exchange and code are all
                // non-empty. It is the shangshigongsi string followed by "(%s-%s%s)": for country
                // "A", exchange "B" and code "42" the suffix is "(A-B42)".
                if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(list) && !TextUtils.isEmpty(code)) {
                    tagList.add(sbList.append(mContext.getString(R.string.shangshigongsi)).append(String.format("(%s-%s%s)", country, list, code)).toString());
                }
                // A global flag of exactly 1 adds the shijie500qiang tag. Any other value adds
                // nothing.
                if (companyInfoEntity.getGlobalFlag() == 1) {
                    tagList.add(mContext.getString(R.string.shijie500qiang));
                }
                String dicNatureName = companyInfoEntity.getDicNatureName();
                if (!TextUtils.isEmpty(dicNatureName)) {
                    tagList.add(dicNatureName);
                }
                String dicEmployeesName = companyInfoEntity.getDicEmployeesName();
                if (!TextUtils.isEmpty(dicEmployeesName)) {
                    tagList.add(dicEmployeesName);
                }
                // Tags arrive in the order listed, global, nature, employees. When there is at
                // least one, an empty string is inserted at index 0 so the real tags start at
                // position 1; two tags become a three-entry list. With no tags the list is made
                // INVISIBLE rather than GONE, so it keeps its space in the header.
                if (tagList.size() > 0) {
                    tagList.add(0, "");
                    recyclerView.setVisibility(View.VISIBLE);
                    companyTagAdapter.setNewData(tagList);
                } else {
                    recyclerView.setVisibility(View.INVISIBLE);
                }
                // Loads view and like counts plus recent viewers for this member. The callback
                // writes into pileLayout, tvLookNum and tvZan captured from this bind.
                NetClient.getInstance(mContext).getNetApi().getYunViewData(memunicode).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<YunViewDataEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YunViewDataEntity yunViewDataEntity) {
                        // Clearing first stops avatars from an earlier response or an earlier bind
                        // from piling up on the same view.
                        pileLayout.removeAllViews();
                        List<YunViewDataEntity.ViewUsersBean> viewUsers = yunViewDataEntity.getViewUsers();
                        List<String> imgList = new ArrayList<>();
                        // With no viewers the pile is hidden and nothing is added. With more than
                        // five, only the first five are kept: eight viewers give avatars for
                        // indexes 0 to 4. Every other avatar pile in this class follows the same
                        // rule.
                        if (viewUsers.size() == 0) {
                            imgList.clear();
                            pileLayout.setVisibility(View.GONE);
                        } else {
                            pileLayout.setVisibility(View.VISIBLE);
                            if (viewUsers.size() > 5) {
                                viewUsers = viewUsers.subList(0, 5);
                            }
                        }
                        for (int j = 0; j < viewUsers.size(); j++) {
                            imgList.add(viewUsers.get(j).getAvatar());
                        }
                        // Each avatar view is inflated from item_praise with pileLayout as parent
                        // but not attached, so the layout params come from the pile. It is then
                        // added explicitly, and Glide loads the URL with default_avatar passed as
                        // the extra image argument.
                        for (int i = 0; i < imgList.size(); i++) {
                            CircleImageView imageView = (CircleImageView) ((SimpleActivity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
                            GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                            pileLayout.addView(imageView);
                        }
                        // "%s%s" joins the count and the liulanguo0 string with nothing between
                        // them, so a count of 12 shows "12" directly followed by that text. The
                        // like text is the dianzan string followed by the like count.
                        tvLookNum.setText(String.format("%s%s", yunViewDataEntity.getViewCount(), mContext.getString(R.string.liulanguo0)));
                        tvZan.setText(mContext.getString(R.string.dianzan) + yunViewDataEntity.getLikeCount());
                    }
                });
                break;
            case 1:
                // 3D row. It shows the cover and title only when the full-view URL is non-empty.
                // An empty URL shows the no-data block instead.
                RelativeLayout rl3d = helper.getView(R.id.rl_3d);

                ImageView imageLogo = helper.getView(R.id.iv_company_3d);

                TextView textLogo = helper.getView(R.id.tv_full_three_d_title);
                CompanyInfoEntity.ThirdDFullViewBean thirdDFullView = companyInfoEntity.getThirdDFullView();
                // When the company has no full-view object, neither branch runs, so rl3d and
                // ll_no_data keep their visibility from the layout or from an earlier bind.
                if (thirdDFullView != null) {
                    if (!TextUtils.isEmpty(thirdDFullView.getUrl())) {
                        rl3d.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.ll_no_data, false);
                        GlideLoaderUtils.commonImg(mContext, thirdDFullView.getPic(), imageLogo);
                        textLogo.setText(thirdDFullView.getTitle());
                    } else {
                        rl3d.setVisibility(View.GONE);
                        helper.setGone(R.id.ll_no_data, true);
                        helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                    }
                }
                // The update link posts remind(2) for this member. This number has no matching
                // count bucket in this row.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(2);
                    }
                });
                // The listener is set even when thirdDFullView is null, so the click checks it
                // again before routing. It builds a RouterWebView from "2", the view's id, the
                // member code, its URL and its title.
                rl3d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (thirdDFullView != null) {
                            Router.navigation(new RouterWebView("2", thirdDFullView.getId(), memunicode, thirdDFullView.getUrl(), thirdDFullView.getTitle()));
                        }
                    }
                });
                break;
            // Video row. The same URL serves as Glide's image source for the cover and is handed
            // to the host's video callback on tap.
            case 3:
                RelativeLayout rlVideo = helper.getView(R.id.rl_video);
                ImageView ivVideo = helper.getView(R.id.iv_company_video);
                String videoUrl = companyInfoEntity.getVideo();
                if (!TextUtils.isEmpty(videoUrl)) {
                    rlVideo.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_no_data, false);
                    GlideLoaderUtils.commonImg(mContext, videoUrl, ivVideo);
                } else {
                    rlVideo.setVisibility(View.GONE);
                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                }
                // The update link posts remind(3). Like the 3D row, this row reads no count
                // bucket.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(3);
                    }
                });
                rlVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.video(videoUrl);
                        }
                    }
                });
                break;
            // Every item_person_page section follows the same steps. It sets tv_title and attaches
            // a new child adapter to rv_invest. It wires tv_look_num to a full-list activity and
            // tv_update to remind. Then it fills the avatar pile from allViewDataBean and requests
            // the section's list.
            case 2:
                helper.setText(R.id.tv_title, mContext.getString(R.string.yunshangqiye));

                RecyclerView mRecyclerView9 = helper.getView(R.id.rv_invest);
                // Turning off nested scrolling on the inner list leaves vertical scrolling and
                // flings to the outer RecyclerView that hosts these rows.
                mRecyclerView9.setNestedScrollingEnabled(false);
                mRecyclerView9.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                PersonalPage3DAdapter2 adapter9 = new PersonalPage3DAdapter2();
                mRecyclerView9.setAdapter(adapter9);

                PileLayout pileLayout9 = helper.getView(R.id.pile_layout);
                TextView tvLookNum9 = helper.getView(R.id.tv_look_num);
                // tv_look_num is both the view-count text and the entry point to the full 3D list
                // for this member.
                tvLookNum9.setOnClickListener(new View.OnClickListener() {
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
                        // Each list section passes the same number to remind as the
                        // AllViewDataBean bucket it reads for counts. By view type the pairs are:
                        // 2→10, 4→12, 5→13, 6→14, 7→6, 8→20, 9→7, 10→5, 11→4, 12→8, 13→9 and
                        // 14→18.
                        remind(10);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout9.removeAllViews();
                    // Reads bucket get_$10 for this section's viewers and count. The count text is
                    // numView followed by the liulanguo string, with no separator.
                    AllViewDataBean._$1Bean bean3 = allViewDataBean.get_$10();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean3.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imgList.clear();
                        pileLayout9.setVisibility(View.GONE);
                    } else {
                        pileLayout9.setVisibility(View.VISIBLE);
                        if (viewUsers.size() > 5) {
                            viewUsers = viewUsers.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUsers.size(); j++) {
                        imgList.add(viewUsers.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout9, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout9.addView(imageView);
                    }
                    tvLookNum9.setText(bean3.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests 3D entries with arguments 1, 10 and "2". A null response changes
                // nothing, and an empty list shows the no-data block.
                NetClient.getInstance(mContext).getNetApi().personalThreeDList(memunicode, 1, 10, "2").
                        compose(RxUtil.aTSchedulers()).
                        subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PersonalThreeDEntity bean) {
                                if (bean != null) {
                                    List<PersonalThreeDEntity.RecordsBean> records = bean.getRecords();
                                    if (records != null && records.size() > 0) {
                                        adapter9.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        // Only this section also hides tv_no_data_content in its
                                        // empty state. The others set only the no-data title.
                                        helper.setGone(R.id.tv_no_data_content, false);
                                        helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                                    }

                                }
                            }
                        });
                break;
            // Live-video section, listed horizontally. Like every child adapter here, it is given
            // HOME_TYPE whatever this adapter's mode is.
            case 5:
                helper.setText(R.id.tv_title, mContext.getString(R.string.zhiboshipin));

                RecyclerView mRecyclerView7 = helper.getView(R.id.rv_invest);
                mRecyclerView7.setNestedScrollingEnabled(false);
                mRecyclerView7.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                PersonalPageVideoAdapter adapter7 = new PersonalPageVideoAdapter(HOME_TYPE);
                mRecyclerView7.setAdapter(adapter7);

                PileLayout pileLayout7 = helper.getView(R.id.pile_layout);
                TextView tvLookNum7 = helper.getView(R.id.tv_look_num);
                // Opens the full video list for this member.
                tvLookNum7.setOnClickListener(new View.OnClickListener() {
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
                if (allViewDataBean != null) {
                    pileLayout7.removeAllViews();
                    // Counts come from bucket get_$13, matching remind(13).
                    AllViewDataBean._$1Bean bean = allViewDataBean.get_$13();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imgList.clear();
                        pileLayout7.setVisibility(View.GONE);
                    } else {
                        pileLayout7.setVisibility(View.VISIBLE);
                        if (viewUsers.size() > 5) {
                            viewUsers = viewUsers.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUsers.size(); j++) {
                        imgList.add(viewUsers.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout7, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout7.addView(imageView);
                    }
                    tvLookNum7.setText(bean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Unlike the other sections, this request uses dialogSchedulers with a loading
                // message, so a loading dialog is shown while it runs. That is why mContext must
                // implement IBaseView.
                NetClient.getInstance(mContext).getNetApi().getliveList1(memunicode, 1).compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong))).subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ExhibiEntity> baseResponse) {
                        // The response is wrapped in BaseResponse. A null data object or null
                        // records list leaves the row untouched instead of showing the no-data
                        // block.
                        if (baseResponse.getData() != null && baseResponse.getData().getRecords() != null) {
                            List<ExhibiEntity.RecordsBean> records = baseResponse.getData().getRecords();
                            if (records != null && records.size() > 0) {
                                adapter7.setNewData(records);
                                helper.setGone(R.id.ll_no_data, false);
                            } else {
                                helper.setGone(R.id.ll_no_data, true);
                                helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                            }
                        }
                    }
                });
                break;
            // Exhibition section, listed horizontally.
            case 6:
                helper.setText(R.id.tv_title, mContext.getString(R.string.yicanzhandezhanlan));

                RecyclerView mRecyclerView6 = helper.getView(R.id.rv_invest);
                mRecyclerView6.setNestedScrollingEnabled(false);
                mRecyclerView6.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                PersonalPageExhibitionAdapter adapter6 = new PersonalPageExhibitionAdapter(HOME_TYPE);
                mRecyclerView6.setAdapter(adapter6);

                PileLayout pileLayout6 = helper.getView(R.id.pile_layout);
                TextView tvLookNum6 = helper.getView(R.id.tv_look_num);
                // Opens the full exhibition list for this member.
                tvLookNum6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageExhibitionActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(14);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout6.removeAllViews();
                    // Counts come from bucket get_$14, matching remind(14).
                    AllViewDataBean._$1Bean bean2 = allViewDataBean.get_$14();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean2.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imgList.clear();
                        pileLayout6.setVisibility(View.GONE);
                    } else {
                        pileLayout6.setVisibility(View.VISIBLE);
                        if (viewUsers.size() > 5) {
                            viewUsers = viewUsers.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUsers.size(); j++) {
                        imgList.add(viewUsers.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout6, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout6.addView(imageView);
                    }
                    tvLookNum6.setText(bean2.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Passes languageType, so the request differs between Chinese and other app
                // languages. A null entity leaves the row unchanged.
                NetClient.getInstance(mContext).getNetApi().joinExhibition(memunicode, 1, 10, languageType).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<PesonalJoinExhibitionEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PesonalJoinExhibitionEntity entity) {
                        if (entity != null) {
                            List<PesonalJoinExhibitionEntity.RecordsBean> records = entity.getRecords();
                            if (records != null && records.size() > 0) {
                                adapter6.setNewData(records);
                                helper.setGone(R.id.ll_no_data, false);
                            } else {
                                helper.setGone(R.id.ll_no_data, true);
                                helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                            }
                        }
                    }
                });
                break;
            // Goods section, listed vertically with PersonalPageGoodsAdapter2.
            case 4:
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyeshangpin));
                RecyclerView rvGoods = helper.getView(R.id.rv_invest);
                rvGoods.setNestedScrollingEnabled(false);
                rvGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                PersonalPageGoodsAdapter2 personalPageGoodsAdapter2 = new PersonalPageGoodsAdapter2();
                rvGoods.setAdapter(personalPageGoodsAdapter2);

                PileLayout goodsPileLayout = helper.getView(R.id.pile_layout);
                TextView goodsTextView = helper.getView(R.id.tv_look_num);
                // Opens the full goods list for this member.
                goodsTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, PersonalPageGoodsActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(12);
                    }
                });
                if (allViewDataBean != null) {
                    goodsPileLayout.removeAllViews();
                    // Counts come from bucket get_$12, matching remind(12).
                    AllViewDataBean._$1Bean bean7 = allViewDataBean.get_$12();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUserList = bean7.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUserList.size() == 0) {
                        imgList.clear();
                        goodsPileLayout.setVisibility(View.GONE);
                    } else {
                        goodsPileLayout.setVisibility(View.VISIBLE);
                        if (viewUserList.size() > 5) {
                            viewUserList = viewUserList.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUserList.size(); j++) {
                        imgList.add(viewUserList.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, goodsPileLayout, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        goodsPileLayout.addView(imageView);
                    }
                    goodsTextView.setText(bean7.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Also passes languageType. An empty or null records list shows the no-data block
                // and keeps the row.
                NetClient.getInstance(mContext).getNetApi().pushProduct(memunicode, 1, 10, languageType).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<PersonalGoodsEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PersonalGoodsEntity goodsEntity) {
                        if (goodsEntity != null) {
                            List<PersonalGoodsEntity.RecordsBean> records = goodsEntity.getRecords();
                            if (records != null && records.size() > 0) {
                                personalPageGoodsAdapter2.setNewData(records);
                                helper.setGone(R.id.ll_no_data, false);
                            } else {
                                helper.setGone(R.id.ll_no_data, true);
                                helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                            }
                        }
                    }
                });
                break;
            // Partner list. It is registered only outside home mode, and it uses the same child
            // adapter class as the type 12 section.
            case 11:
                helper.setText(R.id.tv_title, mContext.getString(R.string.hezuohuoban));
                RecyclerView rvAgent = helper.getView(R.id.rv_invest);
                rvAgent.setNestedScrollingEnabled(false);
                rvAgent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                PersonalPageInvestAdapter personalPageAgentAdapter = new PersonalPageInvestAdapter(HOME_TYPE);
                rvAgent.setAdapter(personalPageAgentAdapter);

                PileLayout agentPileLayout = helper.getView(R.id.pile_layout);
                TextView agentTextView = helper.getView(R.id.tv_look_num);
                // Opens CompanyPartnersActivity, the same screen the home-only type 17 row opens
                // from its partner image.
                agentTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CompanyPartnersActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(4);
                    }
                });
                // A tapped item is cast to InvestEntity.RecordsBean and forwarded to the host.
                // Types 11, 12 and 13 all forward through this same callback method.
                personalPageAgentAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean recordsBean = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(recordsBean);
                        }
                    }
                });
                if (allViewDataBean != null) {
                    agentPileLayout.removeAllViews();
                    // Counts come from bucket get_$4, matching remind(4).
                    AllViewDataBean._$1Bean bean4 = allViewDataBean.get_$4();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUserList = bean4.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUserList.size() == 0) {
                        imgList.clear();
                        agentPileLayout.setVisibility(View.GONE);
                    } else {
                        agentPileLayout.setVisibility(View.VISIBLE);
                        if (viewUserList.size() > 5) {
                            viewUserList = viewUserList.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUserList.size(); j++) {
                        imgList.add(viewUserList.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, agentPileLayout, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        agentPileLayout.addView(imageView);
                    }
                    agentTextView.setText(bean4.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // getInvest with "partner". Types 12 and 13 call the same endpoint with "in" and
                // "out". Unlike those two, an empty result here keeps the row and shows the
                // no-data block.
                NetClient.getInstance(mContext).getNetApi().getInvest("partner", memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InvestEntity investEntity) {
                        List<InvestEntity.RecordsBean> records = investEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            personalPageAgentAdapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            // Investment-in section. When its list comes back empty, the whole row is removed from
            // the page through setLayout.
            case 12:
                // The row's root is captured so the response callback can hide it.
                LinearLayout llRoot2 = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, mContext.getString(R.string.touzijigou));
                RecyclerView mRecyclerView2 = helper.getView(R.id.rv_invest);
                mRecyclerView2.setNestedScrollingEnabled(false);
                mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                PersonalPageInvestAdapter personalPageInvestAdapter2 = new PersonalPageInvestAdapter(HOME_TYPE);
                mRecyclerView2.setAdapter(personalPageInvestAdapter2);

                PileLayout pileLayout2 = helper.getView(R.id.pile_layout);
                TextView tvLookNum2 = helper.getView(R.id.tv_look_num);
                // Opens the full investment list for this member.
                tvLookNum2.setOnClickListener(new View.OnClickListener() {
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
                personalPageInvestAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean recordsBean = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(recordsBean);
                        }
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout2.removeAllViews();
                    // Counts come from bucket get_$8, matching remind(8).
                    AllViewDataBean._$1Bean bean5 = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUserList = bean5.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUserList.size() == 0) {
                        imgList.clear();
                        pileLayout2.setVisibility(View.GONE);
                    } else {
                        pileLayout2.setVisibility(View.VISIBLE);
                        if (viewUserList.size() > 5) {
                            viewUserList = viewUserList.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUserList.size(); j++) {
                        imgList.add(viewUserList.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout2, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout2.addView(imageView);
                    }
                    tvLookNum2.setText(bean5.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // getInvest with "in", listed horizontally.
                NetClient.getInstance(mContext).getNetApi().getInvest("in", memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InvestEntity investEntity) {
                        List<InvestEntity.RecordsBean> records = investEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            personalPageInvestAdapter2.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            // indexOf is evaluated when the response arrives. If the item is no
                            // longer in the data, it returns -1 and setLayout does nothing.
                            // Otherwise the row is removed, and the following setGone and setText
                            // calls still run on the captured holder.
                            setLayout(llRoot2, getData().indexOf(item));
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;

            // Outward-investment section, listed vertically with its own child adapter. When
            // empty, it removes itself the same way as type 12.
            case 13:
                LinearLayout llRoot3 = helper.getView(R.id.ll_root);

                helper.setText(R.id.tv_title, mContext.getString(R.string.duiwaitouzi));

                RecyclerView mRecyclerView3 = helper.getView(R.id.rv_invest);
                mRecyclerView3.setNestedScrollingEnabled(false);
                mRecyclerView3.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                PersonalPageInvestOutterAdapter personalPageInvestOutterAdapter2 = new PersonalPageInvestOutterAdapter(HOME_TYPE);
                mRecyclerView3.setAdapter(personalPageInvestOutterAdapter2);

                PileLayout pileLayout3 = helper.getView(R.id.pile_layout);
                TextView tvLookNum3 = helper.getView(R.id.tv_look_num);
                // Opens the full outward-investment list for this member.
                tvLookNum3.setOnClickListener(new View.OnClickListener() {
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
                personalPageInvestOutterAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean recordsBean = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(recordsBean);
                        }
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout3.removeAllViews();
                    // Counts come from bucket get_$9, matching remind(9).
                    AllViewDataBean._$1Bean bean6 = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUserList = bean6.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUserList.size() == 0) {
                        imgList.clear();
                        pileLayout3.setVisibility(View.GONE);
                    } else {
                        pileLayout3.setVisibility(View.VISIBLE);
                        if (viewUserList.size() > 5) {
                            viewUserList = viewUserList.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUserList.size(); j++) {
                        imgList.add(viewUserList.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout3, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout3.addView(imageView);
                    }
                    tvLookNum3.setText(bean6.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // getInvest with "out".
                NetClient.getInstance(mContext).getNetApi().getInvest("out", memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InvestEntity investEntity) {
                        List<InvestEntity.RecordsBean> records = investEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            personalPageInvestOutterAdapter2.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            // An empty result drops this row from the adapter, as in type 12.
                            setLayout(llRoot3, getData().indexOf(item));
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }

                    }
                });
                break;
            // Tender section. When empty it also removes itself, so types 12, 13 and 14 are the
            // only rows that can disappear after loading.
            case 14:
                LinearLayout llRoot4 = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, mContext.getString(R.string.zhaobiaoxuqiu));
                RecyclerView mRecyclerView5 = helper.getView(R.id.rv_invest);
                mRecyclerView5.setNestedScrollingEnabled(false);
                mRecyclerView5.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                // The tender adapter starts with an empty list and is filled later through
                // setNewData when the response arrives.
                List<TenderListEntity.RecordsBean> datas = new ArrayList<>();
                TenderServiceAdapter2 adapter = new TenderServiceAdapter2(datas);
                mRecyclerView5.setAdapter(adapter);
                PileLayout pileLayout5 = helper.getView(R.id.pile_layout);
                TextView tvLookNum5 = helper.getView(R.id.tv_look_num);
                // Opens the full tender list for this member.
                tvLookNum5.setOnClickListener(new View.OnClickListener() {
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
                    pileLayout5.removeAllViews();
                    // Counts come from bucket get_$18, matching remind(18).
                    AllViewDataBean._$1Bean bean2 = allViewDataBean.get_$18();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean2.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imgList.clear();
                        pileLayout5.setVisibility(View.GONE);
                    } else {
                        pileLayout5.setVisibility(View.VISIBLE);
                        if (viewUsers.size() > 5) {
                            viewUsers = viewUsers.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUsers.size(); j++) {
                        imgList.add(viewUsers.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout5, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout5.addView(imageView);
                    }
                    tvLookNum5.setText(bean2.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // companyTender for this member. An empty result goes through setLayout just like
                // types 12 and 13.
                NetClient.getInstance(mContext).getNetApi().companyTender(memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<TenderListEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TenderListEntity tenderListEntity) {
                        List<TenderListEntity.RecordsBean> records = tenderListEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            adapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            setLayout(llRoot4, getData().indexOf(item));
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            // Employee section, listed horizontally.
            case 7:
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyeyuangong));

                RecyclerView mRecyclerView4 = helper.getView(R.id.rv_invest);
                mRecyclerView4.setNestedScrollingEnabled(false);
                mRecyclerView4.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                PersonalPageEmployeesAdapter personalPageEmployeesAdapter2 = new PersonalPageEmployeesAdapter(HOME_TYPE);
                mRecyclerView4.setAdapter(personalPageEmployeesAdapter2);

                PileLayout pileLayout4 = helper.getView(R.id.pile_layout);
                TextView tvLookNum4 = helper.getView(R.id.tv_look_num);
                // Opens the full employee list for this member.
                tvLookNum4.setOnClickListener(new View.OnClickListener() {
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
                    pileLayout4.removeAllViews();
                    // Counts come from bucket get_$6, matching remind(6).
                    AllViewDataBean._$1Bean bean7 = allViewDataBean.get_$6();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUserList = bean7.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUserList.size() == 0) {
                        imgList.clear();
                        pileLayout4.setVisibility(View.GONE);
                    } else {
                        pileLayout4.setVisibility(View.VISIBLE);
                        if (viewUserList.size() > 5) {
                            viewUserList = viewUserList.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUserList.size(); j++) {
                        imgList.add(viewUserList.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout4, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout4.addView(imageView);
                    }
                    tvLookNum4.setText(bean7.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // A non-empty result fills the employee adapter. An empty one shows the no-data
                // block and keeps the row.
                NetClient.getInstance(mContext).getNetApi().companyEmployees(memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<CompanyEmployees>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyEmployees companyEmployees) {
                        List<CompanyEmployees.RecordsBean> records = companyEmployees.getRecords();
                        if (records != null && records.size() > 0) {
                            personalPageEmployeesAdapter2.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            // Condition section. It is the only child adapter here that receives the company
            // entity and member code.
            case 8:
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyedongtai));

                RecyclerView mRecyclerView11 = helper.getView(R.id.rv_invest);
                mRecyclerView11.setNestedScrollingEnabled(false);
                mRecyclerView11.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                PersonalPageConditionAdapter2 adapter11 = new PersonalPageConditionAdapter2(companyInfoEntity, memunicode);
                mRecyclerView11.setAdapter(adapter11);

                PileLayout pileLayout11 = helper.getView(R.id.pile_layout);
                TextView tvLookNum11 = helper.getView(R.id.tv_look_num);
                tvLookNum11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        // The company entity is also put in the bundle under "entity" as a
                        // Serializable, so the opened screen gets the profile along with the
                        // member code.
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
                    pileLayout11.removeAllViews();
                    // Counts come from bucket get_$20, matching remind(20).
                    AllViewDataBean._$1Bean bean2 = allViewDataBean.get_$20();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean2.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imgList.clear();
                        pileLayout11.setVisibility(View.GONE);
                    } else {
                        pileLayout11.setVisibility(View.VISIBLE);
                        if (viewUsers.size() > 5) {
                            viewUsers = viewUsers.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUsers.size(); j++) {
                        imgList.add(viewUsers.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout11, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout11.addView(imageView);
                    }
                    tvLookNum11.setText(bean2.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // getCondition with "dynamic". An empty result shows the no-data block.
                NetClient.getInstance(mContext).getNetApi().getCondition("dynamic", memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyConditionEntity entity) {
                        List<CompanyConditionEntity.RecordsBean> records = entity.getRecords();
                        if (records != null && records.size() > 0) {
                            adapter11.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            // Contact row. In home mode it shows the phone block and hides each line whose value
            // is null or empty. In the other mode the phone block is hidden, leaving only logo,
            // name and address.
            case 15:
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.ll_phone, true);
                    // Wrapping each getter in ifNullReplace and then testing isEmpty treats a
                    // missing value and an empty one the same way. For example, a company with no
                    // email hides only the email line.
                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getContactName(), ""))) {
                        helper.setGone(R.id.tv_contact, false);
                    }
                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getTelephone(), ""))) {
                        helper.setGone(R.id.rl_phone, false);

                    }
                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getPhone(), ""))) {
                        helper.setGone(R.id.rl_fix_phone, false);

                    }
                    if (TextUtils.isEmpty(StringUtil.ifNullReplace(companyInfoEntity.getEmail(), ""))) {
                        helper.setGone(R.id.rl_email, false);
                    }

                    // These texts are set even for lines hidden just above, so a hidden line may
                    // hold null text.
                    helper.setText(R.id.tv_contact, companyInfoEntity.getContactName());
                    helper.setText(R.id.tv_phone, companyInfoEntity.getTelephone());
                    helper.setText(R.id.tv_fix_phone, companyInfoEntity.getPhone());
                    helper.setText(R.id.tv_email, companyInfoEntity.getEmail());
                } else {
                    helper.setGone(R.id.ll_phone, false);
                }
                ImageView imgCompany = helper.getView(R.id.iv_company_logo);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), imgCompany);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                // The five address parts are joined with no separators: parts "A", "B", "C", "D",
                // "E" show as "ABCDE".
                helper.setText(R.id.tv_company_address, StringUtil.ifNullReplace(companyInfoEntity.getCountry(), "")
                        + StringUtil.ifNullReplace(companyInfoEntity.getProvince(), "")
                        + StringUtil.ifNullReplace(companyInfoEntity.getCity(), "")
                        + StringUtil.ifNullReplace(companyInfoEntity.getRegion(), "")
                        + StringUtil.ifNullReplace(companyInfoEntity.getAddress(), ""));
                // iv_phone dials the telephone value and iv_call dials the phone value. These
                // match the tv_phone and tv_fix_phone lines filled above.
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
                // Tapping the address copies only the street address, not the joined
                // country-to-address text that is shown.
                helper.getView(R.id.tv_company_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(companyInfoEntity.getAddress());
                    }
                });
                break;
            // Album section, listed vertically.
            case 10:
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyexiangce));

                RecyclerView mRecyclerView10 = helper.getView(R.id.rv_invest);
                mRecyclerView10.setNestedScrollingEnabled(false);
                mRecyclerView10.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                CompanyAlbumAdapter adapter10 = new CompanyAlbumAdapter(HOME_TYPE);
                mRecyclerView10.setAdapter(adapter10);

                PileLayout pileLayout10 = helper.getView(R.id.pile_layout);
                TextView tvLookNum10 = helper.getView(R.id.tv_look_num);
                // Opens the full album for this member.
                tvLookNum10.setOnClickListener(new View.OnClickListener() {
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
                    pileLayout10.removeAllViews();
                    // Counts come from bucket get_$5, matching remind(5).
                    AllViewDataBean._$1Bean bean2 = allViewDataBean.get_$5();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean2.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imgList.clear();
                        pileLayout10.setVisibility(View.GONE);
                    } else {
                        pileLayout10.setVisibility(View.VISIBLE);
                        if (viewUsers.size() > 5) {
                            viewUsers = viewUsers.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUsers.size(); j++) {
                        imgList.add(viewUsers.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout10, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout10.addView(imageView);
                    }
                    tvLookNum10.setText(bean2.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // companyAlbum with "photo". At most five records are shown: ten returned items
                // are cut to the first five before reaching the adapter.
                NetClient.getInstance(mContext).getNetApi().companyAlbum("photo", memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComPanyAlbumEntity companyAlbumEntity) {

                        List<ComPanyAlbumEntity.RecordsBean> records = companyAlbumEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            if (records.size() > 5) {
                                records = records.subList(0, 5);
                            }
                            adapter10.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            // Honor section. It uses the same album endpoint and entity as type 10, but with
            // "honour", a horizontal list and no five-item cap.
            case 9:
                helper.setText(R.id.tv_title, mContext.getString(R.string.rongyuqiang));

                RecyclerView mRecyclerView8 = helper.getView(R.id.rv_invest);
                mRecyclerView8.setNestedScrollingEnabled(false);
                mRecyclerView8.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                CompanyHonorAdapter adapter8 = new CompanyHonorAdapter(HOME_TYPE);
                mRecyclerView8.setAdapter(adapter8);

                PileLayout pileLayout8 = helper.getView(R.id.pile_layout);
                TextView tvLookNum8 = helper.getView(R.id.tv_look_num);
                // Opens the full honor list for this member.
                tvLookNum8.setOnClickListener(new View.OnClickListener() {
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
                    pileLayout8.removeAllViews();
                    // Counts come from bucket get_$7, matching remind(7).
                    AllViewDataBean._$1Bean bean7 = allViewDataBean.get_$7();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUserList = bean7.getViewUsers();
                    List<String> imgList = new ArrayList<>();
                    if (viewUserList.size() == 0) {
                        imgList.clear();
                        pileLayout8.setVisibility(View.GONE);
                    } else {
                        pileLayout8.setVisibility(View.VISIBLE);
                        if (viewUserList.size() > 5) {
                            viewUserList = viewUserList.subList(0, 5);
                        }
                    }
                    for (int j = 0; j < viewUserList.size(); j++) {
                        imgList.add(viewUserList.get(j).getAvatar());
                    }
                    for (int i = 0; i < imgList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout8, false);
                        GlideLoaderUtils.commonImg(mContext, imgList.get(i), imageView, R.mipmap.default_avatar);
                        pileLayout8.addView(imageView);
                    }
                    tvLookNum8.setText(bean7.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // All honor records returned are shown. An empty list shows the no-data block.
                NetClient.getInstance(mContext).getNetApi().companyAlbum("honour", memunicode, 1, 10).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComPanyAlbumEntity companyAlbumEntity) {
                        List<ComPanyAlbumEntity.RecordsBean> records = companyAlbumEntity.getRecords();
                        if (records != null && records.size() > 0) {
                            adapter8.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            // Enterprise-info row, registered only in home mode. It has no count, list or request,
            // only two image links.
            case 17:
                ImageView ivIndustrial = helper.getView(R.id.iv_industrial);
                ImageView ivPartner = helper.getView(R.id.iv_partner);
                // The industry tap is left to the host through the callback. The partner tap opens
                // CompanyPartnersActivity directly with the member code.
                ivIndustrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.industry();
                        }
                    }
                });
                ivPartner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CompanyPartnersActivity.class);
                    }
                });
                break;
            // Any other view type binds nothing.
            default:
                break;
        }
    }

    /**
     * Posts a remind request for one module of this member. The module number comes from the row's
     * tv_update link, and each list section uses the same number as its count bucket.
     */
    private void remind(int moduleId) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(moduleId);
        remindBody.setTargetMemberCode(memunicode);
        // bTSchedulers is composed first, then dialogSchedulers with a loading message, which
        // casts mContext to SimpleActivity. onNext does nothing with the response, so the adapter
        // changes no row after a remind.
        NetClient.getInstance(mContext).getNetApi().remind(remindBody).compose(RxUtil.bTSchedulers()).compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong))).subscribe(new MyObserver<BaseResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
            }

        });
    }


    /**
     * Implemented by the host page. industry comes from the type 17 row. onItemClick comes from
     * the type 11, 12 and 13 lists. video receives the video row's URL, and zan receives the
     * member code from the header's like.
     */
    public interface PersonalPageCallback {
        void industry();

        void onItemClick(InvestEntity.RecordsBean bean);

        void video(String url);

        void zan(String memberCode);
    }

    /**
     * Replacing the counts and calling notifyDataSetChanged rebinds every displayed row. Because
     * convert starts requests, every displayed row also sends its list request again.
     */
    public void setAllViewData(AllViewDataBean viewData) {
        this.allViewDataBean = viewData;
        notifyDataSetChanged();
    }

    /**
     * Listeners read this field when tapped, not when bound, so a callback set after binding still
     * receives every later tap.
     */
    public void setPersonalPageCallback(PersonalPageCallback callback) {
        mPersonalPageCallback = callback;
    }


    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail addresses.
     * Subject and body are set to empty strings, and the chooser title is empty.
     */
    public void sendMailByIntent(String mail) {
        Uri uri = Uri.parse("mailto:" + mail);
        String[] email = {mail};
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, ""); // 主题
        intent.putExtra(Intent.EXTRA_TEXT, ""); // 正文
        mContext.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * 打开拨号界面
     */
    private void call(String mobile) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
        // call, so no call permission is needed.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + mobile));
        mContext.startActivity(phoneIntent);
    }

    /**
     * The text is put on the clipboard with a null label, then the fuzhichenggong string is shown
     * through ToastUitl with 2 as its second argument.
     */
    private void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(clipData);
        ToastUitl.show(StringUtils.getString(R.string.fuzhichenggong), 2);
    }


    /**
     * Called from the empty-result callbacks of types 12, 13 and 14. A negative position, which is
     * what indexOf returns when the item is gone, stops here, so a repeated or late response
     * cannot remove a different row. Otherwise the root view is hidden and the item at that
     * position is removed from the adapter's data.
     */
    private void setLayout(LinearLayout lnNodata, int position) {
        if (position < 0) {
            return;
        }
        lnNodata.setVisibility(View.GONE);
        remove(position);
    }
}
