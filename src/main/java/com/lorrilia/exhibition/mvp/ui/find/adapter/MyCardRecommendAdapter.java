/*
 * Renders the "recommended by me" block of a personal page as a multi-type list in which each row
 * is a titled section holding its own nested RecyclerView. The constructor chooses the section
 * types from the current user's role id: role 2 gets exhibitions and meetings (types 1 and 2), and
 * role 3 gets goods and joined exhibitions (types 3 and 4). All four types share one layout. On
 * every bind, convert regroups the shared recommendation list by recommendType, maps the matching
 * group into the entity type the child adapter expects, and fills that adapter. If the group is
 * empty it shows the no-data view instead. A click on a section's tv_look_num calls the edit
 * callback, which is set separately through setMyCardRecommendEditCallback.
 */
package com.lorrilia.exhibition.mvp.ui.find.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean3;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishExhibitionAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PublishMeetingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页-我推荐的
 */
public class MyCardRecommendAdapter extends BaseMultiItemQuickAdapter<PersonalPageItemBean3, BaseViewHolder> {

    /**
     * Compared with HOME_TYPE in convert; only the value "1" hides the section title row.
     */
    private String mType;
    public static final String HOME_TYPE = "1";
    private MyCardRecommendEditCallback mMyCardRecommendEditCallback;
    private String memunicode;
    /**
     * Source list for every section, kept by reference and regrouped on each bind, so changes to
     * it show up on the next bind.
     */
    private ArrayList<MyCardInfoEntity.MemberCardRecommends> mMemberCardRecommends;


    /**
     * Roles other than 2 or 3 register no item types here.
     */
    public MyCardRecommendAdapter(String type, List<PersonalPageItemBean3> data, String memunicode, ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends) {
        super(data);
        mType = type;
        this.memunicode = memunicode;
        mMemberCardRecommends = memberCardRecommends;
        if (UserManager.getInstance().getRoleId() == 2) {
            addItemType(1, R.layout.item_person_page3);
            addItemType(2, R.layout.item_person_page3);
        } else if (UserManager.getInstance().getRoleId() == 3) {
            addItemType(3, R.layout.item_person_page3);
            addItemType(4, R.layout.item_person_page3);
        }
    }

