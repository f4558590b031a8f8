/*
 * Binds a sectioned page where each PersonalPageItemBean's item type picks one section: two
 * horizontal lists built from invest record lists passed to the constructor, four lists that fetch
 * their records from NetClient (personalThreeDList, exhibitionModel, companyTender, getCondition)
 * each time they bind, and a contact card built from companyInfoEntity. Each list section also
 * shows a pile of viewer avatars and a view count read from allViewDataBean, and tapping that
 * count posts a PersonalPageEventEntity on the default EventBus. The tv_update buttons in the
 * fetched sections call remind with a module id, and item clicks in the two invest lists go to the
 * optional PersonalPageCallback.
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
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageEventEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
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

public class PersonalPageEngineeringHomeAdapter extends BaseMultiItemQuickAdapter<PersonalPageItemBean, BaseViewHolder> {
    /**
     * All collaborators are stored as given, with no copies and no null checks. investRecords and
     * investOuterRecords are handed straight to nested adapters when types 0 and 1 bind.
     * allViewDataBean must be non-null whenever a section has records to show. companyInfoEntity
     * must be non-null before a type 6 or type 7 row binds.
     */
    public PersonalPageEngineeringHomeAdapter(List<PersonalPageItemBean> data, String value, ArrayList<InvestEntity.RecordsBean> investRecords,
                                              ArrayList<InvestEntity.RecordsBean> investOuterRecords, CompanyInfoEntity companyInfoEntity,
                                              AllViewDataBean allViewDataBean) {
        super(data);

        this.memunicode = value;
        this.investRecords = investRecords;
        this.investOuterRecords = investOuterRecords;
        this.companyInfoEntity = companyInfoEntity;
        this.allViewDataBean = allViewDataBean;

        // Types 0, 1, 2, 3 and 6 share one layout, so every id that convert looks up for them
        // (tv_title, rv_invest, pile_layout, tv_look_num, tv_update, ll_no_data) must exist in
        // item_person_page. Type 8 uses item_person_page2 and type 7 uses the contact layout.
        addItemType(0, R.layout.item_person_page);
        addItemType(1, R.layout.item_person_page);
        addItemType(2, R.layout.item_person_page);
        addItemType(3, R.layout.item_person_page);
        addItemType(8, R.layout.item_person_page2);
        addItemType(6, R.layout.item_person_page);
        addItemType(7, R.layout.item_person_contact);
    }

    /**
     * Member code sent with every list request in convert, and set as the target member of each
     * remind request.
     */
    private String memunicode;
    private ArrayList<InvestEntity.RecordsBean> investRecords;

    private ArrayList<InvestEntity.RecordsBean> investOuterRecords;

    /**
     * Optional listener for item clicks in the type 0 and type 1 lists. It stays null until
     * setPersonalPageCallback is called.
     */
    private PersonalPageCallback mPersonalPageCallback;

    private CompanyInfoEntity companyInfoEntity;
    private AllViewDataBean allViewDataBean;

    @Override
    protected void convert(BaseViewHolder helper, final PersonalPageItemBean item) {
        MultiLanguageUtil.isZh(mContext);
        switch (helper.getItemViewType()) {
            case 0:

                helper.setText(R.id.tv_title, "我的投资机构");
                // Turning off nested scrolling on the inner horizontal list leaves vertical
                // scrolling to the outer list.
                RecyclerView recyclerView = helper.getView(R.id.rv_invest);
                recyclerView.setNestedScrollingEnabled(false);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                final PersonalPageInvestAdapter mAdapter = new PersonalPageInvestAdapter("1");
                recyclerView.setAdapter(mAdapter);

                // The constructor's list is shown as is. A null or empty list leaves the inner
                // list blank, and the avatar block below is then skipped.
                mAdapter.setNewData(investRecords);

                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        InvestEntity.RecordsBean model = (InvestEntity.RecordsBean) adapter.getItem(position);

                        // The null check runs at click time, so a callback set after binding still
                        // gets clicks.
                        if(mPersonalPageCallback != null){
                            mPersonalPageCallback.OnItemClick(model);
                        }
                    }
                });

                final PileLayout pileLayout = helper.getView(R.id.pile_layout);
                final TextView tv_look_num = helper.getView(R.id.tv_look_num);
                // The viewer block is filled only when this section has records. With no records,
                // the pile and count keep whatever the layout or an earlier bind left in them, but
                // the click listener below is still set.
                if (investRecords != null && investRecords.size() > 0) {
                    // Type 0 reads its viewer data from get_$8(), type 1 from get_$9(), type 2
                    // from get_$10(), type 3 from get_$17(), type 8 from get_$18() and type 6 from
                    // get_$20(). The result's getViewUsers() list is read without a null check.
                    final AllViewDataBean._$1Bean _$8 = allViewDataBean.get_$8();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$8.getViewUsers();
                    List<String> list = new ArrayList<>();
                    // Clearing the pile first keeps avatars from an earlier bind of this recycled
                    // view from stacking up.
                    pileLayout.removeAllViews();
                    if (viewUsers.size() == 0) {
                        list.clear();
                        pileLayout.setVisibility(View.GONE);
                    } else {
                        pileLayout.setVisibility(View.VISIBLE);
                        // The cap only applies above seven viewers. A list of 1 to 7 users shows
                        // all of them, while 8 or more shows only the first four; for example, 7
                        // users show 7 avatars and 8 users show 4.
                        if(viewUsers.size() > 7){
                            viewUsers = viewUsers.subList(0, 4);
                        }
                    }

                    for (int i = 0; i < viewUsers.size(); i++) {
                        list.add(viewUsers.get(i).getAvatar());
                    }

                    //填充数据
                    for (int i = 0; i < list.size(); i++) {
                        // Each avatar is a new item_praise view inflated without attaching, with
                        // pileLayout passed as parent, then added by addView. GlideLoaderUtils
                        // loads the URL and falls back to default_avatar.
                        CircleImageView praiseImage = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout, false);
                        GlideLoaderUtils.commonImg(mContext,list.get(i),praiseImage,R.mipmap.default_avatar);
                        pileLayout.addView(praiseImage);
                    }

                    // The count from getNumView() is put into the %s slot. For example, 25 fills
                    // it as "25" before the fixed suffix.
                    tv_look_num.setText(String.format("%s人浏览过 >",_$8.getNumView()));
                }

                // Tapping the count posts event code 0 for this section. The other sections post
                // 1, 2, 10, 6 and 7, and subscribers tell the sections apart by that code.
                tv_look_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(0));
                    }
                });
                break;
            // Works like type 0, but uses investOuterRecords, PersonalPageInvestOutterAdapter,
            // get_$9() and event code 1. Clicks go to the same callback as type 0.
            case 1:

                helper.setText(R.id.tv_title, "我的对外投资");
                RecyclerView recyclerView1 = helper.getView(R.id.rv_invest);
                recyclerView1.setNestedScrollingEnabled(false);

                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                recyclerView1.setLayoutManager(linearLayoutManager1);
                final PersonalPageInvestOutterAdapter mOuterAdapter = new PersonalPageInvestOutterAdapter("1");
                recyclerView1.setAdapter(mOuterAdapter);

                mOuterAdapter.setNewData(investOuterRecords);

                mOuterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        InvestEntity.RecordsBean model = (InvestEntity.RecordsBean) adapter.getItem(position);

                        if(mPersonalPageCallback != null){
                            mPersonalPageCallback.OnItemClick(model);
                        }
                    }
                });

                final PileLayout pileLayout1 = helper.getView(R.id.pile_layout);
                final TextView tv_look_num1 = helper.getView(R.id.tv_look_num);

                if (investOuterRecords != null && investOuterRecords.size() > 0) {
                    final AllViewDataBean._$1Bean _$9 = allViewDataBean.get_$9();
                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$9.getViewUsers();
                    List<String> list = new ArrayList<>();
                    pileLayout1.removeAllViews();
                    if (viewUsers.size() == 0) {
                        list.clear();
                        pileLayout1.setVisibility(View.GONE);
                    } else {
                        pileLayout1.setVisibility(View.VISIBLE);
                        if(viewUsers.size() > 7){
                            viewUsers = viewUsers.subList(0, 4);
                        }
                    }

                    for (int i = 0; i < viewUsers.size(); i++) {
                        list.add(viewUsers.get(i).getAvatar());
                    }

                    //填充数据
                    for (int i = 0; i < list.size(); i++) {
                        CircleImageView praiseImage = (CircleImageView) ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout1, false);
                        GlideLoaderUtils.commonImg(mContext,list.get(i),praiseImage,R.mipmap.default_avatar);
                        pileLayout1.addView(praiseImage);
                    }

                    tv_look_num1.setText(String.format("%s人浏览过 >",_$9.getNumView()));
                }

                tv_look_num1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(1));
                    }
                });
                break;
            // Unlike types 0 and 1, this section gets its records over the network. The viewer
            // block and the empty state are only set once that response arrives.
            case 2:
                helper.setText(R.id.tv_title, "我的云上企业");
                RecyclerView recyclerView2 = helper.getView(R.id.rv_invest);
                recyclerView2.setNestedScrollingEnabled(false);

                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                recyclerView2.setLayoutManager(linearLayoutManager2);
                // Starts empty and gets filled only by the onNext handler below.
                final PersonalPage3DAdapter m3DAdapter = new PersonalPage3DAdapter("1");
                recyclerView2.setAdapter(m3DAdapter);

                final PileLayout pileLayout2 = helper.getView(R.id.pile_layout);
                final TextView tv_look_num2 = helper.getView(R.id.tv_look_num);

                tv_look_num2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(2));
                    }
                });

                // The remind module id here is 10, which is the same number as this section's
                // get_$10() accessor. Types 3, 8 and 6 pair 17, 18 and 20 in the same way.
                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(10);
                    }
                });

                // Asks for page 1 with a page size of 10, passing "2" as the last argument.
                NetClient.getInstance(mContext).getNetApi().personalThreeDList(memunicode, 1, 10, "2")
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(PersonalThreeDEntity response) {
                                // Nothing changes on a null response, and nothing in this adapter
                                // handles a failed request.
                                if (response != null) {
                                    List<PersonalThreeDEntity.RecordsBean> records = response.getRecords();
                                    if (records != null && records.size() > 0) {
                                        m3DAdapter.setNewData(records);
                                        // With records present, the ll_no_data placeholder is
                                        // hidden before the viewer pile is filled.
                                        helper.setGone(R.id.ll_no_data, false);

                                        final AllViewDataBean._$1Bean _$10 = allViewDataBean.get_$10();
                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$10.getViewUsers();
                                        List<String> list2 = new ArrayList<>();
                                        pileLayout2.removeAllViews();
                                        if (viewUsers.size() == 0) {
                                            list2.clear();
                                            pileLayout2.setVisibility(View.GONE);
                                        } else {
                                            pileLayout2.setVisibility(View.VISIBLE);
                                            if(viewUsers.size() > 7){
                                                viewUsers = viewUsers.subList(0, 4);
                                            }
                                        }

                                        for (int i = 0; i < viewUsers.size(); i++) {
                                            list2.add(viewUsers.get(i).getAvatar());
                                        }

                                        //填充数据
                                        for (int i = 0; i < list2.size(); i++) {
                                            CircleImageView praiseImage = (CircleImageView) ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout2, false);
                                            GlideLoaderUtils.commonImg(mContext,list2.get(i),praiseImage,R.mipmap.default_avatar);
                                            pileLayout2.addView(praiseImage);
                                        }

                                        tv_look_num2.setText(String.format("%s人浏览过 >",_$10.getNumView()));
                                    } else {
                                        // With an empty or null record list, the placeholder is
                                        // shown with its title text. Only this section also hides
                                        // tv_no_data_content.
                                        helper.setGone(R.id.ll_no_data, true);

                                        helper.setGone(R.id.tv_no_data_content, false);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }
                                }
                            }
                        });
                break;
            // Fetches exhibitionModel page 1 and uses the same empty-state and viewer-pile steps
            // as type 2, with get_$17(), remind id 17 and event code 10.
            case 3:
                helper.setText(R.id.tv_title, "展厅模型");
                RecyclerView recyclerView3 = helper.getView(R.id.rv_invest);
                recyclerView3.setNestedScrollingEnabled(false);

                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                recyclerView3.setLayoutManager(linearLayoutManager3);
                // This local list is never given to mAdapter3, which gets its data only from the
                // response.
                List<ModelEntity.RecordsBean> recordsBeans = new ArrayList<>();
                final PersonalPageModelAdapter mAdapter3 = new PersonalPageModelAdapter("1");
                recyclerView3.setAdapter(mAdapter3);

                final PileLayout pileLayout3 = helper.getView(R.id.pile_layout);
                final TextView tv_look_num3 = helper.getView(R.id.tv_look_num);

                tv_look_num3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PersonalPageEventEntity(10));
                    }
                });

                helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remind(17);
                    }
                });

                NetClient.getInstance(mContext).getNetApi().exhibitionModel(memunicode, 1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<ModelEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(ModelEntity response) {
                                if (response != null) {
                                    List<ModelEntity.RecordsBean> records = response.getRecords();
                                    if (records != null && records.size() > 0) {
                                        mAdapter3.setNewData(records);
                                        helper.setGone(R.id.ll_no_data, false);

                                        final AllViewDataBean._$1Bean _$17 = allViewDataBean.get_$17();
                                        List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$17.getViewUsers();
                                        List<String> list3 = new ArrayList<>();
                                        pileLayout3.removeAllViews();
                                        if (viewUsers.size() == 0) {
                                            list3.clear();
                                            pileLayout3.setVisibility(View.GONE);
                                        } else {
                                            pileLayout3.setVisibility(View.VISIBLE);
                                            if(viewUsers.size() > 7){
                                                viewUsers = viewUsers.subList(0, 4);
                                            }
                                        }

                                        for (int i = 0; i < viewUsers.size(); i++) {
                                            list3.add(viewUsers.get(i).getAvatar());
                                        }

                                        //填充数据
                                        for (int i = 0; i < list3.size(); i++) {
                                            CircleImageView praiseImage = (CircleImageView) ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout3, false);
                                            GlideLoaderUtils.commonImg(mContext,list3.get(i),praiseImage,R.mipmap.default_avatar);
                                            pileLayout3.addView(praiseImage);
                                        }

                                        tv_look_num3.setText(String.format("%s人浏览过 >",_$17.getNumView()));
                                    } else {
                                        helper.setGone(R.id.ll_no_data, true);
                                        helper.setText(R.id.tv_no_data_title,"暂无内容");
                                    }
                                }
                            }
                        });
                break;
            case 8:

                helper.setText(R.id.tv_title, "企业招标");
                RecyclerView recyclerView7 = helper.getView(R.id.rv_invest);
                recyclerView7.setNestedScrollingEnabled(false);

                // This is the only section with a vertical inner list. It uses the
                // item_person_page2 layout.
                LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                recyclerView7.setLayoutManager(linearLayoutManager4);
                // Starts with an empty list, then gets records from the companyTender response
                // (page 1, size 10).
                final TenderServiceAdapter mAdapter4 = new TenderServiceAdapter(new ArrayList<TenderListEntity.RecordsBean>());
                recyclerView7.setAdapter(mAdapter4);

                final PileLayout pileLayout4 = helper.getView(R.id.pile_layout);
                final TextView tv_look_num4 = helper.getView(R.id.tv_look_num);
                tv_look_num4.setOnClickListener(new View.OnClickListener() {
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

                NetClient.getInstance(mContext).getNetApi().companyTender(memunicode, 1, 10)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<TenderListEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(TenderListEntity response) {
                                // getRecords() is called without a null check on the response,
                                // unlike types 2 and 3.
                                List<TenderListEntity.RecordsBean> records = response.getRecords();
                                if (records != null && records.size() > 0) {
                                    mAdapter4.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);

                                    final AllViewDataBean._$1Bean _$18 = allViewDataBean.get_$18();
                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$18.getViewUsers();
                                    List<String> list4 = new ArrayList<>();
                                    pileLayout4.removeAllViews();
                                    if (viewUsers.size() == 0) {
                                        list4.clear();
                                        pileLayout4.setVisibility(View.GONE);
                                    } else {
                                        pileLayout4.setVisibility(View.VISIBLE);
                                        if(viewUsers.size() > 7){
                                            viewUsers = viewUsers.subList(0, 4);
                                        }
                                    }

                                    for (int i = 0; i < viewUsers.size(); i++) {
                                        list4.add(viewUsers.get(i).getAvatar());
                                    }

                                    //填充数据
                                    for (int i = 0; i < list4.size(); i++) {
                                        CircleImageView praiseImage = (CircleImageView) ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout4, false);
                                        GlideLoaderUtils.commonImg(mContext,list4.get(i),praiseImage,R.mipmap.default_avatar);
                                        pileLayout4.addView(praiseImage);
                                    }

                                    // The count label here has no trailing " >", unlike types 0 to
                                    // 3. Type 6 uses the same shorter form.
                                    tv_look_num4.setText(String.format("%s人浏览过",_$18.getNumView()));
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title,"暂无内容");
                                }
                            }
                        });

                break;
            // Company news section. It fetches getCondition with "dynamic" and uses get_$20(),
            // remind id 20 and event code 7.
            case 6:
                helper.setText(R.id.tv_title, "企业动态");
                RecyclerView recyclerView5 = helper.getView(R.id.rv_invest);
                recyclerView5.setNestedScrollingEnabled(false);

                LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                recyclerView5.setLayoutManager(linearLayoutManager5);
                // The nested adapter takes the company name and logo from companyInfoEntity at
                // bind time, so companyInfoEntity must be non-null here.
                final PersonalPageConditionAdapter mAdapter5 = new PersonalPageConditionAdapter(companyInfoEntity.getCompanyName(),companyInfoEntity.getLogo(),memunicode);
                recyclerView5.setAdapter(mAdapter5);

                final PileLayout pileLayout5 = helper.getView(R.id.pile_layout);
                final TextView tv_look_num5 = helper.getView(R.id.tv_look_num);
                tv_look_num5.setOnClickListener(new View.OnClickListener() {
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

                // Asks for page 1 with the final argument 1.
                NetClient.getInstance(mContext).getNetApi().getCondition("dynamic", memunicode,1,1)
                        .compose(RxUtil.aTSchedulers())
                        .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                            @Override
                            public void onNext(CompanyConditionEntity response) {
                                List<CompanyConditionEntity.RecordsBean> records = response.getRecords();
                                if (records != null && records.size() > 0) {
                                    mAdapter5.setNewData(records);
                                    helper.setGone(R.id.ll_no_data, false);

                                    final AllViewDataBean._$1Bean _$20 = allViewDataBean.get_$20();
                                    List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = _$20.getViewUsers();
                                    List<String> list5 = new ArrayList<>();
                                    pileLayout5.removeAllViews();
                                    if (viewUsers.size() == 0) {
                                        list5.clear();
                                        pileLayout5.setVisibility(View.GONE);
                                    } else {
                                        pileLayout5.setVisibility(View.VISIBLE);
                                        if(viewUsers.size() > 7){
                                            viewUsers = viewUsers.subList(0, 4);
                                        }
                                    }

                                    for (int i = 0; i < viewUsers.size(); i++) {
                                        list5.add(viewUsers.get(i).getAvatar());
                                    }

                                    //填充数据
                                    for (int i = 0; i < list5.size(); i++) {
                                        CircleImageView praiseImage = (CircleImageView) ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout5, false);
                                        GlideLoaderUtils.commonImg(mContext,list5.get(i),praiseImage,R.mipmap.default_avatar);
                                        pileLayout5.addView(praiseImage);
                                    }

                                    tv_look_num5.setText(String.format("%s人浏览过",_$20.getNumView()));
                                } else {
                                    helper.setGone(R.id.ll_no_data, true);
                                    helper.setText(R.id.tv_no_data_title,"暂无内容");
                                }
                            }
                        });

                break;
            // Contact card. It is filled entirely from companyInfoEntity, with no request. Each
            // optional field hides its view when empty, using setGone(id, true) to show and
            // setGone(id, false) to hide.
            case 7:

                helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());

                final ImageView iv_company_icon = helper.getView(R.id.iv_company_icon);
                GlideLoaderUtils.commonImg(mContext,companyInfoEntity.getLogo(),iv_company_icon);

                if(!TextUtils.isEmpty(companyInfoEntity.getContactName())){
                    helper.setGone(R.id.tv_contact_name, true);
                    // getContactSex() equal to 1 picks the first honorific, and any other value, 0
                    // included, picks the second.
                    helper.setText(R.id.tv_contact_name,companyInfoEntity.getContactName()+"  "+
                            (companyInfoEntity.getContactSex() == 1 ? "先生" : "小姐"));
                }else{
                    helper.setGone(R.id.tv_contact_name, false);
                }

                String telephone = companyInfoEntity.getTelephone();
                String phone = companyInfoEntity.getPhone();

                // Joins the two numbers. For example, telephone "A" and phone "B" give "A / B",
                // only "B" gives "B", and both empty give an empty buffer, which hides
                // tv_contact_phone.
                StringBuffer sb = new StringBuffer();

                if(!TextUtils.isEmpty(telephone)){

                    sb.append(telephone);

                    if(!TextUtils.isEmpty(phone)){

                        sb.append(" / ");
                        sb.append(phone);
                    }

                }else{
                    if(!TextUtils.isEmpty(phone)){
                        sb.append(phone);
                    }
                }

                // Trimming before the emptiness check means a value made only of spaces also hides
                // the row.
                if(!TextUtils.isEmpty(sb.toString().trim())){
                    helper.setGone(R.id.tv_contact_phone, true);
                    helper.setText(R.id.tv_contact_phone,sb.toString().trim());
                }else{
                    helper.setGone(R.id.tv_contact_phone, false);
                }

                if(!TextUtils.isEmpty(companyInfoEntity.getEmail())){
                    helper.setGone(R.id.tv_contact_email, true);
                    helper.setText(R.id.tv_contact_email,companyInfoEntity.getEmail());
                }else{
                    helper.setGone(R.id.tv_contact_email, false);
                }

                String country = companyInfoEntity.getCountry();
                String province = companyInfoEntity.getProvince();
                String city = companyInfoEntity.getCity();
                String address = companyInfoEntity.getAddress();

                // Address parts are joined in the order country, province, city, address with no
                // separators, skipping empty ones. For example, "X", empty, "Z" and "W" give
                // "XZW".
                StringBuffer sb2 = new StringBuffer();

                if(!TextUtils.isEmpty(country)){
                    sb2.append(country);
                }
                if(!TextUtils.isEmpty(province)){
                    sb2.append(province);
                }
                if(!TextUtils.isEmpty(city)){
                    sb2.append(city);
                }
                if(!TextUtils.isEmpty(address)){
                    sb2.append(address);
                }

                if(!TextUtils.isEmpty(sb2.toString().trim())){
                    helper.setGone(R.id.tv_contact_address, true);
                    helper.setText(R.id.tv_contact_address,sb2.toString().trim());
                }else{
                    helper.setGone(R.id.tv_contact_address, false);
                }

                // Each social icon is visible only when its URL is non-empty, so the click
                // listeners below can only fire for icons that are shown.
                helper.setGone(R.id.iv_face_book, !TextUtils.isEmpty(companyInfoEntity.getSocialFacebook()));
                helper.setGone(R.id.iv_twitter, !TextUtils.isEmpty(companyInfoEntity.getSocialTwitter()));
                helper.setGone(R.id.iv_weibo, !TextUtils.isEmpty(companyInfoEntity.getSocialWeibo()));
                helper.setGone(R.id.iv_youtb, !TextUtils.isEmpty(companyInfoEntity.getSocialYoutube()));

                // The stored Facebook value is read at click time and opened through Router in a
                // RouterWebView, with the second argument as its title.
                helper.getView(R.id.iv_face_book).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = companyInfoEntity.getSocialFacebook();
                        Router.navigation(new RouterWebView(url, "Facebook"));
                    }
                });

                helper.getView(R.id.iv_twitter).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = companyInfoEntity.getSocialTwitter();
                        Router.navigation(new RouterWebView(url,"Twitter"));
                    }
                });

                helper.getView(R.id.iv_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = companyInfoEntity.getSocialWeibo();
                        Router.navigation(new RouterWebView(url,"新浪微博"));
                    }
                });

                helper.getView(R.id.iv_youtb).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = companyInfoEntity.getSocialYoutube();
                        Router.navigation(new RouterWebView(url,"YouTube"));
                    }
                });

                // The two WeChat rows are shown only when their values are non-empty. Those same
                // values are then loaded as images, so they are treated as image URLs, not links.
                helper.setGone(R.id.rl_official_account, !TextUtils.isEmpty(companyInfoEntity.getSocialWechat()));
                helper.setGone(R.id.rl_mini_program, !TextUtils.isEmpty(companyInfoEntity.getSocialWechatapp()));

                ImageView iv_official_account = helper.getView(R.id.iv_official_account);
                GlideLoaderUtils.commonImg(mContext,companyInfoEntity.getSocialWechat(), iv_official_account);

                ImageView iv_mini_program = helper.getView(R.id.iv_mini_program);
                GlideLoaderUtils.commonImg(mContext,companyInfoEntity.getSocialWechatapp(),iv_mini_program);

                break;
            // Any other item type binds nothing.
            default:
                break;
        }
    }

    /**
     * Sends a RemindBody with the given module id and memunicode as the target member. Only types
     * 2, 3, 8 and 6 call this, with ids 10, 17, 18 and 20. mContext is cast to SimpleActivity for
     * the dialog transformer, so the adapter's context must be a SimpleActivity or the cast throws
     * when the button is tapped.
     */
    private void remind(int mduleId){

        RemindBody body = new RemindBody();
        body.setModuleId(mduleId);
        body.setTargetMemberCode(memunicode);

        // Uses bTSchedulers and a dialog transformer labelled with the jiazaizhong string, unlike
        // the list requests, which use aTSchedulers.
        NetClient.getInstance(mContext).getNetApi().remind(body)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((SimpleActivity) mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The response is ignored, and no view in this adapter changes after a remind.
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * Replaces any earlier listener. Passing null stops click forwarding, because the click
     * handlers check for null.
     */
    public void setPersonalPageCallback(PersonalPageCallback callback){
        mPersonalPageCallback = callback;
    }

    /**
     * Receives the RecordsBean of the tapped item from either the type 0 or the type 1 list. Both
     * lists use the same method, so the callback cannot tell which list the tap came from.
     */
    public interface PersonalPageCallback{
        void OnItemClick(InvestEntity.RecordsBean model);
    }
}
