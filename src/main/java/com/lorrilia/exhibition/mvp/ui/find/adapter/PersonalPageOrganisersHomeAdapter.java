/*
 * Binds the sections of an organiser's personal page, each a list item whose view type picks the
 * section, in one multi-type adapter. Types 0 and 1 show the investment record lists handed to the
 * constructor. Types 2 to 6, 8 and 9 each start their own network request during binding and fill
 * a nested horizontal or vertical list when the reply arrives. Type 7 renders the company contact
 * card from the shared CompanyInfoEntity. Most sections draw a stack of viewer avatars and a
 * view-count label from the shared AllViewDataBean, post a PersonalPageEventEntity on EventBus
 * when the label is tapped, and send a remind request from their update button.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageEventEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishExhibitionAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishMeetingAdapter;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterWebView;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.CircleImageView;
import com.lorrilia.exhibition.widget.PileLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The context is cast to Activity to inflate avatar views, to IBaseView in the video section and
 * to SimpleActivity in remind(). A context that is not all three throws ClassCastException when
 * those sections bind or an update button is tapped.
 */
public class PersonalPageOrganisersHomeAdapter extends BaseMultiItemQuickAdapter<PersonalPageItemBean, BaseViewHolder> {
    /**
     * Source list for the type 0 section. The adapter keeps the reference it was given and does
     * not copy it.
     */
    private ArrayList<InvestEntity.RecordsBean> investRecords;
    /**
     * Source list for the type 1 section, held by reference like investRecords.
     */
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
    /**
     * Receiver for taps on investment cards in sections 0 and 1. It stays null until
     * setPersonalPageCallback is called, and taps made before then are dropped.
     */
    private PersonalPageCallback mPersonalPageCallback;
    /**
     * Company profile used by the dynamics section (6) and the contact card (7). Both read it
     * without a null check, so it must be set before either type is bound.
     */
    private CompanyInfoEntity companyInfoEntity;
    /**
     * Member code of the page's owner. It is sent with every section request and with each remind
     * call.
     */
    private String memunicode;
    /**
     * Viewer statistics shared by every section. Each case reads a different getter from it. It is
     * dereferenced only after data for that section is present, so it must be non-null by then.
     */
    private AllViewDataBean allViewDataBean;

    /**
     * Stores the section data and registers a layout for each view type 0 to 9. Types 8 and 9 use
     * a second page layout and type 7 uses the contact layout. Each item's type then selects both
     * its layout and its branch in convert.
     */
    public PersonalPageOrganisersHomeAdapter(List<PersonalPageItemBean> data, String mUnicode,
                                             ArrayList<InvestEntity.RecordsBean> records,
                                             ArrayList<InvestEntity.RecordsBean> outRecords,
                                             CompanyInfoEntity entity,
                                             AllViewDataBean allViewDataBean) {
        // Hands the section items to the base adapter. Each item's type must be one of the ten
        // registered below, or no layout is defined for it.
        super(data);
        this.memunicode = mUnicode;
        this.investRecords = records;
        this.investOuterRecords = outRecords;
        this.companyInfoEntity = entity;
        this.allViewDataBean = allViewDataBean;
        // Types 0 to 6 share this layout, so each branch in convert must set its own title and
        // adapter on the shared rv_invest list.
        addItemType(0, R.layout.item_person_page);
        addItemType(1, R.layout.item_person_page);
        addItemType(2, R.layout.item_person_page);
        addItemType(3, R.layout.item_person_page);
        addItemType(4, R.layout.item_person_page);
        addItemType(5, R.layout.item_person_page);
        // Types 8 and 9 share this layout. Their branches use the same view ids as the first
        // layout (rv_invest, pile_layout, tv_look_num, tv_update, ll_no_data).
        addItemType(8, R.layout.item_person_page2);
        addItemType(9, R.layout.item_person_page2);
        addItemType(6, R.layout.item_person_page);
        addItemType(7, R.layout.item_person_contact);
    }

