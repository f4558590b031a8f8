/*
 * Builds an editable poster from a JSON template. The first page's elements are loaded one after
 * another through Glide and a Handler, and each becomes a draggable box inside rlPoster. A box
 * holds an image or auto-sized text plus a hidden frame with delete, resize and rotate handles.
 * After the last element is placed, setOnClick wires touch listeners onto the boxes, and touching
 * a box reveals its frame and opens a replace-image or replace-text fragment in frame_container.
 * Lists of ImageEntity and TextEntity, keyed by each box's view id, feed those fragments, while
 * choseIndex and choseViewId carry the box being replaced through to the gallery, crop or text
 * result.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.db.SQLFunction;
import com.lorrilia.exhibition.mvp.entity.ImageEntity;
import com.lorrilia.exhibition.mvp.entity.PosterDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PosterEditBean;
import com.lorrilia.exhibition.mvp.entity.PosterEditContentEntity;
import com.lorrilia.exhibition.mvp.entity.TextEntity;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PosterEditReplaceImageFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PosterEditReplaceTextFragment;
import com.lorrilia.exhibition.mvp.ui.find.fragment.PosterEditUpdateTextFragment;
import com.lorrilia.exhibition.utils.JsonUtil;
import com.lorrilia.exhibition.utils.PictureSelectorUtils;
import com.lorrilia.exhibition.utils.wxshareutils.ShareToolUtil;
import com.lorrilia.exhibition.widget.AppDialog;
import com.lorrilia.exhibition.widget.dialog.SingleWheelViewDialog;
import com.lorrilia.exhibition.widget.popwindow.AddUpdateTextPop;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The scale factor, the element cursor and the selection fields below are shared by the Glide
 * callbacks, mHandler and the touch listeners, all of which run on the main thread.
 */
public class PosterEditActivity extends SimpleActivity {
    FrameLayout frameBottom;
    LinearLayout llRoot;
    FrameLayout rlPoster;
    /**
     * Picks which of the two save dialogs showSaveDialog opens, and is also passed into
     * AppDialog.posterDialog.
     */
    boolean isFree = true;
    /**
     * Elements of the template's first page, in load order; stays null when the bundle carries no
     * entity or the template has no pages.
     */
    private List<PosterEditContentEntity.PagesBean.ElementsBean> mElements;
    /**
     * Index of the element whose load just finished; mHandler increments it before use, so after
     * element 0 (started from initView) it runs 1, 2, and so on.
     */
    private int i = 0;
    /**
     * On-screen poster width in px: the screen width minus 20dp.
     */
    private double width1;
    private double height1;
    /**
     * setData puts a new Message here on each call, because a Message already passed to
     * sendMessage must not be sent again.
     */
    private Message message;
    /**
     * Screen px per template unit, width1 divided by the cover's pixel width; it stays 1 until the
     * cover loads, and every layer size, offset and gallery photo size is multiplied by it.
     */
    private double ratio = 1;
    private PosterEditContentEntity mPosterEditContentEntity;
    private AddUpdateTextPop mAddUpdateTextPop;
    private int screenWidth;
    /**
     * Entities of the text boxes, in the order the boxes were added, which is also the row order
     * of the replace-text panel.
     */
    private ArrayList<TextEntity> mTextEntityList = new ArrayList<TextEntity>();
    /**
     * Entities of the picture boxes, in add order, matching the rows of the replace-image panel.
     */
    private ArrayList<ImageEntity> mImageEntityList = new ArrayList<ImageEntity>();
    private int mFocusIndex = -1;// 记录焦点的下标
    ImageView ivBack;
    TextView tvSave;
    /**
     * Last progress value received from the text size control; the textSize callback compares each
     * new value against it to decide between growing and shrinking.
     */
    private int mProgress;
    LinearLayout lTop;

    private static final int LOAD_IMAGE = 998;
    private static final int LOAD_TEXT = 999;
    private static final int REQ_CODE_TAILOR = 1000;
    /**
     * Counter for box ids; each new box takes the next value, starting at 1, so ids stay unique
     * while the activity lives and an entity can find its box by id alone.
     */
    private int relativeLayoutId;
    private LinearLayout.LayoutParams layoutParams1;
    private SQLFunction mSQLFunction;
    private float oldSize;
    /**
     * Raw screen position of the previous resize-handle event; each move takes its delta from
     * here.
     */
    private int lastY;
    private int lastX;
    private PointF centrePoint;
    /**
     * Raw screen point where the rotate handle went down, the start of the swept angle.
     */
    private float oldRawX;
    private float oldRawY;
    /**
     * Rotation of the box when the rotate handle went down; each move sets rotation to this plus
     * the angle swept since.
     */
    private float defaultAngle;
    private float firstDistance;
    private float scale;
    /**
     * Position and size of the box captured when the rotate handle goes down.
     */
    private float px, py, pw, ph;
    /**
     * Estimated screen centre of the box, the point the rotation angle is measured around.
     */
    private float bgOX, bgOY;
    /**
     * Box position from getX/getY and finger raw position at ACTION_DOWN; a drag adds the finger's
     * total travel to the stored box position.
     */
    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;
    private PosterEditReplaceTextFragment mPosterEditReplaceTextFragment;
    private PosterEditUpdateTextFragment mPosterEditUpdateTextFragment;
    private PosterEditReplaceImageFragment mPosterEditReplaceImageFragment;
    /**
     * Tells the gallery result whether to add a new picture box (false) or swap the bitmap of the
     * box at choseIndex (true).
     */
    private boolean isReplace;
    /**
     * Child index in rlPoster and view id of the box picked for replacement; choseIndex drives the
     * view change and choseViewId finds the matching entity.
     */
    private int choseIndex;
    private int choseViewId;
    TextView tvTitle;
    ImageView ivLeft;
    ImageView ivRight;

