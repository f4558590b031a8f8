/*
 * Renders a designer's personal page as a multi-type RecyclerView list, where each item's type
 * picks both a layout and a branch in convert. The two investment sections (types 0 and 1) show
 * lists handed in through the constructor. The tender, model, poster, company-update and
 * cloud-enterprise sections (types 2, 3, 4, 6 and 8) fetch their own first page from NetClient
 * every time they are bound. Every list section can show a pile of viewer avatars and a view count
 * taken from the shared AllViewDataBean; clicking the count posts a PersonalPageEventEntity on the
 * default EventBus, and the update button sends a remind request for the page owner. Clicks on
 * investment items go to the callback registered with setPersonalPageCallback, and type 7 fills a
 * contact card from CompanyInfoEntity.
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
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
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
 * 描述：设计师主页的adapter
 */
public class PersonalPageDesignerHomeAdapter extends BaseMultiItemQuickAdapter<PersonalPageItemBean, BaseViewHolder> {
  /**
   * Records for the type 0 section. The constructor stores the caller's list reference, and each
   * bind of type 0 hands this same reference to a fresh child adapter.
   */
  private ArrayList<InvestEntity.RecordsBean> investRecords;
  /**
   * Records for the type 1 section, held and used in the same way as investRecords but bound to
   * the outward-investment child adapter.
   */
  private ArrayList<InvestEntity.RecordsBean> investOuterRecords;
  /**
   * Member code of the page owner. It is sent with every section request and as the target of each
   * remind request.
   */
  private String memunicode;
  /**
   * Company data read by type 6 (name and logo for the condition adapter) and by type 7 (the whole
   * contact card). It is dereferenced without a check, so it must be non-null whenever the list
   * holds items of those types.
   */
  private CompanyInfoEntity companyInfoEntity;
  /**
   * Receiver for investment item clicks in sections 0 and 1. It stays null until
   * setPersonalPageCallback is called, and clicks are dropped while it is null.
   */
  private PersonalPageCallback mPersonalPageCallback;
  /**
   * Viewer summaries for the sections, one per section through the getters get_$8, get_$9,
   * get_$10, get_$17, get_$18, get_$19 and get_$20. Each summary gives the avatar list and the
   * view count shown in that section's header.
   */
  private AllViewDataBean allViewDataBean;

  /**
   * Registers the eight item types this adapter can render. Every PersonalPageItemBean in data
   * must report one of these keys as its item type, because convert only has branches for them.
   */
  public PersonalPageDesignerHomeAdapter(List<PersonalPageItemBean> data, String memunicode, ArrayList<InvestEntity.RecordsBean> investRecords, ArrayList<InvestEntity.RecordsBean> investOuterRecords, CompanyInfoEntity companyInfoEntity, AllViewDataBean allViewDataBean) {
    super(data);
    this.memunicode = memunicode;
    this.investRecords = investRecords;
    this.investOuterRecords = investOuterRecords;
    this.companyInfoEntity = companyInfoEntity;
    this.allViewDataBean = allViewDataBean;
    // Types 0–4 and 6 share item_person_page, and type 8 uses item_person_page2. convert finds the
    // same ids (tv_title, rv_invest, pile_layout, tv_look_num, tv_update, ll_no_data) in both
    // layouts, so any change to those ids must be made in both files. Type 7 alone uses the
    // contact layout.
    addItemType(0, R.layout.item_person_page);
    addItemType(1, R.layout.item_person_page);
    addItemType(2, R.layout.item_person_page);
    addItemType(3, R.layout.item_person_page);
    addItemType(4, R.layout.item_person_page);
    addItemType(8, R.layout.item_person_page2);
    addItemType(6, R.layout.item_person_page);
    addItemType(7, R.layout.item_person_contact);
  }

