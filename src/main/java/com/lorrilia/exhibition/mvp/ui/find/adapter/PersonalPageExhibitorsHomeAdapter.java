/*
 * Binds the sections of an exhibitor's personal page as rows of one multi-type RecyclerView list,
 * where each item's type (0 to 8) picks a layout and a branch of convert. Types 0 and 1 show
 * investment lists passed to the constructor. Types 2 to 6 and 8 start a network request on every
 * bind and fill a nested list when records arrive. Type 7 renders a contact card from the company
 * info. Every section branch draws a stack of viewer avatars and a count from the shared
 * AllViewDataBean and posts a PersonalPageEventEntity when the count is tapped; the request-backed
 * ones also call remind from their update button.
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
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageEventEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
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
 * 展商个人主页各模块列表
 */
public class PersonalPageExhibitorsHomeAdapter extends BaseMultiItemQuickAdapter<PersonalPageItemBean, BaseViewHolder> {


    /**
     * Company profile read by the type 7 contact card and passed to the type 6 condition adapter.
     * Both dereference it without a null check, so it must be non-null whenever either type is
     * bound.
     */
    private CompanyInfoEntity companyInfoEntity;
    /**
     * Shared viewer statistics. Each section reads one entry from it (get_$8, get_$9, get_$10,
     * get_$12, get_$13, get_$14, get_$18 or get_$20) for its avatar stack and count. No null check
     * guards it, the entry or its viewer list, so all must be present once a section has records.
     */
    private AllViewDataBean allViewDataBean;
    /**
     * Member code of the page owner. Every list request sends it, and remind uses it as the target
     * of the reminder.
     */
    private String memunicode;
    /**
     * Records for the type 0 section, held as the reference passed in. It may be null; the section
     * then skips its avatar stack and count.
     */
    private ArrayList<InvestEntity.RecordsBean> investRecords;

    /**
     * Stores the data sources that convert reads and registers which layout each item type
     * inflates. The items come from PersonalPageItemBean, whose type value
     * BaseMultiItemQuickAdapter uses to choose both the layout and the convert branch.
     */
    public PersonalPageExhibitorsHomeAdapter(List<PersonalPageItemBean> data, String memunicode,
                                             ArrayList<InvestEntity.RecordsBean> invest, ArrayList<InvestEntity.RecordsBean> investOuter,
                                             CompanyInfoEntity companyEntity,
                                             AllViewDataBean allViewDataBean) {
        // Hands the row list to BaseMultiItemQuickAdapter, which keeps it as the adapter's data;
        // the other arguments are kept in fields for later binds.
        super(data);
        this.memunicode = memunicode;
        investRecords = invest;
        investOuterRecords = investOuter;
        companyInfoEntity = companyEntity;
        this.allViewDataBean = allViewDataBean;

        // Types 0 to 6 share the section layout that convert queries for title, nested list,
        // avatar stack, count, update button and empty view. Type 8 uses a second section layout
        // with the same view ids. Type 7 uses the contact layout, whose ids appear only in case 7.
        addItemType(0, R.layout.item_person_page);
        addItemType(1, R.layout.item_person_page);
        addItemType(2, R.layout.item_person_page);
        addItemType(3, R.layout.item_person_page);
        addItemType(4, R.layout.item_person_page);
        addItemType(5, R.layout.item_person_page);
        addItemType(8, R.layout.item_person_page2);
        addItemType(6, R.layout.item_person_page);
        addItemType(7, R.layout.item_person_contact);


    }

    /**
     * Records for the type 1 section, following the same null rule as investRecords.
     */
    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;

