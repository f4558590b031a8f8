/*
 * Lays out a poster's editable elements over its cover. onGetBundle parses the JSON content of a
 * PosterDetailEntity passed under "entity" and keeps the first page's elements. initView then
 * loads the cover to size the poster frame and compute the scale ratio. Elements are placed one at
 * a time: setData loads an element's image, setImageData adds a positioned view for it, and a
 * message to mHandler advances the shared index i to start the next element. Because ratio, i and
 * message are shared across these callbacks, elements are placed in list order and each waits for
 * the one before.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.entity.PosterDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PosterEditContentEntity;
import com.lorrilia.exhibition.utils.JsonUtil;
import com.lorrilia.exhibition.widget.HSuperImageView;

import java.util.List;

public class PosterEditActivity2 extends SimpleActivity {


    LinearLayout llRoot;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvSave;
    LinearLayout lTop;
    FrameLayout rlPoster;
    FrameLayout frameBottom;

    /**
     * Elements of the first page only; null when the content has no pages, in which case no
     * element is placed.
     */
    private List<PosterEditContentEntity.PagesBean.ElementsBean> mElements;
    private PosterEditContentEntity mPosterEditContentEntity;
    private Message message;
    private int relativeLayoutId;
    private int screenWidth;
    private double width1;
    private double height1;
    /**
     * Scale from the content's coordinates to screen pixels; it stays 1.0 until the cover has
     * loaded.
     */
    private double ratio = 1.0;
    private static final int REQ_CODE_TAILOR = 1000;
    /**
     * Index of the element being placed; element 0 is started from initView, and every handler
     * message moves it on by one.
     */
    private int i = 0;
    private static final int LOAD_IMAGE = 998;
    private static final int LOAD_TEXT = 999;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With three elements, 0 is started directly and the first message makes i = 1 and
            // loads element 1. The second message loads element 2, and the third makes i = 3,
            // which is out of range, so placing ends.
            i++;
            switch (msg.what) {
                case LOAD_IMAGE:
                case LOAD_TEXT:
                    // 依次加载下一个元素
                    if (i <= mElements.size() - 1) {
                        setData(mElements.get(i));
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_edit;
    }


    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            PosterDetailEntity entity = (PosterDetailEntity) savedInstanceState.getSerializable("entity");
            if (entity != null) {
                // The content field is JSON in the PosterEditContentEntity shape; mElements stays
                // null if the bundle is null or holds no entity.
                mPosterEditContentEntity = JsonUtil.fromJson(entity.getContent(), PosterEditContentEntity.class);
                List<PosterEditContentEntity.PagesBean> pages = mPosterEditContentEntity.getPages();
                if (pages != null && pages.size() > 0) {
                    mElements = pages.get(0).getElements();
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (mPosterEditContentEntity != null) {
            screenWidth = ScreenUtils.getScreenWidth(mContext);
            // The poster frame is the screen width less 100dp, for example 1080 - 300 = 780 at
            // density 3.
            width1 = screenWidth - ScreenUtils.dip2px(mContext, 100);
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().centerCrop().
                    placeholder(R.mipmap.com_load_m).
                    error(R.mipmap.com_load_m).fitCenter()).asBitmap().load(mPosterEditContentEntity.getCoverImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    // A cover 1560px wide gives ratio 780 / 1560 = 0.5 and, at 2000px high,
                    // height1 = 1000; element coordinates are later multiplied by this same ratio.
                    ratio = width1 / bitmapWidth;//缩放比例
                    height1 = bitmapHeight * ratio;

                    rlPoster.getLayoutParams().width = (int) width1;
                    rlPoster.getLayoutParams().height = (int) height1;
                    // Starting the first element here, after ratio is set, means every element is
                    // scaled with the cover's ratio.
                    if (mElements != null && mElements.size() > 0) {
                        PosterEditContentEntity.PagesBean.ElementsBean e = mElements.get(0);
                        PosterEditContentEntity.PagesBean.ElementsBean.CommonStyleBeanX commonStyle = e.getCommonStyle();
                        setData(e);
                    }
                }
            });
        }
    }

    private void setData(final PosterEditContentEntity.PagesBean.ElementsBean e) {
        // A new Message per element, since a message already handed to the handler must not be
        // sent again.
        message = new Message();
        final PosterEditContentEntity.PagesBean.ElementsBean.CommonStyleBeanX commonStyle = e.getCommonStyle();
        final PosterEditContentEntity.PagesBean.ElementsBean.CommonStyleBeanX.LayerDataBean layerData = commonStyle.getLayerData();
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().centerCrop().
                placeholder(R.mipmap.com_load_m).
                error(R.mipmap.com_load_m).fitCenter()).asBitmap().load(layerData.getImageSrc()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                String type = e.getType();//图片和文字的类型
                int rgb = 0;
                // Element size and offset are in content units and are scaled by ratio; a left of
                // 200 with ratio 0.5 becomes 100px.
                double widthImage = commonStyle.getLayerData().getWidth() * ratio;
                double heightImage = commonStyle.getLayerData().getHeight() * ratio;
                double left = commonStyle.getLayerData().getLeft() * ratio;
                double top = commonStyle.getLayerData().getTop() * ratio;
                String value = "";
                // For text elements, carriage returns become newlines. The colour comes from the
                // first colour list when it has more than three entries, using entries 0, 1 and 2
                // as red, green and blue; otherwise rgb stays 0.
                if ("ptext".equals(e.getType())) {
                    PosterEditContentEntity.PagesBean.ElementsBean.TextBean text = e.getCommonStyle().getText();
                    List<List<Integer>> colors = text.getFont().getColors();
                    value = text.getValue();
                    if (value.contains("\r")) {
                        value = text.getValue().replace("\r", "\n");
                    }
                    if (colors != null && colors.size() > 0) {
                        List<Integer> integers = colors.get(0);
                        if (integers != null && integers.size() > 3) {
                            rgb = Color.rgb(integers.get(0), integers.get(1), integers.get(2));
                        }
                    }

                }
                setImageData(resource, type, value, rgb, (int) widthImage, (int) heightImage, (int) left, (int) top);
                // Sending the message after the view is added is what starts the next element.
                message.what = LOAD_IMAGE;
                mHandler.sendMessage(message);
            }

            // Glide begins a failed request again each time the screen starts, so only the first
            // failure moves on.
            private boolean failed;

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (!failed) {
                    failed = true;
                    message.what = LOAD_IMAGE;
                    mHandler.sendMessage(message);
                }
            }
        });
    }


    private void setImageData(Bitmap resource, String type, String value, int rgb, int width, int height, int left, int top) {
        // Ids count up from 1, so each added view has its own id.
        relativeLayoutId++;
        HSuperImageView hSuperImageView = new HSuperImageView(mContext);
        hSuperImageView.setId(relativeLayoutId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        // Placement inside rlPoster uses the scaled offsets as left and top margins.
        layoutParams.setMargins(left, top, 0, 0);
        rlPoster.addView(hSuperImageView, layoutParams);
        // Only pic elements get the bitmap, scaled to exactly the element's box; other types get
        // an empty view of that size and position.
        if ("pic".equals(type)) {
            resource = Bitmap.createScaledBitmap(resource, width, height, true);
            hSuperImageView.setBitmap(resource, left, top);
        }
    }

}
