/*
 * Renders a company page as a RecyclerView of sections, each one a multi-item type bound to its
 * own layout. The constructor picks one of two section sets by the type string and fixes which
 * item types exist. `convert` fills each row from three sources: the `CompanyInfoEntity` given at
 * construction, the optional per-section view statistics in `AllViewDataBean`, and a network
 * request it starts for that row. Taps open activities through the host `SimpleActivity`, call
 * `remind` with a module id, or go to the `PersonalPageCallback` the host registers.
 * `setAllViewData` swaps the statistics and rebinds every row, and three sections remove their own
 * item when their request returns no records.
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
import android.support.v7.widget.GridLayoutManager;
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
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean2;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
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
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageInvestOutterActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageModelActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPageTenderServiceActivity;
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
 * 企业主页
 */
public class PersonalPageEngineeringHomeAdapter2 extends BaseMultiItemQuickAdapter<PersonalPageItemBean2, BaseViewHolder> {
    /**
     * Mode of the page, compared against `HOME_TYPE`. It is set once in the constructor and is
     * read both there and in `convert`, so the registered item types and the per-row bindings
     * always follow the same mode.
     */
    private String mType;
    /**
     * Mode value for the company home page. Any other value, `CARD_TYPE` included, takes the card
     * branch in the constructor and the non-home branches in `convert`.
     */
    public static final String HOME_TYPE = "1";
    /**
     * Mode value for the card page. It is also passed as a fixed argument to the cloud-company
     * list request and to the 3D web view route, in both modes.
     */
    public static final String CARD_TYPE = "2";
    /**
     * Member code of the page owner. It is sent with every section request, every `remind` call,
     * and each bundle passed to the detail activities.
     */
    private String memunicode;
    /**
     * Role id chosen in the constructor: in home mode it is parsed from the company's role id
     * string, and in card mode it comes from `UserManager`'s current user.
     */
    private int mRoleId;
    /**
     * Company data for the page. `convert` dereferences it for the brief, video, 3D, contact and
     * condition rows, and the constructor reads it in home mode, so it must not be null.
     */
    private CompanyInfoEntity companyInfoEntity;
    /**
     * Host callback for taps this adapter does not handle itself. Every call site checks it for
     * null, so a tap before `setPersonalPageCallback` does nothing.
     */
    private PersonalPageCallback mPersonalPageCallback;
    /**
     * Per-section view statistics, keyed by the `get_$` accessors. When it is null, each list
     * section skips its avatar pile and view count and still loads its records.
     */
    private AllViewDataBean allViewDataBean;
    private ArrayList<InvestEntity.RecordsBean> investRecords;//投资机构
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;//外部投资