  @Override
  protected void convert(BaseViewHolder helper, PersonalPageItemBean item) {
    MultiLanguageUtil.isZh(mContext);
    // Each case is one page section, and a type not listed here leaves the holder exactly as it
    // was inflated.
    switch (helper.getItemViewType()) {
      case 0://我的投资
        helper.setText(R.id.tv_title, "我的投资机构");
        RecyclerView rv_invest = helper.getView(R.id.rv_invest);
        // Nested scrolling is switched off so the horizontal child list does not take vertical
        // scroll gestures from the outer page list.
        rv_invest.setNestedScrollingEnabled(false);
        rv_invest.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The child adapter is created empty and then receives investRecords by setNewData, so
        // every rebind shows the current contents of the field.
        PersonalPageInvestAdapter personalPageInvestAdapter = new PersonalPageInvestAdapter("1");
        rv_invest.setAdapter(personalPageInvestAdapter);
        personalPageInvestAdapter.setNewData(investRecords);
        // Converts the clicked child item back to an InvestEntity.RecordsBean and forwards it, so
        // whoever holds the callback decides what an investment tap does.
        personalPageInvestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            InvestEntity.RecordsBean investRecords = (InvestEntity.RecordsBean) adapter.getItem(position);
            if (mPersonalPageCallback != null) {
              mPersonalPageCallback.OnItemClick(investRecords);
            }
          }
        });
        PileLayout pileLayout0 = helper.getView(R.id.pile_layout);
        TextView tvLookNum0 = helper.getView(R.id.tv_look_num);
        // The avatar pile and view count are filled only when this section has records; with no
        // records both keep whatever the layout or an earlier bind left there.
        if (investRecords != null && investRecords.size() > 0) {
          AllViewDataBean._$1Bean viewData = allViewDataBean.get_$8();
          List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
          List<String> imgs = new ArrayList<>();
          // Clearing first is needed because holders are recycled; without it, each rebind would
          // add another row of avatars on top of the previous ones.
          pileLayout0.removeAllViews();
          // With no viewers the pile is hidden, and imgs stays empty, so the inflate loop below
          // adds nothing.
          if (viewUsers.size() == 0) {
            imgs.clear();
            pileLayout0.setVisibility(View.GONE);
          } else {
            pileLayout0.setVisibility(View.VISIBLE);
            //超过7个就展示4个
            if (viewUsers.size() > 7) {
              viewUsers = viewUsers.subList(0, 4);
            }
          }
          for (int i = 0; i < viewUsers.size(); i++) {
            imgs.add(viewUsers.get(i).getAvatar());
          }
          // Each avatar is inflated with the pile as parent but not attached, so it gets the
          // pile's layout params and is then added explicitly. The cast requires mContext to be an
          // Activity.
          for (int i = 0; i < imgs.size(); i++) {
            CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout0, false);
            // default_avatar is passed to GlideLoaderUtils along with the URL and target view.
            GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
            pileLayout0.addView(circleImageView);
          }
          // The view count goes into the Chinese "viewed by N people" label, so a count of 12
          // reads "12人浏览过 >".
          tvLookNum0.setText(String.format("%s人浏览过 >", viewData.getNumView()));
        }
        // This listener is set even when the section has no records, so tapping the count always
        // posts event 0.
        tvLookNum0.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            EventBus.getDefault().post(new PersonalPageEventEntity(0));
          }
        });
        break;
      // Same flow as type 0, except it reads investOuterRecords, uses
      // PersonalPageInvestOutterAdapter, takes viewers from get_$9 and posts event 1.
      case 1://我的对外投资
        helper.setText(R.id.tv_title, "我的对外投资");
        RecyclerView rv_invest_outer = helper.getView(R.id.rv_invest);
        rv_invest_outer.setNestedScrollingEnabled(false);
        rv_invest_outer.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        PersonalPageInvestOutterAdapter personalPageInvestOutterAdapter = new PersonalPageInvestOutterAdapter("1");
        rv_invest_outer.setAdapter(personalPageInvestOutterAdapter);
        personalPageInvestOutterAdapter.setNewData(investOuterRecords);
        personalPageInvestOutterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            InvestEntity.RecordsBean investRecords = (InvestEntity.RecordsBean) adapter.getItem(position);
            if (mPersonalPageCallback != null) {
              mPersonalPageCallback.OnItemClick(investRecords);
            }
          }
        });
        PileLayout pileLayout1 = helper.getView(R.id.pile_layout);
        TextView tvLookNum1 = helper.getView(R.id.tv_look_num);
        // Only a non-empty outward-investment list leads to avatars and a count being drawn.
        if (investOuterRecords != null && investOuterRecords.size() > 0) {
          AllViewDataBean._$1Bean viewData = allViewDataBean.get_$9();
          List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
          List<String> imgs = new ArrayList<>();
          pileLayout1.removeAllViews();
          if (viewUsers.size() == 0) {
            imgs.clear();
            pileLayout1.setVisibility(View.GONE);
          } else {
            pileLayout1.setVisibility(View.VISIBLE);
            //超过7个就展示4个
            if (viewUsers.size() > 7) {
              viewUsers = viewUsers.subList(0, 4);
            }
          }
          for (int i = 0; i < viewUsers.size(); i++) {
            imgs.add(viewUsers.get(i).getAvatar());
          }
          for (int i = 0; i < imgs.size(); i++) {
            CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout1, false);
            GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
            pileLayout1.addView(circleImageView);
          }
          tvLookNum1.setText(String.format("%s人浏览过 >", viewData.getNumView()));
        }
        tvLookNum1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            EventBus.getDefault().post(new PersonalPageEventEntity(1));
          }
        });
        break;
      // The cloud-enterprise list is not passed in; it is requested again on every bind, and the
      // child adapter stays empty until the response arrives.
      case 2://我的云上企业
        helper.setText(R.id.tv_title, "我的云上企业");
        RecyclerView rv_3d = helper.getView(R.id.rv_invest);
        rv_3d.setNestedScrollingEnabled(false);
        rv_3d.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        PersonalPage3DAdapter personalPage3DAdapter = new PersonalPage3DAdapter("1");
        rv_3d.setAdapter(personalPage3DAdapter);
        PileLayout pileLayout2 = helper.getView(R.id.pile_layout);
        TextView tvLookNum2 = helper.getView(R.id.tv_look_num);
        // Posts event 2 so that whatever subscribes to PersonalPageEventEntity can react to a tap
        // on this section's count.
        tvLookNum2.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            EventBus.getDefault().post(new PersonalPageEventEntity(2));
          }
        });
        // Asks the server to remind the page owner about module 10.
        helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            remind(10);
          }
        });
        // Requests the first page with the arguments 1, 10 and "2", on the schedulers supplied by
        // RxUtil.aTSchedulers.
        NetClient.getInstance(mContext)
          .getNetApi()
          .personalThreeDList(memunicode, 1, 10, "2")
          .compose(RxUtil.aTSchedulers())
          .subscribe(new MyObserver<PersonalThreeDEntity>(mContext) {
            // This override replaces MyObserver's onSubscribe with nothing, so the Disposable is
            // not kept and the request is not cancelled from here.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalThreeDEntity rs) {

              // A null response leaves the section exactly as bound, with an empty list and the
              // no-data view as the layout shows it.
              if (rs != null) {
                List<PersonalThreeDEntity.RecordsBean> records = rs.getRecords();
                if (records != null && records.size() > 0) {
                  personalPage3DAdapter.setNewData(records);
                  // setGone(id, false) hides the view, so the "no data" block disappears once
                  // records exist.
                  helper.setGone(R.id.ll_no_data, false);
                  pileLayout2.removeAllViews();
                  // The avatar pile is rebuilt only after records arrive, using get_$10, with the
                  // same clear, hide-when-empty and cut-to-four rules as type 0.
                  AllViewDataBean._$1Bean viewData = allViewDataBean.get_$10();
                  List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
                  List<String> imgs = new ArrayList<>();
                  if (viewUsers.size() == 0) {
                    imgs.clear();
                    pileLayout2.setVisibility(View.GONE);
                  } else {
                    pileLayout2.setVisibility(View.VISIBLE);
                    //超过7个就展示4个
                    if (viewUsers.size() > 7) {
                      viewUsers = viewUsers.subList(0, 4);
                    }
                  }
                  for (int i = 0; i < viewUsers.size(); i++) {
                    imgs.add(viewUsers.get(i).getAvatar());
                  }
                  for (int i = 0; i < imgs.size(); i++) {
                    CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout2, false);
                    GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
                    pileLayout2.addView(circleImageView);
                  }
                  tvLookNum2.setText(String.format("%s人浏览过 >", viewData.getNumView()));
                } else {
                  // With an empty or null record list, setGone(..., true) shows the no-data block
                  // and its content line, and the title is set to "暂无内容".
                  helper.setGone(R.id.ll_no_data, true);
                  helper.setGone(R.id.tv_no_data_content, true);
                  helper.setText(R.id.tv_no_data_title, "暂无内容");
                }
              }

            }

          });

        break;
      // Same pattern as type 2 for exhibition models: a network fetch of page 1, viewers from
      // get_$17, event 10 on the count, and module 17 on update.
      case 3://展厅模型
        helper.setText(R.id.tv_title, "展厅模型");
        RecyclerView rv_model = helper.getView(R.id.rv_invest);
        rv_model.setNestedScrollingEnabled(false);
        rv_model.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // modelRecords is not read anywhere; the adapter's data comes only from the response.
        List<ModelEntity.RecordsBean> modelRecords = new ArrayList<>();
        PersonalPageModelAdapter personalPageModelAdapter = new PersonalPageModelAdapter("1");
        rv_model.setAdapter(personalPageModelAdapter);
        PileLayout pileLayout3 = helper.getView(R.id.pile_layout);
        TextView tvLookNum3 = helper.getView(R.id.tv_look_num);
        tvLookNum3.setOnClickListener(new View.OnClickListener() {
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
        // All steps are chained on one line, but they behave like the multi-line chains in the
        // other cases.
        NetClient.getInstance(mContext).getNetApi().exhibitionModel(memunicode, 1).compose(RxUtil.aTSchedulers()).subscribe(new MyObserver<ModelEntity>(mContext) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(ModelEntity rs) {
            if (rs != null) {
              List<ModelEntity.RecordsBean> records = rs.getRecords();
              // Only a non-empty model list hides the no-data block and draws the pile; otherwise
              // the block is shown with the "暂无内容" title.
              if (records != null && records.size() > 0) {
                personalPageModelAdapter.setNewData(records);
                helper.setGone(R.id.ll_no_data, false);
                pileLayout3.removeAllViews();
                AllViewDataBean._$1Bean viewData = allViewDataBean.get_$17();
                List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
                List<String> imgs = new ArrayList<>();
                if (viewUsers.size() == 0) {
                  imgs.clear();
                  pileLayout3.setVisibility(View.GONE);
                } else {
                  pileLayout3.setVisibility(View.VISIBLE);
                  //超过7个就展示4个
                  if (viewUsers.size() > 7) {
                    viewUsers = viewUsers.subList(0, 4);
                  }
                }
                for (int i = 0; i < viewUsers.size(); i++) {
                  imgs.add(viewUsers.get(i).getAvatar());
                }
                for (int i = 0; i < imgs.size(); i++) {
                  CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout3, false);
                  GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
                  pileLayout3.addView(circleImageView);
                }
                tvLookNum3.setText(String.format("%s人浏览过 >", viewData.getNumView()));
              } else {
                helper.setGone(R.id.ll_no_data, true);
                helper.setGone(R.id.tv_no_data_content, true);
                helper.setText(R.id.tv_no_data_title, "暂无内容");
              }
            }

          }
        });
        break;
      // Poster section: page 1 comes from designerPoster, viewers from get_$19, the count posts
      // event 11, and update reminds module 19.
      case 4://海报制作
        helper.setText(R.id.tv_title, "海报制作");
        RecyclerView rv_poster = helper.getView(R.id.rv_invest);
        rv_poster.setNestedScrollingEnabled(false);
        rv_poster.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        List<PosterEntity.RecordsBean> posterRecords = new ArrayList<>();
        PersonalPagePosterAdapter personalPagePosterAdapter = new PersonalPagePosterAdapter("1");
        rv_poster.setAdapter(personalPagePosterAdapter);
        PileLayout pileLayout4 = helper.getView(R.id.pile_layout);
        TextView tvLookNum4 = helper.getView(R.id.tv_look_num);
        tvLookNum4.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            EventBus.getDefault().post(new PersonalPageEventEntity(11));
          }
        });
        helper.getView(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            remind(19);
          }
        });
        NetClient.getInstance(mContext)
          .getNetApi()
          .designerPoster(memunicode, 1)
          .compose(RxUtil.aTSchedulers())
          .subscribe(new MyObserver<PosterEntity>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PosterEntity rs) {

              // The poster response is handled the same way as the model response, with a null
              // check before records are read.
              if (rs != null) {
                List<PosterEntity.RecordsBean> records = rs.getRecords();
                if (records != null && records.size() > 0) {
                  personalPagePosterAdapter.setNewData(records);
                  helper.setGone(R.id.ll_no_data, false);
                  pileLayout4.removeAllViews();
                  AllViewDataBean._$1Bean viewData = allViewDataBean.get_$19();
                  List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
                  List<String> imgs = new ArrayList<>();
                  if (viewUsers.size() == 0) {
                    imgs.clear();
                    pileLayout4.setVisibility(View.GONE);
                  } else {
                    pileLayout4.setVisibility(View.VISIBLE);
                    //超过7个就展示4个
                    if (viewUsers.size() > 7) {
                      viewUsers = viewUsers.subList(0, 4);
                    }
                  }
                  for (int i = 0; i < viewUsers.size(); i++) {
                    imgs.add(viewUsers.get(i).getAvatar());
                  }
                  for (int i = 0; i < imgs.size(); i++) {
                    CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout4, false);
                    GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
                    pileLayout4.addView(circleImageView);
                  }
                  tvLookNum4.setText(String.format("%s人浏览过 >", viewData.getNumView()));
                } else {
                  // Unlike types 2 and 3, this empty branch leaves tv_no_data_content untouched,
                  // so it keeps the visibility set by the layout or an earlier bind.
                  helper.setGone(R.id.ll_no_data, true);
                  helper.setText(R.id.tv_no_data_title, "暂无内容");
                }
              }

            }
          });
        break;
      // Company-update section: the child adapter is built from the company name, the logo and the
      // member code, so companyInfoEntity must be set before this type is bound.
      case 6://企业动态
        helper.setText(R.id.tv_title, "企业动态");
        RecyclerView rv_conditionEntity = helper.getView(R.id.rv_invest);
        rv_conditionEntity.setNestedScrollingEnabled(false);
        rv_conditionEntity.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        PersonalPageConditionAdapter personalPageConditionAdapter = new PersonalPageConditionAdapter(companyInfoEntity.getCompanyName(), companyInfoEntity.getLogo(), memunicode);
        rv_conditionEntity.setAdapter(personalPageConditionAdapter);
        PileLayout pileLayout6 = helper.getView(R.id.pile_layout);
        TextView tvLookNum6 = helper.getView(R.id.tv_look_num);
        tvLookNum6.setOnClickListener(new View.OnClickListener() {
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
        // Passes the literal "dynamic", the member code and 1, 1 to getCondition.
        NetClient.getInstance(mContext)
          .getNetApi()
          .getCondition("dynamic", memunicode, 1, 1)
          .compose(RxUtil.aTSchedulers())
          .subscribe(new MyObserver<CompanyConditionEntity>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompanyConditionEntity companyConditionEntity) {
              // The response is read without a null check here, unlike the handlers in types 2–4.
              List<CompanyConditionEntity.RecordsBean> records = companyConditionEntity.getRecords();
              if (records != null && records.size() > 0) {
                personalPageConditionAdapter.setNewData(records);
                helper.setGone(R.id.ll_no_data, false);
                pileLayout6.removeAllViews();
                // Viewers come from get_$20, with the same clear, hide-when-empty and cut-to-four
                // rules as the other sections.
                AllViewDataBean._$1Bean viewData = allViewDataBean.get_$20();
                List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
                List<String> imgs = new ArrayList<>();
                if (viewUsers.size() == 0) {
                  imgs.clear();
                  pileLayout6.setVisibility(View.GONE);
                } else {
                  pileLayout6.setVisibility(View.VISIBLE);
                  //超过7个就展示4个
                  if (viewUsers.size() > 7) {
                    viewUsers = viewUsers.subList(0, 4);
                  }
                }
                for (int i = 0; i < viewUsers.size(); i++) {
                  imgs.add(viewUsers.get(i).getAvatar());
                }
                for (int i = 0; i < imgs.size(); i++) {
                  CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout6, false);
                  GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
                  pileLayout6.addView(circleImageView);
                }
                tvLookNum6.setText(String.format("%s人浏览过 >", viewData.getNumView()));
              } else {
                helper.setGone(R.id.ll_no_data, true);
                helper.setText(R.id.tv_no_data_title, "暂无内容");
              }
            }
          });
        break;
      // Tender section: it uses item_person_page2, viewers from get_$18, event 6 on the count, and
      // module 18 on update.
      case 8://企业招标
        helper.setText(R.id.tv_title, "企业招标");
        RecyclerView rv_tender = helper.getView(R.id.rv_invest);
        rv_tender.setNestedScrollingEnabled(false);
        // This is the only section whose child list is vertical; all the others scroll
        // horizontally.
        rv_tender.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter starts with an empty raw ArrayList and is filled by setNewData when the
        // tender page arrives.
        TenderServiceAdapter tenderServiceAdapter = new TenderServiceAdapter(new ArrayList());
        rv_tender.setAdapter(tenderServiceAdapter);
        PileLayout pileLayout8 = helper.getView(R.id.pile_layout);
        TextView tvLookNum8 = helper.getView(R.id.tv_look_num);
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
        // Passes the member code with the arguments 1 and 10 to companyTender.
        NetClient.getInstance(mContext)
          .getNetApi()
          .companyTender(memunicode, 1, 10)
          .compose(RxUtil.aTSchedulers())
          .subscribe(new MyObserver<TenderListEntity>(mContext) {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TenderListEntity rs) {

              List<TenderListEntity.RecordsBean> records = rs.getRecords();
              // With records present, the tender list is filled, the no-data block is hidden and
              // the pile is rebuilt; otherwise only the no-data block and its title are shown.
              if (records != null && records.size() > 0) {
                tenderServiceAdapter.setNewData(records);
                helper.setGone(R.id.ll_no_data, false);
                pileLayout8.removeAllViews();
                AllViewDataBean._$1Bean viewData = allViewDataBean.get_$18();
                List<AllViewDataBean._$1Bean.ViewUsersBean> viewUsers = viewData.getViewUsers();
                List<String> imgs = new ArrayList<>();
                if (viewUsers.size() == 0) {
                  imgs.clear();
                  pileLayout8.setVisibility(View.GONE);
                } else {
                  pileLayout8.setVisibility(View.VISIBLE);
                  //超过7个就展示4个
                  if (viewUsers.size() > 7) {
                    viewUsers = viewUsers.subList(0, 4);
                  }
                }
                for (int i = 0; i < viewUsers.size(); i++) {
                  imgs.add(viewUsers.get(i).getAvatar());
                }
                for (int i = 0; i < imgs.size(); i++) {
                  CircleImageView circleImageView = (CircleImageView) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_praise, pileLayout8, false);
                  GlideLoaderUtils.commonImg(mContext, imgs.get(i), circleImageView, R.mipmap.default_avatar);
                  pileLayout8.addView(circleImageView);
                }
                tvLookNum8.setText(String.format("%s人浏览过 >", viewData.getNumView()));
              } else {
                helper.setGone(R.id.ll_no_data, true);
                helper.setText(R.id.tv_no_data_title, "暂无内容");
              }

            }
          });
        break;
      // The contact card reads only companyInfoEntity and makes no network call.
      case 7:
        helper.setText(R.id.tv_company_name, companyInfoEntity.getCompanyName());
        ImageView iv_company_icon = helper.getView(R.id.iv_company_icon);
        GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getLogo(), iv_company_icon);
        //联系人 | 小姐等
        if (!TextUtils.isEmpty(companyInfoEntity.getContactName())) {
          helper.setGone(R.id.tv_contact_name, true);
          helper.setText(R.id.tv_contact_name, companyInfoEntity.getContactName() + "  " + (companyInfoEntity.getContactSex() == 1 ? "先生" : "小姐"));
        } else {
          helper.setGone(R.id.tv_contact_name, false);
        }

        String phone = companyInfoEntity.getTelephone();
        String mobile = companyInfoEntity.getPhone();
        // Joins the landline and mobile numbers: both present gives "phone / mobile", only one
        // present gives that one alone, and neither present leaves the buffer empty.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(phone)) {
          sb.append(phone);
          if (!TextUtils.isEmpty(mobile)) {
            sb.append(" / ");
            sb.append(mobile);
          }
        } else if (!TextUtils.isEmpty(mobile)) {
          sb.append(mobile);
        }
        // The view is hidden when the joined text is empty after trimming.
        if (!TextUtils.isEmpty(sb.toString().trim())) {
          helper.setGone(R.id.tv_contact_phone, true);
          helper.setText(R.id.tv_contact_phone, sb.toString().trim());
        } else {
          helper.setGone(R.id.tv_contact_phone, false);
        }
        if (!TextUtils.isEmpty(companyInfoEntity.getEmail())) {
          helper.setGone(R.id.tv_contact_email, true);
          helper.setText(R.id.tv_contact_email, companyInfoEntity.getEmail());
        } else {
          helper.setGone(R.id.tv_contact_email, false);
        }

        String countryName = companyInfoEntity.getCountry();
        String provinceName = companyInfoEntity.getProvince();
        String cityName = companyInfoEntity.getCity();
        String address = companyInfoEntity.getAddress();
        // The address parts are concatenated in country, province, city, street order with no
        // separators, and empty parts are skipped: parts A, empty, C, D give "ACD".
        StringBuffer sb2 = new StringBuffer();
        if (!TextUtils.isEmpty(countryName)) {
          sb2.append(countryName);
        }
        if (!TextUtils.isEmpty(provinceName)) {
          sb2.append(provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
          sb2.append(cityName);
        }
        if (!TextUtils.isEmpty(address)) {
          sb2.append(address);
        }
        // The address line is shown only when at least one part was present.
        if (!TextUtils.isEmpty(sb2.toString().trim())) {
          helper.setGone(R.id.tv_contact_address, true);
          helper.setText(R.id.tv_contact_address, sb2.toString().trim());
        } else {
          helper.setGone(R.id.tv_contact_address, false);
        }

        //社交链接
        helper.setGone(R.id.iv_face_book, !TextUtils.isEmpty(companyInfoEntity.getSocialFacebook()));
        helper.setGone(R.id.iv_twitter, !TextUtils.isEmpty(companyInfoEntity.getSocialTwitter()));
        helper.setGone(R.id.iv_weibo, !TextUtils.isEmpty(companyInfoEntity.getSocialWeibo()));
        helper.setGone(R.id.iv_youtb, !TextUtils.isEmpty(companyInfoEntity.getSocialYoutube()));
        // Each social icon is visible only when its URL is non-empty. A tap routes to
        // RouterWebView with that URL and a fixed title, and the URL is read again from
        // companyInfoEntity at click time.
        helper.getView(R.id.iv_face_book).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            RouterWebView web = new RouterWebView(companyInfoEntity.getSocialFacebook(), "Facebook");
            Router.navigation(web);
          }
        });
        helper.getView(R.id.iv_twitter).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            RouterWebView web = new RouterWebView(companyInfoEntity.getSocialTwitter(), "Twitter");
            Router.navigation(web);
          }
        });
        helper.getView(R.id.iv_weibo).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            RouterWebView web = new RouterWebView(companyInfoEntity.getSocialWeibo(), "新浪微博");
            Router.navigation(web);
          }
        });
        helper.getView(R.id.iv_youtb).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            RouterWebView web = new RouterWebView(companyInfoEntity.getSocialYoutube(), "YouTube");
            Router.navigation(web);
          }
        });

        //微信
        helper.setGone(R.id.rl_official_account, !TextUtils.isEmpty(companyInfoEntity.getSocialWechat()));
        // Each WeChat block is visible only when its value is non-empty. The values are loaded as
        // images into iv_official_account and iv_mini_program.
        helper.setGone(R.id.rl_mini_program, !TextUtils.isEmpty(companyInfoEntity.getSocialWechatapp()));
        ImageView iv_official_account = helper.getView(R.id.iv_official_account);
        GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechat(), iv_official_account);
        ImageView iv_mini_program = helper.getView(R.id.iv_mini_program);
        GlideLoaderUtils.commonImg(mContext, companyInfoEntity.getSocialWechatapp(), iv_mini_program);
        break;
    }
  }

  // 提醒该用户更新对应模块
  private void remind(int buildingType) {
    // Sends a remind request for moduleId buildingType, targeting the page owner; the type cases
    // call this with 10, 17, 19, 20 and 18.
    RemindBody body = new RemindBody();
    body.setModuleId(buildingType);
    body.setTargetMemberCode(memunicode);
    // Runs on bTSchedulers, with a loading dialog from dialogSchedulers labelled by
    // R.string.jiazaizhong. The cast requires mContext to be a SimpleActivity.
    NetClient.getInstance(mContext)
      .getNetApi()
      .remind(body)
      .compose(RxUtil.bTSchedulers())
      .compose(RxUtil.dialogSchedulers(((SimpleActivity) mContext), mContext.getString(R.string.jiazaizhong)))
      .subscribe(new MyObserver<BaseResponse>(mContext) {

        @Override
        public void onSubscribe(Disposable d) {

        }

        // The response body is not read; the request is made only for its effect on the server.
        @Override
        public void onNext(BaseResponse baseResponse) {

        }


      });
  }

  /**
   * Lets the host receive an investment record when an item in section 0 or 1 is tapped.
   */
  public interface PersonalPageCallback {
    void OnItemClick(InvestEntity.RecordsBean itemBean);

  }

  /**
   * Can be called after construction or binding, because the click listeners read
   * mPersonalPageCallback only when a tap happens.
   */
  public void setPersonalPageCallback(PersonalPageCallback personalPageCallback) {
    mPersonalPageCallback = personalPageCallback;
  }
}
