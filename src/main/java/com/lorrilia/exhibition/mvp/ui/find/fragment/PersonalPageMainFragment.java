/*
 * Shows one member's company home page as a single vertical RecyclerView, with a top bar for
 * share, favourite, chat and card. The adapter class and the order of its sections depend on the
 * company's role id. initView reads the arguments from newInstance and draws the passed company
 * with no view data. initData then fetches view data and pushes it into whichever adapters exist.
 * Adapter callbacks lead back here for video playback, likes and the industry and invest popups. A
 * successful like reloads the company, which rebuilds the adapter and fetches view data again.
 */
package com.lorrilia.exhibition.mvp.ui.find.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qiniu.droid.rtc.QNScreenCaptureUtil;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseLazyFragment;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalPageItemBean2;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemCardActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.CloudSystemMainActivity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageDesignerHomeAdapter2;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageEngineeringHomeAdapter2;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageExhibitorsHomeAdapter2;
import com.lorrilia.exhibition.mvp.ui.find.adapter.PersonalPageOrganisersHomeAdapter2;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.LikeBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.TopDetailLayout2;
import com.lorrilia.exhibition.widget.dialog.PlayerDialog;
import com.lorrilia.exhibition.widget.popwindow.BusinessPop;
import com.lorrilia.exhibition.widget.popwindow.InvestMutilRolePop;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound in onCreateView and unbound in onDestroyView. The video counter and the popups
 * are released in onDestroy.
 */
public class PersonalPageMainFragment extends BaseLazyFragment {

    /**
     * initView compares the type argument against this value to decide whether the back arrow
     * shows. Every adapter constructor also receives it, whatever mType holds.
     */
    public static final String HOME_TYPE = "1";

    /**
     * Bound by ButterKnife in onCreateView. Each call to initCloudEnterprise gives it a new layout
     * manager and, for roles "2" to "5", a new adapter.
     */
    @BindView(R.id.rv_cloud_enter_prise)
    RecyclerView rvCloudEnterPrise;

    /**
     * Read from the arguments and used for fetches, sharing and the card screen. It is also
     * compared against the logged-in user's code to block chatting with or liking one's own page.
     */
    private String memberCode;
    /**
     * Set in onCreateView and used in onDestroyView. It is null before the view is created.
     */
    Unbinder unbinder;
    /**
     * Only the field for the current role is assigned in initCloudEnterprise. A field set by an
     * earlier build keeps its value, and getAllViewDataSuccess feeds every non-null one.
     */
    private PersonalPageOrganisersHomeAdapter2 personalPageOrganisersHomeAdapter2;
    private PersonalPageExhibitorsHomeAdapter2 personalPageExhibitorsHomeAdapter2;
    private PersonalPageEngineeringHomeAdapter2 personalPageEngineeringHomeAdapter2;
    private PersonalPageDesignerHomeAdapter2 personalPageDesignerHomeAdapter2;
    /**
     * Starts as the entity from the arguments and is replaced by each loadData result through
     * updateCompanyDetail. Chat, collect and the industry popup all read it.
     */
    private CompanyInfoEntity mCompanyInfoEntity;
    RelativeLayout rlRoot;
    /**
     * A value of 1 means favourited, and any other value counts as not. It is set from the entity
     * and flipped only in collect's onNext, so a failed request leaves both the flag and the icon
     * as they were.
     */
    private int hadFav;
    /**
     * Created on the first share and reused for both page and video sharing.
     */
    private SharePop mSharePop;
    TopDetailLayout2 layoutTop;
    /**
     * Only ever compared with HOME_TYPE.
     */
    private String mType;
    /**
     * Both popups are rebuilt each time they open, so only the latest instance is held for
     * onDestroy.
     */
    private BusinessPop mBusinessPop;
    private InvestMutilRolePop mInvestMutilRolePop;

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * the fragment. The counter's posts run on that thread.
     */
    private Handler mVideoHander = new Handler();
    /**
     * Counts roughly one tick per second while a video dialog is showing, and keeps reposting
     * itself until removeCallbacks stops it. The first tick runs at once, so a dialog shown for
     * 5.5 seconds ends with a count of 6: ticks at 0, 1, 2, 3, 4 and 5 seconds.
     */
    private Runnable mVideoCounter = new Runnable() {

        @Override
        public void run() {

            // Posting itself again from inside run keeps the loop alive. It stops only when
            // removeCallbacks is called in onCancel or onDestroy.
            mVideoCount++;
            mVideoHander.postDelayed(this, 1 * 1000);
        }
    };