    /**
     * Stores the inputs and registers the layout for each item type. The set of registered types
     * depends on the mode, so a list item whose type is not registered for that mode has no layout
     * here.
     */
    public PersonalPageEngineeringHomeAdapter2(String type, List<PersonalPageItemBean2> data, String memberCode,
                                               CompanyInfoEntity companyInfoEntity, AllViewDataBean allViewDataBean) {
        // The base adapter takes ownership of the item list. Each item's type chooses both the
        // layout below and the branch in `convert`.
        super(data);
        this.mType = type;
        this.memunicode = memberCode;
        this.companyInfoEntity = companyInfoEntity;
        this.allViewDataBean=allViewDataBean;
        // Home mode registers types 0 to 4, 7 to 10, 12 to 15 and 17. Card mode registers 11 in
        // place of 17. Registration order has no effect, because each call only maps a type number
        // to a layout.
        if (HOME_TYPE.equals(mType)) {// 企业主页
            // `Integer.valueOf` throws `NumberFormatException` when the role id is null or not
            // numeric, so in home mode the company entity must carry a numeric role id before the
            // adapter is built.
            mRoleId = Integer.valueOf(companyInfoEntity.getRoleId());
            // Several types share `item_person_page`. That layout supplies the title, the nested
            // `rv_invest` list, the avatar pile, the view count, the update button and the no-data
            // block used by the list sections in `convert`.
            addItemType(0, R.layout.layout_enterprise_brief);//企业简介、企业官网
            addItemType(1, R.layout.layout_full_three_d);//全景三维
            addItemType(3, R.layout.layout_company_video);//企业视频
            addItemType(2, R.layout.item_person_page);//云端企业
            addItemType(4, R.layout.item_person_page);//展厅模型

            addItemType(8, R.layout.item_person_page);//企业动态
            addItemType(7, R.layout.item_person_page);//企业员工
            addItemType(10, R.layout.item_person_page);//企业相册
            addItemType(9, R.layout.item_person_page);//企业荣誉
            // Type 17 is only registered in home mode, which makes the industry and partner entry
            // row a home-only section.
            addItemType(17, R.layout.layout_enterprise_info);//企业信息
            addItemType(13, R.layout.item_person_page);//对外投资

            addItemType(12, R.layout.item_person_page);//投资机构
            addItemType(14, R.layout.item_person_page);//招标需求
            addItemType(15, R.layout.layout_contact_us);//联系我们
        }else {// 个人名片
            // In card mode the role comes from the signed-in user rather than from the company
            // entity, so the constructor does not read `companyInfoEntity` in this branch.
            mRoleId = UserManager.getInstance().getRoleId();
            addItemType(0, R.layout.layout_enterprise_brief);//企业简介、企业官网
            addItemType(1, R.layout.layout_full_three_d);//全景三维
            addItemType(2, R.layout.item_person_page);//云端企业
            addItemType(3, R.layout.layout_company_video);//企业视频
            addItemType(4, R.layout.item_person_page);//展厅模型

            addItemType(7, R.layout.item_person_page);//企业员工
            addItemType(8, R.layout.item_person_page);//企业动态
            addItemType(9, R.layout.item_person_page);//企业荣誉
            addItemType(10, R.layout.item_person_page);//企业相册
            // Type 11 is only registered in card mode, so partner records are fetched only for
            // card pages.
            addItemType(11, R.layout.item_person_page);//企业合作伙伴

            addItemType(12, R.layout.item_person_page);//投资机构
            addItemType(13, R.layout.item_person_page);//对外投资
            addItemType(14, R.layout.item_person_page);//招标需求
            addItemType(15, R.layout.layout_contact_us);//联系我们
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, PersonalPageItemBean2 item) {
        MultiLanguageUtil.isZh(mContext);
        // Switches on the holder's view type, which the base adapter takes from the bound item. No
        // branch exists for a type without a case, such as 16, so such a row is left as inflated.
        switch (helper.getItemViewType()) {
            case 0://企业简介、企业官网
                // `BaseViewHolder.setGone(id, flag)` shows the view when the flag is true and sets
                // it to GONE when false. Here home mode hides the title and go-home link and shows
                // the description.
                if (HOME_TYPE.equals(mType)) {//企业主页去掉标题
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_go_home,false);
                    helper.setGone(R.id.tv_des, true);
                }
                // A new dialog is built on each bind. It holds the full, untruncated description,
                // while the row may show only a shortened version.
                ExamineDialog introduceDialog=new ExamineDialog(mContext);
                introduceDialog.setTextTitle(mContext.getResources().getString(R.string.jianjie));
                String companyDescription = companyInfoEntity.getDescription();
                // `description` starts as the plain text. It is replaced with a styled `Spanned`
                // only when the text is too long, so short text is shown as it is.
                CharSequence description = companyDescription;
                introduceDialog.setTextContent(companyDescription);
                introduceDialog.setBtnConfirm(mContext.getResources().getString(R.string.guanbi));

                // When the description is null or empty, `tv_des` gets no text from this bind and
                // shows whatever the layout or an earlier bind left in it. The click listener
                // below is attached in either case.
                if (description != null && !TextUtils.isEmpty(description)) {
                    // Texts over 60 characters keep their first 61 characters, followed by an
                    // ellipsis and a `xiangqing` label in a second font colour. For example, a
                    // 100-character text shows characters 0 to 60 and then "...".
                    if (companyDescription.length() > 60) {
                        String introduce = "<font color=#ff999999>"
                                + companyDescription.substring(0, 61)
                                + "..." + "</font>" +
                                "<font color=#7D7DFF>" + mContext.getResources().getString(R.string.xiangqing) + "</font>";

                        // From API 24 on, the two-argument `fromHtml` with `FROM_HTML_MODE_LEGACY`
                        // is used. Older versions fall back to the one-argument form, which is
                        // deprecated on newer versions.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            description = Html.fromHtml(introduce, Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            description = Html.fromHtml(introduce);
                        }
                    }
                    helper.setText(R.id.tv_des, description);
                }
                // Tapping the description always opens the dialog with the full text, whether or
                // not the row shows it shortened.
                helper.getView(R.id.tv_des).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        introduceDialog.show();
                    }
                });
                // Opens the cloud system screen for the page owner. The cast requires the
                // adapter's context to be a `SimpleActivity`, otherwise the tap throws
                // `ClassCastException`.
                helper.getView(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
                    }
                });
                // Likes are not sent from here. The member code is handed to the host callback,
                // which performs the action, and the like count shown below only changes when the
                // row is bound again.
                helper.getView(R.id.tv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.zan(memunicode);
                        }
                    }
                });
                //企业信息
                ImageView ivCompanyIcon = helper.getView(R.id.iv_company_icon);
                // Views of the company header inside the brief row. The pile and the two counters
                // are captured here and filled later by the asynchronous view-data request.
                ImageView ivRole = helper.getView(R.id.iv_role);
                RecyclerView rvCompanyTag = helper.getView(R.id.rv_company_tag);
                PileLayout pileLayout = helper.getView(R.id.pile_layout);
                TextView tvLookNum = helper.getView(R.id.tv_look_num);
                TextView tvZan = helper.getView(R.id.tv_zan);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), ivCompanyIcon);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                // Role id strings "1" to "5" each pick one role icon. Any other value leaves
                // `ivRole` showing whatever image it already had.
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
                // A new flow layout manager with 10 dp spacing in both directions is set on each
                // bind, replacing the previous one on the recycled tag list.
                FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                flowLayoutManager.setSpace(ScreenUtils.dip2px(mContext, 10), ScreenUtils.dip2px(mContext, 10));
                flowLayoutManager.setOrientation(RecyclerView.VERTICAL);//设置item排列方向
                rvCompanyTag.setLayoutManager(flowLayoutManager);

                // The tag adapter is created empty. It only receives data when at least one tag is
                // found below.
                CompanyTagAdapter tagAdapter = new CompanyTagAdapter();
                rvCompanyTag.setAdapter(tagAdapter);
                List<String> tagList = new ArrayList<>();
                String listedCountry = companyInfoEntity.getListedCountry();//上市国家
                String listedInstitutions = companyInfoEntity.getListedInstitutions();//上市机构
                String listedCode = companyInfoEntity.getListedCode();//上市代码
                StringBuffer sb = new StringBuffer();
                // The listing tag needs all three listing fields to be non-empty. With country
                // "X", institution "Y" and code "123", the text is the `shangshigongsi` string
                // followed by "(X-Y123)".
                if (!TextUtils.isEmpty(listedCountry) && !TextUtils.isEmpty(listedInstitutions) && !TextUtils.isEmpty(listedCode)) {
                    tagList.add(sb.append(mContext.getString(R.string.shangshigongsi)).
                            append(String.format("(%s-%s%s)", listedCountry, listedInstitutions, listedCode)).toString());
                }
                // A global flag of exactly 1 adds one tag. Any other value adds nothing.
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
                // An empty string is inserted at index 0 before the list is handed over, so the
                // tag adapter always gets one more entry than tags found. For example, two tags
                // give a three-entry list whose first entry is "".
                if (tagList.size() > 0) {
                    tagList.add(0,"");
                    rvCompanyTag.setVisibility(View.VISIBLE);
                    tagAdapter.setNewData(tagList);
                } else {
                    // INVISIBLE rather than GONE, so the tag row still takes its space in the
                    // header when the company has no tags.
                    rvCompanyTag.setVisibility(View.INVISIBLE);
                }
                // View statistics for the whole page, loaded again on every bind of this row. The
                // result fills the header's avatar pile, view count and like count.
                NetClient.getInstance(mContext).getNetApi()
                        .getYunViewData(memunicode)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<YunViewDataEntity>(mContext) {
                            // The disposable is not stored, so this adapter cannot cancel the
                            // request. The callback writes into the views captured during the bind
                            // that started it.
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(YunViewDataEntity yunViewDataEntity) {
                                // Avatars from an earlier response or an earlier bind are removed
                                // first, so a repeated bind does not stack duplicate avatars in
                                // the pile.
                                pileLayout.removeAllViews();//移除控件
                                List<YunViewDataEntity.ViewUsersBean> viewUsers = yunViewDataEntity.getViewUsers();
                                List<String> imageList = new ArrayList<>();
                                // With no viewers the pile is hidden and the loops below add
                                // nothing. With more than five only the first five are kept: 8
                                // viewers give 5 avatars, and 3 viewers give 3.
                                if (viewUsers.size() == 0) {
                                    imageList.clear();
                                    pileLayout.setVisibility(View.GONE);
                                } else {
                                    pileLayout.setVisibility(View.VISIBLE);
                                    if (viewUsers.size() > 5) {
                                        viewUsers = viewUsers.subList(0, 5);
                                    }
                                }
                                for (int i = 0; i < viewUsers.size(); i++) {
                                    imageList.add(viewUsers.get(i).getAvatar());
                                }
                                CircleImageView avatar;
                                for (int i = 0; i < imageList.size(); i++) {
                                    // Each avatar is inflated with the pile as parent but not
                                    // attached, so it gets the pile's layout params, and is then
                                    // added explicitly. Avatars that fail to load show the default
                                    // avatar image.
                                    avatar = (CircleImageView) ((SimpleActivity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
                                    GlideLoaderUtils.commonImg(mContext, imageList.get(i), avatar, R.mipmap.default_avatar);
                                    pileLayout.addView(avatar);
                                }
                                // The view count comes first, directly followed by the
                                // `liulanguo0` string, with no separator.
                                tvLookNum.setText(String.format("%s%s", yunViewDataEntity.getViewCount(), mContext.getString(R.string.liulanguo0)));
                                // The label comes first here, followed by the like count, which is
                                // the reverse of the view count text above.
                                tvZan.setText(mContext.getString(R.string.dianzan)+yunViewDataEntity.getLikeCount());

                            }

                        });
                break;
            case 1://全景三维
                // 3D panorama row. The cover, title and click go to the panorama entity, and
                // `ll_no_data` is shown only when that entity exists but has no URL.
                RelativeLayout rl3D = helper.getView(R.id.rl_3d);
                ImageView ivCompany3d = helper.getView(R.id.iv_company_3d);
                TextView tvFullThreeDTitle = helper.getView(R.id.tv_full_three_d_title);
                final CompanyInfoEntity.ThirdDFullViewBean thirdDFullView = companyInfoEntity.getThirdDFullView();
                // When the panorama entity is null, neither branch runs, so the visibility of
                // `rl_3d` and `ll_no_data` stays as the layout or an earlier bind left it.
                if (thirdDFullView != null) {
                    if (!TextUtils.isEmpty(thirdDFullView.getUrl())) {
                        rl3D.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.ll_no_data, false);
                        GlideLoaderUtils.commonImg(mContext, thirdDFullView.getPic(), ivCompany3d);
                        tvFullThreeDTitle.setText(thirdDFullView.getTitle());
                    } else {
                        rl3D.setVisibility(View.GONE);
                        helper.setGone(R.id.ll_no_data, true);
                        helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                    }
                }
                // The update button asks the page owner to update this section by sending module
                // id 2 through `remind`.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(2);
                    }
                });
                // The click checks the same captured entity again. With a null entity the tap does
                // nothing. With an entity present it routes to a web view using `CARD_TYPE`, the
                // panorama id, the owner's code, the URL and the title.
                rl3D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (thirdDFullView != null) {
                            Router.navigation(new RouterWebView(CARD_TYPE,thirdDFullView.getId(),memunicode,
                                    thirdDFullView.getUrl(),thirdDFullView.getTitle()));
                        }
                    }
                });
                break;
            case 3://企业视频
                // Video row. The video URL is passed to the image loader as the cover source, and
                // the row is hidden in favour of the no-data block when the URL is empty.
                RelativeLayout rlVideo = helper.getView(R.id.rl_video);
                ImageView ivCompanyVideo = helper.getView(R.id.iv_company_video);
                final String videoUrl = companyInfoEntity.getVideo();
                if (!TextUtils.isEmpty(videoUrl)) {
                    rlVideo.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_no_data, false);
                    GlideLoaderUtils.commonImg(mContext, videoUrl, ivCompanyVideo);
                } else {
                    rlVideo.setVisibility(View.GONE);
                    helper.setGone(R.id.ll_no_data, true);
                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                }
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(3);
                    }
                });
                // Playback is left to the host through the callback. An empty URL cannot reach it
                // from here, because `rl_video` is GONE in that case.
                rlVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.video(videoUrl);
                        }

                    }
                });
                break;
            case 2://云端企业
                // Cloud-company list row. The title, the vertical nested list, the stats pile and
                // the view-count link share the `item_person_page` layout with the other list
                // sections.
                helper.setText(R.id.tv_title, mContext.getString(R.string.yunshangqiye));
                RecyclerView rvInvest = helper.getView(R.id.rv_invest);
                // Nested scrolling is disabled so the inner list does not take scroll gestures
                // from the outer page list.
                rvInvest.setNestedScrollingEnabled(false);
                rvInvest.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPage3DAdapter2 cloudCompanyAdapter=new PersonalPage3DAdapter2();
                rvInvest.setAdapter(cloudCompanyAdapter);
                PileLayout pileLayout10=helper.getView(R.id.pile_layout);
                TextView tvLookNumCloud=helper.getView(R.id.tv_look_num);
                // The view-count text also works as a "see all" link, opening the full 3D list for
                // this member.
                tvLookNumCloud.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPage3DActivity.class);
                    }
                });
                // In each list section the module id passed to `remind` is the same number as the
                // `get_$` accessor used for its statistics, here 10. The view type itself, 2, is a
                // different number.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(10);
                    }
                });
                // 云端企业浏览数据
                if (allViewDataBean!=null){
                    // This block follows the same pattern as the header pile: clear the pile, hide
                    // it when nobody viewed, keep at most five avatars, then show the count. It
                    // reads this section's entry from `allViewDataBean` rather than making a
                    // request.
                    pileLayout10.removeAllViews();//移除控件
                    // The section entry is used without a null check, so `allViewDataBean` must
                    // contain this key whenever it is set.
                    AllViewDataBean._$1Bean datas10 = allViewDataBean.get_$10();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas10.getViewUsers();
                    List<String> imageList = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList.clear();
                        pileLayout10.setVisibility(View.GONE);
                    } else {
                        pileLayout10.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList.size(); i++) {
                        // The context is cast to `Activity` here, while click handlers cast it to
                        // `SimpleActivity`. The stricter `SimpleActivity` requirement covers both.
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout10, false);
                        GlideLoaderUtils.commonImg(mContext, imageList.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout10.addView(avatar);
                    }
                    // The view count comes first, followed directly by the `liulanguo` string,
                    // which is fetched through `StringUtils` instead of `mContext`.
                    tvLookNumCloud.setText(datas10.getNumView()+ StringUtils.getString(R.string.liulanguo));
                }
                // The list is requested with the fixed arguments 1 and 10 plus `CARD_TYPE`. On
                // records, the nested adapter gets them and the no-data block is hidden.
                NetClient.getInstance(mContext).getNetApi()
                        .personalThreeDList(memunicode,1,10,CARD_TYPE)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(PersonalThreeDEntity personalThreeDEntity) {
                                // A null response changes nothing in the row.
                                if (personalThreeDEntity!=null){
                                    List<PersonalThreeDEntity.RecordsBean> records = personalThreeDEntity.getRecords();
                                    if (records!=null&&records.size()>0){
                                        cloudCompanyAdapter.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    }else {
                                        // The empty case in this section also hides
                                        // `tv_no_data_content`, leaving only the no-data title.
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setGone(R.id.tv_no_data_content,false);
                                        helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });
                break;
            case 4://展厅模型
                // Exhibition model row. It uses the same layout as the other list sections, but
                // places the records in a two-column grid.
                helper.setText(R.id.tv_title, mContext.getString(R.string.zhantingmoxing));
                RecyclerView rvInvestExhibition = helper.getView(R.id.rv_invest);
                rvInvestExhibition.setNestedScrollingEnabled(false);
                rvInvestExhibition.setLayoutManager(new GridLayoutManager(mContext,2));
                PersonalPageModelAdapter2 pageModelAdapter=new PersonalPageModelAdapter2();
                rvInvestExhibition.setAdapter(pageModelAdapter);
                PileLayout pileLayout17=helper.getView(R.id.pile_layout);
                TextView tvLookNum17=helper.getView(R.id.tv_look_num);
                tvLookNum17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPageModelActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Module id 17 matches the `get_$17` statistics accessor used below.
                        remind(17);
                    }
                });
                if (allViewDataBean!=null){
                    pileLayout17.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas17 = allViewDataBean.get_$17();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas17.getViewUsers();
                    List<String> imageList17 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList17.clear();
                        pileLayout17.setVisibility(View.GONE);
                    } else {
                        pileLayout17.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList17.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList17.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout17, false);
                        GlideLoaderUtils.commonImg(mContext, imageList17.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout17.addView(avatar);
                    }
                    tvLookNum17.setText(datas17.getNumView()+ StringUtils.getString(R.string.liulanguo));
                }
                // Models are requested with the fixed argument 1. An empty or null record list
                // shows the no-data block with the `zanwuneirong` title.
                NetClient.getInstance(mContext).getNetApi()
                        .exhibitionModel(memunicode,1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ModelEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(ModelEntity modelEntity) {
                                if (modelEntity!=null){
                                    List<ModelEntity.RecordsBean> records = modelEntity.getRecords();
                                    if (records!=null&&records.size()>0){
                                        pageModelAdapter.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    }else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });
                break;
            case 7://企业员工
                // Employees row, shown as a horizontal strip. The "1" passed to the adapter
                // constructor is the same value every list section passes to its inner adapter.
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyeyuangong));
                RecyclerView ryEmployees = helper.getView(R.id.rv_invest);
                ryEmployees.setNestedScrollingEnabled(false);
                ryEmployees.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageEmployeesAdapter employeesAdapter=new PersonalPageEmployeesAdapter("1");
                ryEmployees.setAdapter(employeesAdapter);
                PileLayout pileLayout6=helper.getView(R.id.pile_layout);
                TextView tvLookNum6=helper.getView(R.id.tv_look_num);
                tvLookNum6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPageEmployeesActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Module id 6 matches the `get_$6` statistics accessor used below.
                        remind(6);
                    }
                });
                // 企业员工浏览数据
                if (allViewDataBean!=null){
                    pileLayout6.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas6 = allViewDataBean.get_$6();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas6.getViewUsers();
                    List<String> imageList6 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList6.clear();
                        pileLayout6.setVisibility(View.GONE);
                    } else {
                        pileLayout6.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList6.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList6.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout6, false);
                        GlideLoaderUtils.commonImg(mContext, imageList6.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout6.addView(avatar);
                    }
                    tvLookNum6.setText(datas6.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Employees are requested with the fixed arguments 1 and 10. The response itself
                // is dereferenced without a null check, unlike the 3D and model responses.
                NetClient.getInstance(mContext).getNetApi()
                        .companyEmployees(memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyEmployees>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(CompanyEmployees companyEmployees) {
                                List<CompanyEmployees.RecordsBean> records = companyEmployees.getRecords();
                                if (records!=null&&records.size()>0){
                                    employeesAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                }else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 8://企业动态
                // Company condition row. Its inner adapter is given the company entity and member
                // code, and the "see all" activity receives the entity as a serializable extra
                // together with the code.
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyedongtai));
                RecyclerView rvCondition = helper.getView(R.id.rv_invest);
                rvCondition.setNestedScrollingEnabled(false);
                rvCondition.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPageConditionAdapter2 conditionAdapter=new PersonalPageConditionAdapter2(companyInfoEntity,memunicode);
                rvCondition.setAdapter(conditionAdapter);
                PileLayout pileLayout20=helper.getView(R.id.pile_layout);
                TextView tvLookNum20=helper.getView(R.id.tv_look_num);
                tvLookNum20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        // `putSerializable` requires `CompanyInfoEntity` to be serializable. The
                        // activity gets a parcelled copy, not this adapter's instance.
                        bundle.putSerializable("entity",companyInfoEntity);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPageConditionActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(20);
                    }
                });
                // 企业动态浏览数据
                if (allViewDataBean!=null){
                    pileLayout20.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas20 = allViewDataBean.get_$20();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas20.getViewUsers();
                    List<String> imageList20 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList20.clear();
                        pileLayout20.setVisibility(View.GONE);
                    } else {
                        pileLayout20.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList20.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList20.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout20, false);
                        GlideLoaderUtils.commonImg(mContext, imageList20.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout20.addView(avatar);
                    }
                    tvLookNum20.setText(datas20.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Conditions are requested with the "dynamic" type and the fixed arguments 1 and
                // 10.
                NetClient.getInstance(mContext).getNetApi()
                        .getCondition("dynamic",memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(CompanyConditionEntity companyConditionEntity) {
                                List<CompanyConditionEntity.RecordsBean> list=companyConditionEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    conditionAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 11: //企业合作伙伴
                // Partner row, registered only in card mode. Its "see all" activity receives the
                // member code under the key "unicode".
                helper.setText(R.id.tv_title, mContext.getString(R.string.hezuohuoban));
                RecyclerView ryPartner = helper.getView(R.id.rv_invest);
                ryPartner.setNestedScrollingEnabled(false);
                ryPartner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestAdapter companyPartnerAdapter=new PersonalPageInvestAdapter("1");
                ryPartner.setAdapter(companyPartnerAdapter);
                PileLayout pileLayout4=helper.getView(R.id.pile_layout);
                TextView tvLookNum4=helper.getView(R.id.tv_look_num);
                tvLookNum4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("unicode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,CompanyPartnersActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(4);
                    }
                });
                // The inner adapter's items are cast to `InvestEntity.RecordsBean`, which holds
                // because only the partner response's records are handed to it. The tapped record
                // is passed to the host callback.
                companyPartnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(item);
                        }
                    }
                });
                // 企业合作伙伴浏览数据
                if (allViewDataBean!=null){
                    pileLayout4.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas4 = allViewDataBean.get_$4();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas4.getViewUsers();
                    List<String> imageList4 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList4.clear();
                        pileLayout4.setVisibility(View.GONE);
                    } else {
                        pileLayout4.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList4.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList4.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout4, false);
                        GlideLoaderUtils.commonImg(mContext, imageList4.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout4.addView(avatar);
                    }
                    tvLookNum4.setText(datas4.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Partners come from the same invest endpoint as the two investment rows, chosen
                // by the "partner" type string.
                NetClient.getInstance(mContext).getNetApi()
                        .getInvest("partner",memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<InvestEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(InvestEntity investEntity) {
                                List<InvestEntity.RecordsBean> list=investEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    companyPartnerAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 10://企业相册
                // Album row, shown as a vertical list and capped at five records after the
                // response arrives.
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyexiangce));
                RecyclerView rvCompanyAlbum = helper.getView(R.id.rv_invest);
                rvCompanyAlbum.setNestedScrollingEnabled(false);
                rvCompanyAlbum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                CompanyAlbumAdapter companyAlbumAdapter=new CompanyAlbumAdapter("1");
                rvCompanyAlbum.setAdapter(companyAlbumAdapter);
                PileLayout pileLayout5=helper.getView(R.id.pile_layout);
                TextView tvLookNum5=helper.getView(R.id.tv_look_num);
                tvLookNum5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,CompanyAlbumActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Module id 5 matches the `get_$5` statistics accessor used below.
                        remind(5);
                    }
                });
                // 企业相册浏览数据
                if (allViewDataBean!=null){
                    pileLayout5.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas5 = allViewDataBean.get_$5();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas5.getViewUsers();
                    List<String> imageList5 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList5.clear();
                        pileLayout5.setVisibility(View.GONE);
                    } else {
                        pileLayout5.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList5.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList5.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout5, false);
                        GlideLoaderUtils.commonImg(mContext, imageList5.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout5.addView(avatar);
                    }
                    tvLookNum5.setText(datas5.getNumView()+ StringUtils.getString(R.string.liulanguo));
                }
                // Photos come from the album endpoint with the "photo" type. The honour row uses
                // the same endpoint with "honour".
                NetClient.getInstance(mContext).getNetApi().companyAlbum("photo",memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(ComPanyAlbumEntity comPanyAlbumEntity) {
                                List<ComPanyAlbumEntity.RecordsBean> list=comPanyAlbumEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    // Only the first five records are shown. For example, 10
                                    // returned records display 5, and the full set is left to
                                    // `CompanyAlbumActivity`.
                                    if (list.size()>5){
                                        list=list.subList(0,5);
                                    }
                                    companyAlbumAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }

                            }
                        });
                break;
            case 9://企业荣誉
                // Honour row, shown as a horizontal strip. Unlike the album row, it shows every
                // record returned, up to the 10 requested.
                helper.setText(R.id.tv_title, mContext.getString(R.string.rongyuqiang));
                RecyclerView rvCompanyHonor = helper.getView(R.id.rv_invest);
                rvCompanyHonor.setNestedScrollingEnabled(false);
                rvCompanyHonor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                CompanyHonorAdapter companyHonorAdapter=new CompanyHonorAdapter("1");
                rvCompanyHonor.setAdapter(companyHonorAdapter);
                PileLayout pileLayout7=helper.getView(R.id.pile_layout);
                TextView tvLookNum7=helper.getView(R.id.tv_look_num);
                tvLookNum7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPageHonorActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(7);
                    }
                });
                // 企业荣誉浏览数据
                if (allViewDataBean!=null){
                    pileLayout7.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas7 = allViewDataBean.get_$7();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas7.getViewUsers();
                    List<String> imageList7 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList7.clear();
                        pileLayout7.setVisibility(View.GONE);
                    } else {
                        pileLayout7.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList7.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList7.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout7, false);
                        GlideLoaderUtils.commonImg(mContext, imageList7.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout7.addView(avatar);
                    }
                    tvLookNum7.setText(datas7.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Same endpoint as the album with the "honour" type. The response records are of
                // type `ComPanyAlbumEntity.RecordsBean`, so the same entity class serves both
                // rows.
                NetClient.getInstance(mContext).getNetApi()
                        .companyAlbum("honour",memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(ComPanyAlbumEntity comPanyAlbumEntity) {
                                List<ComPanyAlbumEntity.RecordsBean> list=comPanyAlbumEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    companyHonorAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 12://投资机构
                // The root view is captured so that the empty response below can hide it. It is
                // declared final because the anonymous observer reads it.
                final LinearLayout llRoot12=helper.getView(R.id.ll_root);

                helper.setText(R.id.tv_title, mContext.getString(R.string.touzijigou));
                RecyclerView rvTouzi = helper.getView(R.id.rv_invest);
                rvTouzi.setNestedScrollingEnabled(false);
                rvTouzi.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // This inner adapter type is also used by the partner row, so both rows cast their
                // tapped items to `InvestEntity.RecordsBean`.
                final PersonalPageInvestAdapter mInvestOrganizationAdapter = new PersonalPageInvestAdapter("1");
                rvTouzi.setAdapter(mInvestOrganizationAdapter);
                PileLayout pileLayout8=helper.getView(R.id.pile_layout);
                TextView tvLookNum8=helper.getView(R.id.tv_look_num);
                tvLookNum8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("unicode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,CompanyInvestActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(8);
                    }
                });
                // The local `item` here is the tapped record. Inside the observer below, `item` is
                // still the page item this row was bound to.
                mInvestOrganizationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(item);
                        }
                    }
                });

                // 投资机构浏览数据
                if (allViewDataBean!=null){
                    pileLayout8.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas8 = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas8.getViewUsers();
                    List<String> imageList8 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList8.clear();
                        pileLayout8.setVisibility(View.GONE);
                    } else {
                        pileLayout8.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList8.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList8.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout8, false);
                        GlideLoaderUtils.commonImg(mContext, imageList8.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout8.addView(avatar);
                    }
                    tvLookNum8.setText(datas8.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Investing institutions come from the invest endpoint with the "in" type. When
                // there are no records, the whole section is removed from the page instead of
                // showing an empty block.
                NetClient.getInstance(mContext).getNetApi()
                        .getInvest("in",memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<InvestEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(InvestEntity investEntity) {
                                List<InvestEntity.RecordsBean> list=investEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    mInvestOrganizationAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    // The item is removed only while this holder still shows it.
                                    // For example, with one header and the holder at adapter
                                    // position 5, the item must be at data index 4. An index of
                                    // -1, meaning the item was already removed, skips the removal.
                                    int pos12 = getData().indexOf(item);
                                    if (pos12 >= 0 && pos12 == helper.getAdapterPosition() - getHeaderLayoutCount()) {
                                        // After `setLayout` removes the item, the no-data lines
                                        // below still run on this holder, which is now detached
                                        // from that item.
                                        setLayout(llRoot12, pos12);
                                    }
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 13://对外投资
                // Outward investment row, shown as a vertical list. It uses the same self-removal
                // on an empty response as types 12 and 14.
                final LinearLayout llRoot13=helper.getView(R.id.ll_root);

                helper.setText(R.id.tv_title, mContext.getString(R.string.duiwaitouzi));
                RecyclerView rvOuter = helper.getView(R.id.rv_invest);
                rvOuter.setNestedScrollingEnabled(false);
                rvOuter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                final PersonalPageInvestOutterAdapter personalPageInvestOutterAdapter= new PersonalPageInvestOutterAdapter("1");
                rvOuter.setAdapter(personalPageInvestOutterAdapter);
                PileLayout pileLayout9=helper.getView(R.id.pile_layout);
                TextView tvLookNum9=helper.getView(R.id.tv_look_num);
                tvLookNum9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPageInvestOutterActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remind(9);
                    }
                });
                // Taps cast the inner items to `InvestEntity.RecordsBean`. This holds because the
                // "out" response's records are the only data given to this adapter.
                personalPageInvestOutterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(item);
                        }
                    }
                });
                // 对外投资浏览数据
                if (allViewDataBean!=null){
                    pileLayout9.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas9 = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas9.getViewUsers();
                    List<String> imageList9 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList9.clear();
                        pileLayout9.setVisibility(View.GONE);
                    } else {
                        pileLayout9.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList9.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList9.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout9, false);
                        GlideLoaderUtils.commonImg(mContext, imageList9.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout9.addView(avatar);
                    }
                    tvLookNum9.setText(datas9.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Outward investments come from the invest endpoint with the "out" type.
                NetClient.getInstance(mContext).getNetApi()
                        .getInvest("out",memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<InvestEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(InvestEntity investEntity) {
                                List<InvestEntity.RecordsBean> list=investEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    personalPageInvestOutterAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    // Same position guard as type 12. The item's data index must
                                    // equal the holder's adapter position minus the header count
                                    // before the section removes itself.
                                    int pos13 = getData().indexOf(item);
                                    if (pos13 >= 0 && pos13 == helper.getAdapterPosition() - getHeaderLayoutCount()) {
                                        setLayout(llRoot13, pos13);
                                    }
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 14://招标需求
                final LinearLayout llRoot14=helper.getView(R.id.ll_root);

                helper.setText(R.id.tv_title, mContext.getString(R.string.zhaobiaoxuqiu));
                RecyclerView rvTender = helper.getView(R.id.rv_invest);
                rvTender.setNestedScrollingEnabled(false);
                rvTender.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // The inner adapter starts with an empty list and is filled only when the tender
                // request returns records.
                final TenderServiceAdapter2 mTenderServiceAdapter = new TenderServiceAdapter2(new ArrayList<>());
                rvTender.setAdapter(mTenderServiceAdapter);
                PileLayout pileLayout18=helper.getView(R.id.pile_layout);
                TextView tvLookNum18=helper.getView(R.id.tv_look_num);
                tvLookNum18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,PersonalPageTenderServiceActivity.class);
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Module id 18 matches the `get_$18` statistics accessor used below.
                        remind(18);
                    }
                });
                // 招标需求浏览数据
                if (allViewDataBean!=null){
                    pileLayout18.removeAllViews();//移除控件
                    AllViewDataBean._$1Bean datas18 = allViewDataBean.get_$18();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = datas18.getViewUsers();
                    List<String> imageList18 = new ArrayList<>();
                    if (viewUsers.size() == 0) {
                        imageList18.clear();
                        pileLayout18.setVisibility(View.GONE);
                    } else {
                        pileLayout18.setVisibility(View.VISIBLE);
                        if (viewUsers.size()>5){
                            viewUsers = viewUsers.subList(0,5);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        imageList18.add(viewUsers.get(i).getAvatar());
                    }
                    CircleImageView avatar;
                    for (int i = 0; i < imageList18.size(); i++) {
                        avatar = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout18, false);
                        GlideLoaderUtils.commonImg(mContext, imageList18.get(i), avatar, R.mipmap.default_avatar);
                        pileLayout18.addView(avatar);
                    }
                    tvLookNum18.setText(datas18.getNumView()+StringUtils.getString(R.string.liulanguo));
                }
                // Tenders are requested with the fixed arguments 1 and 10. An empty result removes
                // the section through the same guard used by types 12 and 13.
                NetClient.getInstance(mContext).getNetApi()
                        .companyTender(memunicode,1,10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<TenderListEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable disposable) {

                            }

                            @Override
                            public void onNext(TenderListEntity tenderListEntity) {
                                List<TenderListEntity.RecordsBean> list=tenderListEntity.getRecords();
                                if (list!=null&&list.size()>0){
                                    mTenderServiceAdapter.setNewData(list);
                                    helper.setGone(R.id.ll_no_data,false);
                                }else {
                                    // `indexOf` compares using the page item's `equals`, so the
                                    // guard relies on it to tell this row's item apart from the
                                    // others.
                                    int pos14 = getData().indexOf(item);
                                    if (pos14 >= 0 && pos14 == helper.getAdapterPosition() - getHeaderLayoutCount()) {
                                        setLayout(llRoot14, pos14);
                                    }
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });
                break;
            case 15://联系我们
                // Contact row. Home mode shows the phone block and hides each line whose value is
                // blank. Card mode hides the whole block and keeps only the logo, name and
                // address.
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.ll_phone,true);
                    // Each value is passed through `ifNullReplace` with an empty fallback before
                    // `TextUtils.isEmpty`. A blank value sets its line to GONE, and nothing in
                    // this method sets it back to visible.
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
                    // The texts are set even for lines that were just hidden, so a hidden line
                    // still holds its value.
                    helper.setText(R.id.tv_contact, companyInfoEntity.getContactName());
                    helper.setText(R.id.tv_phone, companyInfoEntity.getTelephone());
                    helper.setText(R.id.tv_fix_phone, companyInfoEntity.getPhone());
                    helper.setText(R.id.tv_email, companyInfoEntity.getEmail());
                } else {
                    helper.setGone(R.id.ll_phone,false);
                }
                ImageView ivCompanyLogo = helper.getView(R.id.iv_company_logo);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), ivCompanyLogo);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());

                // The parts are joined with no separator, and a missing part is left out. For
                // example, "A", "B", "C", "D" and "E" give "ABCDE".
                String companyAddress = StringUtil.ifNullReplace(companyInfoEntity.getCountry()) + StringUtil.ifNullReplace(companyInfoEntity.getProvince())
                        + StringUtil.ifNullReplace(companyInfoEntity.getCity()) + StringUtil.ifNullReplace(companyInfoEntity.getRegion())
                        + StringUtil.ifNullReplace(companyInfoEntity.getAddress());
                helper.setText(R.id.tv_company_address, companyAddress);
                // The mobile icon dials `getTelephone()` and the call icon dials `getPhone()`.
                // Both use `call`, which only opens the dialer.
                helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        call(companyInfoEntity.getTelephone());
                    }
                });
                helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        call(companyInfoEntity.getPhone());
                    }
                });
                helper.getView(R.id.iv_email).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendMailByIntent(companyInfoEntity.getEmail());
                    }
                });
                // Tapping the address copies only the `getAddress()` field, not the joined
                // country-to-address text shown in the view.
                helper.getView(R.id.tv_company_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copy(companyInfoEntity.getAddress());
                    }
                });
                break;
            case 17://企业信息
                // Company info row, registered only in home mode. One image forwards to the host's
                // industry callback and the other opens the partner list.
                ImageView ivIndustrial = helper.getView(R.id.iv_industrial);//行业标准
                ImageView ivPartner = helper.getView(R.id.iv_partner);//企业合作伙伴

                ivIndustrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.industry();
                        }
                    }
                });
                ivPartner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This path passes the member code under the key "memberCode".
                        Bundle bundle=new Bundle();
                        bundle.putString("memberCode",memunicode);
                        ((SimpleActivity)mContext).startActivity(bundle,CompanyPartnersActivity.class);
                    }
                });
                break;
        }
    }
    //提醒企业更新
    private void remind(int moduleId) {
        // Builds a request for the page owner, identified by `memunicode`, for the section given
        // by `moduleId`. The ids used by `convert` are 2, 3, 4, 5, 6, 7, 8, 9, 10, 17, 18 and 20.
        RemindBody remindBody=new RemindBody();
        remindBody.setModuleId(moduleId);
        remindBody.setTargetMemberCode(memunicode);
        // Unlike the section loads, this request composes `bTSchedulers` and then
        // `dialogSchedulers` with the activity and a loading string. This requires the context to
        // be a `SimpleActivity`.
        NetClient.getInstance(mContext)
                .getNetApi()
                .remind(remindBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // The response is ignored, so a successful reminder changes nothing in the
                    // page.
                    @Override
                    public void onNext(BaseResponse remindEntity) {

                    }
                });
    }

    /**
     * Replaces the statistics and rebinds every row. Because `convert` starts requests on bind,
     * this also reissues every section's network request and rebuilds every nested adapter.
     */
    public void setAllViewData(AllViewDataBean allViewData) {
        this.allViewDataBean = allViewData;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host. The adapter calls it for record taps, likes, video playback and the
     * industry entry, and does nothing when no implementation is registered.
     */
    public interface PersonalPageCallback {
        //详情
        void onItemClick(InvestEntity.RecordsBean item);
        //点赞
        void zan(String memberCode);
        //企业视频
        void video(String url);
        //行业标准
        void industry();
    }

    /**
     * Can be called at any time, because each tap reads the field when it happens rather than at
     * bind time.
     */
    public void setPersonalPageCallback(PersonalPageCallback personalPageCallback) {
        mPersonalPageCallback = personalPageCallback;
    }

    /**
     * 通过系统发送邮件
     */
    public void sendMailByIntent(String str) {
        // The address is placed in a `mailto:` URI, so only apps that handle that scheme are
        // offered. The subject and body extras are set to empty strings.
        Uri uri = Uri.parse("mailto:" + str);
        String[] email = {str};
        // `ACTION_SENDTO` with a `mailto:` URI limits the targets to email apps, unlike
        // `ACTION_SEND`.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, ""); // 主题
        intent.putExtra(Intent.EXTRA_TEXT, ""); // 正文
        // Wrapped in a chooser with an empty title, so the user picks the mail app each time. The
        // chooser shows its own message when no app matches.
        mContext.startActivity(Intent.createChooser(intent, ""));
    }
    private void call(String phone) {
        // `ACTION_DIAL` only opens the dialer with the number filled in and needs no call
        // permission. The user still has to start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }
    private void copy(String address) {
        // The system clipboard is looked up on each copy. The clip gets a null label and contains
        // only the given text.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, address);
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
        // After the clip is set, a success toast is shown with the `fuzhichenggong` string and a
        // duration argument of 2.
        ToastUitl.show(StringUtils.getString(R.string.fuzhichenggong), 2);
    }
    /**
     * Removes a section from the page. Callers pass the data index already checked against the
     * holder's position.
     */
    private void setLayout(LinearLayout layout, int position) {
        // The root is hidden before removal, so the section vanishes at once instead of showing
        // its no-data block during the removal animation.
        layout.setVisibility(View.GONE);
        // `remove` deletes the entry from the adapter's data list and notifies the removal. Items
        // after it shift down by one index.
        remove(position);
    }
}
