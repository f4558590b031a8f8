/*
 * Wires presenters into the app's fragments and exposes one cached Activity for the fragment
 * scope. A caller gets a Builder from builder(), must supply both a FragmentModule and an
 * AppComponent, then calls build(), which runs initialize() once to set up the Activity provider.
 * After that, each public inject overload forwards to a private helper that creates a new
 * presenter with its no-argument constructor and passes it to
 * BaseFragment_MembersInjector.injectMPresenter. Presenters are not cached or shared: every inject
 * call builds a fresh one. The only state the component holds is the Activity provider.
 */
package com.lorrilia.exhibition.di.component;

import android.app.Activity;

import com.lorrilia.exhibition.base.BaseFragment_MembersInjector;
import com.lorrilia.exhibition.di.module.FragmentModule;
import com.lorrilia.exhibition.di.module.FragmentModule_ProvideActivityFactory;
import com.lorrilia.exhibition.mvp.model.LiveListPresenter;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowCashOutPresenter;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowConsumePresenter;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowIncomePresenter;
import com.lorrilia.exhibition.mvp.presenter.AccountFlowRechargePresenter;
import com.lorrilia.exhibition.mvp.presenter.BusinessCardPresenter;
import com.lorrilia.exhibition.mvp.presenter.ContractorPresenter;
import com.lorrilia.exhibition.mvp.presenter.ContractsMsgPresenter;
import com.lorrilia.exhibition.mvp.presenter.DesignerPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExamineingPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitionAndConferencePresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitorsPresenter;
import com.lorrilia.exhibition.mvp.presenter.ExhibitsPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindCardPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindCloudSystemPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindGoodsPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindLivePersenter;
import com.lorrilia.exhibition.mvp.presenter.FindNewsPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindPosterPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindTenderPresenter;
import com.lorrilia.exhibition.mvp.presenter.FindThreedPresenter;
import com.lorrilia.exhibition.mvp.presenter.GlobalExhibitionPresenter;
import com.lorrilia.exhibition.mvp.presenter.GoodsUnlinePresenter;
import com.lorrilia.exhibition.mvp.presenter.HistoryRecordPresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeCardPresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeExhibitionPresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeGoodsPresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeHallPresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeLivePresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeNewsPresenter;
import com.lorrilia.exhibition.mvp.presenter.HomePosterPesenter;
import com.lorrilia.exhibition.mvp.presenter.HomePresenter;
import com.lorrilia.exhibition.mvp.presenter.HomeThreedPresenter;
import com.lorrilia.exhibition.mvp.presenter.LiveBackPresenter;
import com.lorrilia.exhibition.mvp.presenter.LivePhotoFPresenter;
import com.lorrilia.exhibition.mvp.presenter.LivePreViewPresenter;
import com.lorrilia.exhibition.mvp.presenter.MeetingPresenter;
import com.lorrilia.exhibition.mvp.presenter.MinePresenter;
import com.lorrilia.exhibition.mvp.presenter.ModelMsgPresenter;
import com.lorrilia.exhibition.mvp.presenter.ModlePresenter;
import com.lorrilia.exhibition.mvp.presenter.ModlePresenter2;
import com.lorrilia.exhibition.mvp.presenter.MyPurchasePresenter;
import com.lorrilia.exhibition.mvp.presenter.MyYunExhibitionPresenter;
import com.lorrilia.exhibition.mvp.presenter.PendingExaminePresenter;
import com.lorrilia.exhibition.mvp.presenter.PendingHandlePresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalContactsPresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalExhibitionPresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalGoodsPresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalModelPresenter;
import com.lorrilia.exhibition.mvp.presenter.PersonalPosterPresenter;
import com.lorrilia.exhibition.mvp.presenter.PublishExhibitionPresenter;
import com.lorrilia.exhibition.mvp.presenter.PublishMeetingPresenter;
import com.lorrilia.exhibition.mvp.presenter.RecommendPresenter;
import com.lorrilia.exhibition.mvp.presenter.RejectedPresenter;
import com.lorrilia.exhibition.mvp.presenter.ReleaseRecordPresenter;
import com.lorrilia.exhibition.mvp.presenter.ThreeDimenPresenter;
import com.lorrilia.exhibition.mvp.presenter.WaitOpenPresenter;
import com.lorrilia.exhibition.mvp.presenter.YunExhibitionPresenter;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.GlobalExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.MeetingFragment;
import com.lorrilia.exhibition.mvp.ui.conference.fragment.YunExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindCardFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindLiveFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindNewsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindPosterFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindTenderFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.FindThreedFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.LiveBackFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.LivePreviewFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.MineLiveFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalModelFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PersonalPosterFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.BusinessCardFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitorsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.ExhibitsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeCardFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeCloudSystemFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeGoodsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeHallFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeLiveFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeNewsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomePosterfragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeTenderFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.HomeThreedFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LiveListFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.LivePhotoFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PersonalContactsFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.PublishMeetingFragment;
import com.lorrilia.exhibition.mvp.ui.home.fragment.RecommendFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ExhibitionAndConferenceFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.FindFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.HomeFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.MineFragment;
import com.lorrilia.exhibition.mvp.ui.main.fragment.ModleFragment;
import com.lorrilia.exhibition.mvp.ui.maneger.fragment.ContractsMsgFragment;
import com.lorrilia.exhibition.mvp.ui.maneger.fragment.GoodsUnlineFragment;
import com.lorrilia.exhibition.mvp.ui.maneger.fragment.ModelMsgFragment;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.HandleCardFragment;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.PendingHandleFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.WaitOpenFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.ExamineingFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.HistoryRecordFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.MyYunExhibitionFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.PendingExamineFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.RejectedFragment;
import com.lorrilia.exhibition.mvp.ui.mine.exhibition.fragment.ReleaseRecordFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.CashOutFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.IncomeFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.RechargeFragment;
import com.lorrilia.exhibition.mvp.ui.mine.order.fragment.TransactionFragment;
import com.lorrilia.exhibition.mvp.ui.mine.purchase.fragment.MyPurchaseFragment;
import com.lorrilia.exhibition.mvp.ui.mine.threed.fragment.ThreeDimenFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.ContractorFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.DesignerFragment;
import com.lorrilia.exhibition.mvp.ui.modle.fragment.ModleFragment2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each inject overload is picked at compile time from the declared type of its argument. A
 * fragment class with no matching overload will not compile against this component.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Holds the module's Activity behind a DoubleCheck wrapper. The module factory therefore runs at
   * most once per component instance, and every later getActivity() call returns that same object.
   * The field is assigned only in initialize(), which the constructor calls, so it is set before
   * any public method can run.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The constructor is private, so the only way to build this component is through
   * Builder.build(). build() has already rejected a missing module or AppComponent before this
   * runs.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call. Nothing is shared between builders, so each build()
   * produces a separate component with its own cached Activity.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. builder.fragmentModule is non-null here because build()
   * throws before construction when it is missing.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first result of the factory's get(). Without the wrapper,
    // every getActivity() call would go back through FragmentModule to obtain the Activity again.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  /**
   * Exposes the module-supplied Activity to whatever depends on this component.
   */
  @Override
  public Activity getActivity() {
    // The first call computes the Activity through the module factory and stores it. Every later
    // call returns the stored instance without calling the module again.
    return provideActivityProvider.get();
  }

  /**
   * Like every public overload below, this only delegates to its private helper. The helper
   * returns the instance, but the return value is discarded here because the contract is void.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  /**
   * The tender fragment on the home screen goes through its own helper. That helper supplies a
   * HomeThreedPresenter.
   */
  @Override
  public void inject(HomeTenderFragment homeTenderFragment) {
    injectHomeTenderFragment(homeTenderFragment);
  }

  /**
   * Delegates to a helper that supplies a HomeCardPresenter, the same presenter type used for
   * HomeCardFragment.
   */
  @Override
  public void inject(HomeCloudSystemFragment homeCloudSystemFragment) {
    injectHomeCloudSystemFragment(homeCloudSystemFragment);
  }

  @Override
  public void inject(ExhibitionAndConferenceFragment exhibitionAndConferenceFragment) {
    injectExhibitionAndConferenceFragment(exhibitionAndConferenceFragment);
  }

  @Override
  public void inject(FindFragment findFragment) {
    injectFindFragment(findFragment);
  }

  @Override
  public void inject(ModleFragment modleFragment) {
    injectModleFragment(modleFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(LivePreviewFragment livePreviewFragment) {
    injectLivePreviewFragment(livePreviewFragment);
  }

  @Override
  public void inject(LiveBackFragment liveBackFragment) {
    injectLiveBackFragment(liveBackFragment);
  }

  @Override
  public void inject(YunExhibitionFragment yunExhibitionFragment) {
    injectYunExhibitionFragment(yunExhibitionFragment);
  }

  @Override
  public void inject(ModleFragment2 modleFragment2) {
    injectModleFragment2(modleFragment2);
  }

  @Override
  public void inject(ExhibitorsFragment exhibitorsFragment) {
    injectExhibitorsFragment(exhibitorsFragment);
  }

  @Override
  public void inject(ExhibitsFragment exhibitsFragment) {
    injectExhibitsFragment(exhibitsFragment);
  }

  @Override
  public void inject(LiveListFragment liveListFragment) {
    injectLiveListFragment(liveListFragment);
  }

  @Override
  public void inject(BusinessCardFragment businessCardFragment) {
    injectBusinessCardFragment(businessCardFragment);
  }

  @Override
  public void inject(GlobalExhibitionFragment globalExhibitionFragment) {
    injectGlobalExhibitionFragment(globalExhibitionFragment);
  }

  @Override
  public void inject(FindGoodsFragment findGoodsFragment) {
    injectFindGoodsFragment(findGoodsFragment);
  }

  @Override
  public void inject(PublishExhibitionFragment publishExhibitionFragment) {
    injectPublishExhibitionFragment(publishExhibitionFragment);
  }

  @Override
  public void inject(PublishMeetingFragment publishMeetingFragment) {
    injectPublishMeetingFragment(publishMeetingFragment);
  }

  @Override
  public void inject(PersonalContactsFragment personalContactsFragment) {
    injectPersonalContactsFragment(personalContactsFragment);
  }

  /**
   * Delegates to a helper that supplies a PendingHandlePresenter, the same presenter type that
   * PendingHandleFragment receives.
   */
  @Override
  public void inject(HandleCardFragment handleCardFragment) {
    injectHandleCardFragment(handleCardFragment);
  }

  @Override
  public void inject(PendingHandleFragment pendingHandleFragment) {
    injectPendingHandleFragment(pendingHandleFragment);
  }

  @Override
  public void inject(ThreeDimenFragment threeDimenFragment) {
    injectThreeDimenFragment(threeDimenFragment);
  }

  @Override
  public void inject(PendingExamineFragment pendingExamineFragment) {
    injectPendingExamineFragment(pendingExamineFragment);
  }

  @Override
  public void inject(ReleaseRecordFragment releaseRecordFragment) {
    injectReleaseRecordFragment(releaseRecordFragment);
  }

  @Override
  public void inject(HistoryRecordFragment historyRecordFragment) {
    injectHistoryRecordFragment(historyRecordFragment);
  }

  @Override
  public void inject(GoodsUnlineFragment goodsUnlineFragment) {
    injectGoodsUnlineFragment(goodsUnlineFragment);
  }

  @Override
  public void inject(MyYunExhibitionFragment myYunExhibitionFragment) {
    injectMyYunExhibitionFragment(myYunExhibitionFragment);
  }

  @Override
  public void inject(RejectedFragment rejectedFragment) {
    injectRejectedFragment(rejectedFragment);
  }

  @Override
  public void inject(ExamineingFragment examineingFragment) {
    injectExamineingFragment(examineingFragment);
  }

  @Override
  public void inject(ModelMsgFragment modelMsgFragment) {
    injectModelMsgFragment(modelMsgFragment);
  }

  @Override
  public void inject(WaitOpenFragment waitOpenFragment) {
    injectWaitOpenFragment(waitOpenFragment);
  }

  @Override
  public void inject(FindLiveFragment findLiveFragment) {
    injectFindLiveFragment(findLiveFragment);
  }

  @Override
  public void inject(ContractsMsgFragment contractsMsgFragment) {
    injectContractsMsgFragment(contractsMsgFragment);
  }

  @Override
  public void inject(FindNewsFragment findNewsFragment) {
    injectFindNewsFragment(findNewsFragment);
  }

  @Override
  public void inject(FindThreedFragment findThreedFragment) {
    injectFindThreedFragment(findThreedFragment);
  }

  @Override
  public void inject(FindTenderFragment findTenderFragment) {
    injectFindTenderFragment(findTenderFragment);
  }

  @Override
  public void inject(FindCardFragment findCardFragment) {
    injectFindCardFragment(findCardFragment);
  }

  @Override
  public void inject(FindCloudSystemFragment findCloudSystemFragment) {
    injectFindCloudSystemFragment(findCloudSystemFragment);
  }

  @Override
  public void inject(DesignerFragment designerFragment) {
    injectDesignerFragment(designerFragment);
  }

  @Override
  public void inject(MeetingFragment meetingFragment) {
    injectMeetingFragment(meetingFragment);
  }

  @Override
  public void inject(ContractorFragment contractorFragment) {
    injectContractorFragment(contractorFragment);
  }

  @Override
  public void inject(RecommendFragment recommendFragment) {
    injectRecommendFragment(recommendFragment);
  }

  @Override
  public void inject(FindPosterFragment findPosterFragment) {
    injectFindPosterFragment(findPosterFragment);
  }

  @Override
  public void inject(HomeExhibitionFragment homeExhibitionFragment) {
    injectHomeExhibitionFragment(homeExhibitionFragment);
  }

  @Override
  public void inject(HomeLiveFragment homeLiveFragment) {
    injectHomeLiveFragment(homeLiveFragment);
  }

  @Override
  public void inject(HomeHallFragment homeHallFragment) {
    injectHomeHallFragment(homeHallFragment);
  }

  @Override
  public void inject(HomePosterfragment homePosterfragment) {
    injectHomePosterfragment(homePosterfragment);
  }

  @Override
  public void inject(HomeNewsFragment homeNewsFragment) {
    injectHomeNewsFragment(homeNewsFragment);
  }

  @Override
  public void inject(HomeGoodsFragment homeGoodsFragment) {
    injectHomeGoodsFragment(homeGoodsFragment);
  }

  @Override
  public void inject(HomeCardFragment homeCardFragment) {
    injectHomeCardFragment(homeCardFragment);
  }

  @Override
  public void inject(HomeThreedFragment homeThreedFragment) {
    injectHomeThreedFragment(homeThreedFragment);
  }

  @Override
  public void inject(PersonalGoodsFragment personalGoodsFragment) {
    injectPersonalGoodsFragment(personalGoodsFragment);
  }

  @Override
  public void inject(PersonalExhibitionFragment personalExhibitionFragment) {
    injectPersonalExhibitionFragment(personalExhibitionFragment);
  }

  @Override
  public void inject(PersonalModelFragment personalModelFragment) {
    injectPersonalModelFragment(personalModelFragment);
  }

  @Override
  public void inject(PersonalPosterFragment personalPosterFragment) {
    injectPersonalPosterFragment(personalPosterFragment);
  }

  /**
   * The four account-flow overloads starting here each map one fragment to its own AccountFlow
   * presenter: consume, income, cash-out and recharge.
   */
  @Override
  public void inject(TransactionFragment transactionFragment) {
    injectTransactionFragment(transactionFragment);
  }

  @Override
  public void inject(IncomeFragment incomeFragment) {
    injectIncomeFragment(incomeFragment);
  }

  @Override
  public void inject(CashOutFragment cashOutFragment) {
    injectCashOutFragment(cashOutFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {
    injectRechargeFragment(rechargeFragment);
  }

  @Override
  public void inject(LivePhotoFragment livePhotoFragment) {
    injectLivePhotoFragment(livePhotoFragment);
  }

  @Override
  public void inject(MyPurchaseFragment myPurchaseFragment) {
    injectMyPurchaseFragment(myPurchaseFragment);
  }

  /**
   * Delegates to a helper that supplies a LivePreViewPresenter, the same presenter type
   * LivePreviewFragment gets.
   */
  @Override
  public void inject(MineLiveFragment mineLiveFragment) {
    injectMineLiveFragment(mineLiveFragment);
  }

  /**
   * Creates a new HomePresenter on every call. Injecting the same fragment twice therefore hands
   * it a second, separate presenter instead of reusing the first.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Every helper in this class follows this pattern: construct a presenter directly with new,
    // then pass the fragment and the presenter to the generated BaseFragment members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  /**
   * Gives the home tender fragment a HomeThreedPresenter, the same presenter type
   * injectHomeThreedFragment creates. Each call still makes its own instance, so the two fragments
   * never share presenter state.
   */
  private HomeTenderFragment injectHomeTenderFragment(HomeTenderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeThreedPresenter());
    return instance;
  }

  /**
   * Supplies a HomeCardPresenter, as injectHomeCardFragment does. The two fragments get
   * independent presenter objects of the same type.
   */
  private HomeCloudSystemFragment injectHomeCloudSystemFragment(HomeCloudSystemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeCardPresenter());
    return instance;
  }

  /**
   * The presenter is built with no arguments, so it receives nothing from the module or from the
   * cached Activity.
   */
  private ExhibitionAndConferenceFragment injectExhibitionAndConferenceFragment(
      ExhibitionAndConferenceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ExhibitionAndConferencePresenter());
    return instance;
  }

  /**
   * Gives FindFragment a fresh FindPresenter on each injection.
   */
  private FindFragment injectFindFragment(FindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindPresenter());
    return instance;
  }

  /**
   * ModleFragment gets ModlePresenter. The separate ModleFragment2 is wired to ModlePresenter2 in
   * its own helper below.
   */
  private ModleFragment injectModleFragment(ModleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ModlePresenter());
    return instance;
  }

  /**
   * Gives MineFragment a new MinePresenter on each call.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  /**
   * Supplies a LivePreViewPresenter. injectMineLiveFragment creates the same presenter type for
   * its fragment.
   */
  private LivePreviewFragment injectLivePreviewFragment(LivePreviewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LivePreViewPresenter());
    return instance;
  }

  /**
   * Gives LiveBackFragment its own LiveBackPresenter per injection.
   */
  private LiveBackFragment injectLiveBackFragment(LiveBackFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LiveBackPresenter());
    return instance;
  }

  /**
   * Gives YunExhibitionFragment a fresh YunExhibitionPresenter. MyYunExhibitionFragment is wired
   * separately, to MyYunExhibitionPresenter.
   */
  private YunExhibitionFragment injectYunExhibitionFragment(YunExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new YunExhibitionPresenter());
    return instance;
  }

  /**
   * Pairs ModleFragment2 with ModlePresenter2, kept distinct from the ModleFragment and
   * ModlePresenter pairing above.
   */
  private ModleFragment2 injectModleFragment2(ModleFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ModlePresenter2());
    return instance;
  }

  /**
   * Gives ExhibitorsFragment a new ExhibitorsPresenter.
   */
  private ExhibitorsFragment injectExhibitorsFragment(ExhibitorsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ExhibitorsPresenter());
    return instance;
  }

  /**
   * Gives ExhibitsFragment a new ExhibitsPresenter.
   */
  private ExhibitsFragment injectExhibitsFragment(ExhibitsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ExhibitsPresenter());
    return instance;
  }

  /**
   * The LiveListPresenter used here is imported from the mvp.model package, not mvp.presenter like
   * the other presenters. It is still handed over through the same injectMPresenter call.
   */
  private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LiveListPresenter());
    return instance;
  }

  /**
   * Gives BusinessCardFragment a new BusinessCardPresenter.
   */
  private BusinessCardFragment injectBusinessCardFragment(BusinessCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new BusinessCardPresenter());
    return instance;
  }

  /**
   * Gives GlobalExhibitionFragment a new GlobalExhibitionPresenter on each call.
   */
  private GlobalExhibitionFragment injectGlobalExhibitionFragment(
      GlobalExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GlobalExhibitionPresenter());
    return instance;
  }

  /**
   * Gives FindGoodsFragment a fresh FindGoodsPresenter.
   */
  private FindGoodsFragment injectFindGoodsFragment(FindGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindGoodsPresenter());
    return instance;
  }

  /**
   * Gives PublishExhibitionFragment a new PublishExhibitionPresenter.
   */
  private PublishExhibitionFragment injectPublishExhibitionFragment(
      PublishExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PublishExhibitionPresenter());
    return instance;
  }

  /**
   * Gives PublishMeetingFragment a new PublishMeetingPresenter.
   */
  private PublishMeetingFragment injectPublishMeetingFragment(PublishMeetingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PublishMeetingPresenter());
    return instance;
  }

  /**
   * Gives PersonalContactsFragment a new PersonalContactsPresenter.
   */
  private PersonalContactsFragment injectPersonalContactsFragment(
      PersonalContactsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PersonalContactsPresenter());
    return instance;
  }

  /**
   * Supplies a PendingHandlePresenter, the same type injectPendingHandleFragment uses. The two
   * fragments each get their own instance.
   */
  private HandleCardFragment injectHandleCardFragment(HandleCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PendingHandlePresenter());
    return instance;
  }

  /**
   * Gives PendingHandleFragment its own PendingHandlePresenter; HandleCardFragment gets a separate
   * one of the same type.
   */
  private PendingHandleFragment injectPendingHandleFragment(PendingHandleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PendingHandlePresenter());
    return instance;
  }

  /**
   * Gives ThreeDimenFragment a fresh ThreeDimenPresenter.
   */
  private ThreeDimenFragment injectThreeDimenFragment(ThreeDimenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ThreeDimenPresenter());
    return instance;
  }

  /**
   * Gives PendingExamineFragment a new PendingExaminePresenter.
   */
  private PendingExamineFragment injectPendingExamineFragment(PendingExamineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PendingExaminePresenter());
    return instance;
  }

  /**
   * Gives ReleaseRecordFragment a new ReleaseRecordPresenter.
   */
  private ReleaseRecordFragment injectReleaseRecordFragment(ReleaseRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ReleaseRecordPresenter());
    return instance;
  }

  /**
   * Gives HistoryRecordFragment a new HistoryRecordPresenter.
   */
  private HistoryRecordFragment injectHistoryRecordFragment(HistoryRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HistoryRecordPresenter());
    return instance;
  }

  /**
   * Gives GoodsUnlineFragment a new GoodsUnlinePresenter.
   */
  private GoodsUnlineFragment injectGoodsUnlineFragment(GoodsUnlineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GoodsUnlinePresenter());
    return instance;
  }

  /**
   * Gives MyYunExhibitionFragment a new MyYunExhibitionPresenter.
   */
  private MyYunExhibitionFragment injectMyYunExhibitionFragment(MyYunExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MyYunExhibitionPresenter());
    return instance;
  }

  /**
   * Gives RejectedFragment a new RejectedPresenter.
   */
  private RejectedFragment injectRejectedFragment(RejectedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RejectedPresenter());
    return instance;
  }

  /**
   * Gives ExamineingFragment a new ExamineingPresenter.
   */
  private ExamineingFragment injectExamineingFragment(ExamineingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ExamineingPresenter());
    return instance;
  }

  /**
   * Gives ModelMsgFragment a new ModelMsgPresenter.
   */
  private ModelMsgFragment injectModelMsgFragment(ModelMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ModelMsgPresenter());
    return instance;
  }

  /**
   * WaitOpenFragment sits directly in the mine.exhibition package, not its fragment subpackage. It
   * is injected the same way, with a new WaitOpenPresenter.
   */
  private WaitOpenFragment injectWaitOpenFragment(WaitOpenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new WaitOpenPresenter());
    return instance;
  }

  /**
   * The presenter class here is spelled FindLivePersenter, and that spelling must be kept wherever
   * it is referenced.
   */
  private FindLiveFragment injectFindLiveFragment(FindLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindLivePersenter());
    return instance;
  }

  /**
   * Gives ContractsMsgFragment a new ContractsMsgPresenter.
   */
  private ContractsMsgFragment injectContractsMsgFragment(ContractsMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ContractsMsgPresenter());
    return instance;
  }

  /**
   * Gives FindNewsFragment a new FindNewsPresenter.
   */
  private FindNewsFragment injectFindNewsFragment(FindNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindNewsPresenter());
    return instance;
  }

  /**
   * Gives FindThreedFragment a new FindThreedPresenter, separate from the HomeThreedPresenter used
   * by the home screens.
   */
  private FindThreedFragment injectFindThreedFragment(FindThreedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindThreedPresenter());
    return instance;
  }

  /**
   * Gives FindTenderFragment its own FindTenderPresenter; the home-screen tender fragment is wired
   * differently.
   */
  private FindTenderFragment injectFindTenderFragment(FindTenderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindTenderPresenter());
    return instance;
  }

  /**
   * Gives FindCardFragment a new FindCardPresenter.
   */
  private FindCardFragment injectFindCardFragment(FindCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindCardPresenter());
    return instance;
  }

  /**
   * Gives FindCloudSystemFragment a new FindCloudSystemPresenter.
   */
  private FindCloudSystemFragment injectFindCloudSystemFragment(FindCloudSystemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindCloudSystemPresenter());
    return instance;
  }

  /**
   * Gives DesignerFragment a new DesignerPresenter.
   */
  private DesignerFragment injectDesignerFragment(DesignerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new DesignerPresenter());
    return instance;
  }

  /**
   * Gives MeetingFragment a new MeetingPresenter.
   */
  private MeetingFragment injectMeetingFragment(MeetingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MeetingPresenter());
    return instance;
  }

  /**
   * Gives ContractorFragment a new ContractorPresenter.
   */
  private ContractorFragment injectContractorFragment(ContractorFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ContractorPresenter());
    return instance;
  }

  /**
   * Gives RecommendFragment a new RecommendPresenter.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RecommendPresenter());
    return instance;
  }

  /**
   * Gives FindPosterFragment a new FindPosterPresenter.
   */
  private FindPosterFragment injectFindPosterFragment(FindPosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new FindPosterPresenter());
    return instance;
  }

  /**
   * Gives HomeExhibitionFragment a new HomeExhibitionPresenter.
   */
  private HomeExhibitionFragment injectHomeExhibitionFragment(HomeExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeExhibitionPresenter());
    return instance;
  }

  /**
   * Gives HomeLiveFragment a new HomeLivePresenter.
   */
  private HomeLiveFragment injectHomeLiveFragment(HomeLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeLivePresenter());
    return instance;
  }

  /**
   * Gives HomeHallFragment a new HomeHallPresenter.
   */
  private HomeHallFragment injectHomeHallFragment(HomeHallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeHallPresenter());
    return instance;
  }

  /**
   * The fragment and presenter here are spelled HomePosterfragment and HomePosterPesenter. These
   * names must match the classes exactly.
   */
  private HomePosterfragment injectHomePosterfragment(HomePosterfragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomePosterPesenter());
    return instance;
  }

  /**
   * Gives HomeNewsFragment a new HomeNewsPresenter.
   */
  private HomeNewsFragment injectHomeNewsFragment(HomeNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeNewsPresenter());
    return instance;
  }

  /**
   * Gives HomeGoodsFragment a new HomeGoodsPresenter.
   */
  private HomeGoodsFragment injectHomeGoodsFragment(HomeGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeGoodsPresenter());
    return instance;
  }

  /**
   * Creates a HomeCardPresenter. HomeCloudSystemFragment receives another instance of the same
   * type.
   */
  private HomeCardFragment injectHomeCardFragment(HomeCardFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeCardPresenter());
    return instance;
  }

  /**
   * Creates a HomeThreedPresenter. HomeTenderFragment also receives an independent instance of
   * this type.
   */
  private HomeThreedFragment injectHomeThreedFragment(HomeThreedFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomeThreedPresenter());
    return instance;
  }

  /**
   * Gives PersonalGoodsFragment a new PersonalGoodsPresenter.
   */
  private PersonalGoodsFragment injectPersonalGoodsFragment(PersonalGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PersonalGoodsPresenter());
    return instance;
  }

  /**
   * Gives PersonalExhibitionFragment a new PersonalExhibitionPresenter.
   */
  private PersonalExhibitionFragment injectPersonalExhibitionFragment(
      PersonalExhibitionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PersonalExhibitionPresenter());
    return instance;
  }

  /**
   * Gives PersonalModelFragment a new PersonalModelPresenter.
   */
  private PersonalModelFragment injectPersonalModelFragment(PersonalModelFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PersonalModelPresenter());
    return instance;
  }

  /**
   * Gives PersonalPosterFragment a new PersonalPosterPresenter.
   */
  private PersonalPosterFragment injectPersonalPosterFragment(PersonalPosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PersonalPosterPresenter());
    return instance;
  }

  /**
   * TransactionFragment is paired with the consume account-flow presenter. There is no
   * transaction-named presenter in this wiring.
   */
  private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AccountFlowConsumePresenter());
    return instance;
  }

  /**
   * Gives IncomeFragment a fresh AccountFlowIncomePresenter.
   */
  private IncomeFragment injectIncomeFragment(IncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AccountFlowIncomePresenter());
    return instance;
  }

  /**
   * Gives CashOutFragment a fresh AccountFlowCashOutPresenter.
   */
  private CashOutFragment injectCashOutFragment(CashOutFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AccountFlowCashOutPresenter());
    return instance;
  }

  /**
   * Gives RechargeFragment a fresh AccountFlowRechargePresenter.
   */
  private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AccountFlowRechargePresenter());
    return instance;
  }

  /**
   * Gives LivePhotoFragment a new LivePhotoFPresenter.
   */
  private LivePhotoFragment injectLivePhotoFragment(LivePhotoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LivePhotoFPresenter());
    return instance;
  }

  /**
   * Gives MyPurchaseFragment a new MyPurchasePresenter.
   */
  private MyPurchaseFragment injectMyPurchaseFragment(MyPurchaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MyPurchasePresenter());
    return instance;
  }

  /**
   * Reuses the live-preview presenter type for MineLiveFragment. Each call creates a new
   * LivePreViewPresenter, so it shares no state with LivePreviewFragment's presenter.
   */
  private MineLiveFragment injectMineLiveFragment(MineLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new LivePreViewPresenter());
    return instance;
  }

  /**
   * Collects the component's inputs before construction. Setters may be called in either order and
   * repeated, with the last value winning; build() then checks that both are present.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    /**
     * The constructor is private, so a Builder can only come from
     * DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the first missing input. For example, if
     * only appComponent was set, the message names FragmentModule's canonical class name and no
     * component is created.
     */
    public FragmentComponent build() {
      // The module is checked first, so when both inputs are missing the error names
      // FragmentModule.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor, which reads fragmentModule during
      // initialize().
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null right away through Preconditions.checkNotNull, which throws a
     * NullPointerException. The error therefore surfaces here rather than later in build().
     * Returns this builder so calls can be chained.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Like fragmentModule(), throws on null immediately and returns the same builder for chaining.
     * build() requires this value to be set even though nothing else in this component reads it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