    /**
     * Reset to 0 in onShow and read in onCancel.
     */
    private int mVideoCount;


    /**
     * Packs the arguments under the keys "memberCode", "type" and "entity", which initView reads
     * back. The fragment must be created here, because initView dereferences the entity from these
     * arguments.
     */
    public static PersonalPageMainFragment newInstance(String memberCode, CompanyInfoEntity companyInfoEntity, String type) {
        Bundle args = new Bundle();
        args.putString("memberCode", memberCode);
        args.putString("type", type);
        args.putSerializable("entity", companyInfoEntity);
        PersonalPageMainFragment fragment = new PersonalPageMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_page_home;
    }

    /**
     * If there are no arguments, mCompanyInfoEntity stays null and updateCompanyDetail fails on
     * getHadFav. The first draw passes null view data; initData supplies it later.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            memberCode = getArguments().getString("memberCode");
            mType = getArguments().getString("type");
            mCompanyInfoEntity = (CompanyInfoEntity) getArguments().getSerializable("entity");
        }
        updateCompanyDetail(mCompanyInfoEntity);

        // The back arrow shows only when the type argument equals "1".
        if (HOME_TYPE.equals(mType)) {
            layoutTop.ivBack.setVisibility(View.VISIBLE);
        } else {
            layoutTop.ivBack.setVisibility(View.GONE);
        }

        layoutTop.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share("homePageShare", rlRoot);
            }
        });

        layoutTop.ivCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });

        layoutTop.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chatting needs a login. A user viewing their own page gets a toast instead of a
                // chat.
                boolean isLogin = UserManager.getInstance().isLogin();
                String memunicode = UserManager.getInstance().getMemunicode();
                if (isLogin) {
                    if (memunicode.equals(memberCode)) {
                        ToastUitl.show(getString(R.string.bunengqiatan), 2);
                        return;
                    }
                    // The avatar is the company logo when it is non-empty, otherwise the member
                    // avatar. This differs from the rl_chat path, which sends the member user name
                    // and the member avatar.
                    Router.navigation(new RouterChat(mCompanyInfoEntity.getHuanxinId(), mCompanyInfoEntity.getContactName(), !TextUtils.isEmpty(mCompanyInfoEntity.getLogo()) ? mCompanyInfoEntity.getLogo() : mCompanyInfoEntity.getMemberAvatar(), mCompanyInfoEntity.getCompanyName()));
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
            }
        });

        layoutTop.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same "memberCode" key to the card screen.
                Bundle bundle = new Bundle();
                bundle.putString("memberCode", memberCode);
                startActivity(bundle, CloudSystemCardActivity.class);
            }
        });

    }

    /**
     * Runs after initView has built the adapter. getAllViewDataSuccess skips null adapters, so
     * data for a role with no adapter is dropped.
     */
    @Override
    protected void initData() {
        getAllViewData(memberCode);
    }

    @Override
    protected void onInvisible() {

    }


    /**
     * setData runs on every call, even though the popup is built only once. That lets one popup
     * switch between "homePageShare" and "companyVideoShare" with the right anchor view.
     */
    private void share(String shareType, View view) {
        if (mSharePop == null) {
            mSharePop = new SharePop();
            mSharePop.initPopWindow(mContext);
        }
        mSharePop.setData(this, shareType, memberCode, memberCode);
        mSharePop.showBottom(view);
    }

