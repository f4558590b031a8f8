/*
 * Edits a poster bitmap passed in through the static Constants.POSTER_TAILOR_BITMAP. Each button
 * press builds a new bitmap from the current one and shows it, and reset returns to the bitmap
 * read at start. Finish writes the current result back to the same static field and returns
 * RESULT_OK.
 */
package com.lorrilia.exhibition.mvp.ui.find.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.constants.Constants;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 海报图片裁剪: 图片经 Constants.POSTER_TAILOR_BITMAP 传入, 完成时把结果写回同一字段
 */
public class TailoringActivity extends SimpleActivity {

    BlackStyleBackTitleBar topToolbar;
    ImageView ivPic;
    /**
     * 进入时的原图 (还原用) 和当前编辑结果
     */
    private Bitmap mOriginal;
    private Bitmap mBitmap;

    @Override
    protected int getLayout() {
        return R.layout.activity_tailoring;
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.caijian));
        mOriginal = Constants.POSTER_TAILOR_BITMAP;
        mBitmap = mOriginal;
        ivPic.setImageBitmap(mBitmap);
    }

    public void onViewClicked(View view) {
        // With no bitmap to edit, any click just closes the screen.
        if (mBitmap == null) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.bt_scale:
                // 裁掉四周各 1/10, 保留中间部分
                int dx = mBitmap.getWidth() / 10;
                int dy = mBitmap.getHeight() / 10;
                mBitmap = Bitmap.createBitmap(mBitmap, dx, dy, mBitmap.getWidth() - 2 * dx, mBitmap.getHeight() - 2 * dy);
                break;
            case R.id.bt_rotate:
                // 顺时针旋转 90 度
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // A 90-degree rotation swaps width and height; filter true smooths the resampling.
                mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
                break;
            case R.id.bt_reset:
                mBitmap = mOriginal;
                break;
            case R.id.bt_finish:
                Constants.POSTER_TAILOR_BITMAP = mBitmap;
                setResult(RESULT_OK);
                finish();
                return;
        }
        ivPic.setImageBitmap(mBitmap);
    }
}
