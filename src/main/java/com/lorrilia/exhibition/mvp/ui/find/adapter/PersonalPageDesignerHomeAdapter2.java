/*
 * Renders a member's personal page as one RecyclerView of sections. Each PersonalPageItemBean2's
 * item type picks a layout registered in the constructor and a branch of convert. List sections
 * share one layout: on each bind they create a nested adapter, fill it from a fresh network
 * request keyed by memunicode, and draw up to five viewer avatars plus a view count from the held
 * AllViewDataBean. The host passes companyInfoEntity in at construction and may swap viewer data
 * later through setAllViewData. Likes, video taps, list item taps and the industry tap go back to
 * the host through PersonalPageCallback, and sections 12 to 14 remove their own row when their
 * list comes back empty.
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
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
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
import com.lorrilia.exhibition.mvp.ui.find.activity.PersonalPagePosterActivity;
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
 * 设计师 个人主页 首页
 */

public class PersonalPageDesignerHomeAdapter2 extends BaseMultiItemQuickAdapter<PersonalPageItemBean2, BaseViewHolder> {

    /**
     * Only equality with HOME_TYPE is tested anywhere below. Every other mType value, CARD_TYPE
     * included, falls into the non-home branches of the constructor and of item types 0 and 15.
     */
    public static final String HOME_TYPE = "1";
    public static final String CARD_TYPE = "2";

    /**
     * Fixed at construction. It decides which item types get layouts and whether the brief (type
     * 0) and contact (type 15) sections show their home-only views.
     */
    private String mType;
    private PersonalPageCallback mPersonalPageCallback;
    /**
     * Member code used as the key for every network request, for the remind body and for the
     * extras of the activities opened from this adapter. It has no setter, so it stays the same
     * for the adapter's whole life.
     */
    private String memunicode;
    /**
     * Read during binding by types 0, 1, 3, 8 and 15, and in home mode by the constructor itself.
     * It must therefore be non-null whenever those types are present or home mode is used.
     */
    private CompanyInfoEntity companyInfoEntity;
    /**
     * May be null. Each list section skips its avatar pile and view count while it is null, and
     * setAllViewData replaces it and rebinds the list.
     */
    private AllViewDataBean allViewDataBean;
    private ArrayList<InvestEntity.RecordsBean> investRecords;
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    /**
     * Role id taken either from the shown company (home mode) or from the signed-in user
     * (UserManager), depending on mType.
     */
    private int mRoleId;