    /**
     * A logged-out user is sent to login and no request is made. Both branches compose
     * RxUtil.dialogSchedulers with the host cast to IBaseView, so the host context must implement
     * IBaseView.
     */
    public void collect() {
        if (!UserManager.getInstance().isLogin()) {
            Router.navigation(new RouterLoginAndRegist());
            return;
        }
        CollectBody body = new CollectBody();
        body.setBizUnicode(mCompanyInfoEntity.getCompanyUnicode());
        body.setModuleId(206);
        // hadFav chooses the request: 1 sends unCollec, anything else sends collec. The icons set
        // on success match the mapping in updateCompanyDetail.
        if (hadFav == 1) {
            NetClient.getInstance(mContext).getNetApi()
                    .unCollec(body)
                    .compose(RxUtil.dialogSchedulers(
                            (IBaseView) mContext,
                            getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(final BaseResponse o) {
                            // Only a successful response updates the flag and icon. A second tap
                            // therefore sends the opposite request.
                            hadFav = 0;
                            layoutTop.ivCollection.setImageResource(R.mipmap.icon_shoucang_red);
                        }
                    });
        } else {

            NetClient.getInstance(mContext).getNetApi().collec(body)
                    .compose(RxUtil.dialogSchedulers(
                            (IBaseView) mContext,
                            getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse o) {
                            hadFav = 1;
                            layoutTop.ivCollection.setImageResource(R.mipmap.icon_shoucang_red2);
                        }
                    });
        }
    }


    /**
     * Its only caller is zans, after a successful like. It composes both aTSchedulers and the
     * loading dialog, unlike getAllViewData, which shows no dialog.
     */
    private void loadData() {
        NetClient.getInstance(mContext)
                .getNetApi()
                .companyInfo(memberCode)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(
                        (IBaseView) mContext,
                        getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<CompanyInfoEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyInfoEntity companyInfoEntity) {
                        // This builds a fresh adapter with no view data, so the view data is
                        // fetched again for it.
                        updateCompanyDetail(companyInfoEntity);
                        getAllViewData(memberCode);
                    }

                    @Override
                    public void onFaile(int code, String msg) {
                        // A failure with code 1026 goes to forbidden. Any other failure falls
                        // through to MyObserver's default handling.
                        if (code == 1026) {
                            forbidden(msg);
                        } else {
                            super.onFaile(code, msg);
                        }
                    }
                });
    }

    /**
     * Requires a non-null entity. It syncs hadFav and the favourite icon, then rebuilds the list
     * with null view data, so a fetch of view data must follow for the sections to fill.
     */
    private void updateCompanyDetail(CompanyInfoEntity companyInfoEntity) {
        mCompanyInfoEntity = companyInfoEntity;
        hadFav = companyInfoEntity.getHadFav();
        if (hadFav == 1) {
            layoutTop.ivCollection.setImageResource(R.mipmap.icon_shoucang_red2);
        } else {
            layoutTop.ivCollection.setImageResource(R.mipmap.icon_shoucang_red);
        }
        // Passing null here is why initData and loadData each fetch view data after a rebuild.
        initCloudEnterprise(mCompanyInfoEntity, null);
    }

    /**
     * The memberCode parameter shadows the field, though both callers pass the field. Only onNext
     * is overridden, so failures get MyObserver's default handling.
     */
    public void getAllViewData(String memberCode) {
        NetClient.getInstance(mContext).getNetApi().getAllViewData(memberCode)
                .compose(RxUtil.aTSchedulers())
                .subscribe(new MyObserver<AllViewDataBean>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllViewDataBean allViewDataBean) {
                        getAllViewDataSuccess(allViewDataBean);
                    }
                });
    }

    /**
     * Every adapter field that is not null receives the data. When the role has no adapter,
     * nothing is updated.
     */
    private void getAllViewDataSuccess(AllViewDataBean allViewDataBean) {
        if (personalPageOrganisersHomeAdapter2 != null) {
            personalPageOrganisersHomeAdapter2.setAllViewData(allViewDataBean);
        }
        if (personalPageExhibitorsHomeAdapter2 != null) {
            personalPageExhibitorsHomeAdapter2.setAllViewData(allViewDataBean);
        }
        if (personalPageEngineeringHomeAdapter2 != null) {
            personalPageEngineeringHomeAdapter2.setAllViewData(allViewDataBean);
        }
        if (personalPageDesignerHomeAdapter2 != null) {
            personalPageDesignerHomeAdapter2.setAllViewData(allViewDataBean);
        }
    }


    /**
     * Assumes a non-null roleId, since a switch on a null String throws. For any role with no
     * case, the list stays empty and setAdapter is not called, so the RecyclerView keeps its
     * previous adapter, if any.
     */
    private void initCloudEnterprise(CompanyInfoEntity companyInfoEntity, AllViewDataBean allViewDataBean) {
        String roleId = companyInfoEntity.getRoleId();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvCloudEnterPrise.setLayoutManager(linearLayoutManager);
        // The order of entries in typeList is the order of sections on screen. Each number is an
        // item type passed to the adapter.
        List<PersonalPageItemBean2> typeList = new ArrayList<>();

        switch (roleId) {
            case "1": // no adapter is set for this role
                break;
            case "2":
                // Seventeen entries. Only this role includes 16, placed after 6, with 5 before 4.
                typeList.add(new PersonalPageItemBean2(0));
                typeList.add(new PersonalPageItemBean2(1));
                typeList.add(new PersonalPageItemBean2(3));
                typeList.add(new PersonalPageItemBean2(2));
                typeList.add(new PersonalPageItemBean2(5));
                typeList.add(new PersonalPageItemBean2(4));
                typeList.add(new PersonalPageItemBean2(6));
                typeList.add(new PersonalPageItemBean2(16));
                typeList.add(new PersonalPageItemBean2(8));
                typeList.add(new PersonalPageItemBean2(7));
                typeList.add(new PersonalPageItemBean2(10));
                typeList.add(new PersonalPageItemBean2(9));
                typeList.add(new PersonalPageItemBean2(17));
                typeList.add(new PersonalPageItemBean2(13));
                typeList.add(new PersonalPageItemBean2(12));
                typeList.add(new PersonalPageItemBean2(14));
                typeList.add(new PersonalPageItemBean2(15));
                personalPageOrganisersHomeAdapter2 = new PersonalPageOrganisersHomeAdapter2(HOME_TYPE, typeList, memberCode, companyInfoEntity, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageOrganisersHomeAdapter2);
                // All four role adapters get the same mapping: video to videoPlay, zan to zans,
                // industry to showIndustryPop, and onItemClick to showInvestPop.
                personalPageOrganisersHomeAdapter2.setPersonalPageCallback(new PersonalPageOrganisersHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String memberCode) {
                        zans(memberCode);
                    }

                    @Override
                    public void industry() {
                        showIndustryPop();
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean bean) {
                        showInvestPop(bean);
                    }
                });

                break;
            // Sixteen entries. 4 comes before 2 and 5, 6 is kept and 16 is left out.
            case "3":
                typeList.add(new PersonalPageItemBean2(0));
                typeList.add(new PersonalPageItemBean2(1));
                typeList.add(new PersonalPageItemBean2(3));
                typeList.add(new PersonalPageItemBean2(4));
                typeList.add(new PersonalPageItemBean2(2));
                typeList.add(new PersonalPageItemBean2(5));
                typeList.add(new PersonalPageItemBean2(6));
                typeList.add(new PersonalPageItemBean2(8));
                typeList.add(new PersonalPageItemBean2(7));
                typeList.add(new PersonalPageItemBean2(10));
                typeList.add(new PersonalPageItemBean2(9));
                typeList.add(new PersonalPageItemBean2(17));
                typeList.add(new PersonalPageItemBean2(13));
                typeList.add(new PersonalPageItemBean2(12));
                typeList.add(new PersonalPageItemBean2(14));
                typeList.add(new PersonalPageItemBean2(15));
                personalPageExhibitorsHomeAdapter2 = new PersonalPageExhibitorsHomeAdapter2(HOME_TYPE, typeList, memberCode, companyInfoEntity, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageExhibitorsHomeAdapter2);
                personalPageExhibitorsHomeAdapter2.setPersonalPageCallback(new PersonalPageExhibitorsHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String memberCode) {
                        zans(memberCode);
                    }

                    @Override
                    public void industry() {
                        showIndustryPop();
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean bean) {
                        showInvestPop(bean);
                    }
                });
                break;
            // Fourteen entries. 5, 6 and 16 are left out, and 2 comes before 4.
            case "4":
                typeList.add(new PersonalPageItemBean2(0));
                typeList.add(new PersonalPageItemBean2(1));
                typeList.add(new PersonalPageItemBean2(3));
                typeList.add(new PersonalPageItemBean2(2));
                typeList.add(new PersonalPageItemBean2(4));
                typeList.add(new PersonalPageItemBean2(8));
                typeList.add(new PersonalPageItemBean2(7));
                typeList.add(new PersonalPageItemBean2(10));
                typeList.add(new PersonalPageItemBean2(9));
                typeList.add(new PersonalPageItemBean2(17));
                typeList.add(new PersonalPageItemBean2(13));
                typeList.add(new PersonalPageItemBean2(12));
                typeList.add(new PersonalPageItemBean2(14));
                typeList.add(new PersonalPageItemBean2(15));
                personalPageEngineeringHomeAdapter2 = new PersonalPageEngineeringHomeAdapter2(HOME_TYPE, typeList, memberCode, companyInfoEntity, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageEngineeringHomeAdapter2);
                personalPageEngineeringHomeAdapter2.setPersonalPageCallback(new PersonalPageEngineeringHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String memberCode) {
                        zans(memberCode);
                    }

                    @Override
                    public void industry() {
                        showIndustryPop();
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean bean) {
                        showInvestPop(bean);
                    }
                });
                break;
            // Fifteen entries. Like role "2" without 6 and 16.
            case "5":
                typeList.add(new PersonalPageItemBean2(0));
                typeList.add(new PersonalPageItemBean2(1));
                typeList.add(new PersonalPageItemBean2(3));
                typeList.add(new PersonalPageItemBean2(2));
                typeList.add(new PersonalPageItemBean2(5));
                typeList.add(new PersonalPageItemBean2(4));
                typeList.add(new PersonalPageItemBean2(8));
                typeList.add(new PersonalPageItemBean2(7));
                typeList.add(new PersonalPageItemBean2(10));
                typeList.add(new PersonalPageItemBean2(9));
                typeList.add(new PersonalPageItemBean2(17));
                typeList.add(new PersonalPageItemBean2(13));
                typeList.add(new PersonalPageItemBean2(12));
                typeList.add(new PersonalPageItemBean2(14));
                typeList.add(new PersonalPageItemBean2(15));
                personalPageDesignerHomeAdapter2 = new PersonalPageDesignerHomeAdapter2(HOME_TYPE, typeList, memberCode, companyInfoEntity, allViewDataBean);
                rvCloudEnterPrise.setAdapter(personalPageDesignerHomeAdapter2);
                personalPageDesignerHomeAdapter2.setPersonalPageCallback(new PersonalPageDesignerHomeAdapter2.PersonalPageCallback() {
                    @Override
                    public void video(String url) {
                        videoPlay(url);
                    }

                    @Override
                    public void zan(String memberCode) {
                        zans(memberCode);
                    }

                    @Override
                    public void industry() {
                        showIndustryPop();
                    }

                    @Override
                    public void onItemClick(InvestEntity.RecordsBean bean) {
                        showInvestPop(bean);
                    }
                });
                break;
        }
    }

    /**
     * A record with a non-empty details list opens the multi-role popup centred on rlRoot.
     * Otherwise, a non-empty part member code opens that member's main page through the host cast
     * to SimpleActivity. If neither applies, nothing happens.
     */
    private void showInvestPop(InvestEntity.RecordsBean bean) {
        if (bean.getDetails() != null && bean.getDetails().size() > 0) {
            mInvestMutilRolePop = new InvestMutilRolePop();
            mInvestMutilRolePop.initPopWindow(mContext);
            // setData is called after the popup is shown, not before.
            mInvestMutilRolePop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
            mInvestMutilRolePop.setData(bean.getDetails());
        } else if (bean.getPartMemberUnicode() != null && !TextUtils.isEmpty(bean.getPartMemberUnicode())) {
            Bundle bundle = new Bundle();
            bundle.putString("memberCode", bean.getPartMemberUnicode());
            ((SimpleActivity) mContext).startActivity(bundle, CloudSystemMainActivity.class);
        }
    }

    /**
     * A new popup each time, reading mCompanyInfoEntity at that moment. After a like it reflects
     * the reloaded company.
     */
    private void showIndustryPop() {
        mBusinessPop = new BusinessPop();
        mBusinessPop.initPopWindow(mContext);
        mBusinessPop.showAtLocationCus(rlRoot, Gravity.CENTER, 0, 0);
        mBusinessPop.setData(mCompanyInfoEntity);
    }

    /**
     * Shows a video dialog and times how long it stays up, so that a browse record can be sent
     * when it is cancelled.
     */
    private void videoPlay(String url) {

        final PlayerDialog dialog = new PlayerDialog(mContext, url, "1");
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The count restarts at 0 on every show, so each dialog is timed on its own.
                mVideoCount = 0;
                mVideoHander.post(mVideoCounter);
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // This cancel listener stops the counter and is the only place a track record is
                // sent.
                mVideoHander.removeCallbacks(mVideoCounter);
                // Only views with a count above 3 are recorded. Cancelling at 2.5 seconds leaves
                // the count at 3 and sends nothing; cancelling at 3.5 seconds gives 4 and sends a
                // browse duration of 4.
                if (mVideoCount > 3) {
                    TrackSaveBody trackSaveBody = new TrackSaveBody();
                    // Module id 3 with the page's memberCode as both the business code and the
                    // target member.
                    trackSaveBody.setModuleId(3);
                    trackSaveBody.setBrowseDuration(mVideoCount);
                    trackSaveBody.setBizUnicode(memberCode);
                    trackSaveBody.setTargetMemberCode(memberCode);
                    trackSave(trackSaveBody);
                }
            }
        });

        dialog.setPlayerDialogCallback(new PlayerDialog.PlayerDialogCallback() {
            @Override
            public void videoShare() {
                // Uses the dialog's own root as the anchor, so the share popup opens over the
                // dialog, not over the page.
                share("companyVideoShare", dialog.rlRoot);
            }
        });
        dialog.show();
    }

    /**
     * The self-check compares the logged-in code with the page's memberCode field. The request
     * body uses the memberCode argument passed in by the adapter.
     */
    public void zans(String memberCode) {
        boolean isLogin = UserManager.getInstance().isLogin();
        String memunicode = UserManager.getInstance().getMemunicode();
        if (isLogin) {
            if (memunicode.equals(this.memberCode)) {
                ToastUitl.show(getString(R.string.bunengdianzanzijideqiye), 2);
                return;
            }
            LikeBody body = new LikeBody();
            body.setMemunicode(memberCode);
            NetClient.getInstance(mContext).getNetApi().likeCompany(body).compose(RxUtil.bTSchedulers())
                    .compose(RxUtil.dialogSchedulers(
                            (IBaseView) mContext,
                            getString(R.string.jiazaizhong)))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // A successful like reloads the whole company, rebuilds the adapter
                            // and fetches view data again.
                            loadData();
                        }
                    });
        } else {
            Router.navigation(new RouterLoginAndRegist());
        }
    }


    /**
     * Sends the record without a loading dialog and ignores the response body.
     */
    public void trackSave(TrackSaveBody body) {
        NetClient.getInstance(mContext).getNetApi()
                .trackSave(body)
                .compose(RxUtil.bTSchedulers())
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * Stops the counter in case a video dialog is still open, then releases the popups that exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mVideoHander.removeCallbacks(mVideoCounter);
        if (mSharePop != null) {
            mSharePop.toNull();
        }
        if (mBusinessPop != null) {
            mBusinessPop.toNull();
        }
        if (mInvestMutilRolePop != null) {
            mInvestMutilRolePop.toNull();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout. Binding after that attaches the @BindView field and
        // the @OnClick handler to this view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * After unbind, the bound views must not be touched.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Both buttons read the login state first. A logged-out user is sent to login.
     */
    @OnClick({R.id.rl_walk, R.id.rl_chat})
    public void onViewClicked(View view) {
        boolean isLogin = UserManager.getInstance().isLogin();
        String memunicode = UserManager.getInstance().getMemunicode();
        switch (view.getId()) {
            case R.id.rl_walk:
                if (isLogin) {
                    // When screen capture is not supported, a logged-in tap does nothing.
                    if (QNScreenCaptureUtil.isScreenCaptureSupported()) {
                        QNScreenCaptureUtil.requestScreenCapture(getActivity());
                    }
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }

                break;
            case R.id.rl_chat:
                // Same own-page toast as the top-bar chat button, but it sends the member user
                // name and the member avatar instead of the contact name and the logo.
                if (isLogin) {
                    if (memunicode.equals(memberCode)) {
                        ToastUitl.show(getString(R.string.bunengqiatan), 2);
                        return;
                    }
                    Router.navigation(new RouterChat(mCompanyInfoEntity.getHuanxinId(), mCompanyInfoEntity.getMemberUserName(), mCompanyInfoEntity.getMemberAvatar(), mCompanyInfoEntity.getCompanyName()));
                } else {
                    Router.navigation(new RouterLoginAndRegist());
                }
                break;
        }
    }

    private void forbidden(String msg) {
    }
}
