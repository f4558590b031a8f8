/*
 * Shows a bottom sheet listing a product's SKUs so the user can enter quantities and go on to a
 * purchase list. The public constructor chains to the window-setup constructor, stores the product
 * data, may block confirm, and then fills the adapter. On confirm, onViewClicked checks login,
 * checks each count against the SKU's minimum start quantity and routes the accepted SKUs.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.mvp.ui.find.adapter.GoodsTypeAdapter;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterBuyDetailedList;
import com.lorrilia.exhibition.router.RouterLoginAndRegist;
import com.lorrilia.exhibition.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class GoodsDialog  extends BaseDialog {

  private Context mContext;
  private GoodsTypeAdapter goodsTypeAdapter;
  private List<GoodsDetailEntity.SkusBean> mDatas;
  private GoodsDetailEntity.InfoBean mInfo;
  private String exhibitionCode,productCode;
  private int status;

  public GoodsDialog(Context context,
      List<GoodsDetailEntity.SkusBean> data,
      GoodsDetailEntity.InfoBean info, String exhibitionCode,String productCode,int status) {
    this(context, 0, 0);
    mContext = context;
    mDatas = data;
    mInfo = info;
    this.exhibitionCode = exhibitionCode;
    this.productCode = productCode;
    this.status =status;

    // With status 69 the confirm view is disabled and a notice toast is shown, but the list is
    // still filled so the SKUs stay visible. tvDefine must already be set when the chained
    // constructor returns.
    if(status == 69){
      tvDefine.setEnabled(false);
      ToastUitl.show(mContext.getResources().getString(R.string.shangpinzhengzaishenhe),2);
    }

    // initView reads mInfo.getPriceFlag(), so info must not be null.
    initView();
  }

  RecyclerView rvGoods;
  TextView tvDefine;
  TextView tvAmount;

  public GoodsDialog(Context context, int themeResId, int unused) {
    super(context, R.style.DuobaoDialog, R.layout.layout_bottom_goods_type);
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.windowAnimations = R.style.dialogWindowAnim;
    attributes.gravity = Gravity.BOTTOM;
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(attributes);
    // dimAmount is set after the first setAttributes call, so the second call is the one that
    // applies it.
    attributes.dimAmount = 0.3f;
    window.setAttributes(attributes);
  }

  private void initView() {
    goodsTypeAdapter = new GoodsTypeAdapter(mInfo.getPriceFlag());
    rvGoods.setAdapter(goodsTypeAdapter);
    goodsTypeAdapter.setNewData(mDatas);
  }


  protected void hideSoftKeyboard() {
    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    // The keyboard is hidden only when the soft input mode is not already hidden and some view
    // holds focus, because the window token comes from that focused view.
    if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
      if (getCurrentFocus() != null)
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

  public void onViewClicked(View view) {
    boolean login = UserManager.getInstance().isLogin();
    int roleId = UserManager.getInstance().getRoleId();

    switch (view.getId()) {
      case R.id.tv_define:
        // A user who is not logged in is sent to login and the dialog stays open; every other path
        // below ends in dismiss.
        if(!login){
          Router.navigation(new RouterLoginAndRegist());
          return;
        }
        boolean haveItem = false;
        List<GoodsDetailEntity.SkusBean> goodsInfo = new ArrayList<>();
        List<GoodsDetailEntity.SkusBean> data = goodsTypeAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
          int goodsCount = data.get(i).getGoodsCount();
          // Counts of zero are skipped. The first nonzero count below its SKU's minimum clears all
          // picks, shows a tip and stops the loop, so nothing is routed. For example, counts 3, 0,
          // 1 with minimum 2 keep the first SKU, skip the second, then clear on the third.
          if (goodsCount != 0)
            if (goodsCount >= data.get(i).getMinStartNum()){
              goodsInfo.add(data.get(i));
              haveItem = true;
            }else {
              goodsInfo.clear();
              ToastUitl.show(mContext.getResources().getString(R.string.goodstip1),2);
              haveItem = true;
              break;
            }
        }

        // haveItem stays false only when every count is zero, and that case gets a separate tip.
        if(!haveItem)
          ToastUitl.show(mContext.getResources().getString(R.string.goodstip2),2);

        if(goodsInfo.size() != 0){
          Router.navigation(
              new RouterBuyDetailedList(goodsInfo,mInfo,exhibitionCode,productCode));
        }
        dismiss();
        break;
    }
  }


}