    /**
     * Runs on every bind, including rebinds after scrolling or data changes. Each call therefore
     * builds a new nested adapter, and cases 2 to 6 and 8 also fire a new request. The request
     * callbacks write into the helper and the views captured at bind time.
     */
    @Override
    protected void convert(BaseViewHolder helper, PersonalPageItemBean personalPageItemBean) {
        // Empty for a Chinese locale and "1" otherwise. Only the product (type 3) and exhibition
        // (type 4) requests send it; type 2 always sends the fixed value "2".
        final String modulePage = MultiLanguageUtil.isZh(mContext) ? "" : "1";
        // Uses the view type reported by the holder, which comes from the bound item. Types
        // without a case fall to default and leave the row untouched.
        switch (helper.getItemViewType()) {

            //我的投资机构
            case 0:
                helper.setText(R.id.tv_title, "我的投资机构");
                // The inner list scrolls horizontally and has nested scrolling turned off, so it
                // does not take part in nested scrolling with the outer page.
                RecyclerView investRV = helper.getView(R.id.rv_invest);
                investRV.setNestedScrollingEnabled(false);
                investRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // A fresh adapter is built for each bind and given the constructor list directly.
                // BaseQuickAdapter.setNewData treats a null list as empty.
                PersonalPageInvestAdapter adapter1 = new PersonalPageInvestAdapter("1");
                investRV.setAdapter(adapter1);
                adapter1.setNewData(investRecords);
                // Forwards the tapped record to the host callback. Nothing happens when no
                // callback has been set.
                adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean data = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.OnItemClick(data);
                        }
                    }
                });
                // Avatar stack and count label for this row. Both are looked up from the holder,
                // so they belong to the row being bound.
                PileLayout pileLayout1 = helper.getView(R.id.pile_layout);
                TextView tvLookNum1 = helper.getView(R.id.tv_look_num);
                // Avatars and the count are refreshed only when this section has records. With no
                // records, both keep whatever the layout or an earlier bind of the same holder
                // left in them.
                if (investRecords != null && investRecords.size() > 0) {
                    // get_$8 holds this section's viewer data. The bean and its viewer list are
                    // used without null checks.
                    AllViewDataBean._$1Bean bean = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                    List<String> userList = new ArrayList<>();
                    // Clearing first stops avatars from stacking up when the same holder is bound
                    // again.
                    pileLayout1.removeAllViews();
                    // With no viewers the stack is hidden, both loops below run zero times, and
                    // the count text is still set.
                    if (viewUsers.size() == 0) {
                        userList.clear();
                        pileLayout1.setVisibility(View.GONE);
                    } else {
                        pileLayout1.setVisibility(View.VISIBLE);
                        // Caps the stack. A list longer than seven is cut to its first four, while
                        // one to seven viewers are shown in full. For example, 10 viewers give 4
                        // avatars and 7 viewers give 7. subList returns a view over the original
                        // list, not a copy.
                        if (viewUsers.size() > 7) {
                            viewUsers = viewUsers.subList(0, 4);
                        }
                    }
                    // Collects avatar URLs in viewer order. The next loop inflates one image view
                    // per URL.
                    for (int i = 0; i < viewUsers.size(); i++) {
                        userList.add(viewUsers.get(i).getAvatar());
                    }
                    for (int i = 0; i < userList.size(); i++) {
                        // Inflates item_praise with the stack as layout parent but without
                        // attaching it, then adds it explicitly. The cast requires mContext to be
                        // an Activity and the root of item_praise to be a CircleImageView.
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout1, false);

                        // Loads the avatar URL into the view, giving R.mipmap.default_avatar to
                        // the loader.
                        GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                        pileLayout1.addView(imageView);
                    }
                    // Shows the number followed by 人浏览过 >. For example, a numView of 25 renders as
                    // 25人浏览过 >.
                    tvLookNum1.setText(String.format("%s人浏览过 >", bean.getNumView()));
                }
                // Posts event 0 on the default EventBus when the count is tapped. The listener is
                // attached even when the section has no records.
                tvLookNum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(0));
                    }
                });


                break;

            //我的对外投资
            case 1:
                // Same flow as type 0, but it uses investOuterRecords,
                // PersonalPageInvestOutterAdapter, viewer entry get_$9 and event code 1.
                helper.setText(R.id.tv_title, "我的对外投资");
                RecyclerView investOutRV = helper.getView(R.id.rv_invest);
                investOutRV.setNestedScrollingEnabled(false);
                investOutRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageInvestOutterAdapter adapter2 = new PersonalPageInvestOutterAdapter("1");
                investOutRV.setAdapter(adapter2);
                adapter2.setNewData(investOuterRecords);
                // Tapped outward-investment records go to the same callback method as type 0, so
                // the host cannot tell the two sections apart by the call alone.
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        InvestEntity.RecordsBean data = (InvestEntity.RecordsBean) adapter.getItem(position);
                        if (mPersonalPageCallback != null) {
                            mPersonalPageCallback.OnItemClick(data);
                        }
                    }
                });
                PileLayout pileLayout2 = helper.getView(R.id.pile_layout);
                TextView tvLookNum2 = helper.getView(R.id.tv_look_num);
                // Skips the stack and count when there are no outward-investment records, like
                // type 0.
                if (investOuterRecords != null && investOuterRecords.size() > 0) {
                    AllViewDataBean._$1Bean bean = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                    List<String> userList = new ArrayList<>();
                    // Cleared before re-adding for the same reason as in type 0.
                    pileLayout2.removeAllViews();
                    if (viewUsers.size() == 0) {
                        userList.clear();
                        pileLayout2.setVisibility(View.GONE);
                    } else {
                        pileLayout2.setVisibility(View.VISIBLE);
                        // Same cap as type 0: more than seven viewers are cut to four.
                        if (viewUsers.size() > 7) {
                            viewUsers = viewUsers.subList(0, 4);
                        }
                    }
                    for (int i = 0; i < viewUsers.size(); i++) {
                        userList.add(viewUsers.get(i).getAvatar());
                    }
                    for (int i = 0; i < userList.size(); i++) {
                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout2, false);

                        GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                        pileLayout2.addView(imageView);
                    }
                    // Count text uses the same pattern as type 0, with the get_$9 total.
                    tvLookNum2.setText(String.format("%s人浏览过 >", bean.getNumView()));
                }
                tvLookNum2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Event code 1 marks the outward-investment section for the subscriber.
                        EventBus.getDefault().post(new PersonalPageEventEntity(1));
                    }
                });


                break;

            //我的云上企业
            case 2:
                // Unlike types 0 and 1, this section loads its records from a request made here.
                // Its update button sends module 10, which matches the get_$10 viewer entry used
                // below.
                helper.setText(R.id.tv_title, "我的云上企业");
                RecyclerView id3DRV = helper.getView(R.id.rv_invest);
                id3DRV.setNestedScrollingEnabled(false);
                id3DRV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // The adapter starts empty. onNext fills it only when the response carries
                // records.
                PersonalPage3DAdapter personalPage3DAdapter = new PersonalPage3DAdapter("1");
                id3DRV.setAdapter(personalPage3DAdapter);
                PileLayout pileLayout3 = helper.getView(R.id.pile_layout);
                TextView tvLookNum3 = helper.getView(R.id.tv_look_num);
                // Posts event 2 for this section.
                tvLookNum3.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      EventBus.getDefault().post(new PersonalPageEventEntity(2));
                                                  }
                                              }
                );
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(10);
                    }
                });
                // Requests the owner's records with the arguments 1, 10 and the fixed "2". The
                // list, the empty view and the avatars change only when onNext runs.
                NetClient.getInstance(mContext).getNetApi().personalThreeDList(memunicode, 1, 10, "2")
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {


                            }

                            @Override
                            public void onNext(PersonalThreeDEntity firstEntity) {
                                // A null entity leaves the section as it was. A null or empty
                                // record list shows the empty view instead.
                                if (firstEntity != null) {
                                    List<PersonalThreeDEntity.RecordsBean> records = firstEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        // The records replace the adapter's contents in place of
                                        // the empty start.
                                        personalPage3DAdapter.setNewData(records);
                                        // In this library setGone(id, false) sets the view to GONE
                                        // and setGone(id, true) to VISIBLE, so this line hides the
                                        // empty view.
                                        helper.setGone(R.id.ll_no_data, false);

                                        // The stack is cleared only once records are known to
                                        // exist. A rebind that gets no records keeps the old
                                        // avatars.
                                        pileLayout3.removeAllViews();
                                        // get_$10 supplies this section's viewers and total.
                                        AllViewDataBean._$1Bean bean = allViewDataBean.get_$10();

                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                                        List<String> userList = new ArrayList<>();
                                        if (viewUsers.size() == 0) {
                                            userList.clear();
                                            pileLayout3.setVisibility(View.GONE);
                                        } else {
                                            pileLayout3.setVisibility(View.VISIBLE);
                                            // Caps the stack at four when there are more than
                                            // seven viewers.
                                            if (viewUsers.size() > 7) {
                                                viewUsers = viewUsers.subList(0, 4);
                                            }
                                        }
                                        for (int i = 0; i < viewUsers.size(); i++) {
                                            userList.add(viewUsers.get(i).getAvatar());
                                        }
                                        // One avatar view per collected URL, inflated in the same
                                        // way as type 0.
                                        for (int i = 0; i < userList.size(); i++) {
                                            CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout3, false);

                                            GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                                            pileLayout3.addView(imageView);
                                        }
                                        // The count is set only alongside records, so an empty
                                        // result leaves the label's earlier text.
                                        tvLookNum3.setText(String.format("%s人浏览过 >", bean.getNumView()));

                                    } else {
                                        // Empty state: shows ll_no_data, hides tv_no_data_content
                                        // and sets the title to 暂无内容. This is the only section
                                        // that also hides the content line.
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setGone(R.id.tv_no_data_content, false);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");

                                    }
                                }
                            }
                        });


                break;

            //我的企业展品
            case 3:
                // Product section. It sends modulePage with its request, reminds module 12, reads
                // viewer entry get_$12 and posts event 3.
                helper.setText(R.id.tv_title, "我的企业展品");

                RecyclerView id3DRVGoods = helper.getView(R.id.rv_invest);
                id3DRVGoods.setNestedScrollingEnabled(false);
                id3DRVGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageGoodsAdapter personalPageGoodsAdapter = new PersonalPageGoodsAdapter("1");
                id3DRVGoods.setAdapter(personalPageGoodsAdapter);
                PileLayout pileLayout4 = helper.getView(R.id.pile_layout);
                TextView tvLookNum4 = helper.getView(R.id.tv_look_num);
                tvLookNum4.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // Event code 3 marks the product section.
                                                      EventBus.getDefault().post(new PersonalPageEventEntity(3));
                                                  }
                                              }
                );
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 12 matches the get_$12 viewer entry used in onNext.
                        remind(12);
                    }
                });
                // Passes the owner code, 1, 10 and the locale flag modulePage.
                NetClient.getInstance(mContext).getNetApi().pushProduct(memunicode, 1, 10, modulePage)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalGoodsEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {


                            }

                            @Override
                            public void onNext(PersonalGoodsEntity firstEntity) {
                                // A null entity changes nothing. A null or empty record list shows
                                // the empty view.
                                if (firstEntity != null) {
                                    List<PersonalGoodsEntity.RecordsBean> records = firstEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        personalPageGoodsAdapter.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);

                                        // The old avatars are removed before the new list is
                                        // drawn.
                                        pileLayout4.removeAllViews();
                                        AllViewDataBean._$1Bean bean = allViewDataBean.get_$12();

                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                                        List<String> userList = new ArrayList<>();
                                        if (viewUsers.size() == 0) {
                                            userList.clear();
                                            pileLayout4.setVisibility(View.GONE);
                                        } else {
                                            pileLayout4.setVisibility(View.VISIBLE);
                                            if (viewUsers.size() > 7) {
                                                // More than seven viewers leave the first four.
                                                viewUsers = viewUsers.subList(0, 4);
                                            }
                                        }
                                        for (int i = 0; i < viewUsers.size(); i++) {
                                            userList.add(viewUsers.get(i).getAvatar());
                                        }
                                        for (int i = 0; i < userList.size(); i++) {
                                            CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout4, false);

                                            GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                                            pileLayout4.addView(imageView);
                                        }
                                        // Count text uses the get_$12 total.
                                        tvLookNum4.setText(String.format("%s人浏览过 >", bean.getNumView()));

                                    } else {
                                        // Unlike type 2, this empty state leaves
                                        // tv_no_data_content as it is.
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }
                                }
                            }
                        });


                break;

            //已参展的展览
            case 4:
                // Joined-exhibition section. It sends modulePage, reminds module 14, reads viewer
                // entry get_$14 and posts event 4.
                helper.setText(R.id.tv_title, "已参展的展览");

                RecyclerView id3DRVExhibition = helper.getView(R.id.rv_invest);
                id3DRVExhibition.setNestedScrollingEnabled(false);
                id3DRVExhibition.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                PersonalPageExhibitionAdapter personalPageExhibitionAdapter = new PersonalPageExhibitionAdapter("1");
                id3DRVExhibition.setAdapter(personalPageExhibitionAdapter);
                PileLayout pileLayout5 = helper.getView(R.id.pile_layout);
                TextView tvLookNum5 = helper.getView(R.id.tv_look_num);
                tvLookNum5.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      EventBus.getDefault().post(new PersonalPageEventEntity(4));
                                                  }
                                              }
                );
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 14 matches the get_$14 viewer entry used in onNext.
                        remind(14);
                    }
                });
                // Same argument pattern as the product request: owner code, 1, 10 and the locale
                // flag.
                NetClient.getInstance(mContext).getNetApi().joinExhibition(memunicode, 1, 10, modulePage)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PesonalJoinExhibitionEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {


                            }

                            @Override
                            public void onNext(PesonalJoinExhibitionEntity firstEntity) {
                                // A null entity leaves the section untouched.
                                if (firstEntity != null) {
                                    List<PesonalJoinExhibitionEntity.RecordsBean> records = firstEntity.getRecords();
                                    if (records != null && records.size() > 0) {
                                        personalPageExhibitionAdapter.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);

                                        pileLayout5.removeAllViews();
                                        // get_$14 supplies this section's viewers and total.
                                        AllViewDataBean._$1Bean bean = allViewDataBean.get_$14();

                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                                        List<String> userList = new ArrayList<>();
                                        if (viewUsers.size() == 0) {
                                            userList.clear();
                                            pileLayout5.setVisibility(View.GONE);
                                        } else {
                                            pileLayout5.setVisibility(View.VISIBLE);
                                            if (viewUsers.size() > 7) {
                                                // Keeps four avatars when there are more than seven
                                                // viewers.
                                                viewUsers = viewUsers.subList(0, 4);
                                            }
                                        }
                                        for (int i = 0; i < viewUsers.size(); i++) {
                                            userList.add(viewUsers.get(i).getAvatar());
                                        }
                                        for (int i = 0; i < userList.size(); i++) {
                                            CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout5, false);

                                            GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                                            pileLayout5.addView(imageView);
                                        }
                                        // Count text uses the get_$14 total.
                                        tvLookNum5.setText(String.format("%s人浏览过 >", bean.getNumView()));

                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }
                                }
                            }
                        });


                break;

            //我的直播视频
            case 5:
                // Live video section. It reminds module 13, reads viewer entry get_$13 and posts
                // event 5.
                helper.setText(R.id.tv_title, "我的直播视频");
                RecyclerView id3DRVlive = helper.getView(R.id.rv_invest);
                id3DRVlive.setNestedScrollingEnabled(false);
                id3DRVlive.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                // A new video adapter is built per bind and left empty until onNext fills it.
                PersonalPageVideoAdapter personalPageVideoAdapter = new PersonalPageVideoAdapter("1");
                id3DRVlive.setAdapter(personalPageVideoAdapter);

                PileLayout pileLayout6 = helper.getView(R.id.pile_layout);
                TextView tvLookNum6 = helper.getView(R.id.tv_look_num);
                tvLookNum6.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      EventBus.getDefault().post(new PersonalPageEventEntity(5));
                                                  }
                                              }
                );
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 13 matches the get_$13 viewer entry.
                        remind(13);
                    }
                });
                // Unlike the other sections, this request composes RxUtil.dialogSchedulers,
                // passing mContext cast to IBaseView and the jiazaizhong string. The host context
                // must therefore implement IBaseView or the cast fails.
                NetClient.getInstance(mContext).getNetApi().getliveList1(memunicode, 1)
                        .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getString(R.string.jiazaizhong)))
                        .subscribe(new MyObserver<BaseResponse<ExhibiEntity>>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {


                            }

                            @Override
                            public void onNext(BaseResponse<ExhibiEntity> firstEntity) {
                                // The response comes wrapped in BaseResponse. Its data and records
                                // are each null-checked, but firstEntity itself is not.
                                if (firstEntity.getData() != null) {
                                    if (firstEntity.getData().getRecords() != null) {
                                        List<ExhibiEntity.RecordsBean> records = firstEntity.getData().getRecords();
                                        if (records != null && records.size() > 0) {
                                            personalPageVideoAdapter.setNewData(records);
                                            helper.setGone(R.id.ll_no_data, false);

                                            pileLayout6.removeAllViews();
                                            // get_$13 supplies this section's viewers and total.
                                            AllViewDataBean._$1Bean bean = allViewDataBean.get_$13();

                                            List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                                            List<String> userList = new ArrayList<>();
                                            if (viewUsers.size() == 0) {
                                                userList.clear();
                                                pileLayout6.setVisibility(View.GONE);
                                            } else {
                                                pileLayout6.setVisibility(View.VISIBLE);
                                                if (viewUsers.size() > 7) {
                                                    // More than seven viewers are cut to the first four.
                                                    viewUsers = viewUsers.subList(0, 4);
                                                }
                                            }
                                            for (int i = 0; i < viewUsers.size(); i++) {
                                                userList.add(viewUsers.get(i).getAvatar());
                                            }
                                            for (int i = 0; i < userList.size(); i++) {
                                                CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout6, false);

                                                GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                                                pileLayout6.addView(imageView);
                                            }
                                            // Count text uses the get_$13 total.
                                            tvLookNum6.setText(String.format("%s人浏览过 >", bean.getNumView()));
                                        } else {
                                            // An empty list shows ll_no_data titled 暂无内容.
                                            helper.setGone(R.id.ll_no_data, true);
                                            helper.setText(R.id.tv_no_data_title,"暂无内容");
                                        }
                                    }
                                }
                            }
                        });


                break;

            //企业动态
            case 6:
                // Company dynamics section. Its count posts event 7, its update button sends
                // module 20, and its viewers come from get_$20.
                helper.setText(R.id.tv_title, "企业动态");

                RecyclerView id3DRVConditon = helper.getView(R.id.rv_invest);
                id3DRVConditon.setNestedScrollingEnabled(false);
                id3DRVConditon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                // The condition adapter receives the company name, logo and owner code, so
                // companyInfoEntity must be non-null when this type binds.
                PersonalPageConditionAdapter personalPageConditionAdapter = new PersonalPageConditionAdapter(companyInfoEntity.getCompanyName(), companyInfoEntity.getLogo(), memunicode);
                id3DRVConditon.setAdapter(personalPageConditionAdapter);

                PileLayout pileLayoutD = helper.getView(R.id.pile_layout);
                TextView tvLookNumD = helper.getView(R.id.tv_look_num);
                tvLookNumD.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // This section posts 7, not 6; type 8 is the one
                                                      // that posts 6.
                                                      EventBus.getDefault().post(new PersonalPageEventEntity(7));
                                                  }
                                              }
                );
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 20 matches the get_$20 viewer entry.
                        remind(20);
                    }
                });
                // Sends the fixed "dynamic", the owner code, 1 and 1.
                NetClient.getInstance(mContext).getNetApi().getCondition("dynamic", memunicode, 1, 1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {


                            }

                            @Override
                            public void onNext(CompanyConditionEntity firstEntity) {
                                // Unlike types 2 to 4, the entity is read here without a null
                                // check.
                                List<CompanyConditionEntity.RecordsBean> records = firstEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    personalPageConditionAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);

                                    pileLayoutD.removeAllViews();
                                    // get_$20 supplies this section's viewers and total.
                                    AllViewDataBean._$1Bean bean = allViewDataBean.get_$20();

                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                                    List<String> userList = new ArrayList<>();
                                    if (viewUsers.size() == 0) {
                                        userList.clear();
                                        pileLayoutD.setVisibility(View.GONE);
                                    } else {
                                        pileLayoutD.setVisibility(View.VISIBLE);
                                        if (viewUsers.size() > 7) {
                                            // More than seven viewers become the first four.
                                            viewUsers = viewUsers.subList(0, 4);
                                        }
                                    }
                                    for (int i = 0; i < viewUsers.size(); i++) {
                                        userList.add(viewUsers.get(i).getAvatar());
                                    }
                                    for (int i = 0; i < userList.size(); i++) {
                                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayoutD, false);

                                        GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                                        pileLayoutD.addView(imageView);
                                    }
                                    // Count text uses the get_$20 total.
                                    tvLookNumD.setText(String.format("%s人浏览过 >", bean.getNumView()));

                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title,"暂无内容");
                                }
                            }
                        });


                break;
            // Contact card built only from companyInfoEntity, with no request, avatar stack or
            // event. Each line is hidden when its source is empty.
            case 7:
                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
                ImageView logoIv = helper.getView(R.id.iv_company_icon);
                // Loads the logo without a placeholder argument, unlike the avatar loads.
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), logoIv);

                // Shows the name followed by two spaces and 先生 when contactSex is 1, or 小姐 for any
                // other value. For example, a name N with sex 2 gives "N  小姐".
                if (!TextUtils.isEmpty(companyInfoEntity.getContactName())) {
                    helper.setGone(R.id.tv_contact_name, true);
                    helper.setText(R.id.tv_contact_name, companyInfoEntity.getContactName() + "  " + (companyInfoEntity.getContactSex() == 1 ? "先生" : "小姐"));
                } else {
                    helper.setGone(R.id.tv_contact_name, false);
                }
                String telephone = companyInfoEntity.getTelephone();
                String phone = companyInfoEntity.getPhone();

                // Joins landline and mobile with " / " when both exist; otherwise it shows
                // whichever exists. For example, telephone 123 and phone 456 give "123 / 456",
                // while only phone 456 gives "456".
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(telephone)) {
                    sb.append(telephone);
                    if (!TextUtils.isEmpty(phone)) {
                        sb.append(" / ");
                        sb.append(phone);
                    }
                } else {
                    if (!TextUtils.isEmpty(phone)) {
                        sb.append(phone);
                    }
                }

                // Visibility depends on the trimmed text, so a number made only of spaces hides
                // the row.
                if (!TextUtils.isEmpty(sb.toString().trim())) {
                    helper.setGone(R.id.tv_contact_phone, true);
                    helper.setText(R.id.tv_contact_phone, sb.toString().trim());
                } else {
                    helper.setGone(R.id.tv_contact_phone, false);
                }

                // The email row is shown only for a non-empty email.
                if (!TextUtils.isEmpty(companyInfoEntity.getEmail())) {
                    helper.setGone(R.id.tv_contact_email, true);
                    helper.setText(R.id.tv_contact_email, companyInfoEntity.getEmail());
                } else {
                    helper.setGone(R.id.tv_contact_email, false);
                }

                String world = companyInfoEntity.getCountry();
                String province = companyInfoEntity.getProvince();
                String city = companyInfoEntity.getCity();
                String address = companyInfoEntity.getAddress();
                // Appends country, province, city and street in that order with no separator,
                // skipping empty parts. For example, country X, empty province and city Y give XY.
                StringBuffer sbAddress = new StringBuffer();
                if (!TextUtils.isEmpty(world)) {
                    sbAddress.append(world);
                }
                if (!TextUtils.isEmpty(province)) {
                    sbAddress.append(province);
                }
                if (!TextUtils.isEmpty(city)) {
                    sbAddress.append(city);
                }
                if (!TextUtils.isEmpty(address)) {
                    sbAddress.append(address);
                }
                // The address row is hidden when the joined, trimmed text is empty.
                if (!TextUtils.isEmpty(sbAddress.toString().trim())) {
                    helper.setGone(R.id.tv_contact_address, true);
                    helper.setText(R.id.tv_contact_address, sbAddress.toString().trim());
                } else {
                    helper.setGone(R.id.tv_contact_address, false);
                }
                // Each social icon is visible only when its link is non-empty.
                helper.setGone(R.id.iv_face_book, !TextUtils.isEmpty(companyInfoEntity.getSocialFacebook()));
                helper.setGone(R.id.iv_twitter, !TextUtils.isEmpty(companyInfoEntity.getSocialTwitter()));
                helper.setGone(R.id.iv_weibo, !TextUtils.isEmpty(companyInfoEntity.getSocialWeibo()));
                helper.setGone(R.id.iv_youtb, !TextUtils.isEmpty(companyInfoEntity.getSocialYoutube()));

                // Tapping an icon opens its link in RouterWebView under a fixed title. Listeners
                // are set on hidden icons too, but a GONE view cannot be tapped.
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
                        // The Weibo link opens with the title 新浪微博.
                        Router.navigation(new RouterWebView(companyInfoEntity.getSocialWeibo(), "新浪微博"));
                    }
                });
                helper.getView(R.id.iv_youtb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.navigation(new RouterWebView(companyInfoEntity.getSocialYoutube(), "YouTube"));
                    }
                });
                // The two WeChat blocks show only when their image URLs are non-empty. Both images
                // are loaded either way.
                helper.setGone(R.id.rl_official_account, !TextUtils.isEmpty(companyInfoEntity.getSocialWechat()));
                helper.setGone(R.id.rl_mini_program, !TextUtils.isEmpty(companyInfoEntity.getSocialWechatapp()));
                ImageView codeIv = helper.getView(R.id.iv_official_account);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechat(), codeIv);
                ImageView miniIv = helper.getView(R.id.iv_mini_program);
                GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechatapp(), miniIv);
                break;


            //企业招标
            case 8:
                // Tender section on item_person_page2. Its count posts event 6, its update button
                // sends module 18, and its viewers come from get_$18.
                helper.setText(R.id.tv_title, "企业招标");
                RecyclerView id3DRVCompanyTender = helper.getView(R.id.rv_invest);
                id3DRVCompanyTender.setNestedScrollingEnabled(false);

                // Unlike the other sections, the tender list runs vertically.
                id3DRVCompanyTender.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // Starts with an empty list that onNext replaces when records arrive.
                TenderServiceAdapter tenderServiceAdapter = new TenderServiceAdapter(new ArrayList<>());
                id3DRVCompanyTender.setAdapter(tenderServiceAdapter);


                PileLayout pileLayoutA = helper.getView(R.id.pile_layout);
                TextView tvLookNumA = helper.getView(R.id.tv_look_num);
                tvLookNumA.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      EventBus.getDefault().post(new PersonalPageEventEntity(6));
                                                  }
                                              }
                );
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Module id 18 matches the get_$18 viewer entry.
                        remind(18);
                    }
                });
                // Sends the owner code, 1 and 10.
                NetClient.getInstance(mContext).getNetApi().companyTender(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<TenderListEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {


                            }

                            @Override
                            public void onNext(TenderListEntity firstEntity) {

                                // The entity is read without a null check, as in type 6.
                                List<TenderListEntity.RecordsBean> records = firstEntity.getRecords();
                                if (records != null && records.size() > 0) {
                                    tenderServiceAdapter.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);

                                    pileLayoutA.removeAllViews();
                                    // get_$18 supplies this section's viewers and total.
                                    AllViewDataBean._$1Bean bean = allViewDataBean.get_$18();

                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = bean.getViewUsers();
                                    List<String> userList = new ArrayList<>();
                                    if (viewUsers.size() == 0) {
                                        userList.clear();
                                        pileLayoutA.setVisibility(View.GONE);
                                    } else {
                                        pileLayoutA.setVisibility(View.VISIBLE);
                                        if (viewUsers.size() > 7) {
                                            // More than seven viewers are reduced to the first
                                            // four.
                                            viewUsers = viewUsers.subList(0, 4);
                                        }
                                    }
                                    for (int i = 0; i < viewUsers.size(); i++) {
                                        userList.add(viewUsers.get(i).getAvatar());
                                    }
                                    for (int i = 0; i < userList.size(); i++) {
                                        CircleImageView imageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayoutA, false);

                                        GlideLoaderUtils.commonImg(mContext, userList.get(i), imageView, R.mipmap.default_avatar);

                                        pileLayoutA.addView(imageView);
                                    }
                                    // Count text uses the get_$18 total.
                                    tvLookNumA.setText(String.format("%s人浏览过 >", bean.getNumView()));

                                } else {
                                    // An empty list shows ll_no_data titled 暂无内容.
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title,"暂无内容");
                                }
                            }
                        });


                break;

            default:
                break;
        }
    }


    /**
     * Host listener for investment taps from types 0 and 1. It stays null until
     * setPersonalPageCallback is called, and each use checks for null first.
     */
    private PersonalPageCallback mPersonalPageCallback;

    /**
     * Replaces any earlier callback. Passing null stops taps from being forwarded.
     */
    public void setPersonalPageCallback(PersonalPageCallback personalPageCallback) {
        mPersonalPageCallback = personalPageCallback;
    }

    /**
     * 投资条目点击回调
     */
    public interface PersonalPageCallback {
        /**
         * Receives the tapped record from either investment section.
         */
        void OnItemClick(InvestEntity.RecordsBean recordsBean);
    }

    /**
     * 提醒对方更新指定模块
     *
     * @param i 模块 id
     */
    private void remind(int i) {
        // Builds a reminder for module i aimed at the page owner. The ids used by convert are 10,
        // 12, 13, 14, 18 and 20.
        RemindBody body = new RemindBody();
        body.setModuleId(i);
        body.setTargetMemberCode(memunicode);
        // Composes RxUtil.bTSchedulers, then dialogSchedulers with mContext cast to
        // SimpleActivity, so the host must be a SimpleActivity.
        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {


                    }

                    // The response is ignored. A tap only sends the reminder.
                    @Override
                    public void onNext(BaseResponse firstEntity) {
                    }
                });

    }


}
