/*
 * Dagger component that builds the object graph for the app's activities and injects it into their
 * @Inject members. It depends on AppComponent, so an AppComponent instance must be built first and
 * handed to this component's builder. From that instance only the MyApplication provision is
 * visible, and every other binding comes from ActivityModule. A screen calls the inject overload
 * for its own class, and after that call its injected fields are set.
 */
package com.lorrilia.exhibition.di.component;

import android.app.Activity;

import com.lorrilia.exhibition.di.module.ActivityModule;
import com.lorrilia.exhibition.di.scope.ActivityScope;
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

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method exposing the graph's Activity. AppComponent exports only MyApplication, so
     * this binding must come from ActivityModule, or code generation fails.
     */
    Activity getActivity();

    void inject(FindCreateLiveAndPreviewActivity activity);
    void inject(GoodsDetailActivity activity);
    void inject(LivePlayerActivity activity);
    void inject(LiveStreamingActivity activity);
    void inject(MineLiveActivity activity);
    void inject(PlayerActivity activity);
    void inject(PosterDetailActivity activity);
    void inject(PreviewDetailActivity activity);
    void inject(SelectLiveGoodsActivity activity);
    void inject(BuildDesignActitivity activity);
    void inject(BuyDetailedListActivity activity);
    void inject(ChatActivity activity);
    void inject(ExhibitionApplyActivity activity);
    void inject(ExhibitionDetailActivity activity);
    void inject(LearnMoreActivity activity);
    void inject(MeetingDetailActivity activity);
    void inject(PersonalPageActivity activity);
    void inject(PersonalPageNewActivity activity);
    void inject(YunExhibitionDetailActivity activity);
    void inject(YunExhibitionNewDetailActivity activity);
    void inject(LoginActivity activity);
    void inject(LoginAndRegistActivity activity);
    void inject(RegistActivity activity);
    void inject(RegistSuccessActivity activity);
    void inject(MainActivity activity);
    void inject(ContractsListActivity activity);
    void inject(ExhibitionGoodsActivity activity);
    void inject(ReallyTimeInfoActivity activity);
    void inject(ApplayOrganiserTabActivity activity);
    void inject(ApplyOrganiserActivity activity);
    void inject(BeGoodAtActivity activity);
    void inject(CompanyInfoActivity activity);
    void inject(DesignerInfoActivity activity);
    void inject(DesinerApplyAcitity activity);
    void inject(ExhibitorInterestyActivity activity);
    void inject(TailorApplayActivity activity);
    void inject(WatchLiveActivity activity);
    /**
     * Injection happens synchronously inside the call, so an injected field read before inject is
     * still null.
     */
    void inject(CardEditActivity activity);
    void inject(CardHolderActivity activity);
    void inject(CardPrivateActivity activity);
    void inject(MyBusinessCardActivity activity);
    void inject(MyCardExchangeActivity activity);
    void inject(ApplyVisitActivity activity);
    void inject(ConferenceSponsorActivity activity);
    void inject(MyExhibitionActivity activity);
    void inject(AddGoodsMsgActivity activity);
    void inject(BulidSignupActivity activity);
    void inject(ExamineActivity activity);
    void inject(LivePhotoActivity activity);
    void inject(OrderManagementActivity activity);
    void inject(MyPurchaseActivity activity);
    void inject(MyPurchaseDetailActivity activity);
    void inject(RechargeActivity activity);
    void inject(RechargeCallbackActivity activity);
    void inject(MyThreeDimenActivity activity);
    void inject(ModleDetailActivity activity);
}