    /**
     * The four groups are rebuilt from mMemberCardRecommends on every call, so each row sees every
     * recommendation and then keeps only the group that matches its view type. For example,
     * entries with types "1", "3" and "1" put the contents of the first and third entries into the
     * exhibition group and the second into goods.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalPageItemBean3 item) {

        //推荐的展览
        ArrayList<MyCardInfoEntity.RecommendContent> mExhibitionRecommends = new ArrayList<>();
        //推荐的企业会议
        ArrayList<MyCardInfoEntity.RecommendContent> mMeetingRecommends = new ArrayList<>();
        //推荐的展品
        ArrayList<MyCardInfoEntity.RecommendContent> mGoodsRecommends = new ArrayList<>();
        //推荐的参与展览
        ArrayList<MyCardInfoEntity.RecommendContent> mContinues = new ArrayList<>();

        // A null or empty source leaves all four groups empty, so whichever section is bound shows
        // the no-data text.
        if (mMemberCardRecommends != null && mMemberCardRecommends.size() > 0) {
            for (int i = 0; i < mMemberCardRecommends.size(); i++) {
                MyCardInfoEntity.MemberCardRecommends recommends = mMemberCardRecommends.get(i);
                // The literal is on the left, so a null recommendType simply matches nothing.
                // Types other than "1" to "4" are dropped.
                if ("1".equals(recommends.getRecommendType())) {//展览
                    mExhibitionRecommends.addAll(recommends.getRecommendContent());
                } else if ("2".equals(recommends.getRecommendType())) {//企业会议
                    mMeetingRecommends.addAll(recommends.getRecommendContent());
                } else if ("3".equals(recommends.getRecommendType())) {//展品
                    mGoodsRecommends.addAll(recommends.getRecommendContent());
                } else if ("4".equals(recommends.getRecommendType())) {//参与展览
                    mContinues.addAll(recommends.getRecommendContent());
                }
            }
        }
        // Any other mType leaves the title row's visibility as the layout or an earlier bind left
        // it.
        if (HOME_TYPE.equals(mType)) {
            helper.setGone(R.id.rl_title, false);
        }

        // Each view type reads its own group: 1 reads exhibitions, 2 meetings, 3 goods and 4
        // joined exhibitions.
        switch (helper.getItemViewType()) {
            case 1://我的展览
                helper.setText(R.id.tv_title,mContext.getString(R.string.wodezhanlan));
                RecyclerView mRecyclerView = helper.getView(R.id.rv_invest);
                // Turning off nested scrolling keeps the inner list from consuming scroll gestures
                // meant for the outer list.
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // This list is handed to the child adapter empty, filled below, and then announced
                // with notifyDataSetChanged, so the adapter must keep reading this same list
                // instance.
                List<PushExhibitionEntity.RecordsBean> mPersonExhibitionLists = new ArrayList<>();
                PublishExhibitionAdapter mPublishExhibitionAdapter1 = new PublishExhibitionAdapter(mContext, R.layout.item_layout_publish_exhibition, mPersonExhibitionLists, "1");
                mRecyclerView.setAdapter(mPublishExhibitionAdapter1);

                TextView tv_look_num1 = helper.getView(R.id.tv_look_num);

                // The count text is cleared, and the view is used only as the tap target that
                // opens editing through the callback.
                tv_look_num1.setText("");

                tv_look_num1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is read at click time, so a callback set after binding
                        // still takes effect. While it is null, taps do nothing.
                        if (mMyCardRecommendEditCallback != null) {
                            mMyCardRecommendEditCallback.edit();
                        }
                    }
                });

                // Each recommendation is copied into an exhibition record with location, live
                // flag, participating companies and times.
                if (mExhibitionRecommends.size() > 0) {
                    for (int i = 0; i < mExhibitionRecommends.size(); i++) {
                        MyCardInfoEntity.RecommendContent date = mExhibitionRecommends.get(i);
                        ArrayList<MyCardInfoEntity.MulLangFieldListBean> mulLangFieldList = date.getMulLangFieldList();

                        PushExhibitionEntity.RecordsBean mRecordsBean1 = new PushExhibitionEntity.RecordsBean();
                        mRecordsBean1.setLiveFlag(date.getLiveFlag());//设置直播标识
                        mRecordsBean1.setCountryName(date.getCountryName());//设置国家名
                        mRecordsBean1.setStateName(date.getStateName());//设置州名
                        mRecordsBean1.setCityName(date.getCityName());//设置城市名
                        mRecordsBean1.setCompanyVOS(date.getCompanyVOS());//设置参展企业
                        mRecordsBean1.setBeginTime(date.getBeginTime());//展览开始时间
                        mRecordsBean1.setEndTime(date.getEndTime());//展览结束时间

                        // The first multi-language entry takes precedence for title and picture.
                        // Only when that list is null or empty does the record fall back to the
                        // recommendation's own title and pic.
                        if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                            MyCardInfoEntity.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(0);
                            mRecordsBean1.setTitle(mulLangFieldListBean.getTitle());
                            mRecordsBean1.setPic(mulLangFieldListBean.getPic());
                        } else {
                            mRecordsBean1.setTitle(date.getTitle());
                            mRecordsBean1.setPic(date.getPic());
                        }
                        mRecordsBean1.setUnicode(date.getUnicode());

                        mPersonExhibitionLists.add(mRecordsBean1);
                    }

                }

                // notifyDataSetChanged is needed because the items were added after setAdapter.
                // The no-data view is hidden only when at least one record was built.
                if (mPersonExhibitionLists.size() > 0) {
                    mPublishExhibitionAdapter1.notifyDataSetChanged();
                    helper.setGone(R.id.ll_no_data, false);

                } else {
                    helper.setGone(R.id.ll_no_data, true);
                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                }

                break;
            case 2://我的会议
                helper.setText(R.id.tv_title,mContext.getString(R.string.wodehuiyi));

                RecyclerView mRecyclerView2 = helper.getView(R.id.rv_invest);
                mRecyclerView2.setNestedScrollingEnabled(false);
                mRecyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // Meeting records are built the same way as exhibition records, except that no
                // participating companies are copied.
                List<MeetinEntity.RecordsBean> mPersonExhibitionLists2 = new ArrayList<>();
                PublishMeetingAdapter mPublishMeetingAdapter2 = new PublishMeetingAdapter(mContext, R.layout.item_layout_publish_meeting, mPersonExhibitionLists2, "1");
                mRecyclerView2.setAdapter(mPublishMeetingAdapter2);

                TextView tv_look_num2 = helper.getView(R.id.tv_look_num);

                tv_look_num2.setText("");

                tv_look_num2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMyCardRecommendEditCallback != null) {
                            mMyCardRecommendEditCallback.edit();
                        }
                    }
                });


                if (mMeetingRecommends.size() > 0) {
                    for (int i = 0; i < mMeetingRecommends.size(); i++) {
                        MyCardInfoEntity.RecommendContent date = mMeetingRecommends.get(i);
                        ArrayList<MyCardInfoEntity.MulLangFieldListBean> mulLangFieldList = date.getMulLangFieldList();

                        MeetinEntity.RecordsBean recordsBean1 = new MeetinEntity.RecordsBean();
                        recordsBean1.setLiveFlag(date.getLiveFlag());//设置直播标识
                        recordsBean1.setCountryName(date.getCountryName());//设置国家名
                        recordsBean1.setStateName(date.getStateName());//设置州名
                        recordsBean1.setCityName(date.getCityName());//设置城市名
                        recordsBean1.setBeginTime(date.getBeginTime());//会议开始时间
                        recordsBean1.setEndTime(date.getEndTime());//会议结束时间

                        // As for exhibitions, the first multi-language entry overrides the base
                        // title and picture.
                        if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                            MyCardInfoEntity.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(0);
                            recordsBean1.setTitle(mulLangFieldListBean.getTitle());
                            recordsBean1.setPic(mulLangFieldListBean.getPic());
                        } else {
                            recordsBean1.setTitle(date.getTitle());
                            recordsBean1.setPic(date.getPic());
                        }
                        recordsBean1.setUnicode(date.getUnicode());
                        mPersonExhibitionLists2.add(recordsBean1);

                    }

                }


                // Same empty-or-filled switch as the exhibition section.
                if (mPersonExhibitionLists2.size() > 0) {
                    mPublishMeetingAdapter2.notifyDataSetChanged();

                    helper.setGone(R.id.ll_no_data, false);
                } else {

                    helper.setGone(R.id.ll_no_data, true);
                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                }
                break;
            case 3://我的商品
                helper.setText(R.id.tv_title,mContext.getString(R.string.wodeshangpin));
                RecyclerView mRecyclerView3 = helper.getView(R.id.rv_invest);
                mRecyclerView3.setNestedScrollingEnabled(false);
                // Goods are stacked vertically, unlike the horizontal strips in the other three
                // sections.
                mRecyclerView3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                List<PersonalGoodsEntity.RecordsBean> mPersonExhibitionLists3 = new ArrayList<>();
                // This adapter starts without data and receives the finished list through
                // setNewData below, so no separate notify call is made.
                PersonalPageGoodsAdapter2 mAdapterMyItem3 = new PersonalPageGoodsAdapter2();
                mRecyclerView3.setAdapter(mAdapterMyItem3);

                TextView tv_look_num3 = helper.getView(R.id.tv_look_num);

                tv_look_num3.setText("");

                tv_look_num3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMyCardRecommendEditCallback != null) {
                            mMyCardRecommendEditCallback.edit();
                        }
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });


                if (mGoodsRecommends.size() > 0) {
                    for (int i = 0; i < mGoodsRecommends.size(); i++) {
                        MyCardInfoEntity.RecommendContent date = mGoodsRecommends.get(i);
                        MyCardInfoEntity.InfoBean info = date.getInfo();
                        PersonalGoodsEntity.RecordsBean recordsBean1 = new PersonalGoodsEntity.RecordsBean();


                        // A non-null info object supplies every goods field, including title and
                        // picture.
                        if (info != null) {
                            recordsBean1.setUnicode(info.getUnicode());
                            recordsBean1.setPriceFlag(info.getPriceFlag());
                            recordsBean1.setPrice(info.getPrice());
                            recordsBean1.setUnit(info.getUnit());
                            recordsBean1.setTitle(info.getTitle());
                            recordsBean1.setPic(info.getPic());
                        } else {

                            // Without info, the recommendation's own fields are used instead. The
                            // picture then comes from getMainPic of the first multi-language
                            // entry, and if that list is empty the title and picture stay unset.
                            recordsBean1.setUnicode(date.getUnicode());
                            recordsBean1.setPriceFlag(date.getPriceFlag());
                            recordsBean1.setPrice(date.getPrice());
                            recordsBean1.setUnit(date.getUnit());


                            ArrayList<MyCardInfoEntity.MulLangFieldListBean> mulLangFieldList = date.getMulLangFieldList();
                            if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                                MyCardInfoEntity.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(0);
                                recordsBean1.setTitle(mulLangFieldListBean.getTitle());
                                recordsBean1.setPic(mulLangFieldListBean.getMainPic());
                            }
                        }

                        // Every recommendation adds a record, even one whose title and picture
                        // stayed unset.
                        mPersonExhibitionLists3.add(recordsBean1);
                    }
                }

                if (mPersonExhibitionLists3.size() > 0) {

                    mAdapterMyItem3.setNewData(mPersonExhibitionLists3);
                    helper.setGone(R.id.ll_no_data, false);
                } else {

                    helper.setGone(R.id.ll_no_data, true);
                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                }
                break;
            case 4://参与的展览
                helper.setText(R.id.tv_title,mContext.getString(R.string.yicanyuzhanlan));
                RecyclerView mRecyclerView4 = helper.getView(R.id.rv_invest);
                mRecyclerView4.setNestedScrollingEnabled(false);
                mRecyclerView4.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The adapter is created empty and given its list through setNewData once the list
                // is built.
                PersonalPageExhibitionAdapter mPersonalExhibitionAdapter4 = new PersonalPageExhibitionAdapter("1");

                mRecyclerView4.setAdapter(mPersonalExhibitionAdapter4);

                TextView tv_look_num4 = helper.getView(R.id.tv_look_num);
                tv_look_num4.setText("");

                tv_look_num4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mMyCardRecommendEditCallback != null) {
                            mMyCardRecommendEditCallback.edit();
                        }
                    }
                });
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                List<PesonalJoinExhibitionEntity.RecordsBean> mJoinExhibition = new ArrayList<>();


                if (mContinues.size() > 0) {
                    for (int i = 0; i < mContinues.size(); i++) {
                        MyCardInfoEntity.RecommendContent date = mContinues.get(i);


                        ArrayList<MyCardInfoEntity.MulLangFieldListBean> mulLangFieldList = date.getMulLangFieldList();

                        PesonalJoinExhibitionEntity.RecordsBean mRecordsBean = new PesonalJoinExhibitionEntity.RecordsBean();


                        mRecordsBean.setLiveFlag(date.getLiveFlag());//设置直播标识
                        mRecordsBean.setCountryName(date.getCountryName());//设置国家名
                        mRecordsBean.setStateName(date.getStateName());//设置州名
                        mRecordsBean.setCityName(date.getCityName());//设置城市名
                        // This title is overwritten below whenever a multi-language entry exists.
                        mRecordsBean.setTitle(date.getTitle());
                        mRecordsBean.setBeginTime(date.getBeginTime());//展览开始时间
                        mRecordsBean.setEndTime(date.getEndTime());//展览结束时间

                        // The first multi-language entry supplies title and picture. Otherwise the
                        // base title is set again and the base pic is used.
                        if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                            MyCardInfoEntity.MulLangFieldListBean mulLangFieldListBean = mulLangFieldList.get(0);
                            mRecordsBean.setTitle(mulLangFieldListBean.getTitle());
                            mRecordsBean.setPic(mulLangFieldListBean.getPic());
                        } else {
                            mRecordsBean.setTitle(date.getTitle());

                            mRecordsBean.setPic(date.getPic());
                        }

                        mRecordsBean.setUnicode(date.getUnicode());
                        mJoinExhibition.add(mRecordsBean);

                    }

                }


                // setNewData hands over the finished list, and the no-data view is shown only when
                // nothing was mapped.
                if (mJoinExhibition.size() > 0) {

                    mPersonalExhibitionAdapter4.setNewData(mJoinExhibition);
                    helper.setGone(R.id.ll_no_data, false);
                } else {

                    helper.setGone(R.id.ll_no_data, true);
                    helper.setText(R.id.tv_no_data_title, mContext.getString(R.string.zanwuneirong));
                }

                break;
        }
    }

    /**
     * Implemented by the host screen; every section's tv_look_num tap calls edit.
     */
    public interface MyCardRecommendEditCallback {
        void edit();
    }

    /**
     * May be called before or after binding, because the click listeners read the field only when
     * tapped.
     */
    public void setMyCardRecommendEditCallback(MyCardRecommendEditCallback myCardRecommendEditCallback) {
        mMyCardRecommendEditCallback = myCardRecommendEditCallback;
    }
}