    /**
     * Called by the base adapter for every bind, including rebinding after scrolling. Each
     * network-backed section therefore issues a fresh request every time it is bound. Its callback
     * writes into the holder and nested adapter captured at that bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalPageItemBean item) {
        // The language flag feeds lang. Lang stays empty for Chinese and becomes "1" otherwise,
        // and only the exhibition request in case 3 sends it.
        boolean zh = MultiLanguageUtil.isZh(mContext);
        String lang = "";
        if (!zh) {
            lang = "1";
        }
        // Cases map to events and data as follows. The EventBus code posted on a view-count tap is
        // 0, 1, 2, 8, 9, 5, 7, 6 and 12 for types 0, 1, 2, 3, 4, 5, 6, 8 and 9. In each
        // network-backed case, the remind module id equals the suffix of the AllViewDataBean
        // getter it reads, for example remind(10) with get_$10().
        switch (helper.getItemViewType()) {
            // Investment-institution section, built from the investRecords list passed to the
            // constructor, with no request.
            case 0:
                helper.setText(R.id.tv_title, "我的投资机构");
                RecyclerView recyclerView = helper.getView(R.id.rv_invest);
                // The list sits inside the outer scrolling list. Disabling nested scrolling leaves
                // vertical scroll gestures to the parent.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // A new child adapter is built on every bind, so no child state carries over
                // between rebinds of this row.
                PersonalPageInvestAdapter investAdapter = new PersonalPageInvestAdapter("1");
                recyclerView.setAdapter(investAdapter);
                investAdapter.setNewData(investRecords);
                // Forwards the tapped record to the page callback. The item is cast to
                // InvestEntity.RecordsBean, which matches the list given to setNewData above.
                investAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean investEntity = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.OnItemClick(investEntity);
                        }
                    }
                });
                // The avatar stack and view-count label are updated only when there are investment
                // records. With a null or empty list they keep whatever the layout or a previous
                // bind left.
                PileLayout pL_1 = helper.getView(R.id.pile_layout);
                TextView tvLookNum = helper.getView(R.id.tv_look_num);
                if (investRecords != null && investRecords.size() > 0) {
                    // Viewer data for this section comes from get_$8(). Its getViewUsers() result
                    // is used without a null check.
                    AllViewDataBean._$1Bean _$1_bean = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$1_bean.getViewUsers();
                    List<String> mAvatars = new ArrayList<>();
                    // Clears avatars from an earlier bind so a rebind does not stack duplicates.
                    pL_1.removeAllViews();
                    // No viewers hides the stack entirely, and the loops below then add nothing.
                    if (viewUsers.size() == 0) {
                        mAvatars.clear();
                        pL_1.setVisibility(View.GONE);
                    } else {
                        pL_1.setVisibility(View.VISIBLE);
                        // Caps the avatar count. For example, 9 viewers show the first 4, while 7
                        // viewers show all 7, because the cut applies only above 7.
                        if (viewUsers.size() > 7) {
                            viewUsers = viewUsers.subList(0, 4);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        mAvatars.add(viewUsers.get(i).getAvatar());
                    }
                    // Inflates with the stack as parent but attachToRoot false, so the view gets
                    // the stack's layout params. It is then attached by the explicit addView. The
                    // cast assumes the context is an Activity.
                    for (int k = 0; k < mAvatars.size(); k++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).
                                getLayoutInflater().inflate(R.layout.item_praise, pL_1, false);
                        // Loads each avatar URL, with the default avatar drawable passed as the
                        // fallback image.
                        GlideLoaderUtils.commonImg(mContext, mAvatars.get(k), imageView, R.mipmap.default_avatar);
                        pL_1.addView(imageView);
                    }
                    // The label is the count from getNumView() followed by the fixed suffix, so a
                    // count of 12 reads "12人浏览过 >".
                    tvLookNum.setText(String.format("%s人浏览过 >", _$1_bean.getNumView()));
                }
                // The tap listener is set even when there are no records, so the label always
                // posts event code 0.
                tvLookNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(0));
                    }
                });
                break;
            // Outward-investment section. It mirrors case 0 but uses investOuterRecords, the
            // get_$9() viewer data and event code 1.
            case 1:
                helper.setText(R.id.tv_title, "我的对外投资");
                RecyclerView recyclerView1 = helper.getView(R.id.rv_invest);
                recyclerView1.setNestedScrollingEnabled(false);
                recyclerView1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestOutterAdapter investOutterAdapter = new PersonalPageInvestOutterAdapter("1");
                recyclerView1.setAdapter(investOutterAdapter);
                investOutterAdapter.setNewData(investOuterRecords);
                // Uses the same page callback as case 0, so the receiver gets both kinds of record
                // through one method.
                investOutterAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean investEntity = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.OnItemClick(investEntity);
                        }
                    }
                });
                PileLayout pL_2 = helper.getView(R.id.pile_layout);
                TextView tvLookNum2 = helper.getView(R.id.tv_look_num);
                // As in case 0, the avatars and count refresh only when the outward list is
                // non-empty.
                if (investOuterRecords != null && investOuterRecords.size() > 0) {
                    AllViewDataBean._$1Bean _$1_bean2 = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers2 = _$1_bean2.getViewUsers();
                    List<String> mAvatars2 = new ArrayList<>();
                    pL_2.removeAllViews();
                    if (viewUsers2.size() == 0) {
                        mAvatars2.clear();
                        pL_2.setVisibility(View.GONE);
                    } else {
                        pL_2.setVisibility(View.VISIBLE);
                        // Same cap as case 0: above 7 viewers, only the first 4 avatars are shown.
                        if (viewUsers2.size() > 7) {
                            viewUsers2 = viewUsers2.subList(0, 4);
                        }
                    }
                    for (int i = 0; i < viewUsers2.size(); i++) {
                        mAvatars2.add(viewUsers2.get(i).getAvatar());
                    }
                    for (int k2 = 0; k2 < mAvatars2.size(); k2++) {
                        CircleImageView imageView2 = (CircleImageView) ((Activity) mContext).
                                getLayoutInflater().inflate(R.layout.item_praise, pL_2, false);
                        GlideLoaderUtils.commonImg(mContext, mAvatars2.get(k2), imageView2, R.mipmap.default_avatar);
                        pL_2.addView(imageView2);
                    }
                    tvLookNum2.setText(String.format("%s人浏览过 >", _$1_bean2.getNumView()));
                }
                // Posts event code 1 whether or not the list had records.
                tvLookNum2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(1));
                    }
                });
                break;
            // Cloud-enterprise section. The nested adapter starts empty and is filled only when
            // the personalThreeDList reply arrives.
            case 2:
                helper.setText(R.id.tv_title, "我的云上企业");
                RecyclerView recyclerView3 = helper.getView(R.id.rv_invest);
                recyclerView3.setNestedScrollingEnabled(false);
                recyclerView3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPage3DAdapter personalPage3DAdapter = new PersonalPage3DAdapter("1");
                recyclerView3.setAdapter(personalPage3DAdapter);
                PileLayout pL_3 = helper.getView(R.id.pile_layout);
                TextView tvLookNum3 = helper.getView(R.id.tv_look_num);
                tvLookNum3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(2));
                    }
                });
                // The update button sends remind(10) for this owner, and its result is ignored.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(10);
                    }
                });
                // Requests page 1 with 10 records and the fixed "2" argument.
                // RxUtil.aTSchedulers() supplies the threading, and the observer updates the
                // captured views.
                NetClient.getInstance(mContext).getNetApi().personalThreeDList(memunicode, 1, 10, "2")
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                            // Overridden with an empty body, so the Disposable is not stored and
                            // nothing in this adapter can cancel the request.
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(PersonalThreeDEntity entity) {
                                if (entity != null) {
                                    List<PersonalThreeDEntity.RecordsBean> records = entity.getRecords();
                                    // Only a non-empty reply fills the list and hides the
                                    // empty-state block. A null entity leaves the row unchanged.
                                    if (records != null && records.size() > 0) {
                                        personalPage3DAdapter.setNewData(records);
                                        // BaseViewHolder.setGone(id, visible) shows the view for
                                        // true and sets GONE for false, so false here hides the
                                        // no-data block.
                                        helper.setGone(R.id.ll_no_data,false);
                                        // Viewer data is read from get_$10() only after records
                                        // arrive, so the avatars and count stay blank while the
                                        // section is empty.
                                        AllViewDataBean._$1Bean _$1_bean4 = allViewDataBean.get_$10();
                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers4 = _$1_bean4.getViewUsers();
                                        List<String> mAvatars4 = new ArrayList<>();
                                        pL_3.removeAllViews();
                                        if (viewUsers4.size() == 0) {
                                            mAvatars4.clear();
                                            pL_3.setVisibility(View.GONE);
                                        } else {
                                            pL_3.setVisibility(View.VISIBLE);
                                            // Same cap as the other sections: more than 7 viewers
                                            // shows the first 4 avatars.
                                            if (viewUsers4.size() > 7) {
                                                viewUsers4 = viewUsers4.subList(0, 4);
                                            }
                                        }
                                        for (int i = 0; i < viewUsers4.size(); i++) {
                                            mAvatars4.add(viewUsers4.get(i).getAvatar());
                                        }
                                        for (int k4 = 0; k4 < mAvatars4.size(); k4++) {
                                            CircleImageView imageView3 = (CircleImageView) ((Activity) mContext).
                                                    getLayoutInflater().inflate(R.layout.item_praise, pL_3, false);
                                            GlideLoaderUtils.commonImg(mContext, mAvatars4.get(k4), imageView3, R.mipmap.default_avatar);
                                            pL_3.addView(imageView3);
                                        }
                                        tvLookNum3.setText(String.format("%s人浏览过 >", _$1_bean4.getNumView()));
                                    } else {
                                        // For an empty reply, this shows the no-data block, hides
                                        // its secondary text and sets the title to the
                                        // empty-content message. Of the request-driven sections,
                                        // only this one hides tv_no_data_content.
                                        helper.setGone(R.id.ll_no_data,true);
                                        helper.setGone(R.id.tv_no_data_content,false);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }
                                }
                            }
                        });
                break;
            // Published-exhibition section. Unlike the sections that call setNewData, the adapter
            // here wraps a local list that the reply later refills in place.
            case 3:
                helper.setText(R.id.tv_title, "已发布的展览");
                RecyclerView rv_exhibition = helper.getView(R.id.rv_invest);
                rv_exhibition.setNestedScrollingEnabled(false);
                rv_exhibition.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The list is handed to PublishExhibitionAdapter at construction. The reply must
                // mutate this same instance and then notify, or the adapter keeps showing the
                // empty list.
                List<PushExhibitionEntity.RecordsBean> mPublishList = new ArrayList<>();
                PublishExhibitionAdapter exhibitionAdapter = new PublishExhibitionAdapter(mContext, R.layout.item_layout_publish_exhibition, mPublishList, "1");
                rv_exhibition.setAdapter(exhibitionAdapter);
                PileLayout pL_4 = helper.getView(R.id.pile_layout);
                TextView tvLookNum4 = helper.getView(R.id.tv_look_num);
                tvLookNum4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the view count posts event code 8, not 3, for this type.
                        EventBus.getDefault().post(new PersonalPageEventEntity(8));
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remind module id 15 pairs with get_$15() below.
                        remind(15);
                    }
                });
                // This request is the only one that sends lang, so the exhibition list is asked
                // for in the app's language setting.
                NetClient.getInstance(mContext).getNetApi().pushExhibition(memunicode, 1, 10, lang)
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
                                        // Clears before adding so a second reply for the same bind
                                        // replaces the list rather than appending to it.
                                        mPublishList.clear();
                                        mPublishList.addAll(records);
                                        // A full dataset refresh is needed because the list
                                        // changed without the adapter's setNewData.
                                        exhibitionAdapter.notifyDataSetChanged();
                                        helper.setGone(R.id.ll_no_data,false);
                                        // The stack is cleared before viewer data is read, which
                                        // has the same effect as the other sections.
                                        pL_4.removeAllViews();
                                        AllViewDataBean._$1Bean _$1_bean8 = allViewDataBean.get_$15();
                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers8 = _$1_bean8.getViewUsers();
                                        List<String> mAvatars8 = new ArrayList<>();
                                        if (viewUsers8.size() == 0) {
                                            mAvatars8.clear();
                                            pL_4.setVisibility(View.GONE);
                                        } else {
                                            pL_4.setVisibility(View.VISIBLE);
                                            // More than 7 viewers are cut to the first 4 avatars.
                                            if (viewUsers8.size() > 7) {
                                                viewUsers8 = viewUsers8.subList(0, 4);
                                            }
                                        }
                                        for (int i = 0; i < viewUsers8.size(); i++) {
                                            mAvatars8.add(viewUsers8.get(i).getAvatar());
                                        }
                                        for (int k8 = 0; k8 < mAvatars8.size(); k8++) {
                                            CircleImageView imageView8 = (CircleImageView) ((Activity) mContext).
                                                    getLayoutInflater().inflate(R.layout.item_praise, pL_4, false);
                                            GlideLoaderUtils.commonImg(mContext, mAvatars8.get(k8), imageView8, R.mipmap.default_avatar);
                                            pL_4.addView(imageView8);
                                        }

                                        tvLookNum4.setText(String.format("%s人浏览过 >", _$1_bean8.getNumView()));
                                    }else {
                                        // The empty state here sets only the title and leaves
                                        // tv_no_data_content as the layout defines it.
                                        helper.setGone(R.id.ll_no_data,true);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }
                                }
                            }
                        });
                break;
            // Published-meeting section. It uses the same local-list pattern as case 3 with
            // PublishMeetingAdapter, event code 9 and remind(16).
            case 4:
                helper.setText(R.id.tv_title, "已发布的会议");
                RecyclerView rv_meeting = helper.getView(R.id.rv_invest);
                rv_meeting.setNestedScrollingEnabled(false);
                rv_meeting.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Shared with meetingAdapter by reference, and refilled in place by the
                // pushMeeting reply.
                List<MeetinEntity.RecordsBean> mMeetingList = new ArrayList<>();
                PublishMeetingAdapter meetingAdapter = new PublishMeetingAdapter(mContext, R.layout.item_layout_publish_meeting, mMeetingList, "1");
                rv_meeting.setAdapter(meetingAdapter);
                PileLayout pL_5 = helper.getView(R.id.pile_layout);
                TextView tvLookNum5 = helper.getView(R.id.tv_look_num);
                tvLookNum5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(9));
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(16);
                    }
                });
                // Requests page 1 of 10 meetings. Unlike case 3, no language argument is sent.
                NetClient.getInstance(mContext).getNetApi().pushMeeting(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<MeetinEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MeetinEntity meetinEntity) {
                                if (meetinEntity != null) {
                                    List<MeetinEntity.RecordsBean> records = meetinEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        // Replaces the contents of the shared list and then
                                        // notifies the adapter, as in case 3.
                                        mMeetingList.clear();
                                        mMeetingList.addAll(records);
                                        meetingAdapter.notifyDataSetChanged();
                                        helper.setGone(R.id.ll_no_data,false);
                                        pL_5.removeAllViews();
                                        // Viewer data comes from get_$16(), matching the remind
                                        // module id 16 above.
                                        AllViewDataBean._$1Bean _$1_bean12 = allViewDataBean.get_$16();
                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers12 = _$1_bean12.getViewUsers();
                                        List<String> mAvatars12 = new ArrayList<>();
                                        if (viewUsers12.size() == 0) {
                                            mAvatars12.clear();
                                            pL_5.setVisibility(View.GONE);
                                        } else {
                                            pL_5.setVisibility(View.VISIBLE);
                                            if (viewUsers12.size() > 7) {
                                                viewUsers12 = viewUsers12.subList(0, 4);
                                            }
                                        }
                                        for (int i = 0; i < viewUsers12.size(); i++) {
                                            mAvatars12.add(viewUsers12.get(i).getAvatar());
                                        }
                                        for (int k12 = 0; k12 < mAvatars12.size(); k12++) {
                                            CircleImageView imageView12 = (CircleImageView) ((Activity) mContext).
                                                    getLayoutInflater().inflate(R.layout.item_praise, pL_5, false);
                                            GlideLoaderUtils.commonImg(mContext, mAvatars12.get(k12), imageView12, R.mipmap.default_avatar);
                                            pL_5.addView(imageView12);
                                        }
                                        tvLookNum5.setText(String.format("%s人浏览过 >", _$1_bean12.getNumView()));
                                    }else {
                                        helper.setGone(R.id.ll_no_data,true);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }

                                }
                            }
                        });
                break;
            // Live-video section. Its reply is wrapped in BaseResponse, and its request shows a
            // loading dialog instead of using plain threading.
            case 5:
                helper.setText(R.id.tv_title, "我的直播视频");
                RecyclerView rv_video = helper.getView(R.id.rv_invest);
                rv_video.setNestedScrollingEnabled(false);
                rv_video.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageVideoAdapter videoAdapter = new PersonalPageVideoAdapter("1");
                rv_video.setAdapter(videoAdapter);
                PileLayout pL_6 = helper.getView(R.id.pile_layout);
                TextView tvLookNum6 = helper.getView(R.id.tv_look_num);
                // Posts event code 5 when the view-count label is tapped.
                tvLookNum6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(5));
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(13);
                    }
                });
                // Requests page 1 of the owner's live list. dialogSchedulers needs the context
                // cast to IBaseView and shows the loading string while the request runs.
                NetClient.getInstance(mContext).getNetApi().getliveList1(memunicode, 1)
                        .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                        .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse<ExhibiEntity> exhibiEntityBaseResponse) {
                                // Both the wrapped data and its record list are checked, so a
                                // reply with no data leaves the row unchanged.
                                if (exhibiEntityBaseResponse.getData() != null) {
                                    if (exhibiEntityBaseResponse.getData().getRecords() != null) {
                                        List<ExhibiEntity.RecordsBean> records = exhibiEntityBaseResponse.getData().getRecords();
                                        if (records != null && records.size() > 0) {
                                            videoAdapter.setNewData(records);
                                            helper.setGone(R.id.ll_no_data,false);
                                            pL_6.removeAllViews();
                                            // Viewer data comes from get_$13(), paired with
                                            // remind(13).
                                            AllViewDataBean._$1Bean _$1_bean10 = allViewDataBean.get_$13();
                                            List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers10 = _$1_bean10.getViewUsers();
                                            List<String> mAvatars10 = new ArrayList<>();
                                            if (viewUsers10.size() == 0) {
                                                mAvatars10.clear();
                                                pL_6.setVisibility(View.GONE);
                                            } else {
                                                pL_6.setVisibility(View.VISIBLE);
                                                // The usual cap: more than 7 viewers are cut to the
                                                // first 4 avatars.
                                                if (viewUsers10.size() > 7) {
                                                    viewUsers10 = viewUsers10.subList(0, 4);
                                                }
                                            }
                                            for (int i = 0; i < viewUsers10.size(); i++) {
                                                mAvatars10.add(viewUsers10.get(i).getAvatar());
                                            }
                                            for (int k10 = 0; k10 < mAvatars10.size(); k10++) {
                                                CircleImageView imageView12 = (CircleImageView) ((Activity) mContext).
                                                        getLayoutInflater().inflate(R.layout.item_praise, pL_6, false);
                                                GlideLoaderUtils.commonImg(mContext, mAvatars10.get(k10), imageView12, R.mipmap.default_avatar);
                                                pL_6.addView(imageView12);
                                            }
                                            tvLookNum6.setText(String.format("%s人浏览过 >", _$1_bean10.getNumView()));
                                        }else {
                                            // An empty record list shows the no-data block with
                                            // the empty-content title.
                                            helper.setGone(R.id.ll_no_data,true);
                                            helper.setText(R.id.tv_no_data_title,"暂无内容");
                                        }
                                    }
                                }
                            }
                        });
                break;
            // Company-dynamics section. Its adapter is built from the company's name and logo, so
            // companyInfoEntity must be non-null when this type binds.
            case 6:
                helper.setText(R.id.tv_title, "企业动态");
                RecyclerView rv_condiyion = helper.getView(R.id.rv_invest);
                rv_condiyion.setNestedScrollingEnabled(false);
                rv_condiyion.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The name and logo are read once at bind time and passed to each dynamics card,
                // along with the owner's member code.
                PersonalPageConditionAdapter conditionAdapter = new PersonalPageConditionAdapter(companyInfoEntity.getCompanyName(), companyInfoEntity.getLogo(), memunicode);
                rv_condiyion.setAdapter(conditionAdapter);
                PileLayout pL_7 = helper.getView(R.id.pile_layout);
                TextView tvLookNum7 = helper.getView(R.id.tv_look_num);
                // Posts event code 7 when the view-count label is tapped.
                tvLookNum7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(7));
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(20);
                    }
                });
                // Asks for "dynamic" entries with the two numeric arguments 1 and 1, so the reply
                // limits what appears here.
                NetClient.getInstance(mContext).getNetApi().getCondition("dynamic", memunicode, 1, 1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CompanyConditionEntity CompanyConditionEntity) {
                                // The reply entity is used without a null check, unlike the
                                // sections for types 2 to 4.
                                List<CompanyConditionEntity.RecordsBean> records = CompanyConditionEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    conditionAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data,false);
                                    // Viewer data comes from get_$20(), paired with remind(20).
                                    AllViewDataBean._$1Bean _$1_bean14 = allViewDataBean.get_$20();
                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers14 = _$1_bean14.getViewUsers();
                                    List<String> mAvatars14 = new ArrayList<>();
                                    pL_7.removeAllViews();
                                    if (viewUsers14.size() == 0) {
                                        mAvatars14.clear();
                                        pL_7.setVisibility(View.GONE);
                                    } else {
                                        pL_7.setVisibility(View.VISIBLE);
                                        // More than 7 viewers are cut to the first 4 avatars.
                                        if (viewUsers14.size() > 7) {
                                            viewUsers14 = viewUsers14.subList(0, 4);
                                        }
                                    }
                                    for (int i = 0; i < viewUsers14.size(); i++) {
                                        mAvatars14.add(viewUsers14.get(i).getAvatar());
                                    }
                                    for (int k14 = 0; k14 < mAvatars14.size(); k14++) {
                                        CircleImageView imageView14 = (CircleImageView) ((Activity) mContext).
                                                getLayoutInflater().inflate(R.layout.item_praise, pL_7, false);
                                        GlideLoaderUtils.commonImg(mContext, mAvatars14.get(k14), imageView14, R.mipmap.default_avatar);
                                        pL_7.addView(imageView14);
                                    }
                                    tvLookNum7.setText(String.format("%s人浏览过 >", _$1_bean14.getNumView()));
                                }else {
                                    // The empty state for this section uses the no-dynamics title
                                    // instead of the general empty-content one.
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,"暂无动态");
                                }
                            }
                        });
                break;
            // Contact card, built synchronously from companyInfoEntity with no request. Each
            // optional field hides its row when empty instead of showing a blank line.
            case 7:
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                ImageView iv_company_icon = helper.getView(R.id.iv_company_icon);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), iv_company_icon);
                if (!TextUtils.isEmpty(companyInfoEntity.getContactName())) {
                    helper.setGone(R.id.tv_contact_name,true);
                    // A contact sex of 1 appends one honorific, and any other value, including
                    // unset, appends the other. For example, a name with sex 2 gets the second
                    // suffix after two spaces.
                    helper.setText(R.id.tv_contact_name, companyInfoEntity.getContactName() + "  " + (companyInfoEntity.getContactSex() == 1 ? "先生" : "小姐"));
                } else {
                    helper.setGone(R.id.tv_contact_name, false);
                }

                // Joins landline and mobile. With both set the row reads "landline / mobile", with
                // only one set it shows that one, and with neither the row is hidden.
                String telephone = companyInfoEntity.getTelephone();
                String phone = companyInfoEntity.getPhone();
                StringBuffer sb_phone = new StringBuffer();
                if (!TextUtils.isEmpty(telephone)) {
                    sb_phone.append(telephone);
                    if (!TextUtils.isEmpty(phone)) {
                        sb_phone.append(" / ");
                        sb_phone.append(phone);
                    }
                } else {
                    if (!TextUtils.isEmpty(phone)) {
                        sb_phone.append(phone);
                    }
                }
                // Trimming means a number made only of spaces still counts as empty, so the row is
                // hidden.
                if (!TextUtils.isEmpty(sb_phone.toString().trim())) {
                    helper.setGone(R.id.tv_contact_phone, true);
                    helper.setText(R.id.tv_contact_phone, sb_phone.toString().trim());
                } else {
                    helper.setGone(R.id.tv_contact_phone, false);
                }

                if (!TextUtils.isEmpty(companyInfoEntity.getEmail())) {
                    helper.setGone(R.id.tv_contact_email, true);
                    helper.setText(R.id.tv_contact_email, companyInfoEntity.getEmail());
                } else {
                    helper.setGone(R.id.tv_contact_email, false);
                }


                // The parts are joined with no separator. For example, country "A", province "B",
                // empty city and address "C" give "ABC". Only empty parts are skipped.
                String country = companyInfoEntity.getCountry();
                String province = companyInfoEntity.getProvince();
                String city = companyInfoEntity.getCity();
                String address = companyInfoEntity.getAddress();
                StringBuffer sb_address = new StringBuffer();
                if (!TextUtils.isEmpty(country)) {
                    sb_address.append(country);
                }
                if (!TextUtils.isEmpty(province)) {
                    sb_address.append(province);
                }
                if (!TextUtils.isEmpty(city)) {
                    sb_address.append(city);
                }
                if (!TextUtils.isEmpty(address)) {
                    sb_address.append(address);
                }

                // If every address part is empty, the trimmed buffer is empty and the address row
                // is hidden.
                if (!TextUtils.isEmpty(sb_address.toString().trim())) {
                    helper.setGone(R.id.tv_contact_address, true);
                    helper.setText(R.id.tv_contact_address, sb_address.toString().trim());
                } else {
                    helper.setGone(R.id.tv_contact_address, false);
                }

                // Each social icon is shown only when its link is non-empty. Hidden icons never
                // receive the click listeners set below.
                helper.setGone(R.id.iv_face_book, !TextUtils.isEmpty(companyInfoEntity.getSocialFacebook()));
                helper.setGone(R.id.iv_twitter, !TextUtils.isEmpty(companyInfoEntity.getSocialTwitter()));
                helper.setGone(R.id.iv_weibo, !TextUtils.isEmpty(companyInfoEntity.getSocialWeibo()));
                helper.setGone(R.id.iv_youtb, !TextUtils.isEmpty(companyInfoEntity.getSocialYoutube()));

                // Each icon opens its stored link in the in-app web view through Router, titled
                // with the network's name. The link is read at tap time, so it reflects the
                // entity's value then.
                helper.getView(R.id.iv_face_book).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterWebView(companyInfoEntity.getSocialFacebook(), "Facebook"));
                    }
                });
                helper.getView(R.id.iv_twitter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterWebView(companyInfoEntity.getSocialTwitter(), "Twitter"));
                    }
                });
                helper.getView(R.id.iv_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterWebView(companyInfoEntity.getSocialWeibo(), "新浪微博"));
                    }
                });
                helper.getView(R.id.iv_youtb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterWebView(companyInfoEntity.getSocialYoutube(), "YouTube"));
                    }
                });

                // The WeChat account and mini-program blocks are shown only when their values are
                // set. Those values are loaded as images, so they are expected to be image URLs.
                helper.setGone(R.id.rl_official_account, !TextUtils.isEmpty(companyInfoEntity.getSocialWechat()));
                helper.setGone(R.id.rl_mini_program, !TextUtils.isEmpty(companyInfoEntity.getSocialWechatapp()));

                ImageView iv_official_account = helper.getView(R.id.iv_official_account);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechat(), iv_official_account);
                ImageView iv_mini_program = helper.getView(R.id.iv_mini_program);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechatapp(), iv_mini_program);
                break;
            // Company-tender section. It uses the second page layout and a vertical list, and the
            // adapter starts with an empty list.
            case 8:
                helper.setText(R.id.tv_title, "企业招标");
                RecyclerView rv_tender = helper.getView(R.id.rv_invest);
                rv_tender.setNestedScrollingEnabled(false);
                rv_tender.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                TenderServiceAdapter tenderServiceAdapter = new TenderServiceAdapter(new ArrayList<>());
                rv_tender.setAdapter(tenderServiceAdapter);
                PileLayout pL_8 = helper.getView(R.id.pile_layout);
                TextView tvLookNum8 = helper.getView(R.id.tv_look_num);
                // Posts event code 6 for the tender section when the view-count label is tapped.
                tvLookNum8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(6));
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(18);
                    }
                });
                // Requests page 1 of 10 tenders, and the reply's list is then passed to
                // setNewData.
                NetClient.getInstance(mContext).getNetApi().companyTender(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<TenderListEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(TenderListEntity tenderListEntity) {
                                // As in case 6, the reply entity itself is used without a null
                                // check.
                                List<TenderListEntity.RecordsBean> records = tenderListEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    tenderServiceAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data,false);

                                    // Viewer data comes from get_$18(), paired with remind(18).
                                    AllViewDataBean._$1Bean _$1_bean16 = allViewDataBean.get_$18();
                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers16 = _$1_bean16.getViewUsers();
                                    List<String> mAvatars16 = new ArrayList<>();
                                    pL_8.removeAllViews();
                                    if (viewUsers16.size() == 0) {
                                        mAvatars16.clear();
                                        pL_8.setVisibility(View.GONE);
                                    } else {
                                        pL_8.setVisibility(View.VISIBLE);
                                        // More than 7 viewers are cut to the first 4 avatars.
                                        if (viewUsers16.size() > 7) {
                                            viewUsers16 = viewUsers16.subList(0, 4);
                                        }
                                    }
                                    for (int i = 0; i < viewUsers16.size(); i++) {
                                        mAvatars16.add(viewUsers16.get(i).getAvatar());
                                    }
                                    for (int k16 = 0; k16 < mAvatars16.size(); k16++) {
                                        CircleImageView imageView12 = (CircleImageView) ((Activity) mContext).
                                                getLayoutInflater().inflate(R.layout.item_praise, pL_8, false);
                                        GlideLoaderUtils.commonImg(mContext, mAvatars16.get(k16), imageView12, R.mipmap.default_avatar);
                                        pL_8.addView(imageView12);
                                    }
                                    tvLookNum8.setText(String.format("%s人浏览过 >", _$1_bean16.getNumView()));
                                }else {
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,"暂无内容");
                                }
                            }
                        });
                break;
            // Industry-headlines section. It uses the second page layout, a vertical list and
            // event code 12.
            case 9:
                helper.setText(R.id.tv_title, "产业头条");
                RecyclerView rv_infomation = helper.getView(R.id.rv_invest);
                rv_infomation.setNestedScrollingEnabled(false);
                rv_infomation.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PersonalPageInfomationAdapter personalPageInfomationAdapter = new PersonalPageInfomationAdapter();
                rv_infomation.setAdapter(personalPageInfomationAdapter);
                PileLayout pL_9 = helper.getView(R.id.pile_layout);
                TextView tvLookNum9 = helper.getView(R.id.tv_look_num);
                tvLookNum9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(12));
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(22);
                    }
                });
                // The argument order here differs from the other requests: the page number comes
                // before the member code.
                NetClient.getInstance(mContext).getNetApi().personalPageInformationList(1, memunicode)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<FindNewsEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(FindNewsEntity findNewsEntity) {
                                // The news reply is also used without a null check on the entity.
                                List<FindNewsEntity.RecordsBean> records = findNewsEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageInfomationAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data,false);

                                    // Viewer data comes from get_$22(), paired with remind(22).
                                    AllViewDataBean._$1Bean _$1_bean22 = allViewDataBean.get_$22();
                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers22 = _$1_bean22.getViewUsers();
                                    List<String> mAvatars22 = new ArrayList<>();
                                    pL_9.removeAllViews();
                                    if (viewUsers22.size() == 0) {
                                        mAvatars22.clear();
                                        pL_9.setVisibility(View.GONE);
                                    } else {
                                        pL_9.setVisibility(View.VISIBLE);
                                        // More than 7 viewers are cut to the first 4 avatars.
                                        if (viewUsers22.size() > 7) {
                                            viewUsers22 = viewUsers22.subList(0, 4);
                                        }
                                    }
                                    for (int i = 0; i < viewUsers22.size(); i++) {
                                        mAvatars22.add(viewUsers22.get(i).getAvatar());
                                    }
                                    for (int k22 = 0; k22 < mAvatars22.size(); k22++) {
                                        CircleImageView imageView22 = (CircleImageView) ((Activity) mContext).
                                                getLayoutInflater().inflate(R.layout.item_praise, pL_9, false);
                                        GlideLoaderUtils.commonImg(mContext, mAvatars22.get(k22), imageView22, R.mipmap.default_avatar);
                                        pL_9.addView(imageView22);
                                    }
                                    tvLookNum9.setText(String.format("%s人浏览过 >", _$1_bean22.getNumView()));
                                }else {
                                    helper.setGone(R.id.ll_no_data,true);
                                    helper.setText(R.id.tv_no_data_title,"暂无内容");

                                }
                            }
                        });
                break;
            // Unregistered types do nothing here. The base adapter still needs a layout for them,
            // and none is registered.
            default:
                break;
        }
    }

    /**
     * Can be called at any time. The click handlers in sections 0 and 1 read the field when
     * tapped, so a callback set after binding still receives later taps.
     */
    public void setPersonalPageCallback(PersonalPageCallback personalPageCallback) {
        this.mPersonalPageCallback = personalPageCallback;
    }

    /**
     * Receives the tapped record from both the investment-institution and outward-investment
     * lists, with no indication of which section it came from.
     */
    public interface PersonalPageCallback {
        void OnItemClick(InvestEntity.RecordsBean investEntity);
    }

    /**
     * Sends a remind request for the given module on behalf of the page owner. The id differs per
     * section and matches that section's AllViewDataBean getter suffix.
     */
    private void remind(int moduleId) {
        RemindBody remindBody = new RemindBody();
        remindBody.setModuleId(moduleId);
        remindBody.setTargetMemberCode(memunicode);
        // Applies bTSchedulers and then a loading dialog. The dialog step casts the context to
        // SimpleActivity, so calling this from any other context throws.
        NetClient.getInstance(mContext).getNetApi().remind(remindBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The reply is ignored, so a successful remind changes nothing on screen
                    // beyond the loading dialog that dialogSchedulers shows.
                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }
}
