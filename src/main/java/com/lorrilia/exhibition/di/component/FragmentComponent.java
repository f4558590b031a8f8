/*
 * Dagger component that performs field injection into the app's fragments, in the same pattern as
 * the activity graph but under its own @FragmentScope and FragmentModule. It depends on
 * AppComponent, so a built AppComponent must be passed in first, and only its MyApplication
 * provision is visible here. Every other binding a fragment's @Inject members need must come from
 * FragmentModule. This component does not depend on ActivityComponent, so an activity-scoped
 * object is never the instance a fragment receives from here.
 */
package com.lorrilia.exhibition.di.component;

import android.app.Activity;

import com.lorrilia.exhibition.di.module.FragmentModule;
import com.lorrilia.exhibition.di.scope.FragmentScope;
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

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Returns the Activity bound by FragmentModule, the only possible source because AppComponent
     * exports only MyApplication. Each FragmentComponent instance resolves it independently of any
     * ActivityComponent.
     */
    Activity getActivity();

    void inject(GlobalExhibitionFragment fragment);
    void inject(MeetingFragment fragment);
    void inject(YunExhibitionFragment fragment);
    void inject(FindCardFragment fragment);
    void inject(FindCloudSystemFragment fragment);
    void inject(FindGoodsFragment fragment);
    void inject(FindLiveFragment fragment);
    void inject(FindNewsFragment fragment);
    void inject(FindPosterFragment fragment);
    void inject(FindTenderFragment fragment);
    void inject(FindThreedFragment fragment);
    void inject(LiveBackFragment fragment);
    void inject(LivePreviewFragment fragment);
    void inject(MineLiveFragment fragment);
    void inject(PersonalExhibitionFragment fragment);
    void inject(PersonalGoodsFragment fragment);
    void inject(PersonalModelFragment fragment);
    void inject(PersonalPosterFragment fragment);
    void inject(BusinessCardFragment fragment);
    void inject(ExhibitorsFragment fragment);
    void inject(ExhibitsFragment fragment);
    void inject(HomeCardFragment fragment);
    void inject(HomeCloudSystemFragment fragment);
    void inject(HomeExhibitionFragment fragment);
    void inject(HomeGoodsFragment fragment);
    void inject(HomeHallFragment fragment);
    void inject(HomeLiveFragment fragment);
    void inject(HomeNewsFragment fragment);
    /**
     * HomePosterfragment is matched like any other type: the call site must pass a reference typed
     * as this class. A plain Fragment reference matches no overload and fails to compile.
     */
    void inject(HomePosterfragment fragment);
    void inject(HomeTenderFragment fragment);
    void inject(HomeThreedFragment fragment);
    void inject(LiveListFragment fragment);
    void inject(LivePhotoFragment fragment);
    void inject(PersonalContactsFragment fragment);
    void inject(PublishExhibitionFragment fragment);
    void inject(PublishMeetingFragment fragment);
    void inject(RecommendFragment fragment);
    void inject(ExhibitionAndConferenceFragment fragment);
    void inject(FindFragment fragment);
    void inject(HomeFragment fragment);
    void inject(MineFragment fragment);
    void inject(ModleFragment fragment);
    void inject(ContractsMsgFragment fragment);
    void inject(GoodsUnlineFragment fragment);
    void inject(ModelMsgFragment fragment);
    void inject(HandleCardFragment fragment);
    void inject(PendingHandleFragment fragment);
    /**
     * Injection is synchronous inside the call, so a fragment that reads an injected field before
     * calling inject sees null.
     */
    void inject(WaitOpenFragment fragment);
    void inject(ExamineingFragment fragment);
    void inject(HistoryRecordFragment fragment);
    void inject(MyYunExhibitionFragment fragment);
    void inject(PendingExamineFragment fragment);
    void inject(RejectedFragment fragment);
    void inject(ReleaseRecordFragment fragment);
    void inject(CashOutFragment fragment);
    void inject(IncomeFragment fragment);
    void inject(RechargeFragment fragment);
    void inject(TransactionFragment fragment);
    void inject(MyPurchaseFragment fragment);
    void inject(ThreeDimenFragment fragment);
    void inject(ContractorFragment fragment);
    void inject(DesignerFragment fragment);
    void inject(ModleFragment2 fragment);
}
