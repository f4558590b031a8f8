/*
 * Share popup that asks the server for share data and hands it to the Umeng share SDK or to the
 * clipboard. setData and setBitmap must be called before a button is tapped, since their fields
 * are sent with the request and used to build thumbnails; fields never set stay null. A tap on a
 * share icon calls getShareData with a type string and an SDK platform; a successful response
 * dismisses the popup and goes to share. share builds a WEIXIN mini-program card or a
 * WEIXIN_CIRCLE web link, or, with a null platform, copies a link to the clipboard. shareResult
 * reports the share id back, on the SDK's onStart for the two WeChat routes and at once for the
 * clipboard route.
 */
package com.lorrilia.exhibition.widget.popwindow;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.ShareEntity;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.BitmapUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.popwindow.base.BasePopWindow;

import io.reactivex.disposables.Disposable;

public class SharePop extends BasePopWindow implements View.OnClickListener {

    private RelativeLayout rlCircle;
    private RelativeLayout rlAlbum;
    private ImageView ivWx;
    private ImageView ivCircle;
    private ImageView ivAlbum;
    private TextView tvCancel;
    /**
     * Handed to RxUtil.dialogSchedulers for both the share request and the shareUpdate request.
     */
    private IBaseView mView;
    /**
     * Sent as the second argument of the share request and compared with "memberCardShare" to
     * choose how thumbnails are drawn.
     */
    private String mType;
    private String mUniCode;
    private String mTargetMemberCode;
    /**
     * Comes from setBitmap. It is the member-card thumbnail source and the fallback when the
     * response image is empty; when it is null too, icon_laucher is used.
     */
    private Bitmap mBitmap;


    @Override
    public View getContentViewCus(Activity context) {
        // rlCircle and rlAlbum are looked up but get no listener; only the three icons and the
        // cancel text send clicks to onClick.
        View view = View.inflate(context, R.layout.pop_share, null);
        rlCircle = view.findViewById(R.id.rl_circle);
        rlAlbum = view.findViewById(R.id.rl_album);
        ivWx = view.findViewById(R.id.iv_wx);
        ivCircle = view.findViewById(R.id.iv_circle);
        ivAlbum = view.findViewById(R.id.iv_album);
        tvCancel = view.findViewById(R.id.tv_cancel);

        ivWx.setOnClickListener(this);
        ivCircle.setOnClickListener(this);
        ivAlbum.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        return view;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    /**
     * All four values are kept as given; type, uniCode and targetMemberCode go into every share
     * request until setData is called again.
     */
    public void setData(IBaseView iBaseView, String type, String uniCode, String targetMemberCode) {
        mView = iBaseView;
        mType = type;
        mUniCode = uniCode;
        mTargetMemberCode = targetMemberCode;
    }

    /**
     * share reads this field only after the server has answered, so it can be set any time before
     * a share icon is tapped.
     */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Each share icon pairs a type string for the share API with the SDK platform to use; iv_album
     * passes a null platform, which share routes to the clipboard branch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wx:
                getShareData(mContext, "webchat_friend", SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_circle:
                getShareData(mContext, "webchat_dynamic", SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_album:
                getShareData(mContext, "html5", null);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * The request runs through RxUtil.aTSchedulers with a loading dialog tied to mView.
     * onSubscribe keeps no Disposable, so nothing in this class can cancel the request.
     */
    public void getShareData(Context context, String type, SHARE_MEDIA platform) {
        NetClient.getInstance(context).getNetApi().share(type, mType, mUniCode, mTargetMemberCode)
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, context.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<ShareEntity>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareEntity response) {
                        // The popup is dismissed before share runs; from here on share uses only
                        // the context passed to getShareData, not any view of this popup.
                        dismiss();
                        share(context, response, platform);
                    }
                });
    }