    /**
     * Maps item type numbers to layouts. Types 2, 4, 5 and 7 to 14 share item_person_page, so
     * those sections rely on the same view ids (tv_title, rv_invest, pile_layout, tv_look_num,
     * tv_update, ll_no_data). Home mode registers 17 but not 11; the other mode registers 11 but
     * not 17. Registration order has no effect because each call just records a type-to-layout
     * pair.
     */
    public PersonalPageDesignerHomeAdapter2(String type, List<PersonalPageItemBean2> data, String memunicode, CompanyInfoEntity companyInfoEntity, AllViewDataBean allViewDataBean) {
        super(data);
        mType = type;
        this.memunicode = memunicode;
        this.companyInfoEntity = companyInfoEntity;
        this.allViewDataBean = allViewDataBean;
        // The home branch reads the role from companyInfoEntity, so that entity and its roleId
        // must be present before the adapter is built.
        if (HOME_TYPE.equals(mType)) {
            // getRoleId returns a String here. It must hold a decimal integer such as "3", or
            // Integer.valueOf throws NumberFormatException and the adapter is never created.
            mRoleId = Integer.valueOf(companyInfoEntity.getRoleId());

            // Types 0, 1, 3, 15 and 17 each have a dedicated layout. Every other registered type
            // reuses item_person_page and only changes its title, adapter and request in convert.
            addItemType(0, R.layout.layout_enterprise_brief);
            addItemType(1, R.layout.layout_full_three_d);
            addItemType(3, R.layout.layout_company_video);

            addItemType(2, R.layout.item_person_page);
            addItemType(5, R.layout.item_person_page);//海报制作
            addItemType(4, R.layout.item_person_page);//展厅模型
            addItemType(8, R.layout.item_person_page);//企业动态
            addItemType(7, R.layout.item_person_page);//企业员工
            addItemType(10, R.layout.item_person_page);//企业相册
            addItemType(9, R.layout.item_person_page);//荣誉墙
            // Type 17 exists only in home mode. Its binding in convert wires the industry and
            // partner buttons.
            addItemType(17, R.layout.layout_enterprise_info);
            addItemType(13, R.layout.item_person_page);//对外投资
            addItemType(12, R.layout.item_person_page);//投资机构
            addItemType(14, R.layout.item_person_page);//招标需求
            addItemType(15, R.layout.layout_contact_us);
        } else {
            // Outside home mode the role comes from UserManager, so the constructor does not read
            // companyInfoEntity in this branch.
            mRoleId = UserManager.getInstance().getRoleId();

            // This branch registers the same layouts as home mode except that it adds type 11
            // (partners list) and omits type 17.
            addItemType(0, R.layout.layout_enterprise_brief);
            addItemType(1, R.layout.layout_full_three_d);
            addItemType(2, R.layout.item_person_page);
            addItemType(3, R.layout.layout_company_video);

            addItemType(4, R.layout.item_person_page);
            addItemType(5, R.layout.item_person_page);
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

    @Override
    protected void convert(BaseViewHolder helper, PersonalPageItemBean2 item) {
        MultiLanguageUtil.isZh(mContext);
        // Branches on the holder's view type, which the library takes from the item. A type with
        // no case here binds nothing beyond its inflated layout.
        switch (helper.getItemViewType()) {
            case 0:
                // Home mode hides tv_title and tv_go_home and forces tv_des visible. In the other
                // mode these views keep the visibility set by layout_enterprise_brief.
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.tv_title, false);
                    helper.setGone(R.id.tv_go_home, false);
                    helper.setGone(R.id.tv_des, true);
                }
                // A new dialog is built on every bind and holds the full, untruncated description.
                // The tv_des click listener below captures it.
                ExamineDialog dialog = new ExamineDialog(mContext);
                dialog.setTextTitle(mContext.getResources().getString(R.string.jianjie));
                String des = companyInfoEntity.getDescription();
                CharSequence spannedDes = des;
                dialog.setTextContent(des);
                dialog.setBtnConfirm(mContext.getResources().getString(R.string.guanbi));

                // With a null or empty description tv_des is not written at all, so it keeps
                // whatever text it had before.
                if (spannedDes != null && !TextUtils.isEmpty(spannedDes)) {
                    // Descriptions up to 60 characters are shown as plain text. Longer ones become
                    // an HTML snippet: the first part in grey with an ellipsis, followed by the
                    // xiangqing string in a second colour.
                    if (des.length() > 60) {
                        // Takes characters 0 to 60, which is 61 characters. For example, a
                        // 100-character description shows its first 61 characters, then "...",
                        // then the coloured xiangqing text.
                        String substring = des.substring(0, 61);
                        String text = "<font color=#ff999999>" + substring + "...</font>" +
                                "<font color=#7D7DFF>" + mContext.getResources().getString(R.string.
                                xiangqing) + "</font>";
                        // On API 24 and later the flag overload is used; older releases only have
                        // the single-argument Html.fromHtml.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spannedDes = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
                        } else {
                            spannedDes = Html.fromHtml(text);
                        }
                    }
                    helper.setText(R.id.tv_des, spannedDes);
                }

                // Tapping the description opens the dialog with the full text. This happens
                // whether or not the text was truncated.
                helper.getView(R.id.tv_des).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                    }
                });

                // Opens CloudSystemMainActivity with this member's code under "memberCode". The
                // cast requires mContext to be a SimpleActivity.
                helper.getView(R.id.tv_go_home).setOnClickListener(new View.OnClickListener() {//进入云上
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, CloudSystemMainActivity.class);
                    }
                });

                //点赞
                helper.getView(R.id.tv_zan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The like tap is only forwarded to the host. Nothing here changes tv_zan;
                        // its count is written only when the getYunViewData response arrives.
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.zan(memunicode);
                        }
                    }
                });

                //企业基本信息
                ImageView iv_icon = helper.getView(R.id.iv_company_icon);
                ImageView iv_role = helper.getView(R.id.iv_role);
                RecyclerView rv_tag = helper.getView(R.id.rv_company_tag);
                PileLayout pileLayout = helper.getView(R.id.pile_layout);
                TextView tv_look_num = helper.getView(R.id.tv_look_num);
                TextView tv_zan = helper.getView(R.id.tv_zan);
                // Loads the company logo into the brief header through the app's Glide wrapper.
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), iv_icon);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                // roleId must not be null, since switching on a null String throws
                // NullPointerException. Values "1" to "5" map to icon indexes 0 to 4.
                String roleId = companyInfoEntity.getRoleId();
                int roleIcon = -1;
                switch (roleId) {
                    case "1":
                        roleIcon = 0;
                        break;
                    case "2":
                        roleIcon = 1;
                        break;
                    case "3":
                        roleIcon = 2;
                        break;
                    case "4":
                        roleIcon = 3;
                        break;
                    case "5":
                        roleIcon = 4;
                        break;
                }
                // Any roleId outside "1" to "5" leaves roleIcon at -1, so no case matches and
                // iv_role keeps its previous drawable.
                switch (roleIcon) {
                    case 0:
                        iv_role.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_visitors));
                        break;
                    case 1:
                        iv_role.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_sponsor));
                        break;
                    case 2:
                        iv_role.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_exhibitor));
                        break;
                    case 3:
                        iv_role.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_engineer));
                        break;
                    case 4:
                        iv_role.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_role_designer));
                        break;
                }

                // A new flow layout manager with 10dp spacing in both directions is attached on
                // every bind, so chips wrap onto new lines inside rv_company_tag.
                FlowLayoutManager layoutManager = new FlowLayoutManager();
                layoutManager.setSpace(ScreenUtils.dip2px(mContext, 10f), ScreenUtils.dip2px(mContext, 10f));
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                rv_tag.setLayoutManager(layoutManager);
                CompanyTagAdapter tagAdapter = new CompanyTagAdapter();
                rv_tag.setAdapter(tagAdapter);

                // Chips are added in a fixed order: the listed-company text, the global-flag text,
                // the nature name, then the employees name. Any empty source is skipped.
                List<String> tag = new ArrayList<>();

                String listedCountry = companyInfoEntity.getListedCountry();
                String listedInstitutions = companyInfoEntity.getListedInstitutions();
                String listedCode = companyInfoEntity.getListedCode();
                StringBuffer lb = new StringBuffer();
                // The listed chip needs all three parts to be non-empty. With country "X",
                // institution "Y" and code "600", the chip reads the shangshigongsi string
                // followed by "(X-Y600)".
                if (!TextUtils.isEmpty(listedCountry) && !TextUtils.isEmpty(listedInstitutions) && !TextUtils.isEmpty
                        (listedCode)) {
                    String listed = lb.append(mContext.getString(R.string.shangshigongsi)).append(String.format
                            ("(%s-%s%s)", listedCountry, listedInstitutions, listedCode)).toString();
                    tag.add(listed);
                }

                // Only a flag equal to exactly 1 adds this chip; 0 or any other value adds
                // nothing.
                if (companyInfoEntity.getGlobalFlag() == 1) {
                    tag.add(mContext.getString(R.string.shijie500qiang));
                }

                String dicNatureName = companyInfoEntity.getDicNatureName();
                if (!TextUtils.isEmpty(dicNatureName)) {
                    tag.add(dicNatureName);
                }

                String dicEmployeesName = companyInfoEntity.getDicEmployeesName();
                if (!TextUtils.isEmpty(dicEmployeesName)) {
                    tag.add(dicEmployeesName);
                }
                // When at least one chip exists, an empty entry is inserted at index 0 ahead of
                // them. With no chips the list is made INVISIBLE rather than GONE, so it still
                // takes up its space.
                if (tag.size() > 0) {
                    tag.add(0, "");
                    rv_tag.setVisibility(View.VISIBLE);
                    tagAdapter.setNewData(tag);
                } else {
                    rv_tag.setVisibility(View.INVISIBLE);
                }

                // A new request starts on every bind. pileLayout, tv_look_num and tv_zan are
                // captured here and filled when the viewer data for this member arrives.
                NetClient.getInstance(mContext).getNetApi().getYunViewData(memunicode).compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<YunViewDataEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(YunViewDataEntity value) {
                                // Clears earlier avatars first, so repeated binds or responses do
                                // not stack extra avatars into the pile.
                                pileLayout.removeAllViews();
                                List<YunViewDataEntity.ViewUsersBean> viewUsers = value.getViewUsers();
                                ArrayList<String> viewUrls = new ArrayList<>();
                                // The response must carry a non-null viewer list. An empty list
                                // hides the pile. A longer list is cut to its first five via
                                // subList, so 8 viewers show 5 avatars while the count text still
                                // reports the full total.
                                if ((viewUsers.size()) == 0) {
                                    viewUrls.clear();
                                    pileLayout.setVisibility(View.GONE);
                                } else {
                                    pileLayout.setVisibility(View.VISIBLE);
                                    if (viewUsers.size() > 5) {
                                        viewUsers = viewUsers.subList(0, 5);
                                    }
                                }
                                for (int i = 0; i < viewUsers.size(); i++) {
                                    viewUrls.add(viewUsers.get(i).getAvatar());
                                }
                                for (int i = 0; i < viewUrls.size(); i++) {
                                    // Each avatar is inflated with attachToRoot false and then
                                    // added by hand, so it gets pileLayout's layout params without
                                    // being attached twice. The cast needs a SimpleActivity
                                    // context.
                                    CircleImageView circleImageView = (CircleImageView) ((SimpleActivity) mContext).getLayoutInflater().inflate(R
                                            .layout.item_praise,
                                            pileLayout, false);
                                    GlideLoaderUtils.commonImg(mContext, viewUrls.get(i), circleImageView, R.mipmap.default_avatar);
                                    pileLayout.addView(circleImageView);
                                }
                                // The view count comes first, followed by the liulanguo0 string.
                                // The like line puts the dianzan string before the like count.
                                tv_look_num.setText(String.format("%s%s", value.getViewCount(), mContext.getString(R.string.liulanguo0)));
                                tv_zan.setText(mContext.getString(R.string.dianzan) + value.getLikeCount());
                            }
                        });
                break;
            case 1:
                // The 3D block only fills in when the entity has a ThirdDFullView. If it is null,
                // none of these views are touched and the tap below does nothing.
                RelativeLayout rl_root = helper.getView(R.id.rl_3d);
                ImageView iv_company_3d = helper.getView(R.id.iv_company_3d);
                TextView tv_title = helper.getView(R.id.tv_full_three_d_title);
                CompanyInfoEntity.ThirdDFullViewBean threeDView = companyInfoEntity.getThirdDFullView();
                if (threeDView != null) {
                    // A non-empty URL shows the cover picture and title and hides the no-data
                    // block. An empty URL hides the block and sets the no-data title, but leaves
                    // ll_no_data's visibility as it was.
                    if (!TextUtils.isEmpty(threeDView.getUrl())) {
                        rl_root.setVisibility(View.VISIBLE);
                        helper.setGone(R.id.ll_no_data, false);
                        GlideLoaderUtils.commonImg(mContext, threeDView.getPic(), iv_company_3d);
                        tv_title.setText(threeDView.getTitle());
                    } else {
                        rl_root.setVisibility(View.GONE);
                        helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                    }
                }
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks the server to remind this member to update the section, with module
                        // id 2.
                        remind(2);
                    }
                });
                //全景3D
                rl_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-checks the captured bean at tap time. The router opens a web view
                        // built from "2", the bean's id, the member code, its URL and its title.
                        if (threeDView != null) {
                            Router.navigation(new RouterWebView("2", threeDView.getId(), memunicode, threeDView.getUrl(),
                                    threeDView.getTitle()));
                        }
                    }
                });
                break;
            case 2:
                // Types 2, 4, 5 and 7 to 14 follow one pattern on the shared layout: set the
                // title, attach a fresh nested adapter to rv_invest, wire tv_look_num to a
                // full-list activity, wire tv_update to remind, draw the viewer pile, then request
                // the list.
                helper.setText(R.id.tv_title, mContext.getString(R.string.yunshangqiye));
                RecyclerView rv_yun_company = helper.getView(R.id.rv_invest);
                // Turning off nested scrolling lets the outer list handle scroll gestures that
                // start on this inner list.
                rv_yun_company.setNestedScrollingEnabled(false);
                rv_yun_company.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPage3DAdapter2 page3DAdapter2 = new PersonalPage3DAdapter2();
                rv_yun_company.setAdapter(page3DAdapter2);
                PileLayout pileLayout2 = helper.getView(R.id.pile_layout);
                TextView tv_look_num2 = helper.getView(R.id.tv_look_num);
                // Tapping the view count opens the full 3D list for this member.
                tv_look_num2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPage3DActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In each list section, the module id passed to remind equals the suffix
                        // of the AllViewDataBean getter that section reads: here 10 and get_$10.
                        remind(10);
                    }
                });
                // The pile logic below repeats the one in type 0 but reads AllViewDataBean. It
                // removes old avatars, hides the pile on an empty viewer list, and keeps at most
                // the first five. The viewer list must be non-null.
                if (allViewDataBean != null) {
                    pileLayout2.removeAllViews();
                    // Uses the viewer record whose getter suffix matches this section's remind
                    // module id, 10.
                    AllViewDataBean._$1Bean _$3dViewBean = allViewDataBean.get_$10();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers2 = _$3dViewBean.getViewUsers();
                    ArrayList<String> viewUrls2 = new ArrayList<>();
                    if ((viewUsers2.size()) == 0) {
                        viewUrls2.clear();
                        pileLayout2.setVisibility(View.GONE);
                    } else {
                        pileLayout2.setVisibility(View.VISIBLE);
                        if (viewUsers2.size() > 5) {
                            viewUsers2 = viewUsers2.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers2.size(); i++) {
                        viewUrls2.add(viewUsers2.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls2.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout2, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls2.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout2.addView(circleImageView);
                    }
                    // Shows getNumView, the bean's view count, followed by the liulanguo string.
                    // This is not the number of avatars drawn.
                    tv_look_num2.setText(_$3dViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Requests this member's 3D items with the arguments 1, 10 and "2". The nested
                // adapter and the holder are captured for the response.
                NetClient.getInstance(mContext).getNetApi().personalThreeDList(memunicode, 1, 10, "2")
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PersonalThreeDEntity value) {
                                // A null response changes nothing. A non-empty list fills the
                                // adapter and hides the no-data block.
                                if (value != null) {
                                    List<PersonalThreeDEntity.RecordsBean> records = value.getRecords();
                                    if (records != null && records.size() > 0) {
                                        page3DAdapter2.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        // With no records, this section shows the no-data block
                                        // but hides its tv_no_data_content line. The poster
                                        // section (type 5) shows that line instead.
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setGone(R.id.tv_no_data_content, false);
                                        helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });

                break;
            case 3:
                RelativeLayout rl_video = helper.getView(R.id.rl_video);
                ImageView iv_company_video = helper.getView(R.id.iv_company_video);
                // The video URL itself is passed to the image loader as the cover source for
                // iv_company_video.
                String videoUrl = companyInfoEntity.getVideo();
                if (!TextUtils.isEmpty(videoUrl)) {
                    rl_video.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_no_data, false);
                    GlideLoaderUtils.commonImg(mContext, videoUrl, iv_company_video);
                } else {
                    // With no video the player area is hidden and the no-data block shown. The
                    // click listener below is still attached, but to a view that is GONE.
                    rl_video.setVisibility(View.GONE);
                    helper.setGone(R.id.ll_no_data, true);
                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                }
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remind module id 3. This section has no viewer pile, so no
                        // AllViewDataBean getter pairs with it.
                        remind(3);
                    }
                });
                rl_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the URL captured at bind time, not one re-read from the entity at
                        // tap time.
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.video(videoUrl);
                        }
                    }
                });
                break;
            case 4:
                // Lays models out in a two-column grid. The request below passes the member code
                // and 1.
                helper.setText(R.id.tv_title, mContext.getString(R.string.zhantingmoxing));
                RecyclerView rv_gallery = helper.getView(R.id.rv_invest);
                rv_gallery.setNestedScrollingEnabled(false);
                rv_gallery.setLayoutManager(new GridLayoutManager(mContext, 2));
                PersonalPageModelAdapter2 personalPageModelAdapter2 = new PersonalPageModelAdapter2();
                rv_gallery.setAdapter(personalPageModelAdapter2);
                PileLayout pileLayout3 = helper.getView(R.id.pile_layout);
                TextView tv_look_num3 = helper.getView(R.id.tv_look_num);
                // Opens the full model list for this member under "memberCode".
                tv_look_num3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPageModelActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 17, paired with get_$17 below.
                        remind(17);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout3.removeAllViews();
                    // Viewer data for this section comes from get_$17. The same five-avatar limit
                    // and hide-on-empty rules apply.
                    AllViewDataBean._$1Bean exhibitionViewBean = allViewDataBean.get_$17();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers3 = exhibitionViewBean.getViewUsers();
                    ArrayList<String> viewUrls3 = new ArrayList<>();
                    if ((viewUsers3.size()) == 0) {
                        viewUrls3.clear();
                        pileLayout3.setVisibility(View.GONE);
                    } else {
                        pileLayout3.setVisibility(View.VISIBLE);
                        if (viewUsers3.size() > 5) {
                            viewUsers3 = viewUsers3.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers3.size(); i++) {
                        viewUrls3.add(viewUsers3.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls3.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout3, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls3.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout3.addView(circleImageView);
                    }
                    tv_look_num3.setText(exhibitionViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                NetClient.getInstance(mContext).getNetApi().exhibitionModel(memunicode, 1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ModelEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ModelEntity value) {
                                // A null response is ignored. An empty or null record list shows
                                // the no-data block without touching tv_no_data_content.
                                if (value != null) {
                                    List<ModelEntity.RecordsBean> records = value.getRecords();
                                    if (records != null && records.size() > 0) {
                                        personalPageModelAdapter2.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });

                break;
            case 5:
                // Posters use a two-column grid, like the model section.
                helper.setText(R.id.tv_title, mContext.getString(R.string.haibaozhizuo));
                RecyclerView rv_poster = helper.getView(R.id.rv_invest);
                rv_poster.setNestedScrollingEnabled(false);
                rv_poster.setLayoutManager(new GridLayoutManager(mContext, 2));
                PersonalPagePosterAdapter2 posterAdapter2 = new PersonalPagePosterAdapter2();
                rv_poster.setAdapter(posterAdapter2);
                PileLayout pileLayout4 = helper.getView(R.id.pile_layout);
                TextView tv_look_num4 = helper.getView(R.id.tv_look_num);
                tv_look_num4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPagePosterActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 19, paired with get_$19.
                        remind(19);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout4.removeAllViews();
                    AllViewDataBean._$1Bean posterViewBean = allViewDataBean.get_$19();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers4 = posterViewBean.getViewUsers();
                    ArrayList<String> viewUrls4 = new ArrayList<>();
                    if ((viewUsers4.size()) == 0) {
                        viewUrls4.clear();
                        pileLayout4.setVisibility(View.GONE);
                    } else {
                        pileLayout4.setVisibility(View.VISIBLE);
                        if (viewUsers4.size() > 5) {
                            viewUsers4 = viewUsers4.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers4.size(); i++) {
                        viewUrls4.add(viewUsers4.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls4.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout4, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls4.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout4.addView(circleImageView);
                    }
                    tv_look_num4.setText(posterViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests posters with the member code and 1, then fills posterAdapter2 in the
                // response.
                NetClient.getInstance(mContext).getNetApi().designerPoster(memunicode, 1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PosterEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PosterEntity value) {
                                if (value != null) {
                                    List<PosterEntity.RecordsBean> records = value.getRecords();
                                    if (records != null && records.size() > 0) {
                                        posterAdapter2.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        // Unlike the 3D section, an empty poster list makes
                                        // tv_no_data_content visible together with the no-data
                                        // block.
                                        helper.setGone(R.id.tv_no_data_content, true);
                                        helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                                    }
                                }
                            }
                        });
                break;
            case 7:
                // Employees scroll horizontally. PersonalPageEmployeesAdapter is built with the
                // mode string "1", as the honor, album and invest adapters are.
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyeyuangong));
                RecyclerView rv_employ = helper.getView(R.id.rv_invest);
                rv_employ.setNestedScrollingEnabled(false);
                rv_employ.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageEmployeesAdapter companyEmployeesAdapter = new
                        PersonalPageEmployeesAdapter("1");
                rv_employ.setAdapter(companyEmployeesAdapter);
                PileLayout pileLayout5 = helper.getView(R.id.pile_layout);
                TextView tv_look_num5 = helper.getView(R.id.tv_look_num);
                tv_look_num5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPageEmployeesActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 6, paired with get_$6.
                        remind(6);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout5.removeAllViews();
                    AllViewDataBean._$1Bean _$6ViewBean = allViewDataBean.get_$6();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers5 = _$6ViewBean.getViewUsers();
                    ArrayList<String> viewUrls5 = new ArrayList<>();
                    if ((viewUsers5.size()) == 0) {
                        viewUrls5.clear();
                        pileLayout5.setVisibility(View.GONE);
                    } else {
                        pileLayout5.setVisibility(View.VISIBLE);
                        if (viewUsers5.size() > 5) {
                            viewUsers5 = viewUsers5.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers5.size(); i++) {
                        viewUrls5.add(viewUsers5.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls5.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout5, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls5.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout5.addView(circleImageView);
                    }
                    tv_look_num5.setText(_$6ViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests employees with the member code, 1 and 10. The response's records decide
                // between the list and the no-data block.
                NetClient.getInstance(mContext).getNetApi().companyEmployees(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyEmployees>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CompanyEmployees value) {
                                // value is dereferenced without a null check here, so the observer
                                // relies on receiving a non-null entity.
                                List<CompanyEmployees.RecordsBean> records = value.getRecords();
                                if (records != null && records.size() > 0) {
                                    companyEmployeesAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });

                break;
            case 8:
                // The condition adapter receives the whole company entity and member code. The
                // full-list activity below also receives the entity, as a Serializable under
                // "entity".
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyedongtai));
                RecyclerView rv_company_org = helper.getView(R.id.rv_invest);
                rv_company_org.setNestedScrollingEnabled(false);
                rv_company_org.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPageConditionAdapter2 companyConditionAdapter = new PersonalPageConditionAdapter2(companyInfoEntity, memunicode);
                rv_company_org.setAdapter(companyConditionAdapter);
                PileLayout pileLayout6 = helper.getView(R.id.pile_layout);
                TextView tv_look_num6 = helper.getView(R.id.tv_look_num);
                tv_look_num6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        // putSerializable requires CompanyInfoEntity to be Serializable, and the
                        // whole entity is written into the Bundle.
                        b.putSerializable("entity", companyInfoEntity);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPageConditionActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 20, paired with get_$20.
                        remind(20);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout6.removeAllViews();
                    AllViewDataBean._$1Bean _$7ViewBean = allViewDataBean.get_$20();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers6 = _$7ViewBean.getViewUsers();
                    ArrayList<String> viewUrls6 = new ArrayList<>();
                    if ((viewUsers6.size()) == 0) {
                        viewUrls6.clear();
                        pileLayout6.setVisibility(View.GONE);
                    } else {
                        pileLayout6.setVisibility(View.VISIBLE);
                        if (viewUsers6.size() > 5) {
                            viewUsers6 = viewUsers6.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers6.size(); i++) {
                        viewUrls6.add(viewUsers6.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls6.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout6, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls6.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout6.addView(circleImageView);
                    }
                    tv_look_num6.setText(_$7ViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests the "dynamic" condition list for the member with 1 and 10.
                NetClient.getInstance(mContext).getNetApi().getCondition("dynamic", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CompanyConditionEntity value) {
                                List<CompanyConditionEntity.RecordsBean> records = value.getRecords();
                                if (records != null && records.size() > 0) {
                                    companyConditionAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                                }
                            }
                        });

                break;
            case 9:
                // Honors scroll horizontally and are fetched through the album endpoint with the
                // "honour" category.
                helper.setText(R.id.tv_title, mContext.getString(R.string.rongyuqiang));
                RecyclerView rv_honor = helper.getView(R.id.rv_invest);
                rv_honor.setNestedScrollingEnabled(false);
                rv_honor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                CompanyHonorAdapter companyHonorAdapter = new CompanyHonorAdapter("1");
                rv_honor.setAdapter(companyHonorAdapter);
                PileLayout pileLayout7 = helper.getView(R.id.pile_layout);
                TextView tv_look_num7 = helper.getView(R.id.tv_look_num);
                tv_look_num7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPageHonorActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 7, paired with get_$7.
                        remind(7);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout7.removeAllViews();
                    AllViewDataBean._$1Bean _$8ViewBean = allViewDataBean.get_$7();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers7 = _$8ViewBean.getViewUsers();
                    ArrayList<String> viewUrls7 = new ArrayList<>();
                    if ((viewUsers7.size()) == 0) {
                        viewUrls7.clear();
                        pileLayout7.setVisibility(View.GONE);
                    } else {
                        pileLayout7.setVisibility(View.VISIBLE);
                        if (viewUsers7.size() > 5) {
                            viewUsers7 = viewUsers7.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers7.size(); i++) {
                        viewUrls7.add(viewUsers7.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls7.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout7, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls7.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout7.addView(circleImageView);
                    }
                    tv_look_num7.setText(_$8ViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                NetClient.getInstance(mContext).getNetApi().companyAlbum("honour", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComPanyAlbumEntity value) {
                        // A non-empty list fills the honor adapter; otherwise the no-data block
                        // and title are shown.
                        List<ComPanyAlbumEntity.RecordsBean> records = value.getRecords();
                        if (records != null && records.size() > 0) {
                            companyHonorAdapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            case 10:
                // The album list is vertical and uses the same album endpoint with the "photo"
                // category.
                helper.setText(R.id.tv_title, mContext.getString(R.string.qiyexiangce));
                RecyclerView rv_album = helper.getView(R.id.rv_invest);
                rv_album.setNestedScrollingEnabled(false);
                rv_album.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                CompanyAlbumAdapter companyAlbumAdapter = new CompanyAlbumAdapter("1");
                rv_album.setAdapter(companyAlbumAdapter);
                PileLayout pileLayout8 = helper.getView(R.id.pile_layout);
                TextView tv_look_num8 = helper.getView(R.id.tv_look_num);
                tv_look_num8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, CompanyAlbumActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 5, paired with get_$5.
                        remind(5);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout8.removeAllViews();
                    AllViewDataBean._$1Bean _$4albumViewBean = allViewDataBean.get_$5();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers8 = _$4albumViewBean.getViewUsers();
                    ArrayList<String> viewUrls8 = new ArrayList<>();
                    if ((viewUsers8.size()) == 0) {
                        viewUrls8.clear();
                        pileLayout8.setVisibility(View.GONE);
                    } else {
                        pileLayout8.setVisibility(View.VISIBLE);
                        if (viewUsers8.size() > 5) {
                            viewUsers8 = viewUsers8.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers8.size(); i++) {
                        viewUrls8.add(viewUsers8.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls8.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout8, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls8.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout8.addView(circleImageView);
                    }
                    tv_look_num8.setText(_$4albumViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                NetClient.getInstance(mContext).getNetApi().companyAlbum("photo", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ComPanyAlbumEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ComPanyAlbumEntity value) {
                        List<ComPanyAlbumEntity.RecordsBean> records = value.getRecords();
                        if (records != null && records.size() > 0) {
                            List<ComPanyAlbumEntity.RecordsBean> recordsBeans;
                            // Keeps at most the first five photos, as a subList view of the
                            // response. For example, 10 records show 5, and 3 records show all 3.
                            if (records.size() > 5) {
                                recordsBeans = records.subList(0, 5);
                            } else {
                                recordsBeans = records;
                            }
                            companyAlbumAdapter.setNewData(recordsBeans);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            case 11:
                // The partner section is only registered outside home mode. It uses the invest
                // adapter with invest records tagged "partner".
                helper.setText(R.id.tv_title, mContext.getString(R.string.hezuohuoban));
                RecyclerView rv_partner = helper.getView(R.id.rv_invest);
                rv_partner.setNestedScrollingEnabled(false);
                rv_partner.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestAdapter companyPartnerAdapter = new PersonalPageInvestAdapter("1");
                rv_partner.setAdapter(companyPartnerAdapter);
                PileLayout pileLayout9 = helper.getView(R.id.pile_layout);
                TextView tv_look_num9 = helper.getView(R.id.tv_look_num);
                tv_look_num9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // Opens the partner list with the member code under the key "unicode", not
                        // "memberCode".
                        b.putString("unicode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, CompanyPartnersActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 4, paired with get_$4.
                        remind(4);
                    }
                });
                // A tap casts the tapped row to InvestEntity.RecordsBean and hands it to the host
                // callback, if one is set.
                companyPartnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(item);
                        }
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout9.removeAllViews();
                    AllViewDataBean._$1Bean _$5partnerViewBean = allViewDataBean.get_$4();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers9 = _$5partnerViewBean.getViewUsers();
                    ArrayList<String> viewUrls9 = new ArrayList<>();
                    if ((viewUsers9.size()) == 0) {
                        viewUrls9.clear();
                        pileLayout9.setVisibility(View.GONE);
                    } else {
                        pileLayout9.setVisibility(View.VISIBLE);
                        if (viewUsers9.size() > 5) {
                            viewUsers9 = viewUsers9.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers9.size(); i++) {
                        viewUrls9.add(viewUsers9.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls9.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout9, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls9.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout9.addView(circleImageView);
                    }
                    tv_look_num9.setText(_$5partnerViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests "partner" records with the member code, 1 and 10.
                NetClient.getInstance(mContext).getNetApi().getInvest("partner", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InvestEntity value) {
                        List<InvestEntity.RecordsBean> records = value.getRecords();

                        if (records != null && records.size() > 0) {
                            companyPartnerAdapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            case 12:
                // ll_root is captured so the whole section can be hidden if its list comes back
                // empty.
                LinearLayout root_invest = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, mContext.getString(R.string.touzijigou));
                RecyclerView rv_investment = helper.getView(R.id.rv_invest);
                rv_investment.setNestedScrollingEnabled(false);
                rv_investment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestAdapter companyInvestAdapter = new PersonalPageInvestAdapter("1");
                rv_investment.setAdapter(companyInvestAdapter);
                PileLayout pileLayout10 = helper.getView(R.id.pile_layout);
                TextView tv_look_num10 = helper.getView(R.id.tv_look_num);
                tv_look_num10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // As in the partner section, the member code goes under the key "unicode".
                        b.putString("unicode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, CompanyInvestActivity.class);
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 8, paired with get_$8.
                        remind(8);
                    }
                });

                // Same forwarding as the partner list. Only rows of InvestEntity.RecordsBean reach
                // the callback.
                companyInvestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(item);
                        }
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout10.removeAllViews();
                    AllViewDataBean._$1Bean invViewBean = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers10 = invViewBean.getViewUsers();
                    ArrayList<String> viewUrls10 = new ArrayList<>();
                    if ((viewUsers10.size()) == 0) {
                        viewUrls10.clear();
                        pileLayout10.setVisibility(View.GONE);
                    } else {
                        pileLayout10.setVisibility(View.VISIBLE);
                        if (viewUsers10.size() > 5) {
                            viewUsers10 = viewUsers10.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers10.size(); i++) {
                        viewUrls10.add(viewUsers10.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls10.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout10, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls10.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout10.addView(circleImageView);
                    }
                    tv_look_num10.setText(invViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests "in" invest records. An empty result removes this section from the
                // page, provided the holder is still bound to the same item.
                NetClient.getInstance(mContext).getNetApi().getInvest("in", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<InvestEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InvestEntity value) {
                        List<InvestEntity.RecordsBean> records = value.getRecords();
                        if (records != null && records.size() > 0) {
                            companyInvestAdapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            // By the time the response arrives the holder may be unbound
                            // (NO_POSITION) or reused for another row. The identity check against
                            // item makes sure only this section's own entry is removed.
                            int investPos = helper.getAdapterPosition();
                            if (investPos != RecyclerView.NO_POSITION && getItem(investPos) == item) {
                                setLayout(root_invest, investPos);
                            }
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            case 13:
                // The outward-invest section uses a vertical list and, like type 12, may remove
                // itself when empty.
                LinearLayout root_out_invest = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, mContext.getString(R.string.duiwaitouzi));
                RecyclerView rv_outInvestment = helper.getView(R.id.rv_invest);
                rv_outInvestment.setNestedScrollingEnabled(false);
                rv_outInvestment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPageInvestOutterAdapter investOutterAdapter = new PersonalPageInvestOutterAdapter("1");
                rv_outInvestment.setAdapter(investOutterAdapter);
                PileLayout pileLayout11 = helper.getView(R.id.pile_layout);
                TextView tv_look_num11 = helper.getView(R.id.tv_look_num);
                tv_look_num11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPageInvestOutterActivity.class);
                    }
                });
                // Rows are forwarded to the same onItemClick callback as the partner and invest
                // lists.
                investOutterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean item = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.onItemClick(item);
                        }
                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 9, paired with get_$9.
                        remind(9);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout11.removeAllViews();
                    AllViewDataBean._$1Bean invOutViewBean = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers11 = invOutViewBean.getViewUsers();
                    ArrayList<String> viewUrls11 = new ArrayList<>();
                    if ((viewUsers11.size()) == 0) {
                        viewUrls11.clear();
                        pileLayout11.setVisibility(View.GONE);
                    } else {
                        pileLayout11.setVisibility(View.VISIBLE);
                        if (viewUsers11.size() > 5) {
                            viewUsers11 = viewUsers11.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers11.size(); i++) {
                        viewUrls11.add(viewUsers11.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls11.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout11, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls11.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout11.addView(circleImageView);
                    }
                    tv_look_num11.setText(invOutViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }

                // Requests "out" invest records with the member code, 1 and 10.
                NetClient.getInstance(mContext).getNetApi().getInvest("out", memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<InvestEntity>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InvestEntity value) {
                        List<InvestEntity.RecordsBean> records = value.getRecords();
                        if (records != null && records.size() > 0) {
                            investOutterAdapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            // Same guarded self-removal as type 12: this row is removed only if
                            // the holder still has a position and still shows this bean.
                            int outInvestPos = helper.getAdapterPosition();
                            if (outInvestPos != RecyclerView.NO_POSITION && getItem(outInvestPos) == item) {
                                setLayout(root_out_invest, outInvestPos);
                            }
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            case 14:
                // The tender section may also hide and remove itself when its list is empty.
                LinearLayout root_tender = helper.getView(R.id.ll_root);
                helper.setText(R.id.tv_title, mContext.getString(R.string.zhaobiaoxuqiu));
                RecyclerView rv_tender = helper.getView(R.id.rv_invest);
                rv_tender.setNestedScrollingEnabled(false);
                rv_tender.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // TenderServiceAdapter2 starts with an empty list and receives records only in the
                // response.
                TenderServiceAdapter2 tenderServiceAdapter = new TenderServiceAdapter2(new ArrayList<>());
                rv_tender.setAdapter(tenderServiceAdapter);
                PileLayout pileLayout12 = helper.getView(R.id.pile_layout);
                TextView tv_look_num12 = helper.getView(R.id.tv_look_num);
                tv_look_num12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, PersonalPageTenderServiceActivity.class);

                    }
                });
                //提醒修改
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 18, paired with get_$18.
                        remind(18);
                    }
                });
                if (allViewDataBean != null) {
                    pileLayout12.removeAllViews();
                    AllViewDataBean._$1Bean tenderViewBean = allViewDataBean.get_$18();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers12 = tenderViewBean.getViewUsers();
                    ArrayList<String> viewUrls12 = new ArrayList<>();
                    if ((viewUsers12.size()) == 0) {
                        viewUrls12.clear();
                        pileLayout12.setVisibility(View.GONE);
                    } else {
                        pileLayout12.setVisibility(View.VISIBLE);
                        if (viewUsers12.size() > 5) {
                            viewUsers12 = viewUsers12.subList(0, 5);
                        }
                    }
                    for (int i = 0; i < viewUsers12.size(); i++) {
                        viewUrls12.add(viewUsers12.get(i).getAvatar());
                    }
                    for (int i = 0; i < viewUrls12.size(); i++) {
                        CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise,
                                pileLayout12, false);
                        GlideLoaderUtils.commonImg(mContext, viewUrls12.get(i), circleImageView, R.mipmap.default_avatar);
                        pileLayout12.addView(circleImageView);
                    }
                    tv_look_num12.setText(tenderViewBean.getNumView() + StringUtils.getString(R.string.liulanguo));
                }
                // Requests tenders with the member code, 1 and 10.
                NetClient.getInstance(mContext).getNetApi().companyTender(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<TenderListEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TenderListEntity value) {
                        List<TenderListEntity.RecordsBean> records = value.getRecords();
                        if (records != null && records.size() > 0) {
                            // Restores the root's visibility before filling the list, because
                            // setLayout may have set it GONE on a view this holder reuses.
                            root_tender.setVisibility(View.VISIBLE);
                            tenderServiceAdapter.setNewData(records);
                            helper.setGone(R.id.ll_no_data, false);
                        } else {
                            // Same guard as the invest sections: setLayout runs only while this
                            // holder still shows the item it was bound for.
                            int tenderPos = helper.getAdapterPosition();
                            if (tenderPos != RecyclerView.NO_POSITION && getItem(tenderPos) == item) {
                                setLayout(root_tender, tenderPos);
                            }
                            helper.setGone(R.id.ll_no_data, true);
                            helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                        }
                    }
                });
                break;
            case 15:
                // Home mode shows the contact block and hides each row whose value is null or
                // empty. In the other mode the whole ll_phone block is hidden, and only logo, name
                // and address remain.
                if (HOME_TYPE.equals(mType)) {
                    helper.setGone(R.id.ll_phone, true);
                    // ifNullReplace with "" turns null into an empty string, so isEmpty treats
                    // null and "" alike. For example, a null email hides rl_email.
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
                    // The text setters run even for hidden rows. Rows are only ever hidden here,
                    // never made visible again, so a reused holder keeps rows hidden by an earlier
                    // bind.
                    helper.setText(R.id.tv_contact, companyInfoEntity.getContactName());
                    helper.setText(R.id.tv_phone, companyInfoEntity.getTelephone());
                    helper.setText(R.id.tv_fix_phone, companyInfoEntity.getPhone());
                    helper.setText(R.id.tv_email, companyInfoEntity.getEmail());
                } else {
                    helper.setGone(R.id.ll_phone, false);
                }
                // Logo and company name are filled in both modes.
                ImageView iv_company_logo = helper.getView(R.id.iv_company_logo);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), iv_company_logo);
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                // The address line joins country, province, city, region and address with no
                // separator. A missing part is left out.
                helper.setText(R.id.tv_company_address, StringUtil.ifNullReplace(companyInfoEntity.getCountry()) + StringUtil.ifNullReplace(companyInfoEntity.getProvince()) +
                        StringUtil.ifNullReplace(companyInfoEntity.getCity()) + StringUtil.ifNullReplace(companyInfoEntity.getRegion()) +
                        StringUtil.ifNullReplace(companyInfoEntity.getAddress()));

                // Mobile and fixed phone each open the dialer with their own number. The email
                // icon starts an email chooser.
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
                // A tap copies only getAddress to the clipboard, not the country-to-region line
                // shown on screen.
                helper.getView(R.id.tv_company_address).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(companyInfoEntity.getAddress());
                    }
                });

                break;
            case 17:
                // Type 17 is registered only in home mode. Its industry tap goes to the host,
                // while its partner tap opens the partner list with "memberCode".
                ImageView iv_industrial = helper.getView(R.id.iv_industrial);
                ImageView iv_partner = helper.getView(R.id.iv_partner);
                iv_industrial.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mPersonalPageCallback != null) {
                            // Forwarded only when a callback has been set; otherwise the tap is
                            // ignored.
                            mPersonalPageCallback.industry();
                        }
                    }
                });
                iv_partner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("memberCode", memunicode);
                        ((SimpleActivity) mContext).startActivity(b, CompanyPartnersActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * Sends a reminder request for the given section module id, targeting this page's member. The
     * value in the response is not used.
     */
    private void remind(int moduleId) {
        RemindBody body = new RemindBody();
        body.setModuleId(moduleId);
        body.setTargetMemberCode(memunicode);

        // The call is composed with RxUtil.bTSchedulers and with RxUtil.dialogSchedulers, which
        // receives the host activity and the jiazaizhong string. This cast also requires mContext
        // to be a SimpleActivity.
        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(((SimpleActivity) mContext),mContext.getString(R.string.jiazaizhong)))
                .subscribe(new
                MyObserver<BaseResponse>
                (mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // onNext ignores the response, so nothing on screen changes after a successful
            // reminder.
            @Override
            public void onNext(BaseResponse value) {

            }
        });
    }

    /**
     * Replaces the viewer data and rebinds every row. Because convert starts its requests on bind,
     * this also re-issues every section's network request.
     */
    public void setAllViewData(AllViewDataBean allViewDataBean) {
        this.allViewDataBean = allViewDataBean;
        notifyDataSetChanged();
    }

    /**
     * Optional. Every use of the callback in convert checks it for null first, so without one,
     * like, video, item and industry taps do nothing.
     */
    public void setPersonalPageCallback(PersonalPageCallback personalPageCallback) {
        this.mPersonalPageCallback = personalPageCallback;
    }

    /**
     * 设置邮件接收人
     */
    public void sendMailByIntent(String mailTo) {
        // Builds a mailto URI from the address. ACTION_SENDTO with mailto limits the handlers to
        // email apps.
        Uri uri = Uri.parse("mailto:" + mailTo);
        String[] email = {mailTo};
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        // Subject and body are set to empty strings.
        intent.putExtra(Intent.EXTRA_SUBJECT, "");//邮件主题
        intent.putExtra(Intent.EXTRA_TEXT, "");
        // Wraps the intent in a chooser with an empty title, so the user picks an email app each
        // time.
        mContext.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * 打开拨号界面
     */
    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }


    /**
     * Puts the given text on the system clipboard with no label, then shows the fuzhichenggong
     * toast, passing 2 as the second argument.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUitl.show(StringUtils.getString(R.string.fuzhichenggong), 2);
    }

    /**
     * Hides the section's root and removes its entry from the adapter data. The library's remove
     * notifies the list, so later rows shift up by one.
     */
    private void setLayout(LinearLayout layout, int adapterPosition) {
        layout.setVisibility(View.GONE);
        // adapterPosition must be the current position of this section's item. Callers check it
        // against NO_POSITION and the bound item first.
        remove(adapterPosition);


    }


    /**
     * Host hooks for actions the adapter does not handle itself. All four are invoked only when a
     * callback is set.
     */
    public interface PersonalPageCallback {
        /**
         * Receives the member code of the page whose like button was tapped.
         */
        void zan(String memberCode);

        /**
         * Receives the company video URL captured when the video section was bound.
         */
        void video(String url);

        /**
         * Receives the tapped row from the partner, invest or outward-invest list.
         */
        void onItemClick(InvestEntity.RecordsBean item);

        /**
         * Called from the home-only type 17 section when the industry image is tapped.
         */
        void industry();
    }
}
