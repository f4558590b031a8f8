/*
 * Offers bottom-sheet actions on the user's own card: edit, share, privacy settings and cancel.
 * The three flags and the card bean passed in are read only when a tap reaches onViewClicked,
 * which routes by view id.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.mvp.ui.mine.card.activity.CardEditActivity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterCardPrivate;
import com.lorrilia.exhibition.widget.popwindow.SharePop;

public class MyCardDialog extends BaseGravityBottomDialog {

  private int   isAgree;
  private int   isSecret;
  private int   isSerach;
  private MyCardInfoEntity.MemberCardVOBean memberCardVOBean;
  private SharePop mSharePop;

  public MyCardDialog(Context mContext, int isAgree, int isSecret, int isSerach,
      MyCardInfoEntity.MemberCardVOBean memberCardVOBean) {
    super(mContext);
    this.isAgree = isAgree;
    this.isSecret = isSecret;
    this.isSerach = isSerach;
    this.memberCardVOBean = memberCardVOBean;
  }

  @Override
  public void initView() {

  }

  @Override
  public int setLayout() {
    return R.layout.dialog_layout_my_card;
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_edit:// 编辑名片
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", memberCardVOBean);
        ((SimpleActivity) mContext).startActivity(bundle,CardEditActivity.class);
        dismiss();
        break;
      case R.id.tv_share:
        // Share dismisses the sheet only when a listener is set, unlike the other actions, so
        // without a listener the sheet stays open.
        if (myCardListener != null) {
          myCardListener.onShareClick();
          dismiss();
        }
        break;
      case R.id.tv_privacy:// 隐私设置
        // The privacy route receives the three flags unchanged, in the order they were given to
        // the constructor.
        Router.navigation(new RouterCardPrivate(isAgree,isSecret,isSerach));
        dismiss();
        break;
      case R.id.tv_cancel:// 取消
        dismiss();
        break;
    }
  }

  private OnMyCardListener myCardListener;

  public void setOnMyCardListener(OnMyCardListener listener) {
    this.myCardListener = listener;
  }

  public interface OnMyCardListener{
    void onShareClick();
  }

}
