/*
 * Runs a two-step business card exchange with one member identifier. exeChangerCard sends the
 * first request and, on success, shows a BusinessCardDialog whose confirm button calls
 * beginChangerCard with the same identifier. beginChangerCard sends the second request and, on
 * success, closes that dialog. The cardDialog field links the two steps, and an optional
 * ExchangeCardListener set through setFilterListener is told after each successful step.
 */
package com.lorrilia.exhibition.mvp.model;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CardInfoBean;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterMyBusinessCard;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.dialog.BusinessCardDialog;
import com.lorrilia.exhibition.widget.dialog.TwoBtnDialog;

import io.reactivex.disposables.Disposable;

public class ExchangeCardModel {
    private Context mContext;
    private ExchangeCardListener mlistener;
    /**
     * Replaced on every code 0 reply of exeChangerCard and read by beginChangerCard to close the
     * card; it stays null until the first successful first step.
     */
    private BusinessCardDialog cardDialog;
    private String memberUnicode;

    public ExchangeCardModel(Context context) {
        mContext = context;
    }

    /**
     * 兑换名片开始
     */
    public void exeChangerCard(final IBaseView mView, final String unicode, final CardInfoBean cardInfoBean) {
        memberUnicode = unicode;
        NetClient.getInstance(mContext).getNetApi()
                .changeCard(unicode)
                .compose(RxUtil.<BaseResponse>cTSchedulers())
                .compose(RxUtil.<BaseResponse>dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The reply code picks the branch: 0 shows the card dialog, 4001 offers a
                        // jump to the user's own card page, and any other code only toasts the
                        // server message.
                        if (baseResponse.getCode() == 0) {
                            cardDialog = new BusinessCardDialog(mContext);
                            // Without cardInfoBean the dialog is still shown, but it gets no
                            // fields and no confirm listener, so that dialog can't start
                            // beginChangerCard.
                            if (cardInfoBean != null) {
                                cardDialog.setIcon(cardInfoBean.getLogo());
                                cardDialog.setTvCompanyName(cardInfoBean.getCompanyName());
                                cardDialog.setTvName(cardInfoBean.getName());
                                cardDialog.setTvPosition(cardInfoBean.getPosition());
                                // Confirming reuses this call's unicode, so the second request
                                // goes to the same member as the first.
                                cardDialog.setOnBusinessCardListener(new BusinessCardDialog.OnBusinessCardListener() {
                                    @Override
                                    public void onClickDefine() {
                                        beginChangerCard(mView, unicode);
                                    }
                                });
                            }
                            cardDialog.show();
                            // The listener hears of the first step only after the dialog is shown,
                            // and only when one is set.
                            if (mlistener != null) {
                                mlistener.exeChangerCard();
                            }
                        }
                        else if (baseResponse.getCode() == 4001) {//成员信息(名片)未完善
                            // Final so the confirm callback can dismiss this same dialog after
                            // navigating.
                            final TwoBtnDialog dialog = new TwoBtnDialog(mContext);
                            dialog.setTextTitle("名片提示");
                            dialog.setTextContent(baseResponse.getMsg());
                            dialog.setOnTwoBtnDialogListener(new TwoBtnDialog.OnTwoBtnDialogListener() {
                                @Override
                                public void onConfirmOnClick() {
                                    Router.navigation(new RouterMyBusinessCard());
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * 开始兑换
     *
     * @param unicode
     */
    public void beginChangerCard(final IBaseView mView, String unicode) {
        // Unlike exeChangerCard, no dialogSchedulers transformer is composed here, and the reply
        // carries a String payload.
        NetClient.getInstance(mContext).getNetApi()
                .startChangeCard(unicode)
                .compose(RxUtil.<BaseResponse<String>>cTSchedulers())
                .subscribe(new MyObserver<BaseResponse<String>>(mContext) {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // On code 0 the listener is told first, then the card dialog is closed and
                        // the payload from getData, not getMsg, is toasted.
                        if (baseResponse.getCode() == 0) {
                            if (mlistener != null) {
                                mlistener.beginChangerCard();
                            }
                            if (cardDialog != null) {
                                cardDialog.dismiss();
                            }
                            ToastUitl.show(baseResponse.getData(), 3);
                        }
                        // Only code 1 shows a message; any other non-zero code ends with no
                        // feedback here.
                        if (baseResponse.getCode() == 1) {
                            ToastUitl.show(baseResponse.getMsg(), 3);
                        }
                    }
                });
    }


    public void setFilterListener(ExchangeCardListener listener) {
        mlistener = listener;
    }

    /**
     * Both hooks have empty default bodies, so a subclass overrides only the step it needs:
     * exeChangerCard fires after the first request succeeds, beginChangerCard after the second.
     */
    public static abstract class ExchangeCardListener {
        public void beginChangerCard() {

        }

        public void exeChangerCard() {
        }
    }
}