    /**
     * Parses the template JSON carried in the entity's content string; only the first page's
     * elements are edited. With no bundle or no entity, mPosterEditContentEntity stays null and
     * initView skips all poster setup.
     */
    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            PosterDetailEntity detailEntity = (PosterDetailEntity) bundle.getSerializable("entity");
            if (detailEntity != null) {
                mPosterEditContentEntity = JsonUtil.fromJson(detailEntity.getContent(),
                        PosterEditContentEntity.class);
                List<PosterEditContentEntity.PagesBean> pages = mPosterEditContentEntity.getPages();
                if (pages != null && pages.size() > 0) {
                    mElements = mPosterEditContentEntity.getPages().get(0).getElements();
                }
            }
        }
    }

    /**
     * Sizes the poster from the cover image: its pixel width fixes ratio so the poster fills
     * width1, and its height times the same ratio gives height1. Example: if the screen is 1080px
     * and 20dp comes to 60px, width1 is 1020; a 2040x3000 cover gives ratio 0.5 and a 1020x1500
     * poster. Only the cover bitmap's size is read here. Element 0 then starts the load chain that
     * mHandler continues.
     */
    @Override
    protected void initView() {
        SQLFunction.initTable(mContext);
        if (mPosterEditContentEntity != null) {
            screenWidth = ScreenUtils.getScreenWidth(mContext);
            width1 = screenWidth - ScreenUtils.dip2px(mContext, 20);
            Glide.with(mContext)
                    .setDefaultRequestOptions(
                            new RequestOptions().centerCrop().placeholder(R.mipmap.com_load_m)
                                    .error(R.mipmap.com_load_m).fitCenter())
                    .asBitmap()
                    .load(mPosterEditContentEntity.getCoverImage())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(
                                Bitmap resource,
                                Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();
                            ratio = width1 / width;
                            height1 = height * ratio;
                            rlPoster.getLayoutParams().width = (int) width1;
                            rlPoster.getLayoutParams().height = (int) height1;
                            // With no elements the chain never starts, so no touch listeners are
                            // set until a box is added by hand.
                            if (mElements != null && mElements.size() > 0) {
                                PosterEditContentEntity.PagesBean.ElementsBean elementsBean = mElements.get(
                                        0);
                                PosterEditContentEntity.PagesBean.ElementsBean.CommonStyleBeanX commonStyleBeanX = elementsBean.getCommonStyle();
                                setData(
                                        elementsBean);
                            }
                        }
                    });
        }
    }

    /**
     * Loads one element's layer image, then builds its box and posts LOAD_IMAGE so mHandler loads
     * the next element. Boxes are therefore added to rlPoster strictly in element order and one at
     * a time, which fixes their ids and child indexes. A ptext element also waits for its layer
     * image before its box appears.
     */
    private void setData(PosterEditContentEntity.PagesBean.ElementsBean elementsBean1) {
        message = new Message();
        final PosterEditContentEntity.PagesBean.ElementsBean.CommonStyleBeanX commonStyleBeanX = elementsBean1.getCommonStyle();
        PosterEditContentEntity.PagesBean.ElementsBean.CommonStyleBeanX.LayerDataBean layerDataBean3 = commonStyleBeanX.getLayerData();
        Glide.with(mContext)
                .setDefaultRequestOptions(
                        new RequestOptions().centerCrop().placeholder(R.mipmap.com_load_m)
                                .error(R.mipmap.com_load_m).fitCenter())
                .asBitmap()
                .load(layerDataBean3.getImageSrc())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(
                            Bitmap resource, Transition<? super Bitmap> transition) {
                        //Glide加载完毕再拿到返回的图片判断类型来初始化布局

                        //   text 是 ptext
                        //  图片 pic
                        String type = elementsBean1.getType();
                        // Layer geometry is in template units; multiplying by ratio gives screen
                        // px, and the int casts drop the fraction. Example: with ratio 0.5 a layer
                        // 400 wide at left 100 becomes 200px wide at 50px.
                        int width = (int) (commonStyleBeanX.getLayerData().getWidth() * ratio);
                        int height = (int) (commonStyleBeanX.getLayerData().getHeight() * ratio);
                        int left = (int) (commonStyleBeanX.getLayerData().getLeft() * ratio);
                        int top = (int) (commonStyleBeanX.getLayerData().getTop() * ratio);
                        String text = "";
                        int color = 0;
                        // Only ptext elements carry text and colour; for a pic element text stays
                        // empty and color stays 0.
                        if ("ptext".equals(elementsBean1.getType())) {
                            PosterEditContentEntity.PagesBean.ElementsBean.TextBean commonStyleBeanX1 = elementsBean1.getCommonStyle().getText();
                            List<List<Integer>> colors = commonStyleBeanX1.getFont().getColors();
                            text = commonStyleBeanX1.getValue();
                            // Carriage returns become line feeds so the TextView breaks lines at
                            // them.
                            if (text.contains("\r")) {
                                text = commonStyleBeanX1.getValue().replace("\r", "\n");
                            }
                            if (colors != null && colors.size() > 0) {
                                List<Integer> integers = colors.get(0);
                                // The colour is read only when the first colour entry has more
                                // than three numbers, taking the first three as red, green and
                                // blue; otherwise color stays 0, which is fully transparent.
                                if (integers != null && integers.size() > 3) {
                                    color = Color.rgb(integers.get(0), integers.get(1), integers.get(2));
                                }
                            }
                        }

                        setImageData(resource, type, text, color, width, height, left, top);
                        // mHandler reacts by loading the next element or, after the last one,
                        // wiring the touch listeners.
                        message.what = LOAD_IMAGE;
                        mHandler.sendMessage(message);
                    }

                    // Glide begins a failed request again each time the screen starts, so only
                    // the first failure adds the box and moves on.
                    private boolean failed;

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (!failed) {
                            failed = true;
                            // A pic box built this way shows no bitmap, and its ImageEntity holds
                            // null.
                            onResourceReady(null, null);
                        }
                    }
                });
    }

    /**
     * Builds one box: a RelativeLayout with the next id, enlarged by 20dp and shifted up and left
     * by half that, so the content keeps its position while the frame and handles get room around
     * it. Example: if 20dp is 60px, a 200x100 element at (50,30) becomes a 260x160 box at (20,0).
     * For pic and ptext, child 0 is the content view inset 7.5dp and child 1 is the frame;
     * setOnClick, childAtDownTouch, setChose, showSaveDialog and the delete paths all find them by
     * these indexes.
     */
    private void setImageData(
            Bitmap resource, String type, String text, int color, int width, int height, int left, int top) {
        relativeLayoutId++;
        RelativeLayout relativeLayout1 = new RelativeLayout(mContext);
        relativeLayout1.setId(relativeLayoutId);

        int padding = ScreenUtils.dip2px(mContext, 20);

        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                width + padding, height + padding);
        // A layer touching the poster's left or top edge gets a negative margin here, placing the
        // box partly outside rlPoster.
        relativeLayoutParams.setMargins(left - padding / 2, top - padding / 2, 0, 0);
        rlPoster.addView(relativeLayout1, relativeLayoutParams);

        if ("pic".equals(type)) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams relativeLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setImageBitmap(resource);
            int margin = ScreenUtils.dip2px(mContext, 7.5f);
            relativeLayoutParams1.setMargins(margin, margin, margin, margin);
            relativeLayout1.addView(imageView, relativeLayoutParams1);
        } else if ("ptext".equals(type)) {

            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            // The text scales to fit its bounds between 3 and 500 px in 1px steps, so resizing the
            // box, by the resize handle or the textSize callback, is what changes the font size.
            textView.setAutoSizeTextTypeUniformWithConfiguration(3, 500, 1, 0/*0代表单位是px*/);

            RelativeLayout.LayoutParams relativeLayoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int margin = ScreenUtils.dip2px(mContext, 7.5f);
            relativeLayoutParams1.setMargins(margin, margin, margin, margin);
            textView.setText(text);
            textView.setTextColor(color);
            relativeLayout1.addView(textView, relativeLayoutParams1);
        }
        // Registers the box in the list its panel shows; the view id is the only link between an
        // entity and its box.
        if ("pic".equals(type)) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setViewId(relativeLayout1.getId());
            imageEntity.setBitmap(resource);
            mImageEntityList.add(imageEntity);
        } else if ("ptext".equals(type)) {
            TextEntity textEntity = new TextEntity();
            textEntity.setViewId(relativeLayout1.getId());
            textEntity.setText(text);
            mTextEntityList.add(textEntity);
        }
        setDeleteExpandView(width, height, relativeLayout1);
        // The three panels are created with the first box and then kept; later changes reach them
        // through setData.
        if (mPosterEditReplaceTextFragment == null) {
            mPosterEditReplaceTextFragment = PosterEditReplaceTextFragment.newInstance(mTextEntityList);
        }
        if (mPosterEditReplaceImageFragment == null) {
            mPosterEditReplaceImageFragment = PosterEditReplaceImageFragment.newInstance(mImageEntityList);
        }
        if (mPosterEditUpdateTextFragment == null) {
            mPosterEditUpdateTextFragment = PosterEditUpdateTextFragment.newInstance(0);
        }
    }

    /**
     * Adds the hidden frame as the box's child 1. Its children must stay in this order, because
     * setOnClick finds them by index: 0 the backdrop, 1 the delete icon, 2 the resize handle, 3
     * the rotate handle. The delete icon has no alignment rules and so sits top-left; resize sits
     * bottom-right and rotate top-right, each 12dp square.
     */
    private void setDeleteExpandView(
            int width,
            int height,

            RelativeLayout relativeLayout2) {
        // 框
        RelativeLayout relativeLayout3 = new RelativeLayout(mContext);
        relativeLayout3.setBackground(mContext.getDrawable(R.drawable.bg_shape_poster_edit));
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout2.addView(relativeLayout3, relativeParams);

        // 默认不显示
        relativeLayout3.setVisibility(View.INVISIBLE);

        // 绘制的颜色的view
        View view = new View(mContext);
        RelativeLayout.LayoutParams relativeParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        view.setBackground(mContext.getDrawable(R.drawable.bg_shape_poster_edit));
        relativeLayout3.addView(view, relativeParams1);


        //子控件 叉叉
        ImageView cross1 = new ImageView(mContext);
        RelativeLayout.LayoutParams relativeParams2 = new RelativeLayout.LayoutParams(
                ScreenUtils.dip2px(mContext, 12), ScreenUtils.dip2px(mContext, 12));

        cross1.setImageResource(R.mipmap.ic_close_subtitles_edit);
        relativeLayout3.addView(cross1, relativeParams2);

        //子控件 拖动拉伸
        ImageView lld = new ImageView(mContext);
        RelativeLayout.LayoutParams relativeLp3 = new RelativeLayout.LayoutParams(
                ScreenUtils.dip2px(mContext, 12), ScreenUtils.dip2px(mContext, 12));

        lld.setImageResource(R.mipmap.ic_pull_subtitles);

        relativeLp3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        relativeLp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout3.addView(lld, relativeLp3);

        //子控件 旋转
        ImageView spin = new ImageView(mContext);
        RelativeLayout.LayoutParams relativeParams4 = new RelativeLayout.LayoutParams(
                ScreenUtils.dip2px(mContext, 12), ScreenUtils.dip2px(mContext, 12));

        spin.setImageResource(R.mipmap.edit_control);

        relativeParams4.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        relativeParams4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeLayout3.addView(spin, relativeParams4);
    }

    /**
     * Attaches listeners to every box now in rlPoster. A view keeps one touch listener and one
     * click listener, so calling this again after a box is added replaces the old listeners
     * instead of stacking them. Each box's handles are looked up inside its frame, child 1, at
     * indexes 1, 2 and 3.
     */
    private void setOnClick() {
        if (rlPoster.getChildCount() > 0) {
            Log.e("哈哈1", "" + rlPoster.getChildCount());
            for (int i = 0; i < rlPoster.getChildCount(); i++) {
                ViewGroup childAt = (ViewGroup) rlPoster.getChildAt(i);
                childAt.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        Log.d(TAG, "onTouch: " + motionEvent.getAction());
                        // Pressing a box selects it: records the drag origin, shows its frame,
                        // opens its panel and copies its layout bounds into the shared ori fields.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            changeOriginalTouchParams(childAt, motionEvent);
                            childAtDownTouch(childAt);

                            oriLeft = childAt.getLeft();
                            oriRight = childAt.getRight();
                            oriTop = childAt.getTop();
                            oriBottom = childAt.getBottom();

                            Log.e("测试", oriLeft + ".." + oriTop);
                        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                            // Dragging moves the box through setX/setY, which change translation,
                            // so getLeft and the other layout bounds stay where they were.
                            updateViewPosition(childAt, motionEvent);
                        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                        }
                        // Returning true consumes the gesture; without it the box would not
                        // receive the MOVE and UP events that follow DOWN.
                        return true;
                    }
                });

                ViewGroup childAt0 = (ViewGroup) childAt.getChildAt(1);
                View deleteView = childAt0.getChildAt(1);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteViewClick(childAt);
                    }
                });

                // The resize handle rebuilds the box's layout params on each move rather than
                // scaling it, so the content is laid out again at the new size and text re-fits.
                View expandView = childAt0.getChildAt(2);
                expandView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                oriLeft = childAt.getLeft();
                                oriRight = childAt.getRight();
                                oriTop = childAt.getTop();
                                oriBottom = childAt.getBottom();
                                lastY = (int) motionEvent.getRawY();
                                lastX = (int) motionEvent.getRawX();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                int rawX = (int) motionEvent.getRawX();
                                int rawY = (int) motionEvent.getRawY();
                                int dX = rawX - lastX;
                                int dY = rawY - lastY;
                                //重新赋值
                                lastX = rawX;
                                lastY = rawY;

                                // Only the right and bottom edges move, by the raw finger movement
                                // since the last event. The top-left corner stays where the box
                                // was when the handle was pressed.
                                right(dX);
                                bottom(dY);

                                //更新大小  根据获取到的坐标来能确定长度和宽度，主要是坐标系的计算（图片左上角是（0,0）注意这个锚点的位置）
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(oriRight - oriLeft,
                                        oriBottom - oriTop);
                                lp.setMargins(oriLeft, oriTop, 0, 0);//这里绘制的坐标系是从这个View的左上角
                                // Example: a box with bounds left 20, top 0, right 280, bottom 160
                                // and a move of +10,+5 gets 270x165 params with margins (20,0).
                                childAt.setLayoutParams(lp);
                                break;
                            case MotionEvent.ACTION_UP:
                                // Clears the edge flags that getDirection sets.
                                spotL = false;
                                spotT = false;
                                spotR = false;
                                spotB = false;

                                childAt.requestLayout();
                                break;
                        }
                        return true;
                    }
                });

                ViewGroup childAt1 = (ViewGroup) childAt.getChildAt(1);
                // The rotate handle turns the whole box, handles included, around its centre.
                View allRotateView = childAt1.getChildAt(3);
                allRotateView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        int action = motionEvent.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                // DOWN fixes the reference, the finger's start point and the box's
                                // current rotation, so each MOVE rotates relative to these and not
                                // to the previous move.
                                oldRawX = motionEvent.getRawX();
                                oldRawY = motionEvent.getRawY();

                                px = childAt.getX();
                                py = childAt.getY();
                                //pw为整个控件的宽度
                                pw = childAt.getWidth();
                                ph = childAt.getHeight();

                                defaultAngle = childAt.getRotation(); //获取原始偏转角度
                                oldDist = spacing(oldRawX - childAt.getPivotX(),
                                        oldRawY - childAt.getY() - childAt.getHeight() * 0.5f);

                                int[] srcLocation = new int[2];
                                //计算子view（承载图片的整个控件（图片+框））在屏幕上的坐标点
                                childAt.getLocationOnScreen(srcLocation);

                                //删除按钮在屏幕上的坐标信息
                                int[] deleteLocation = new int[2];
                                deleteView.getLocationOnScreen(deleteLocation);

                                //拖动按钮在屏幕上的坐标信息
                                int[] expandLocation = new int[2];
                                expandView.getLocationOnScreen(expandLocation);

                                //只求正数的差
                                float x1 = Math.abs(deleteLocation[0] - expandLocation[0]) * 0.5f;

                                float y1 = Math.abs(deleteLocation[1] - expandLocation[1]) * 0.5f;

                                // The comparisons choose the direction toward the resize handle,
                                // so the offset still points inward when an earlier rotation has
                                // moved the box's origin past the handle on screen.
                                if (srcLocation[0] < expandLocation[0]) {//点在左侧区域

                                    bgOX = srcLocation[0] + x1;

                                } else {//点在右侧区域

                                    bgOX = srcLocation[0] - x1;
                                }
                                if (srcLocation[1] < expandLocation[1]) {//点在上侧侧区域

                                    bgOY = srcLocation[1] + y1;
                                } else {//点在下侧区域
                                    bgOY = srcLocation[1] - y1;
                                }

                                break;
                            case MotionEvent.ACTION_MOVE:
                                float newX = motionEvent.getRawX();
                                float newY = motionEvent.getRawY();

                                // Rotation adds the angle the finger has swept around the centre
                                // since DOWN; setRotation turns the view about its pivot, which is
                                // its centre unless changed.
                                float lastVector = angleBetweenLines(oldRawX, oldRawY, newX, newY, bgOX, bgOY);

                                childAt.setRotation(defaultAngle + lastVector);
                                break;
                        }
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Stores a box's padded geometry in the poster table, with the same +padding size and
     * -padding/2 offset as setImageData, angle 0 and the current relativeLayoutId as key;
     * onDestroy clears that table.
     */
    private void insertSqlite(int width, int height, int left, int top, int padding) {
        PosterEditBean bean = new PosterEditBean();
        bean.setViewId(relativeLayoutId);
        bean.setWidth(width + padding);
        bean.setHeight(height + padding);
        bean.setLeftInt(left - padding / 2);
        bean.setTopInt(top - padding / 2);
        Log.e("测试", bean.getLeftInt() + ".." + bean.getTopInt());
        bean.setAngle(0f);
        SQLFunction.insert(mContext, bean, "poster");
    }

    //按下时要记录原始值
    private void changeOriginalTouchParams(ViewGroup view, MotionEvent m) {
        mOriginalX = view.getX();
        mOriginalY = view.getY();
        mOriginalRawX = m.getRawX();
        mOriginalRawY = m.getRawY();
    }

    //更新坐标
    public void updateViewPosition(ViewGroup v, MotionEvent e) {
        // The finger's total travel since DOWN is added to the box's position at DOWN, so rounding
        // errors never build up. Example: box at x 20, finger down at raw 300 and now at 340 gives
        // x 60.
        v.setX(mOriginalX + e.getRawX() - mOriginalRawX);
        v.setY(mOriginalY + e.getRawY() - mOriginalRawY);
    }

    /**
     * Removes the box and then, by its id, its entity from the text or image list, and refreshes
     * that panel. The kind is read from child 0, the content view.
     */
    private void deleteViewClick(ViewGroup v) {
        rlPoster.removeView(v);
        if (v.getChildAt(0) instanceof TextView) {
            int id = v.getId();
            delete(id);
            if (mTextEntityList != null && mTextEntityList.size() > 0) {
                for (int i = 0; i < mTextEntityList.size(); i++) {
                    if (mTextEntityList.get(i).getViewId() == id) {
                        mTextEntityList.remove(i);
                    }
                }
            }
            if (mPosterEditReplaceTextFragment != null) {
                mPosterEditReplaceTextFragment.setData(mTextEntityList);
            }
        } else if (v.getChildAt(0) instanceof ImageView) {
            int id = v.getId();
            delete(id);
            if (mImageEntityList != null && mImageEntityList.size() > 0) {
                for (int i = 0; i < mImageEntityList.size(); i++) {
                    if (mImageEntityList.get(i).getViewId() == id) {
                        mImageEntityList.remove(i);
                    }
                }
            }
            if (mPosterEditReplaceImageFragment != null) {
                mPosterEditReplaceImageFragment.setData(mImageEntityList);
            }
        }
    }

    /**
     * Hides every frame, shows this box's frame, then swaps the bottom panel to match its kind:
     * for text the image panel is removed and the text panel shown; for a picture both text panels
     * are removed and the image panel shown. The matching entity is marked checked and its row
     * highlighted and scrolled into view.
     */
    private void childAtDownTouch(ViewGroup v) {
        for (int j = 0; j < rlPoster.getChildCount(); j++) {
            ViewGroup childAt = (ViewGroup) rlPoster.getChildAt(j);
            childAt.getChildAt(1).setVisibility(View.INVISIBLE);
        }
        v.getChildAt(1).setVisibility(View.VISIBLE);

        if (v.getChildAt(0) instanceof TextView) {
            if (mPosterEditReplaceImageFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(mPosterEditReplaceImageFragment).commit();
            }

            showUpateTextPop();
            int id = v.getId();
            if (mTextEntityList != null && mTextEntityList.size() > 0) {
                for (int i = 0; i < mTextEntityList.size(); i++) {
                    if (mTextEntityList.get(i).getViewId() == id) {
                        mTextEntityList.get(i).setCheck(true);
                        if (mPosterEditReplaceTextFragment != null) {
                            if (mPosterEditReplaceTextFragment.mPosterEditReplaceTextAdapter != null) {
                                // Panel rows follow the entity list order, so the list index i is
                                // also the row position.
                                mPosterEditReplaceTextFragment.mPosterEditReplaceTextAdapter.setPosition(i);
                            }
                            if (mPosterEditReplaceTextFragment.recyclerView != null) {

                                mPosterEditReplaceTextFragment.recyclerView.scrollToPosition(i);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 1000);
                        }
                    }
                }
            }
            if (mPosterEditReplaceTextFragment != null) {
                mPosterEditReplaceTextFragment.setData(mTextEntityList);
            }
        } else if (v.getChildAt(0) instanceof ImageView) {
            if (mPosterEditReplaceTextFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(mPosterEditReplaceTextFragment).commit();
            }
            if (mPosterEditUpdateTextFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(mPosterEditUpdateTextFragment).commit();
            }

            showUpdateImagePop();
            int id = v.getId();
            if (mImageEntityList != null && mImageEntityList.size() > 0) {
                for (int i = 0; i < mImageEntityList.size(); i++) {
                    if (mImageEntityList.get(i).getViewId() == id) {
                        mImageEntityList.get(i).setCheck(true);
                        if (mPosterEditReplaceImageFragment != null) {
                            if (mPosterEditReplaceImageFragment.mPosterEditReplaceImageAdapter != null) {
                                mPosterEditReplaceImageFragment.mPosterEditReplaceImageAdapter.setPosition(i);
                            }
                            if (mPosterEditReplaceImageFragment.recyclerView != null) {
                                mPosterEditReplaceImageFragment.recyclerView.scrollToPosition(i);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 1000);
                        }
                    }
                }
            }
            if (mPosterEditReplaceImageFragment != null) {
                mPosterEditReplaceImageFragment.setData(mImageEntityList);
            }
        }
    }

    /**
     * Returns the signed angle in degrees from the line centre-to-first-point to the line
     * centre-to-second-point, each direction found with atan2. Screen y grows downward, so a
     * positive result is clockwise, the same sense as View.setRotation. A sweep across the ±180°
     * line comes out near ±360, which gives the same on-screen turn. Example: centre (0,0), first
     * (10,0), second (0,10) gives 90.
     */
    private float angleBetweenLines(float fX, float fY, float sX, float sY, float nfX, float nfY) {
        float angle1 = (float) Math.atan2((fY - nfY), (fX - nfX));
        float angle2 = (float) Math.atan2((sY - nfY), (sX - nfX));

        float angle = ((float) Math.toDegrees(angle2 - angle1)) % 360;
        return angle;
    }

    /**
     * Length of the vector (x1, y1).
     */
    private float spacing(float x1, float y1) {
        return (float) Math.sqrt(x1 * x1 + y1 * y1);
    }

    /**
     * 用setTranslationX()方法实现View位置移动
     */
    private void moveMethod2(View view, double x, double y) {
        view.setTranslationX((float) (view.getTranslationX() + x));
        view.setTranslationY((float) (view.getTranslationY() + y));
    }

    /**
     * 用修改外边距的方法实现View移动
     */
    private void moveMethod1(View view, double x, double y) {

        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        margin.leftMargin = (int) (margin.leftMargin + x);
        margin.topMargin = (int) (margin.topMargin + y);
        view.setLayoutParams(margin);
    }

    /**
     * Stores the view's layout bounds shifted by (dX, dY) in the shared ori fields without
     * touching the view; the new bounds only take effect once a caller builds layout params from
     * them.
     */
    private void center(View mView, int dX, int dY) {
        //获取一下View的左上右下的坐标  相对于父控件的坐标点
        int left = mView.getLeft();
        int top = mView.getTop();
        int right = mView.getRight();
        int bottom = mView.getBottom();

        int newLeft = left + dX;
        int newTop = top + dY;
        int newRight = right + dX;
        int newBottom = bottom + dY;

        oriLeft = newLeft;
        oriTop = newTop;
        oriRight = newRight;
        oriBottom = newBottom;
    }

    /**
     * Each of these four helpers moves one edge of the shared ori bounds; the resize handle uses
     * right and bottom.
     */
    private void top(int dY) {
        oriTop += dY;
    }

    private void bottom(int dY) {
        oriBottom += dY;
    }

    private void right(int dX) {
        oriRight += dX;
    }

    private void left(int dX) {
        oriLeft += dX;
    }

    /**
     * Bounds of the box being resized, in rlPoster layout coordinates: captured at DOWN from
     * getLeft and the others, changed by the edge helpers, and written back as new layout params.
     */
    private int oriLeft, oriRight, oriTop, oriBottom;
    /**
     * Edge flags set by getDirection and cleared when the resize handle is released.
     */
    private boolean spotL = false, spotT = false, spotR = false, spotB = false;
    /**
     * Width in px of the band along each edge that getDirection counts as that edge.
     */
    private int touchAreaLength = 10;
    private int dragDirection = 0;
    private float oldDist;

    /**
     * Maps a point relative to the view to an edge, testing left, top, right, then bottom; the
     * first hit wins, so corners resolve to LEFT or TOP. Example: for a 200x100 view, (195,50) has
     * 200 - 195 = 5 under 10 and gives RIGHT, while (100,50) gives CENTER.
     */
    private int getDirection(View v, int x, int y) {
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();

        if (x < touchAreaLength) {
            spotL = true;
            v.requestLayout();

            return LEFT;
        }
        if (y < touchAreaLength) {
            spotT = true;
            v.requestLayout();
            return TOP;
        }
        if ((right - left - x) < touchAreaLength) {
            spotR = true;
            v.requestLayout();
            return RIGHT;
        }
        if ((bottom - top - y) < touchAreaLength) {
            spotB = true;
            v.requestLayout();
            return BOTTOM;
        }

        return CENTER;
    }

    /**
     * Direction codes; getDirection returns only the four edge codes and CENTER.
     */
    private static final int LEFT_TOP = 17;
    private static final int RIGHT_TOP = 18;
    private static final int LEFT_BOTTOM = 19;
    private static final int RIGHT_BOTTOM = 20;

    private static final int TOP = 21;
    private static final int LEFT = 22;
    private static final int BOTTOM = 23;
    private static final int RIGHT = 24;

    private static final int CENTER = 25;

    private ScaleGestureDetector mScaleGestureDetector;

    /**
     * Handles the screen's buttons by id. Adding a picture clears isReplace so the gallery result
     * creates a new box; adding text opens the text popup in add mode, type 0.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_pic:
                isReplace = false;

                PictureSelectorUtils.openGallery(this, false, false);
                break;
            case R.id.ll_add_text:
                showAddTextDialog(0, "");
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_save:
                showSaveDialog();
                break;
            case R.id.ll_update_pic:
                showUpdateImagePop();
                break;
            case R.id.ll_update_text:
                showUpateTextPop();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the image panel in frame_container, adding it on first use, and sets its callback anew
     * on each call; it does nothing until the first box has created the panel.
     */
    private void showUpdateImagePop() {
        if (mPosterEditReplaceImageFragment == null) {
            return;
        }
        if (!mPosterEditReplaceImageFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, mPosterEditReplaceImageFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(mPosterEditReplaceImageFragment).commit();
        }
        mPosterEditReplaceImageFragment.setEditReplaceImagePopCallback(new PosterEditReplaceImageFragment.EditReplaceImagePopCallback() {
            @Override
            public void choseImage(int position) {
                choseImage2(position);
            }

            @Override
            public void replaceImage(int position) {
                replaceImage2(position);
            }

            @Override
            public void deleteImage(int position) {
                deleteImage2(position);
            }

            @Override
            public void close() {
                // Closing removes the panel instead of hiding it, so the next show adds it again.
                getSupportFragmentManager().beginTransaction().remove(mPosterEditReplaceImageFragment).commit();
            }
        });
    }

    /**
     * position indexes mImageEntityList, which is in the panel's row order; the box itself is
     * found through the entity's view id.
     */
    private void choseImage2(int position) {
        ImageEntity imageEntity = mImageEntityList.get(position);
        int viewId = imageEntity.getViewId();
        setChose(viewId);
        if (mPosterEditReplaceImageFragment != null && mPosterEditReplaceImageFragment.recyclerView != null) {
            mPosterEditReplaceImageFragment.recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Removes the box by its id, then the entity, then refreshes the panel so its rows match the
     * list again.
     */
    private void deleteImage2(int position) {
        ImageEntity imageEntity = mImageEntityList.get(position);
        int viewId = imageEntity.getViewId();
        delete(viewId);
        mImageEntityList.remove(imageEntity);
        mPosterEditReplaceImageFragment.setData(mImageEntityList);
    }

    /**
     * Records the target box before the dialog opens, because both routes come back through
     * onActivityResult, which reads choseIndex and choseViewId. Choice 0 opens the gallery with
     * isReplace set; choice 1 hands the current bitmap to TailoringActivity through the static
     * Constants.POSTER_TAILOR_BITMAP, and the result is read back from the same field.
     */
    private void replaceImage2(final int position) {
        final ImageEntity imageEntity = mImageEntityList.get(position);
        int viewId = imageEntity.getViewId();
        //  这里获取到要改变图片的那个控件
        replaceImageTextIndex(viewId);
        ArrayList<String> strings = new ArrayList<>();
        strings.add(getString(R.string.paizhaohuoxiangce));
        strings.add(getString(R.string.caijian));
        final SingleWheelViewDialog dialog = new SingleWheelViewDialog(mContext, strings,
                getString(R.string.qingxuanze));
        dialog.setSelectItem(0);
        dialog.setOnWheelViewListener(new SingleWheelViewDialog.OnWheelViewListener() {
            @Override
            public void onClickConfirm(int index, String text) {
                isReplace = true;
                if (index == 0) {
                    //直接打开相册
                    PictureSelectorUtils.openGallery(mContext, false, false);
                } else if (index == 1) {
                    //去剪裁
                    Bundle bundle = new Bundle();
                    Constants.POSTER_TAILOR_BITMAP = imageEntity.getBitmap();
                    startForResult(bundle, REQ_CODE_TAILOR, TailoringActivity.class);
                }
                dialog.setSelectItem(position);
            }
        });
        dialog.show();
    }

    /**
     * Same show-or-add logic as showUpdateImagePop, for the text panel; it does nothing before the
     * first box exists.
     */
    private void showUpateTextPop() {
        if (mPosterEditReplaceTextFragment == null) {
            return;
        }
        if (!mPosterEditReplaceTextFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, mPosterEditReplaceTextFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(mPosterEditReplaceTextFragment).commit();
        }
        mPosterEditReplaceTextFragment.setEditReplaceTextPopCallback(new PosterEditReplaceTextFragment.EditReplaceTextPopCallback() {
            @Override
            public void choseText(int position) {
                choseText2(position);
            }

            @Override
            public void replaceText(int position) {
                replaceText2(position);
            }

            @Override
            public void deleteText(int position) {
                deleteText2(position);
            }

            @Override
            public void close() {
                getSupportFragmentManager().beginTransaction().remove(mPosterEditReplaceTextFragment).commit();
            }
        });
    }

    /**
     * Removes the text box by id, then its entity, then refreshes the panel rows.
     */
    private void deleteText2(int position) {
        TextEntity textEntity = mTextEntityList.get(position);
        int viewId = textEntity.getViewId();

        delete(viewId);
        mTextEntityList.remove(textEntity);
        mPosterEditReplaceTextFragment.setData(mTextEntityList);
    }

    /**
     * Selects the box behind this row and keeps the row in view.
     */
    private void choseText2(int position) {
        TextEntity textEntity = mTextEntityList.get(position);
        int viewId = textEntity.getViewId();
        setChose(viewId);
        if (mPosterEditReplaceTextFragment != null && mPosterEditReplaceTextFragment.recyclerView != null) {
            mPosterEditReplaceTextFragment.recyclerView.scrollToPosition(position);
        }
    }

    /**
     * Opens the text popup in edit mode with the current text and the style panel for the same
     * box; both act on the box recorded by replaceImageTextIndex.
     */
    private void replaceText2(int position) {
        TextEntity textEntity = mTextEntityList.get(position);
        int viewId = textEntity.getViewId();
        //  这里获取到要改变文字的那个控件
        replaceImageTextIndex(viewId);

        showAddTextDialog(1, textEntity.getText());
        updateChoseText(viewId);
    }

    /**
     * Every frame is hidden first so the snapshot the dialog methods take shows no handles.
     */
    private void showSaveDialog() {
        if (rlPoster.getChildCount() > 0) {
            for (int i = 0; i < rlPoster.getChildCount(); i++) {
                ViewGroup childAt1 = (ViewGroup) rlPoster.getChildAt(i);
                childAt1.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
        if (isFree) {
            showFreeDialog();
        } else {
            showNotFreeDialog();
        }
    }

    /**
     * Opens the style panel for the text box with this id. The box must exist and hold a TextView
     * as child 0, or reading its text size fails. Every callback below acts on the TextView and
     * box captured here.
     */
    private void updateChoseText(int viewId) {

        TextView textView = null;
        ViewGroup childAt = null;

        if (rlPoster.getChildCount() > 0) {
            Log.e("哈哈1", "" + rlPoster.getChildCount());

            for (int i = 0; i < rlPoster.getChildCount(); i++) {
                if (viewId == rlPoster.getChildAt(i).getId()) {
                    childAt = (ViewGroup) rlPoster.getChildAt(i);
                    textView = (TextView) childAt.getChildAt(0);
                    choseIndex = i;
                }
            }
        }
        getSupportFragmentManager().beginTransaction().remove(mPosterEditReplaceTextFragment).commit();

        float textSize = textView.getTextSize();
        Log.e("textSize", "字体大小" + textSize + "px");

        int currentTextColor = textView.getCurrentTextColor();
        if (mPosterEditUpdateTextFragment == null) {
            return;
        }
        if (!mPosterEditUpdateTextFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, mPosterEditUpdateTextFragment).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(mPosterEditUpdateTextFragment).commit();
        }

        // commit() runs the transaction later, so the fragment may not be attached yet; the
        // current size and colour are handed over after 100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPosterEditUpdateTextFragment.setTextSize(textSize);
                mPosterEditUpdateTextFragment.setColor(currentTextColor);
            }
        }, 100);
        TextView finalTextView = textView;
        ViewGroup finalChildAt = childAt;
        mPosterEditUpdateTextFragment.setUpdateTextPopCallback(new PosterEditUpdateTextFragment.UpdateTextPopCallback() {
            @Override
            public void leftAlign() {
                if (finalTextView != null) {
                    finalTextView.setGravity(Gravity.LEFT);
                    finalTextView.invalidate();
                }
            }

            @Override
            public void centreAlign() {
                if (finalTextView != null) {
                    finalTextView.setGravity(Gravity.CENTER);
                    finalTextView.invalidate();
                }
            }

            @Override
            public void rightAlign() {
                if (finalTextView != null) {
                    finalTextView.setGravity(Gravity.RIGHT);
                    finalTextView.invalidate();
                }
            }

            @Override
            public void blod() {
                if (finalTextView != null) {
                    Typeface face = finalTextView.getTypeface();
                    // Adds bold to the current style, keeping italic if already set; a null
                    // typeface counts as normal style.
                    finalTextView.setTypeface(face, (face == null ? 0 : face.getStyle()) | Typeface.BOLD);
                    finalTextView.invalidate();
                }
            }

            @Override
            public void italics() {
                if (finalTextView != null) {
                    Typeface face = finalTextView.getTypeface();
                    finalTextView.setTypeface(face, (face == null ? 0 : face.getStyle()) | Typeface.ITALIC);
                    finalTextView.invalidate();
                }
            }

            @Override
            public void underline() {
                if (finalTextView != null) {
                    finalTextView.setPaintFlags(finalTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);   //下划线
                    finalTextView.invalidate();          // 更新文本信息
                }
            }

            // The text is auto-sized, so this changes the box, not the font. A larger progress
            // than last time grows width and height by progress minus the font size in px; a
            // smaller one shrinks both by font size minus progress, and the font then refits.
            // Example: with the font at 40px and last progress 30, progress 50 grows both by 10;
            // progress 20 next, font still 40, shrinks both by 20.
            @Override
            public void textSize(int progress) {
                Log.e("cesshi", "textSize:" + progress + "px");
                if (finalTextView != null) {
                    float textSize = finalTextView.getTextSize();
                    oriLeft = finalChildAt.getLeft();
                    oriRight = finalChildAt.getRight();
                    oriTop = finalChildAt.getTop();
                    oriBottom = finalChildAt.getBottom();
                    FrameLayout.LayoutParams lp = null;
                    int dX = 0;
                    if (mProgress < progress) {
                        dX = (int) (progress - textSize);
                        lp = new FrameLayout.LayoutParams(oriRight + dX - oriLeft,
                                oriBottom + dX - oriTop);

                    } else {
                        dX = (int) (textSize - progress);
                        //更新大小  根据获取到的坐标来能确定长度和宽度，主要是坐标系的计算（图片左上角是（0,0）注意这个锚点的位置）
                        lp = new FrameLayout.LayoutParams(oriRight - dX - oriLeft,
                                oriBottom - dX - oriTop);
                    }
                    // Stored before the next call compares against it.
                    mProgress = progress;
                    lp.setMargins(oriLeft, oriTop, 0, 0);//这里绘制的坐标系是从这个View的左上角
                    finalChildAt.setLayoutParams(lp);

                    finalChildAt.requestLayout();

                    Log.e("cesshi", dX + ".." + textSize);
                }
            }

            @Override
            public void close() {
                getSupportFragmentManager().beginTransaction().remove(mPosterEditUpdateTextFragment).commit();
            }

            @Override
            public void color(String text) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                finalTextView.setTextColor(Color.parseColor(text));
                finalTextView.invalidate();
            }
        });
    }

    /**
     * Finds the box with this id among rlPoster's children and records its index and id; ids are
     * unique, so at most one child matches, and nothing changes when none does.
     */
    private void replaceImageTextIndex(int viewId) {
        if (rlPoster.getChildCount() > 0) {
            Log.e("哈哈1", "" + rlPoster.getChildCount());

            for (int i = 0; i < rlPoster.getChildCount(); i++) {
                if (viewId == rlPoster.getChildAt(i).getId()) {
                    choseIndex = i;
                    choseViewId = viewId;
                }
            }
        }
    }

    /**
     * Shows the frame of the box with this id and hides the frames of all others.
     */
    private void setChose(int viewId) {
        if (rlPoster.getChildCount() > 0) {
            Log.e("哈哈1", "" + rlPoster.getChildCount());

            for (int i = 0; i < rlPoster.getChildCount(); i++) {
                ViewGroup childAt1 = (ViewGroup) rlPoster.getChildAt(i);
                childAt1.getChildAt(1).setVisibility(View.INVISIBLE);
                if (viewId == rlPoster.getChildAt(i).getId()) {
                    ViewGroup childAt = (ViewGroup) rlPoster.getChildAt(i);
                    ViewGroup childAt0 = (ViewGroup) childAt.getChildAt(
                            1);
                    childAt0.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Removes the child of rlPoster whose id matches; callers then drop the matching entity
     * themselves.
     */
    private void delete(int viewId) {
        if (rlPoster.getChildCount() > 0) {
            Log.e("哈哈1", "" + rlPoster.getChildCount());

            for (int i = 0; i < rlPoster.getChildCount(); i++) {
                if (viewId == rlPoster.getChildAt(i).getId()) {
                    rlPoster.removeViewAt(i);
                }
            }
        }
    }


    /**
     * The dialog receives a bitmap rendered from rlPoster, so it shows the poster as currently
     * edited.
     */
    public void showFreeDialog() {
        AppDialog.posterDialog(mContext, isFree, "提示", "开通会员vip可以去水印哦！", "去开通会员Vip", "取消",
                ShareToolUtil.convertViewToBitmap(rlPoster), new AppDialog.ApplyOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                    }

                    @Override
                    public void onCancleClick() {
                    }
                }
        ).show();

    }

    /**
     * Same as showFreeDialog but with the members-only message; it too passes a snapshot of
     * rlPoster.
     */
    public void showNotFreeDialog() {
        AppDialog.posterDialog(mContext, isFree, "提示", "该海报仅供会员vip用户使用下载,\n请开通会员vip！", "去开通会员Vip", "取消",
                ShareToolUtil.convertViewToBitmap(rlPoster), new AppDialog.ApplyOnClickListener() {
                    @Override
                    public void onConfirmClick() {
                    }

                    @Override
                    public void onCancleClick() {

                    }
                }
        ).show();

    }

    /**
     * Opens the shared text popup, creating it on first use; type 0 adds a text box and any other
     * type edits the box at choseIndex. The save callback is replaced on each call so it sees this
     * call's type.
     */
    private void showAddTextDialog(final int type, String defaultitem) {
        if (mAddUpdateTextPop == null) {
            mAddUpdateTextPop = new AddUpdateTextPop();
            mAddUpdateTextPop.initPopWindow(mContext);
        }
        mAddUpdateTextPop.setType(type);
        mAddUpdateTextPop.setText(defaultitem);
        mAddUpdateTextPop.showAtLocationCus(llRoot, Gravity.CENTER, 0, 0);
        mAddUpdateTextPop.setAddUpdateTextPopCallback(new AddUpdateTextPop.AddUpdateTextPopCallback() {
            @Override
            public void save(String text) {

                if (type == 0) {
                    // A new text box is 300x150 px at the poster's top-left in #323C46; setOnClick
                    // then wires it and rewires the older boxes too.
                    setImageData(null, "ptext", text, Color.parseColor("#323C46"), 300, 150, 0, 0);
                    setOnClick();
                } else {
                    // Edit mode relies on choseIndex and choseViewId set by replaceImageTextIndex
                    // before the popup opened.
                    ViewGroup childAt = (ViewGroup) rlPoster.getChildAt(choseIndex);
                    TextView textView = (TextView) childAt.getChildAt(0);
                    textView.setText(text);

                    for (int i = 0; i < mTextEntityList.size(); i++) {
                        TextEntity textEntity = mTextEntityList.get(i);
                        if (textEntity.getViewId() == choseViewId) {
                            textEntity.setText(text);
                        }
                    }
                    if (mPosterEditReplaceTextFragment != null) {
                        mPosterEditReplaceTextFragment.setData(mTextEntityList);
                    }
                }

                mAddUpdateTextPop.dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_poster_edit;
    }


    /**
     * Drives the element load chain: each message from setData advances i and loads that element,
     * and once i passes the last index the touch listeners are set. Example: with three elements,
     * the first two messages take i to 1 and 2 and load those; the third takes it to 3 and calls
     * setOnClick. LOAD_IMAGE and LOAD_TEXT are handled alike.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            i++;
            switch (msg.what) {
                case LOAD_IMAGE:
                case LOAD_TEXT:
                    if (i <= mElements.size() - 1) {
                        setData(mElements.get(i));
                    } else {
                        setOnClick();
                    }
                    break;
            }
        }
    };

    /**
     * Gallery results add or replace a picture depending on isReplace; crop results replace the
     * picture chosen in replaceImage2.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: {
                if (resultCode == RESULT_OK) {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used.
                    LocalMedia media = selectList.get(0);
                    String filePath = media.getPath();

                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(filePath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // When the file cannot be opened, the result is dropped and nothing
                        // changes.
                        break;
                    }
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // A new picture box is sized from the photo's reported size times ratio and
                    // placed at the top-left. Example: an 800x600 photo with ratio 0.5 gives
                    // 400x300 content.
                    if (!isReplace) {
                        setImageData(bitmap, "pic", "", 0, (int) (media.getWidth() * ratio), (int) (media.getHeight() *
                                ratio), 0, 0);
                        setOnClick();
                    } else {
                        setNewBitmap(bitmap);
                    }
                }
                break;
            }
            case REQ_CODE_TAILOR: {
                // The crop screen hands its bitmap back through the same static field
                // replaceImage2 filled.
                setNewBitmap(Constants.POSTER_TAILOR_BITMAP);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Puts the bitmap into the box at choseIndex and into the entity with choseViewId, then
     * refreshes the image panel; both were recorded by replaceImage2.
     */
    private void setNewBitmap(Bitmap bitmap) {
        ViewGroup childAt = (ViewGroup) rlPoster.getChildAt(choseIndex);
        ImageView view = (ImageView) childAt.getChildAt(0);
        view.setImageBitmap(bitmap);

        for (int i = 0; i < mImageEntityList.size(); i++) {
            ImageEntity imageEntity = mImageEntityList.get(i);
            if (imageEntity.getViewId() == choseViewId) {
                imageEntity.setBitmap(bitmap);
            }
        }
        if (mPosterEditReplaceImageFragment != null) {
            mPosterEditReplaceImageFragment.setData(mImageEntityList);
        }
    }

    /**
     * Releases the popup and clears the poster table, so rows stored there do not outlive this
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAddUpdateTextPop != null) {
            mAddUpdateTextPop.toNull();
        }
        SQLFunction.deleteAll(mContext, "poster");
    }
}
