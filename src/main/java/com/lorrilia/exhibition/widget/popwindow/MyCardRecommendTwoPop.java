/*
 * Second step of choosing card recommendations: for the category code from the first step, it
 * loads the member's candidate items, lets the user pick some, and saves them together with the
 * card's other existing recommendations. getContentViewCus builds the views and must run before
 * setType, which installs a category-specific adapter and fetches its list. setData supplies the
 * card's current recommendations. Each adapter reports its selection through a chose callback into
 * mUniCodeList. The next button builds an EditCardRecommendBody and posts it, calling next() and
 * dismissing after a response, while the back button calls pre() and dismisses.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoNewEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageRecommendExhibitionsAdapter;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageRecommendGoodsAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PersonalPageRecommendExhibitionAdapter;
import com.lorrilia.exhibition.mvp.ui.home.adapter.PersonalPageRecommendMeetingAdapter;
import com.lorrilia.exhibition.netBody.EditCardRecommendBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.language.MultiLanguageUtil;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyCardRecommendTwoPop extends BasePopWindow implements View.OnClickListener {
    private TextView tvType;
    private RecyclerView recyclerView;
    private LinearLayout llNone;
    private TextView tvNext;
    /**
     * Unicodes currently picked. It is replaced by the list the adapter passes to chose rather
     * than filled item by item. It starts empty, which blocks the next button until something is
     * chosen.
     */
    private ArrayList<String> mUniCodeList = new ArrayList<>();
    /**
     * Category code from setType, "1" to "4". It is used both as the new entry's type and to drop
     * the card's old entry of the same category.
     */
    private String mType;
    private MyCardInfoNewEntity.MemberCardVOBean mCardInfoDetailEntity;
    private TextView tvPre;
    private RecommendTwoPopCallback mRecommendTwoPopCallback;
    /**
     * Entries of the request body, reused between clicks.
     */
    private ArrayList<EditCardRecommendBody.MemberCardRecommendsBean> memberCardRecommendVOS = new ArrayList<>();
    /**
     * The card's existing recommendations from setData; null until setData gets a non-null entity.
     */
    private ArrayList<MyCardInfoEntity.MemberCardRecommends> memberCardRecommends;
    /**
     * Shows the selection label followed by the number picked, and is updated on every chose
     * callback.
     */
    private TextView tvChoseNum;

    @Override
    public View getContentViewCus(Activity activity) {
        View inflate = View.inflate(activity, R.layout.pop_my_card_recommend_two, null);
        tvType = inflate.findViewById(R.id.tv_type);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        llNone = inflate.findViewById(R.id.ll_none);
        tvNext = inflate.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);
        tvPre = inflate.findViewById(R.id.tv_pre);
        tvPre.setOnClickListener(this);
        tvChoseNum = inflate.findViewById(R.id.tv_chose_num);
        // Two columns for every category's items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        return inflate;
    }

    /**
     * Must be called after the view exists: recyclerView, llNone and tvChoseNum are used without a
     * null check, and only tvType is guarded. Each call installs a new adapter and starts a new
     * request, so the previous category's list is replaced.
     */
    public void setType(String content, String type) {
        mType = type;
        if (tvType != null) {
            tvType.setText(mContext.getString(R.string.xuanzetuijianleixing) + ":" + content);
        }
        // s is "1" when the app language is not Chinese and empty otherwise. It is sent with the
        // exhibition, product and joined-exhibition requests, but not with the meeting request.
        String s = "";
        if (!MultiLanguageUtil.isZh(mContext)) {
            s = "1";
        }
        if (type.equals("1")) {
            // The adapter holds this same list, so the response is copied into it in place and
            // notifyDataSetChanged redraws the grid; the meeting branch works the same way.
            List<PushExhibitionEntity.RecordsBean> records = new ArrayList<>();
            PersonalPageRecommendExhibitionAdapter personalPageRecommendExhibitionAdapter = new PersonalPageRecommendExhibitionAdapter(mContext, R.layout.item_layout_recommend_exhibition, records, "2");
            recyclerView.setAdapter(personalPageRecommendExhibitionAdapter);
            personalPageRecommendExhibitionAdapter.setPersonalPageRecommendExhibitionCallback(new PersonalPageRecommendExhibitionAdapter.PersonalPageRecommendExhibitionCallback() {
                @Override
                public void chose(ArrayList<String> uniCodeList) {
                    mUniCodeList = uniCodeList;
                    tvChoseNum.setText(mContext.getString(R.string.xuanzezuiduo3getuijian)+ mUniCodeList.size());
                }
            });
            // Asks for page 1 with a page size of 1000 for the current member's unicode, showing a
            // loading dialog while it runs.
            NetClient.getInstance(mContext).getNetApi().pushExhibition(UserManager.getInstance().getMemunicode(), 1, 1000, s)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PushExhibitionEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PushExhibitionEntity response) {
                            // A null response leaves the views as they are; a null or empty record
                            // list shows the empty view instead of the grid.
                            if (response != null) {
                                List<PushExhibitionEntity.RecordsBean> records1 = response.getRecords();
                                if (records1 != null && records1.size() > 0) {
                                    records.clear();
                                    records.addAll(records1);
                                    personalPageRecommendExhibitionAdapter.notifyDataSetChanged();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    llNone.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    llNone.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        } else if (type.equals("2")) {
            List<MeetinEntity.RecordsBean> records = new ArrayList<>();
            PersonalPageRecommendMeetingAdapter personalPageRecommendMeetingAdapter = new PersonalPageRecommendMeetingAdapter(mContext, R.layout.item_layout_recommend_meeting, records, "2");
            recyclerView.setAdapter(personalPageRecommendMeetingAdapter);
            personalPageRecommendMeetingAdapter.setPersonalPageRecommendMeetingCallback(new PersonalPageRecommendMeetingAdapter.PersonalPageRecommendMeetingCallback() {
                @Override
                public void chose(ArrayList<String> uniCodeList) {
                    mUniCodeList = uniCodeList;
                    tvChoseNum.setText(mContext.getString(R.string.xuanzezuiduo3getuijian)+ mUniCodeList.size());
                }
            });
            NetClient.getInstance(mContext).getNetApi().pushMeeting(UserManager.getInstance().getMemunicode(), 1, 1000)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<MeetinEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MeetinEntity response) {
                            if (response != null) {
                                List<MeetinEntity.RecordsBean> records1 = response.getRecords();
                                if (records1 != null && records1.size() > 0) {
                                    records.clear();
                                    records.addAll(records1);
                                    personalPageRecommendMeetingAdapter.notifyDataSetChanged();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    llNone.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    llNone.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        } else if (type.equals("3")) {
            // The goods and joined-exhibition adapters get their rows through setNewData instead
            // of a list shared with this method.
            PersonalPageRecommendGoodsAdapter personalPageGoodsAdapter = new PersonalPageRecommendGoodsAdapter("2");
            recyclerView.setAdapter(personalPageGoodsAdapter);
            personalPageGoodsAdapter.setPersonalPageRecommendGoodsCallback(new PersonalPageRecommendGoodsAdapter.PersonalPageRecommendGoodsCallback() {
                @Override
                public void chose(ArrayList<String> uniCodeList) {
                    mUniCodeList = uniCodeList;
                    tvChoseNum.setText(mContext.getString(R.string.xuanzezuiduo3getuijian)+ mUniCodeList.size());
                }
            });
            NetClient.getInstance(mContext).getNetApi().pushProduct(UserManager.getInstance().getMemunicode(), 1, 1000, s)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PersonalGoodsEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PersonalGoodsEntity response) {
                            if (response != null) {
                                List<PersonalGoodsEntity.RecordsBean> records = response.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageGoodsAdapter.setNewData(records);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    llNone.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    llNone.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        } else if (type.equals("4")) {
            // This adapter is given "1", where the other three adapters get "2".
            PersonalPageRecommendExhibitionsAdapter personalPageExhibitionAdapter = new PersonalPageRecommendExhibitionsAdapter("1");
            recyclerView.setAdapter(personalPageExhibitionAdapter);
            personalPageExhibitionAdapter.setPersonalPageRecommendExhibitionsCallback(new PersonalPageRecommendExhibitionsAdapter.PersonalPageRecommendExhibitionsCallback() {
                @Override
                public void chose(ArrayList<String> uniCodeList) {
                    mUniCodeList = uniCodeList;
                    tvChoseNum.setText(mContext.getString(R.string.xuanzezuiduo3getuijian)+ mUniCodeList.size());
                }
            });
            NetClient.getInstance(mContext).getNetApi().joinExhibition(UserManager.getInstance().getMemunicode(), 1, 1000, s)
                    .compose(RxUtil.aTSchedulers())
                    .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<PesonalJoinExhibitionEntity>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PesonalJoinExhibitionEntity response) {
                            if (response != null) {
                                List<PesonalJoinExhibitionEntity.RecordsBean> records = response.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageExhibitionAdapter.setNewData(records);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    llNone.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    llNone.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }


    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // At least one item must be picked; otherwise a toast is shown and nothing is
                // sent.
                if (mUniCodeList.size() == 0) {
                    ToastUitl.show(mContext.getString(R.string.zuishaoxuanzeyige), 2);
                    return;
                }
                // start from an empty list so a retried save does not resend earlier entries
                memberCardRecommendVOS.clear();
                EditCardRecommendBody editCardRecommendBody = new EditCardRecommendBody();
                // The newly picked category always goes first in the body.
                EditCardRecommendBody.MemberCardRecommendsBean memberCardRecommendsBean = new EditCardRecommendBody.MemberCardRecommendsBean();
                memberCardRecommendsBean.setRecommendType(mType);
                memberCardRecommendsBean.setRecommendContent(mUniCodeList);
                memberCardRecommendVOS.add(memberCardRecommendsBean);
                // Copies the card's other categories so the save keeps them, while an existing
                // entry with the same code as mType is skipped and so replaced by the new pick.
                // Example: the card has "1" with [a, b] and "3" with [c], and the user picks [x]
                // under "1"; the body becomes "1" with [x], then "3" with [c].
                if (memberCardRecommends != null && memberCardRecommends.size() > 0) {
                    for (int i = 0; i < memberCardRecommends.size(); i++) {
                        MyCardInfoEntity.MemberCardRecommends memberCardRecommend = memberCardRecommends.get(i);
                        if (!mType.equals(memberCardRecommend.getRecommendType())) {
                            EditCardRecommendBody.MemberCardRecommendsBean memberCardRecommendsBeanNew = new EditCardRecommendBody.MemberCardRecommendsBean();
                            memberCardRecommendsBeanNew.setRecommendType(memberCardRecommend.getRecommendType());
                            ArrayList<MyCardInfoEntity.RecommendContent> recommendContent = memberCardRecommend.getRecommendContent();
                            // Only each item's unicode is sent; an entry with no content is still
                            // kept, with an empty list.
                            ArrayList<String> uniCodeNewList = new ArrayList<>();
                            if (recommendContent != null && recommendContent.size() > 0) {
                                for (int j = 0; j < recommendContent.size(); j++) {
                                    MyCardInfoEntity.RecommendContent recommendContentData = recommendContent.get(j);
                                    uniCodeNewList.add(recommendContentData.getUnicode());
                                }
                            }
                            memberCardRecommendsBeanNew.setRecommendContent(uniCodeNewList);
                            memberCardRecommendVOS.add(memberCardRecommendsBeanNew);
                        }
                    }
                }
                editCardRecommendBody.setMemberCardRecommends(memberCardRecommendVOS);
                //保存
                postEditCard(editCardRecommendBody);
                break;
            case R.id.tv_pre:
                if (mRecommendTwoPopCallback != null) {
                    mRecommendTwoPopCallback.pre();
                }
                dismiss();
                break;
        }
    }

    /**
     * Posts the whole recommendation set. On a response it calls next() and then dismisses, so on
     * the save path the popup closes only from onNext.
     */
    private void postEditCard(EditCardRecommendBody editCardRecommendBody) {
        NetClient.getInstance(mContext).getNetApi().mycardRecommendEditLang(editCardRecommendBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRecommendTwoPopCallback != null) {
                            mRecommendTwoPopCallback.next();
                        }
                        dismiss();
                    }
                });
    }

    /**
     * A null entity is ignored, which leaves any earlier recommendations in place. Call this
     * before the next button is tapped so the existing categories are carried over.
     */
    public void setData(MyCardInfoNewEntity.MemberCardVOBean cardInfoDetailEntity) {
        if (cardInfoDetailEntity != null) {
            mCardInfoDetailEntity = cardInfoDetailEntity;
            memberCardRecommends = cardInfoDetailEntity.getMemberCardRecommends();
        }
    }

    /**
     * next() runs after the save gets a response, and pre() runs when the user goes back; each is
     * followed by dismiss.
     */
    public interface RecommendTwoPopCallback {
        void next();

        void pre();
    }

    public void setRecommendTwoPopCallback(RecommendTwoPopCallback recommendTwoPopCallback) {
        mRecommendTwoPopCallback = recommendTwoPopCallback;
    }
}
