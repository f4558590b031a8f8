/*
 * Builds the app's dialogs through static factory methods. Each factory inflates one layout, fills
 * in the title, texts and button labels only where the passed values are non-empty, and wires the
 * buttons to a small callback interface. The private constructors configure the window. One docks
 * a full-width sheet at the bottom; the other sets a pixel width computed by the factory and a
 * height that wraps the content. Most factories make the dialog non-cancelable, so it closes only
 * through a button handler, a timer or the caller. Every factory returns the dialog unshown, so
 * callers must call show themselves.
 */
package com.lorrilia.exhibition.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CashOutSendEntity;
import com.lorrilia.exhibition.utils.DensityUtils;
import com.lorrilia.exhibition.utils.FileUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.utils.wxshareutils.ShareToolUtil;
import com.lorrilia.exhibition.utils.wxshareutils.WeiXinShareUtil;

import java.io.File;
import java.util.Locale;

public class AppDialog extends Dialog {

    /**
     * 构造器
     */
    private AppDialog(Context context, View view, int layoutResID) {
        super(context, R.style.AppDialog_Bottom);
        // A non-null view takes precedence, so layoutResID is read only when view is null; the
        // bottom style, together with BOTTOM gravity and MATCH_PARENT width below, turns this
        // dialog into a full-width bottom sheet.
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(layoutResID);
        }
        // Tapping outside closes this variant; the factories that use the other constructor set
        // this flag themselves.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The attributes are edited and then written back with setAttributes, because changing the
        // returned object alone does not tell the window to re-layout.
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 构造器
     */
    private AppDialog(Context context, int layoutResID, int width, int height) {
        super(context, R.style.AppDialog);
        setContentView(layoutResID);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // A non-positive size falls back to WRAP_CONTENT. Every factory here passes height 0,
            // so the height always wraps, while the width is the pixel value the factory computed.
            if (width > 0) {
                layoutParams.width = width;
            } else {
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (height > 0) {
                layoutParams.height = height;
            } else {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Builds one full-width list row that is 55dp tall and has centred text. The color resource
     * depends on isColor.
     */
    private static TextView textItem(final Context context, String title, boolean isColor, final int position,
                                     final AdapterView.OnItemClickListener listener) {
        // applyDimension turns 55dp into pixels using the display density; at density 2.0 this
        // gives 110 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55,
                context.getResources().getDisplayMetrics());
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        TextView item = new TextView(context);
        item.setText(title);
        item.setTextColor(ContextCompat
                .getColor(context, isColor ? R.color.color_e33a39 : R.color.color_b9bfc2));
        item.setLayoutParams(layoutParams);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parent argument is passed as null and the view's id stands in for the row
                // id, so the listener must rely only on position or view.
                listener.onItemClick(null, view, position, view.getId());
            }
        });
        item.setGravity(Gravity.CENTER);
        return item;
    }

    /**
     * Callbacks for textDoubleButton. Each one runs before the dialog dismisses itself.
     */
    public interface DoubleButtonOnClickListener {
        void onLeftClick();
        void onRightClick();
    }

    /**
     * 两个按钮对话框
     */
    public static AppDialog textDoubleButton(Context context, CharSequence title,
                                             String leftString, String rightString, final DoubleButtonOnClickListener listener) {
        // The dialog takes 80% of the screen width; on a 1080 px wide screen that is 864 px after
        // the cast truncates.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8F);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_text_double_button, width, 0);
        // Both calls are needed: the first blocks outside taps and the second blocks the back key,
        // so only the two buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        if (text_title != null) {
            // An empty title keeps whatever text the layout already defines.
            if (!TextUtils.isEmpty(title)) {
                text_title.setText(title);
            }
        }
        TextView btn_left = (TextView) dialog.findViewById(R.id.btn_left);
        if (btn_left != null) {
            if (!TextUtils.isEmpty(leftString)) {
                btn_left.setText(leftString);
            }
            // The listener is called before dismiss, so it still runs while the dialog is
            // attached, and the dialog closes whichever way the listener returns.
            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLeftClick();
                    }
                    dialog.dismiss();
                }
            });
            // The right button is looked up and wired only when the left button exists in the
            // layout.
            TextView btn_right = (TextView) dialog.findViewById(R.id.btn_right);
            if (btn_right != null) {
                if (!TextUtils.isEmpty(rightString)) {
                    btn_right.setText(rightString);
                }
                btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRightClick();
                        }
                        dialog.dismiss();
                    }
                });
            }
        }
        return dialog;
    }


    /**
     * Single callback for textOneButton, fired before the dialog dismisses itself.
     */
    public interface OneButtonOnClickListener {
        void onRightClick();
    }

    /**
     * 一个按钮对话框
     */
    public static AppDialog textOneButton(Context context, CharSequence title, CharSequence desc,
                                          String rightString, final OneButtonOnClickListener listener) {
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8F);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_text_one_button, width, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        TextView text_contact = (TextView) dialog.findViewById(R.id.text_contact);
        // The view is made visible only for a non-empty title, but setText always runs, so an
        // empty or null title clears the text while the view keeps the visibility the layout gave
        // it.
        if (text_title != null) {
            if (!TextUtils.isEmpty(title)) {
                text_title.setVisibility(View.VISIBLE);
            }
            text_title.setText(title);
        }

        // The description follows the same rule as the title: it is shown only when non-empty and
        // its text is always overwritten.
        if (text_contact != null) {
            if (!TextUtils.isEmpty(desc)) {
                text_contact.setVisibility(View.VISIBLE);
            }
            text_contact.setText(desc);
        }
        // The only exit from this non-cancelable dialog is this button, which notifies the
        // listener and then dismisses.
        TextView btn_right = (TextView) dialog.findViewById(R.id.btn_right);
        if (btn_right != null) {
            if (!TextUtils.isEmpty(rightString)) {
                btn_right.setText(rightString);
            }
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRightClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }


    /**
     * Callbacks for the image-code dialog; onConfirmClick receives the trimmed text the user
     * entered.
     */
    public interface ImageCodeOnClickListener {
        void onImageClick();

        void onConfirmClick(String code);

        void onCancleClick();
    }

    /**
     * 图片验证码对话框
     */

    public static AppDialog imageCodeDialog(Context context, byte[] bytes, CharSequence title,
                                            String confirmStr, String cancleStr, final ImageCodeOnClickListener listener) {
        // The width is the screen width minus the pixel value DensityUtils.dp2px returns for 90.
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 90f);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_image_code, width, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);

        TextView etCcode = (TextView) dialog.findViewById(R.id.et_code);
        ImageView iv = (ImageView) dialog.findViewById(R.id.iv);
        // Glide loads the raw image bytes into iv, with the request bound to the given context.
        Glide.with(context).load(bytes).into(iv);
        if (text_title != null) {
            if (!TextUtils.isEmpty(title)) {
                text_title.setVisibility(View.VISIBLE);
            }
            text_title.setText(title);
        }
        TextView tv_confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmStr)) {
                tv_confirm.setText(confirmStr);
            }
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The trimmed code may be empty. The dialog dismisses whatever the code
                        // is, so checking it is up to the listener, and a rejected code needs a
                        // new dialog.
                        String code = etCcode.getText().toString().trim();
                        listener.onConfirmClick(code);
                    }
                    dialog.dismiss();
                }
            });
        }
        // Cancel notifies the listener and dismisses, just as confirm does.
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancleStr)) {
                tv_cancel.setText(cancleStr);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancleClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }


    /**
     * Confirmation dialog that shows a title, a contact number and an optional date, with confirm
     * and cancel buttons that report through ApplyOnClickListener.
     */
    public static AppDialog applyDialog(Context context, CharSequence title, String mobile, String date,
                                        String confirmStr, String cancleStr, int res, final ApplyOnClickListener listener) {
        // The width is the screen width minus the pixel value DensityUtils.dp2px returns for 60.
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 60f);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_apply, width, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        TextView tv_contact = (TextView) dialog.findViewById(R.id.tv_contact);
        ImageView iv_time = (ImageView) dialog.findViewById(R.id.iv_time);
        TextView tv_date = (TextView) dialog.findViewById(R.id.tv_date);
        // An empty date hides only the clock icon; tv_date keeps the text from the layout.
        if (TextUtils.isEmpty(date)) {
            iv_time.setVisibility(View.GONE);
        } else {
            iv_time.setVisibility(View.VISIBLE);
            tv_date.setText(date);
        }

        // Mobile and title replace the layout text only when they are non-empty.
        if (!TextUtils.isEmpty(mobile)) {
            tv_contact.setText(mobile);
        }
        if (!TextUtils.isEmpty(title)) {
            text_title.setText(title);
        }

        TextView tv_confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        // Each button notifies the listener first and then dismisses the dialog.
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmStr)) {
                tv_confirm.setText(confirmStr);
            }
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancleStr)) {
                tv_cancel.setText(cancleStr);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancleClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * Message dialog with no buttons that closes itself after delaySeconds.
     */
    public static AppDialog textDialog(Context context, String title, final int delaySeconds) {
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 60f);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_toast, width, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_title = (TextView) dialog.findViewById(R.id.tv_toast_msg);
        if (text_title != null) {
            if (!TextUtils.isEmpty(title)) {
                text_title.setVisibility(View.VISIBLE);
            }
            text_title.setText(title);
        }


        // The countdown starts when the dialog is built, not when it is shown, so any delay before
        // show shortens the visible time. For example, delaySeconds 3 gives 3000 ms, and onFinish
        // dismisses; 0 finishes at once. The 1000 ms ticks are ignored.
        new CountDownTimer(delaySeconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
            }
        }.start();
        return dialog;
    }

    /**
     * Confirm and cancel callbacks shared by applyDialog, liveDialog and posterDialog.
     */
    public interface ApplyOnClickListener {
        void onConfirmClick();

        void onCancleClick();
    }

    /**
     * Withdrawal confirmation dialog. It shows the amounts from a CashOutSendEntity and asks for a
     * verification code before confirming.
     */
    public static AppDialog depositDialog(Context context, CharSequence title,
                                          CharSequence confirmStr, CharSequence cancleStr, CashOutSendEntity entity, final ApplyOnClickListener2 listener) {
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 60f);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_deposit, width, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView tv_origin = (TextView) dialog.findViewById(R.id.tv_origin);
        TextView tv_account = (TextView) dialog.findViewById(R.id.tv_account);
        TextView tv_name = (TextView) dialog.findViewById(R.id.tv_name);
        TextView tv_rate = (TextView) dialog.findViewById(R.id.tv_rate);
        TextView tv_service_price = (TextView) dialog.findViewById(R.id.tv_service_price);
        TextView tv_actual = (TextView) dialog.findViewById(R.id.tv_actual);
        EditText etCode = (EditText) dialog.findViewById(R.id.et_code);
        // A null entity leaves the layout's own texts in all six fields.
        if (entity != null) {
            tv_origin.setText(entity.getCoinOriginal() +"元");
            tv_account.setText(entity.getCashoutAccount());
            tv_name.setText(entity.getCashoutName());
            // The percent sign is passed as an argument, so the format string holds no literal %;
            // for example, a rate of 0.6 renders as 手续费(0.6%):.
            tv_rate.setText(String.format(Locale.CHINESE,"手续费(%s%s):",entity.getCoinCommissionRate(),"%"));
            tv_service_price.setText(entity.getCoinCommissionActual() +"元");
            // Concatenating with an empty string makes setText receive a String, so the value is
            // shown as text and not taken as a resource id.
            tv_actual.setText(entity.getCoinActualSum()+"");
        }


        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        if (text_title != null) {
            if (!TextUtils.isEmpty(title)) {
                text_title.setVisibility(View.VISIBLE);
            }
            text_title.setText(title);
        }
        TextView tv_confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmStr)) {
                tv_confirm.setText(confirmStr);
            }
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Confirm never dismisses. An empty code shows a toast and returns; a
                    // non-empty code goes to the listener and the dialog stays open for the caller
                    // to close. With a null listener the tap does nothing.
                    if (listener != null) {
                        String code = etCode.getText().toString().trim();
                        if (TextUtils.isEmpty(code)) {
                            ToastUitl.showShort("请输入验证码");
                            return;
                        }
                        listener.onConfirmClick(code);
                    }

                }
            });
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancleStr)) {
                tv_cancel.setText(cancleStr);
            }
            // Cancel is the only button here that dismisses the dialog itself.
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancleClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * Two-button dialog with a title only. Both buttons notify the listener and then dismiss.
     */
    public static AppDialog liveDialog(Context context, CharSequence title,
                                       CharSequence confirmStr, CharSequence cancleStr, final ApplyOnClickListener listener) {
        // The width is the screen width minus the pixel value DensityUtils.dp2px returns for 60,
        // the same as applyDialog.
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 60f);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_live, width, 0);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        if (text_title != null) {
            if (!TextUtils.isEmpty(title)) {
                text_title.setVisibility(View.VISIBLE);
            }
            text_title.setText(title);
        }
        TextView tv_confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmStr)) {
                tv_confirm.setText(confirmStr);
            }
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancleStr)) {
                tv_cancel.setText(cancleStr);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancleClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }


    /**
     * Poster dialog. isShare switches it between a confirm/cancel pair and a share row with WeChat
     * friend, Moments and save-to-album actions.
     */
    public static AppDialog posterDialog(final Context context, boolean isShare, CharSequence title, CharSequence desc,
                                         CharSequence confirmText, CharSequence cancelText, final Bitmap posterBitmap, final ApplyOnClickListener listener) {
        int width = context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 60f);
        final AppDialog dialog = new AppDialog(context, R.layout.dialog_poster, width, 0);
        // Unlike the other factories, this dialog can be closed by an outside tap or the back key.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView text_title = (TextView) dialog.findViewById(R.id.text_title);
        TextView text_contact = (TextView) dialog.findViewById(R.id.text_contact);
        TextView tv_confirm = (TextView) dialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancle);
        LinearLayout ll_share = (LinearLayout) dialog.findViewById(R.id.ll_share);
        ImageView posterView = (ImageView) dialog.findViewById(R.id.imageView);
        LinearLayout ll_wx = (LinearLayout) dialog.findViewById(R.id.ll_wx);
        LinearLayout ll_circle = (LinearLayout) dialog.findViewById(R.id.ll_circle);
        LinearLayout ll_album = (LinearLayout) dialog.findViewById(R.id.ll_album);
        if (text_title != null) {
            if (!TextUtils.isEmpty(title)) {
                text_title.setVisibility(View.VISIBLE);
            }
            text_title.setText(title);
        }

        if (text_contact != null) {
            if (!TextUtils.isEmpty(desc)) {
                text_contact.setVisibility(View.VISIBLE);
            }
            text_contact.setText(desc);
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tv_confirm.setText(confirmText);
            }
            // Confirm and cancel notify the listener and then dismiss.
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tv_cancel.setText(cancelText);
            }
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancleClick();
                    }
                    dialog.dismiss();
                }
            });
        }
        // With no bitmap, the image view keeps whatever the layout shows.
        if (posterView!=null&&posterBitmap!=null) {
            posterView.setImageBitmap(posterBitmap);
        }

        if (ll_wx!=null) {
            ll_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Each tap converts the poster into a File through FileUtil.getFile and passes
                   // it to WeiXinShareUtil for a friend share; the dialog stays open.
                   File file =FileUtil.getFile(posterBitmap);
                    WeiXinShareUtil.shareWechatFriend(context,file);
                }
            });
        }

        if (ll_circle!=null) {
            ll_circle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file =FileUtil.getFile(posterBitmap);
                    // Moments sharing takes an extra text argument, passed here as empty, along
                    // with the same file conversion on every tap.
                    WeiXinShareUtil.shareWechatMoment(context, "", file);
                }
            });
        }

        if (ll_album!=null) {
            ll_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareToolUtil.saveSharePic(context, posterBitmap);
                    // The toast is posted 1500 ms after saveSharePic returns, without checking its
                    // result. The no-argument Handler uses the looper of the calling thread, which
                    // is the UI thread for a click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUitl.show( "保存成功",2);
                        }
                    }, 1500);
                }
            });
        }

        // Share mode hides the button pair and shows the share row; otherwise the reverse, so only
        // one set of actions is visible at a time.
        if (isShare) {
            tv_confirm.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            ll_share.setVisibility(View.VISIBLE);
        } else {
            tv_confirm.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.VISIBLE);
            ll_share.setVisibility(View.GONE);
        }


        return dialog;
    }

    /**
     * Callbacks for depositDialog. Unlike ApplyOnClickListener, confirm carries the entered code
     * and is called only when that code is non-empty.
     */
    public interface ApplyOnClickListener2 {
        void onConfirmClick(String code);

        void onCancleClick();
    }
}
