/*
 * Shows a full-screen end-of-live panel with a host icon, a title and tip text, and its two
 * buttons report back through an optional listener. The data constructor chains to the
 * window-setup constructor and then fills the icon and title, so those views must already be set
 * when the chained constructor returns.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;
import com.lorrilia.exhibition.widget.RoundImageView;

public class LiveEndDialog extends BaseDialog {

  TextView tvBackHome;
  TextView tvFinish;
  RoundImageView icon;
  TextView tvTitle;
  TextView tvEndTip;
  private String imgUrl, title;

  public LiveEndDialog(Context context, String imgUrl, String title) {
    this(context, 0, 0);
    this.imgUrl = imgUrl;
    this.title = title;
    GlideLoaderUtils.userIconLoad(mContext, imgUrl, icon);
    tvTitle.setText(title);
  }

  public LiveEndDialog(Context context, int themeResId, int unused) {
    super(context, R.style.DuobaoDialog, R.layout.activity_live_end);

    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.BOTTOM;
    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
    attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(attributes);
    // The 0.7 dim level is applied by the second setAttributes call.
    attributes.dimAmount = 0.7f;
    window.setAttributes(attributes);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_back_home:
        // Both buttons dismiss the dialog whether or not a listener is set; the listener only
        // receives which choice was made.
        if (mListener != null)
          mListener.onBackHomeOnclick();
        dismiss();
        break;
      case R.id.tv_finish:
        if (mListener != null)
          mListener.onFinishOnclick();
        dismiss();
        break;
    }
  }

  /**
   * Can be called any time after construction to replace the tip text.
   */
  public void setTvEndTip(String tip) {
    tvEndTip.setText(tip);
  }

  private OnLiveEndListener mListener;

  public interface OnLiveEndListener {
    void onBackHomeOnclick();

    void onFinishOnclick();
  }

  public void setOnLiveEndListener(OnLiveEndListener listener) {
    mListener = listener;
  }

}
