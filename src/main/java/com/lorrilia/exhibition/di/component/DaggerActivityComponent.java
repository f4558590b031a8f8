/*
 * Builds one activity's set of dependencies. A Builder collects an ActivityModule and an
 * AppComponent and will not build until both are set. It then passes itself to the private
 * constructor, which wires one cached Activity provider from the module. Most public inject
 * overloads forward to a private helper that creates a new presenter of the matching type and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter. The only state
 * kept per component is that cached provider, so each inject call yields a new presenter. Callers
 * must set both dependencies and call build() before using getActivity or inject.
 */
package com.lorrilia.exhibition.di.component;

import android.app.Activity;

import com.lorrilia.exhibition.base.BaseActivity_MembersInjector;
import com.lorrilia.exhibition.di.module.ActivityModule;
import com.lorrilia.exhibition.di.module.ActivityModule_ProvideActivityFactory;
import com.lorrilia.exhibition.mvp.presenter.AddGoodsMsgPresenter;
import com.lorrilia.exhibition.mvp.presenter.ApplyOrganiserPresenter;
import com.lorrilia.exhibition.mvp.presenter.ApplyOrganiserTabPresenter;
import com.lorrilia.exhibition.mvp.presenter.ApplyVisitPresenter;
import com.lorrilia.exhibition.mvp.presenter.BeGoodAtContractPresenter;
import com.lorrilia.exhibition.mvp.presenter.BuildDesignPresenter;
import com.lorrilia.exhibition.mvp.presenter.BulidSignupPresenter;
import com.lorrilia.exhibition.mvp.presenter.BuyDetailedListPresenter;
import com.lorrilia.exhibition.mvp.presenter.CardHolderPresenter;
import com.lorrilia.exhibition.mvp.presenter.CardPrivatePresenter;
import com.lorrilia.exhibition.mvp.presenter.CompanyInfoPresenter;
import com.lorrilia.exhibition.mvp.presenter.ConferenceSponsorPresenter;
import com.lorrilia.exhibition.mvp.presenter.ContractsListPresenter;
import com.lorrilia.exhibition.mvp.presenter.DesignerInfoPresenter;
import com.lorrilia.exhibition.mvp.presenter.DesinerApplyPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExaminePresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionApplyPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionGoodsPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitorInterestyPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindCreateLiveAndPreviewPresenter;
import com.lorrilia.exhibition.mvp.presenter.GoodsDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.LearnMorePresenter;
import com.lorrilia.exhibition.mvp.presenter.LivePhotoPresenter;
import com.lorrilia.exhibition.mvp.presenter.LivePlayerPresenter;
import com.lorrilia.exhibition.mvp.presenter.LiveStreamingPresenter;
import com.lorrilia.exhibition.mvp.presenter.LoginAndRegistPresenter;
import com.lorrilia.exhibition.mvp.presenter.LoginPresenter;
import com.lorrilia.exhibition.mvp.presenter.MainPresenter;
import com.lorrilia.exhibition.mvp.presenter.MeetingDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.MineLivePresenter;
import com.lorrilia.exhibition.mvp.presenter.ModleDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.MyBusinessCardPresenter;
import com.lorrilia.exhibition.mvp.presenter.MyCardExchangePresenter;
import com.lorrilia.exhibition.mvp.presenter.MyExhibitionPresenter;
import com.lorrilia.exhibition.mvp.presenter.MyPurchaseDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.MyThreeDimenPresenter;
import com.lorrilia.exhibition.mvp.presenter.OrderManagerPresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalPageNewPresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalPagePresenter;
import com.lorrilia.exhibition.mvp.presenter.PlayerPresenter;
import com.lorrilia.exhibition.mvp.presenter.PosterDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.PreviewDetailPresenter;
import com.lorrilia.exhibition.mvp.presenter.ReallyTimeInfoPresenter;
import com.lorrilia.exhibition.mvp.presenter.RechargePresenter;
import com.lorrilia.exhibition.mvp.presenter.RegistPresenter;
import com.lorrilia.exhibition.mvp.presenter.RegistResultPresenter;
import com.lorrilia.exhibition.mvp.presenter.SelectLiveGoodsPresenter;
import com.lorrilia.exhibition.mvp.presenter.TailorApplayPresenter;
import com.lorrilia.exhibition.mvp.presenter.WatchLivePresenter;
import com.lorrilia.exhibition.mvp.presenter.YunExhibitionDetailPresenter;
import com.lorrilia.exhibition.mvp.ui.find.activity.FindCreateLiveAndPreviewActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.GoodsDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.LivePlayerActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.LiveStreamingActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.MineLiveActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PlayerActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PosterDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.PreviewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.find.activity.SelectLiveGoodsActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.BuildDesignActitivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.BuyDetailedListActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.ChatActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionApplyActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.ExhibitionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.LearnMoreActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.MeetingDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.PersonalPageActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.PersonalPageNewActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.YunExhibitionDetailActivity;
import com.lorrilia.exhibition.mvp.ui.home.activity.YunExhibitionNewDetailActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.LoginAndRegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistActivity;
import com.lorrilia.exhibition.mvp.ui.login.activity.RegistSuccessActivity;
import com.lorrilia.exhibition.mvp.ui.main.MainActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.ContractsListActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.ExhibitionGoodsActivity;
import com.lorrilia.exhibition.mvp.ui.maneger.activity.ReallyTimeInfoActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ApplayOrganiserTabActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ApplyOrganiserActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.BeGoodAtActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.CompanyInfoActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.DesignerInfoActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.DesinerApplyAcitity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.ExhibitorInterestyActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.TailorApplayActivity;
import com.lorrilia.exhibition.mvp.ui.mine.apply.activity.WatchLiveActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardEditActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardHolderActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardPrivateActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.MyBusinessCardActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.MyCardExchangeActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.ApplyVisitActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.ConferenceSponsorActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.MyExhibitionActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.AddGoodsMsgActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.BulidSignupActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.ExamineActivity;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.activity.LivePhotoActivity;
import com.lorrilia.exhibition.mvp.ui.mine.order.activity.OrderManagementActivity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchaseActivity;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.activity.MyPurchaseDetailActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeActivity;
import com.lorrilia.exhibition.mvp.ui.mine.recharge.RechargeCallbackActivity;
import com.lorrilia.exhibition.mvp.ui.mine.threed.activity.MyThreeDimenActivity;
import com.lorrilia.exhibition.mvp.ui.modle.activity.ModleDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final, with only a private constructor, so every instance comes from Builder.build(). One
 * instance holds one ActivityModule, and all getActivity calls on that instance share its cached
 * Activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once in initialize and only read afterwards. DoubleCheck wraps it so the module's
   * factory runs at most once per component, and later get() calls return that same Activity
   * object.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reached only from Builder.build(), which has already rejected a missing module or app
   * component. That is why initialize can read builder.activityModule without checking it for
   * null.
   */
  private DaggerActivityComponent(Builder builder) {
    // Must complete before the component is returned: getActivity dereferences
    // provideActivityProvider, which stays null until initialize assigns it.
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. Two components built from different builders share
   * nothing, including their cached Activity.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads only the module from the builder. Creating the factory and wrapping it does not resolve
   * the Activity; the first get() on the wrapped provider does that.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public Activity getActivity() {
    // The first call runs the module factory under DoubleCheck's locking and caches the result.
    // Later calls skip the factory, so this component always returns the same Activity.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // The helper's return value is dropped because this overload is void. Only the side effect of
    // handing the activity its presenter matters here.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(MineLiveActivity mineLiveActivity) {
    // Java picks this overload by the argument's compile-time type, so the caller must hold a
    // MineLiveActivity-typed reference. A reference typed as a base class does not select this
    // method.
    injectMineLiveActivity(mineLiveActivity);
  }

  @Override
  public void inject(LiveStreamingActivity liveStreamingActivity) {
    // Delegates the work to injectLiveStreamingActivity. Keeping the body in a private helper that
    // returns the instance leaves this public method a one-line forward.
    injectLiveStreamingActivity(liveStreamingActivity);
  }

  @Override
  public void inject(LivePlayerActivity livePlayerActivity) {
    // Each call, even for an activity already injected, leads to a new LivePlayerPresenter being
    // created in the helper.
    injectLivePlayerActivity(livePlayerActivity);
  }

  @Override
  public void inject(YunExhibitionDetailActivity yunExhibitionDetailActivity) {
    // Uses YunExhibitionDetailPresenter, the same presenter type that
    // YunExhibitionNewDetailActivity receives further down, though each activity gets its own
    // instance.
    injectYunExhibitionDetailActivity(yunExhibitionDetailActivity);
  }

  @Override
  public void inject(LearnMoreActivity learnMoreActivity) {
    // Forwards to injectLearnMoreActivity. The activity passed in is used as given; nothing here
    // checks it for null.
    injectLearnMoreActivity(learnMoreActivity);
  }

  @Override
  public void inject(ExhibitionDetailActivity exhibitionDetailActivity) {
    // Forwards to the helper that pairs ExhibitionDetailActivity with ExhibitionDetailPresenter.
    injectExhibitionDetailActivity(exhibitionDetailActivity);
  }

  @Override
  public void inject(MeetingDetailActivity meetingDetailActivity) {
    injectMeetingDetailActivity(meetingDetailActivity);
  }

  @Override
  public void inject(ExhibitorInterestyActivity exhibitorInterestyActivity) {
    // The presenter chosen for this activity is ExhibitorInterestyPresenter; both names are kept
    // exactly as spelled in their classes.
    injectExhibitorInterestyActivity(exhibitorInterestyActivity);
  }

  @Override
  public void inject(BeGoodAtActivity beGoodAtActivity) {
    // The presenter type here is BeGoodAtContractPresenter, whose name does not mirror the
    // activity's. Keep that pairing if either class is renamed.
    injectBeGoodAtActivity(beGoodAtActivity);
  }

  @Override
  public void inject(DesinerApplyAcitity desinerApplyAcitity) {
    // Forwards to injectDesinerApplyAcitity, which is named after the activity type's own
    // spelling.
    injectDesinerApplyAcitity(desinerApplyAcitity);
  }

  @Override
  public void inject(ApplyOrganiserActivity applyOrganiserActivity) {
    injectApplyOrganiserActivity(applyOrganiserActivity);
  }

  @Override
  public void inject(ApplayOrganiserTabActivity applayOrganiserTabActivity) {
    // ApplayOrganiserTabActivity is paired in its helper with ApplyOrganiserTabPresenter; the two
    // names are spelled differently.
    injectApplayOrganiserTabActivity(applayOrganiserTabActivity);
  }

  @Override
  public void inject(ExhibitionApplyActivity exhibitionApplyActivity) {
    // Forwards to injectExhibitionApplyActivity, which installs an ExhibitionApplyPresenter.
    injectExhibitionApplyActivity(exhibitionApplyActivity);
  }

  @Override
  public void inject(PersonalPageActivity personalPageActivity) {
    // PersonalPageActivity and PersonalPageNewActivity below have separate presenter types:
    // PersonalPagePresenter and PersonalPageNewPresenter.
    injectPersonalPageActivity(personalPageActivity);
  }

  @Override
  public void inject(PersonalPageNewActivity personalPageNewActivity) {
    injectPersonalPageNewActivity(personalPageNewActivity);
  }

  @Override
  public void inject(GoodsDetailActivity goodsDetailActivity) {
    // Forwards to the helper for GoodsDetailActivity. The cached Activity from getActivity is not
    // involved in this injection.
    injectGoodsDetailActivity(goodsDetailActivity);
  }

  @Override
  public void inject(BuyDetailedListActivity buyDetailedListActivity) {
    injectBuyDetailedListActivity(buyDetailedListActivity);
  }

  @Override
  public void inject(MyExhibitionActivity myExhibitionActivity) {
    injectMyExhibitionActivity(myExhibitionActivity);
  }

  @Override
  public void inject(ApplyVisitActivity applyVisitActivity) {
    // Forwards to injectApplyVisitActivity, which installs an ApplyVisitPresenter.
    injectApplyVisitActivity(applyVisitActivity);
  }

  @Override
  public void inject(WatchLiveActivity watchLiveActivity) {
    injectWatchLiveActivity(watchLiveActivity);
  }

  @Override
  public void inject(MyPurchaseDetailActivity myPurchaseDetailActivity) {
    // Forwards to the helper that pairs MyPurchaseDetailActivity with MyPurchaseDetailPresenter.
    injectMyPurchaseDetailActivity(myPurchaseDetailActivity);
  }

  @Override
  public void inject(MyBusinessCardActivity myBusinessCardActivity) {
    injectMyBusinessCardActivity(myBusinessCardActivity);
  }

  @Override
  public void inject(CardHolderActivity cardHolderActivity) {
    // CardHolderActivity, MyBusinessCardActivity and MyCardExchangeActivity each get a presenter
    // type of their own from their helpers.
    injectCardHolderActivity(cardHolderActivity);
  }

  @Override
  public void inject(MyCardExchangeActivity myCardExchangeActivity) {
    injectMyCardExchangeActivity(myCardExchangeActivity);
  }

  @Override
  public void inject(MyThreeDimenActivity myThreeDimenActivity) {
    injectMyThreeDimenActivity(myThreeDimenActivity);
  }

  @Override
  public void inject(ExamineActivity examineActivity) {
    // Forwards to injectExamineActivity, which installs an ExaminePresenter.
    injectExamineActivity(examineActivity);
  }

  @Override
  public void inject(BulidSignupActivity bulidSignupActivity) {
    injectBulidSignupActivity(bulidSignupActivity);
  }

  @Override
  public void inject(ReallyTimeInfoActivity reallyTimeInfoActivity) {
    // Forwards to the helper that pairs ReallyTimeInfoActivity with ReallyTimeInfoPresenter.
    injectReallyTimeInfoActivity(reallyTimeInfoActivity);
  }

  @Override
  public void inject(ModleDetailActivity modleDetailActivity) {
    injectModleDetailActivity(modleDetailActivity);
  }

  @Override
  public void inject(TailorApplayActivity tailorApplayActivity) {
    injectTailorApplayActivity(tailorApplayActivity);
  }

  @Override
  public void inject(ConferenceSponsorActivity conferenceSponsorActivity) {
    // Forwards to injectConferenceSponsorActivity, which installs a ConferenceSponsorPresenter.
    injectConferenceSponsorActivity(conferenceSponsorActivity);
  }

  @Override
  public void inject(ContractsListActivity contractsListActivity) {
    injectContractsListActivity(contractsListActivity);
  }

  @Override
  public void inject(ExhibitionGoodsActivity exhibitionGoodsActivity) {
    injectExhibitionGoodsActivity(exhibitionGoodsActivity);
  }

  @Override
  public void inject(CardPrivateActivity cardPrivateActivity) {
    // Forwards to the helper that pairs CardPrivateActivity with CardPrivatePresenter.
    injectCardPrivateActivity(cardPrivateActivity);
  }

  @Override
  public void inject(AddGoodsMsgActivity addGoodsMsgActivity) {
    injectAddGoodsMsgActivity(addGoodsMsgActivity);
  }

  @Override
  public void inject(PosterDetailActivity posterDetailActivity) {
    injectPosterDetailActivity(posterDetailActivity);
  }

  @Override
  public void inject(DesignerInfoActivity designerInfoActivity) {
    // Forwards to injectDesignerInfoActivity, which installs a DesignerInfoPresenter.
    injectDesignerInfoActivity(designerInfoActivity);
  }

  @Override
  public void inject(BuildDesignActitivity buildDesignActitivity) {
    // The activity type is spelled BuildDesignActitivity, and its helper keeps that spelling while
    // creating a BuildDesignPresenter.
    injectBuildDesignActitivity(buildDesignActitivity);
  }

  @Override
  public void inject(PreviewDetailActivity previewDetailActivity) {
    injectPreviewDetailActivity(previewDetailActivity);
  }

  @Override
  public void inject(FindCreateLiveAndPreviewActivity findCreateLiveAndPreviewActivity) {
    // Forwards to the helper for the create-live-and-preview screen, which creates a
    // FindCreateLiveAndPreviewPresenter.
    injectFindCreateLiveAndPreviewActivity(findCreateLiveAndPreviewActivity);
  }

  @Override
  public void inject(SelectLiveGoodsActivity selectLiveGoodsActivity) {
    injectSelectLiveGoodsActivity(selectLiveGoodsActivity);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    // Forwards to injectPlayerActivity. PlayerActivity gets PlayerPresenter, a different type from
    // the LivePlayerPresenter used by LivePlayerActivity.
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(CompanyInfoActivity companyInfoActivity) {
    injectCompanyInfoActivity(companyInfoActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // LoginActivity, LoginAndRegistActivity and RegistActivity each get a separate presenter type
    // from their helpers.
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(LoginAndRegistActivity loginAndRegistActivity) {
    injectLoginAndRegistActivity(loginAndRegistActivity);
  }

  @Override
  public void inject(RegistActivity registActivity) {
    injectRegistActivity(registActivity);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    // RechargeActivity and RechargeCallbackActivity both receive RechargePresenter, but each call
    // creates its own instance, so no presenter state carries over between the two screens.
    injectRechargeActivity(rechargeActivity);
  }

  @Override
  public void inject(OrderManagementActivity orderManagementActivity) {
    // Forwards to the helper, which installs an OrderManagerPresenter; the presenter's name
    // differs from the activity's.
    injectOrderManagementActivity(orderManagementActivity);
  }

  @Override
  public void inject(LivePhotoActivity livePhotoActivity) {
    injectLivePhotoActivity(livePhotoActivity);
  }

  @Override
  public void inject(RechargeCallbackActivity rechargeCallbackActivity) {
    // Forwards to injectRechargeCallbackActivity, which creates the same presenter type as
    // RechargeActivity does.
    injectRechargeCallbackActivity(rechargeCallbackActivity);
  }

  @Override
  public void inject(RegistSuccessActivity registSuccessActivity) {
    // Forwards to the helper, which installs a RegistResultPresenter; that name is not derived
    // from the activity's.
    injectRegistSuccessActivity(registSuccessActivity);
  }

  @Override
  public void inject(YunExhibitionNewDetailActivity yunExhibitionNewDetailActivity) {
    // Forwards to the helper that reuses YunExhibitionDetailPresenter for this newer detail
    // screen.
    injectYunExhibitionNewDetailActivity(yunExhibitionNewDetailActivity);
  }

  @Override
  public void inject(ChatActivity chatActivity) {
  }

  @Override
  public void inject(CardEditActivity cardEditActivity) {
  }

  @Override
  public void inject(MyPurchaseActivity myPurchaseActivity) {
  }

  /**
   * The presenter is built with its no-argument constructor, so it receives nothing from this
   * component, neither the cached Activity nor the app component.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    // A new MainPresenter is created on every call. Injecting the same activity twice replaces its
    // presenter with a fresh object rather than reusing the earlier one.
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
    // The instance is returned so the caller could chain it, but every inject overload here
    // discards the return value.
    return instance;
  }

  private MineLiveActivity injectMineLiveActivity(MineLiveActivity instance) {
    // Same pattern as the other helpers: create the presenter, hand it over with the activity,
    // then return the activity unchanged in identity.
    BaseActivity_MembersInjector.injectMPresenter(instance, new MineLivePresenter());
    return instance;
  }

  private LiveStreamingActivity injectLiveStreamingActivity(LiveStreamingActivity instance) {
    // The presenter object is not kept anywhere in this component; after this line, the activity's
    // own field is what holds it.
    BaseActivity_MembersInjector.injectMPresenter(instance, new LiveStreamingPresenter());
    return instance;
  }

  private LivePlayerActivity injectLivePlayerActivity(LivePlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LivePlayerPresenter());
    return instance;
  }

  private YunExhibitionDetailActivity injectYunExhibitionDetailActivity(
      YunExhibitionDetailActivity instance) {
    // YunExhibitionDetailPresenter is created here and again in
    // injectYunExhibitionNewDetailActivity, so each of the two activities gets its own instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, new YunExhibitionDetailPresenter());
    return instance;
  }

  private LearnMoreActivity injectLearnMoreActivity(LearnMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LearnMorePresenter());
    return instance;
  }

  private ExhibitionDetailActivity injectExhibitionDetailActivity(
      ExhibitionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExhibitionDetailPresenter());
    return instance;
  }

  private MeetingDetailActivity injectMeetingDetailActivity(MeetingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MeetingDetailPresenter());
    return instance;
  }

  private ExhibitorInterestyActivity injectExhibitorInterestyActivity(
      ExhibitorInterestyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExhibitorInterestyPresenter());
    return instance;
  }

  private BeGoodAtActivity injectBeGoodAtActivity(BeGoodAtActivity instance) {
    // BeGoodAtContractPresenter is the type the BeGoodAtActivity screen receives. Changing it
    // means changing this line as well as the activity's expected type.
    BaseActivity_MembersInjector.injectMPresenter(instance, new BeGoodAtContractPresenter());
    return instance;
  }

  private DesinerApplyAcitity injectDesinerApplyAcitity(DesinerApplyAcitity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DesinerApplyPresenter());
    return instance;
  }

  private ApplyOrganiserActivity injectApplyOrganiserActivity(ApplyOrganiserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ApplyOrganiserPresenter());
    return instance;
  }

  private ApplayOrganiserTabActivity injectApplayOrganiserTabActivity(
      ApplayOrganiserTabActivity instance) {
    // ApplyOrganiserTabPresenter is created for ApplayOrganiserTabActivity. This presenter is a
    // separate type from the ApplyOrganiserPresenter used in the helper above.
    BaseActivity_MembersInjector.injectMPresenter(instance, new ApplyOrganiserTabPresenter());
    return instance;
  }

  private ExhibitionApplyActivity injectExhibitionApplyActivity(ExhibitionApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExhibitionApplyPresenter());
    return instance;
  }

  private PersonalPageActivity injectPersonalPageActivity(PersonalPageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PersonalPagePresenter());
    return instance;
  }

  private PersonalPageNewActivity injectPersonalPageNewActivity(PersonalPageNewActivity instance) {
    // PersonalPageNewPresenter is created here, and PersonalPagePresenter in the previous helper,
    // so the two personal-page screens never share a presenter type.
    BaseActivity_MembersInjector.injectMPresenter(instance, new PersonalPageNewPresenter());
    return instance;
  }

  private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new GoodsDetailPresenter());
    return instance;
  }

  private BuyDetailedListActivity injectBuyDetailedListActivity(BuyDetailedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BuyDetailedListPresenter());
    return instance;
  }

  private MyExhibitionActivity injectMyExhibitionActivity(MyExhibitionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyExhibitionPresenter());
    return instance;
  }

  private ApplyVisitActivity injectApplyVisitActivity(ApplyVisitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ApplyVisitPresenter());
    return instance;
  }

  private WatchLiveActivity injectWatchLiveActivity(WatchLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new WatchLivePresenter());
    return instance;
  }

  private MyPurchaseDetailActivity injectMyPurchaseDetailActivity(
      MyPurchaseDetailActivity instance) {
    // Creates the presenter for the purchase detail screen with no arguments; any data it needs
    // must reach it some other way than through this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyPurchaseDetailPresenter());
    return instance;
  }

  private MyBusinessCardActivity injectMyBusinessCardActivity(MyBusinessCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyBusinessCardPresenter());
    return instance;
  }

  private CardHolderActivity injectCardHolderActivity(CardHolderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CardHolderPresenter());
    return instance;
  }

  private MyCardExchangeActivity injectMyCardExchangeActivity(MyCardExchangeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyCardExchangePresenter());
    return instance;
  }

  private MyThreeDimenActivity injectMyThreeDimenActivity(MyThreeDimenActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MyThreeDimenPresenter());
    return instance;
  }

  private ExamineActivity injectExamineActivity(ExamineActivity instance) {
    // ExaminePresenter is created with no arguments. Nothing from the Builder reaches it.
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExaminePresenter());
    return instance;
  }

  private BulidSignupActivity injectBulidSignupActivity(BulidSignupActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BulidSignupPresenter());
    return instance;
  }

  private ReallyTimeInfoActivity injectReallyTimeInfoActivity(ReallyTimeInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ReallyTimeInfoPresenter());
    return instance;
  }

  private ModleDetailActivity injectModleDetailActivity(ModleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ModleDetailPresenter());
    return instance;
  }

  private TailorApplayActivity injectTailorApplayActivity(TailorApplayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new TailorApplayPresenter());
    return instance;
  }

  private ConferenceSponsorActivity injectConferenceSponsorActivity(
      ConferenceSponsorActivity instance) {
    // ConferenceSponsorPresenter is created per call, so reopening the screen and injecting again
    // gives a presenter with none of the earlier one's state.
    BaseActivity_MembersInjector.injectMPresenter(instance, new ConferenceSponsorPresenter());
    return instance;
  }

  private ContractsListActivity injectContractsListActivity(ContractsListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ContractsListPresenter());
    return instance;
  }

  private ExhibitionGoodsActivity injectExhibitionGoodsActivity(ExhibitionGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ExhibitionGoodsPresenter());
    return instance;
  }

  private CardPrivateActivity injectCardPrivateActivity(CardPrivateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CardPrivatePresenter());
    return instance;
  }

  private AddGoodsMsgActivity injectAddGoodsMsgActivity(AddGoodsMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddGoodsMsgPresenter());
    return instance;
  }

  private PosterDetailActivity injectPosterDetailActivity(PosterDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PosterDetailPresenter());
    return instance;
  }

  private DesignerInfoActivity injectDesignerInfoActivity(DesignerInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new DesignerInfoPresenter());
    return instance;
  }

  private BuildDesignActitivity injectBuildDesignActitivity(BuildDesignActitivity instance) {
    // The helper's name follows the activity type's spelling, BuildDesignActitivity, while the
    // presenter type is BuildDesignPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, new BuildDesignPresenter());
    return instance;
  }

  private PreviewDetailActivity injectPreviewDetailActivity(PreviewDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PreviewDetailPresenter());
    return instance;
  }

  private FindCreateLiveAndPreviewActivity injectFindCreateLiveAndPreviewActivity(
      FindCreateLiveAndPreviewActivity instance) {
    // FindCreateLiveAndPreviewPresenter is created here for the screen of the same name.
    BaseActivity_MembersInjector.injectMPresenter(instance, new FindCreateLiveAndPreviewPresenter());
    return instance;
  }

  private SelectLiveGoodsActivity injectSelectLiveGoodsActivity(SelectLiveGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SelectLiveGoodsPresenter());
    return instance;
  }

  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PlayerPresenter());
    return instance;
  }

  private CompanyInfoActivity injectCompanyInfoActivity(CompanyInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CompanyInfoPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // LoginPresenter is created with no arguments, like every other presenter in this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private LoginAndRegistActivity injectLoginAndRegistActivity(LoginAndRegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginAndRegistPresenter());
    return instance;
  }

  private RegistActivity injectRegistActivity(RegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RegistPresenter());
    return instance;
  }

  private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RechargePresenter());
    return instance;
  }

  private OrderManagementActivity injectOrderManagementActivity(
      OrderManagementActivity instance) {
    // The presenter type is OrderManagerPresenter, not a name matching OrderManagementActivity;
    // keep this pairing when renaming either class.
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderManagerPresenter());
    return instance;
  }

  private LivePhotoActivity injectLivePhotoActivity(LivePhotoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LivePhotoPresenter());
    return instance;
  }

  private RechargeCallbackActivity injectRechargeCallbackActivity(
      RechargeCallbackActivity instance) {
    // Creates the same presenter type as injectRechargeActivity, but as a separate object, so the
    // two activities do not share presenter fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, new RechargePresenter());
    return instance;
  }

  private RegistSuccessActivity injectRegistSuccessActivity(RegistSuccessActivity instance) {
    // RegistSuccessActivity receives a RegistResultPresenter. Its name is not derived from the
    // activity's, so search by this type when tracing the registration result flow.
    BaseActivity_MembersInjector.injectMPresenter(instance, new RegistResultPresenter());
    return instance;
  }

  private YunExhibitionNewDetailActivity injectYunExhibitionNewDetailActivity(
      YunExhibitionNewDetailActivity instance) {
    // Reuses YunExhibitionDetailPresenter for the newer detail activity. Any change to that
    // presenter's expectations affects both YunExhibition detail screens.
    BaseActivity_MembersInjector.injectMPresenter(instance, new YunExhibitionDetailPresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. A Builder can be reused: calling build() twice yields
   * two independent components, each with its own cached Activity.
   */
  public static final class Builder {
    /**
     * Null until activityModule(...) is called; build() throws IllegalStateException while it is
     * still null.
     */
    private ActivityModule activityModule;

    /**
     * Required by build() just as the module is. It can be set only through appComponent(...),
     * which rejects null.
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder can be obtained only through DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * The module is checked first, so when both dependencies are missing the message names
     * ActivityModule. The message is the class's canonical name followed by " must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize builds the provider from the module held at this
      // moment, so setting a different module on the builder afterwards does not affect this
      // component.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so null never reaches the
      // field, and a null field in build() always means "never set". Calling this again replaces
      // the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns the same builder so the setters and build() can be chained in one expression.
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way as activityModule(...). A second call overwrites the earlier app
      // component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
