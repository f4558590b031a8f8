/*
 * Offers gallery, camera and cancel in a bottom dialog. Gallery and camera only forward the tap to
 * the listener, and only cancel closes the dialog here.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lorrilia.exhibition.R;

/**
 * Bottom menu to take a picture from the gallery or the camera. The choice goes to the
 * {@link OnSelectListener}, which closes the dialog itself; cancel just closes it.
 */
public class SelectPhotoDialog extends BaseGravityBottomDialog {

    private OnSelectListener mListener;

    public SelectPhotoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_select_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery and camera do not dismiss the dialog. With no listener set, tapping them
                // does nothing and the dialog stays open.
                if (mListener != null) {
                    mListener.onClickGrllery();
                }
            }
        });
        findViewById(R.id.tv_select_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickCamera();
                }
            }
        });
        findViewById(R.id.tv_select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without telling the listener, so the caller gets no
                // callback for it.
                dismiss();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_select_photo;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    public interface OnSelectListener {
        void onClickGrllery();

        void onClickCamera();
    }
}