    /**
     * Picks one of three routes by platform: WEIXIN builds a UMMin, WEIXIN_CIRCLE builds a UMWeb,
     * and any other value, null included, copies a link. context is cast to Activity for
     * ShareAction, so the two WeChat routes need an Activity.
     */
    private void share(Context context, ShareEntity response, SHARE_MEDIA platform) {
        if (platform == SHARE_MEDIA.WEIXIN) {
            // For example, a url of "u" gives "u" whatever h5Page holds, while an empty url with
            // h5Page "p" gives "p".
            String h5Page = "";
            if (!TextUtils.isEmpty(response.getUrl())) {
                h5Page = response.getUrl();
            } else {
                h5Page = response.getH5Page();
            }

            UMMin umMin = new UMMin(h5Page);
            // With a response image, the thumbnail can only be built once Glide has loaded it, so
            // the share is started inside onResourceReady; the else branch builds the thumbnail at
            // once from mBitmap or the launcher icon.
            if (response.getImage() != null && !TextUtils.isEmpty(response.getImage())) {
                Glide.with(context)
                        .setDefaultRequestOptions(
                                new RequestOptions()
                                        .centerInside()
                                        .placeholder(R.mipmap.com_load_m)//图片加载出来前，显示的图片
                                        .error(R.mipmap.com_load_m)//图片加载失败后，显示的图片
                                        .centerInside())
                        .asBitmap()
                        .load(response.getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int originalWidth = resource.getWidth();
                                int originalHeight = resource.getHeight();
                                UMImage mUMImage=null;
                                // For memberCardShare the image just loaded is ignored and the
                                // thumbnail comes from mBitmap instead.
                                if ("memberCardShare".equals(mType)) {
                                    if (mBitmap != null) {
                                        RelativeLayout layout = new RelativeLayout(context);
                                        // mBitmap sits at its own size, centred horizontally, on a
                                        // white panel with 70dp of empty space below it; the whole
                                        // layout goes through BitmapUtil.convertViewToBitmap, and
                                        // the result becomes the thumbnail.
                                        layout.setPadding(0, 0, 0, ScreenUtils.dip2px(context, 70));
                                        layout.setBackgroundColor(context.getResources().getColor(R.color.white));
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                        ImageView imageView = new ImageView(context);
                                        imageView.setImageBitmap(mBitmap);
                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        layout.addView(imageView, params);
                                        Bitmap bitmap =
                                                BitmapUtil.convertViewToBitmap(layout);
                                        mUMImage = new UMImage(context, bitmap);
                                    } else {
                                        mUMImage = new UMImage(context, R.mipmap.icon_laucher);
                                    }

                                } else {
                                    // A square image goes into share_image_layout unscaled
                                    // (CENTER); any other shape is stretched into a box as wide as
                                    // the image and 40dp shorter than that width.
                                    if (originalWidth == originalHeight) {

                                        View view = View.inflate(context, R.layout.share_image_layout, null);
                                        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                                        imageView.setImageBitmap(resource);
                                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                                        // This mBitmap is a local that shadows the field, so the
                                        // field keeps the bitmap given to setBitmap.
                                        Bitmap mBitmap =
                                                BitmapUtil.convertViewToBitmap(view);
                                        mUMImage = new UMImage(context, mBitmap);

                                    } else {
                                        RelativeLayout layout = new RelativeLayout(context);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                originalWidth, originalWidth - ScreenUtils.dip2px(context, 40));
                                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                        ImageView imageView = new ImageView(context);
                                        imageView.setImageBitmap(resource);
                                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                        layout.addView(imageView, params);
                                        Bitmap mBitmap =
                                                BitmapUtil.convertViewToBitmap(layout);
                                        mUMImage = new UMImage(context, mBitmap);
                                    }
                                }

                                // The branch without a response image below sets the same card
                                // fields in the same order, so changes here need to be made there
                                // too.
                                mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
                                umMin.setThumb(mUMImage);
                                umMin.setTitle(response.getTitle());
                                umMin.setDescription(response.getContent());
                                umMin.setPath(response.getPage());
                                umMin.setUserName(response.getWechatAppName());
                                new ShareAction((Activity) context).withMedia(umMin).setPlatform(platform)
                                        .setCallback(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {
                                                // The share id is reported when the SDK starts the
                                                // share, not in onResult, so a cancelled or failed
                                                // share is reported as well.
                                                shareResult(context, response.getShareId());
                                                Log.e("哈哈", "onStart");
                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                Log.e("哈哈", "onResult");

                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                                Log.e("哈哈", "onError");

                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {
                                                Log.e("哈哈", "onCancel");
                                            }
                                        }).share();
                            }
                        });

            } else {
                // With no response image nothing has to load, so the thumbnail is built and the
                // share starts at once.
                UMImage mUMImage=null;
                if ("memberCardShare".equals(mType)) {
                    if (mBitmap != null) {
                        RelativeLayout layout = new RelativeLayout(context);
                        // Here the member-card bitmap gets a centred box as wide as mBitmap and
                        // 40dp shorter, for example 300 px wide and 180 px tall if 40dp is 120 px,
                        // unlike the white padded panel used when a response image exists.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                mBitmap.getWidth(), mBitmap.getWidth() - ScreenUtils.dip2px(context, 40));
                        params.addRule(RelativeLayout.CENTER_IN_PARENT);
                        ImageView imageView = new ImageView(context);
                        imageView.setImageBitmap(mBitmap);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        layout.addView(imageView, params);
                        Bitmap bitmap =
                                BitmapUtil.convertViewToBitmap(layout);
                        mUMImage = new UMImage(context, bitmap);
                    } else {
                        mUMImage = new UMImage(context, R.mipmap.icon_laucher);
                    }

                } else {
                    // Other types use mBitmap as it is, or the launcher icon when mBitmap is null.
                    if (mBitmap != null) {
                        mUMImage = new UMImage(context, mBitmap);
                    } else {
                        mUMImage = new UMImage(context, R.mipmap.icon_laucher);
                    }

                }

                mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
                umMin.setThumb(mUMImage);
                umMin.setTitle(response.getTitle());
                umMin.setDescription(response.getContent());
                umMin.setPath(response.getPage());
                umMin.setUserName(response.getWechatAppName());
                new ShareAction((Activity) context).withMedia(umMin).setPlatform(platform)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                shareResult(context, response.getShareId());
                                Log.e("哈哈", "onStart");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                Log.e("哈哈", "onResult");

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Log.e("哈哈", "onError");
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Log.e("哈哈", "onCancel");
                            }
                        }).share();
            }
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // WEIXIN_CIRCLE passes the response image URL straight to UMImage, falling back to
            // mBitmap and then the launcher icon; no Glide load or view rendering happens on this
            // route.
            UMImage mUMImage=null;

            if (response.getImage() != null && !TextUtils.isEmpty(response.getImage())) {
                mUMImage = new UMImage(context, response.getImage());
            } else {
                if (mBitmap != null) {
                    mUMImage = new UMImage(context, mBitmap);
                } else {
                    mUMImage = new UMImage(context, R.mipmap.icon_laucher);
                }
            }

            mUMImage.compressStyle = UMImage.CompressStyle.SCALE;
            String h5Page;
            // A relative h5Page is joined to getUrl() by plain concatenation with no separator
            // added, so url "u/" and h5Page "p" give "u/p"; an h5Page that starts with http is
            // used as it is.
            if (!response.getH5Page().startsWith("http") && !response.getH5Page().startsWith("https")) {
                h5Page = response.getUrl() + response.getH5Page();
            } else {
                h5Page = response.getH5Page();
            }
            UMWeb umWeb = new UMWeb(h5Page);
            umWeb.setTitle(response.getTitle());//标题
            umWeb.setThumb(mUMImage);  //缩略图
            umWeb.setDescription(response.getContent());//描述
            new ShareAction((Activity) context).setPlatform(platform).withMedia(umWeb)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            shareResult(context, response.getShareId());
                            Log.e("哈哈", "onStart");
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            Log.e("哈哈", "onResult");

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            Log.e("哈哈", "onError");

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Log.e("哈哈", "onCancel");
                        }
                    }).share();
        } else {
            // No SDK callback exists on this route, so the share id is reported straight away,
            // before the link is copied.
            shareResult(context, response.getShareId());
            String h5Page;
            if (!response.getH5Page().startsWith("http") && !response.getH5Page().startsWith("https")) {
                h5Page = response.getUrl() + response.getH5Page();
            } else {
                h5Page = response.getH5Page();
            }
            // This uses the base class's mContext rather than the context argument; the copied
            // text is the same link the WEIXIN_CIRCLE route would share.
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", h5Page));
            ToastUitl.show(mContext.getString(R.string.fuzhichenggong), 2);
        }

    }

    /**
     * 分享结果回调
     *
     * @param context
     * @param shareId
     */
    private void shareResult(Context context, String shareId) {
        // The share id is reported with no follow-up: the call runs through RxUtil.bTSchedulers
        // with a loading dialog on mView, and onNext ignores the server's response.
        NetClient.getInstance(context).getNetApi().shareUpdate(shareId)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers(mView, mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(context) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {

                    }
                });
    }
}
