/*
 * Shows a graphic verification code image with an input box, and passes what the user typed, and
 * requests for a new image, back through a listener. The views exist only after onCreate has run,
 * so setPtImage and getPtEdit are meaningful only once the dialog is created. The caller supplies
 * the image bytes through setPtImage and decides what to do with the entered text.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrilia.exhibition.R;

/**
 * 图型验证码
 * */
public class GraphicCheckDialog extends Dialog {

    private byte[] imageByte;

    ImageView ptImage;
    Button btnConfirm;
    EditText ptEdit;
    TextView btnCanle;

    public GraphicCheckDialog(Context context) {
        this(context, 0);
    }

    public GraphicCheckDialog(Context context, int themeResId) {
        super(context, R.style.SheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_graphic_check);
        initView();
    }

    private void initView() {
        ptImage = (ImageView) findViewById(R.id.pt_image);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        ptEdit = (EditText) findViewById(R.id.pt_edit);
        btnCanle = (TextView) findViewById(R.id.btn_canle);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm neither dismisses the dialog nor clears the input; with no listener set,
                // the tap does nothing.
                if(mListener!=null){
                    String editextContent = getEditextContent();
                    mListener.getEditTextString(editextContent);
                }
            }
        });
        btnCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ptEdit.setText("");  //清空图形验证码

            }
        });
        ptImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image asks the listener for a fresh code and clears the old input;
                // with no listener the tap changes nothing.
                if(mListener!=null){
                    mListener.grapicOnClick();
                    ptEdit.setText("");  //清空图形验证码


                }


            }
        });
    }

    /**
     * 将byte[]转为bitmap
     */
    public Bitmap bytes2Bimap() {
        // imageByte must be set and non-null. An empty array yields null, which clears the image
        // view.
        if (imageByte.length != 0) {
            return BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
        } else {
            return null;
        }
    }

    /**图片初始化*/
    public void setPtImage(byte[] imageByte) {
        this.imageByte = imageByte;
        ptImage.setImageBitmap(bytes2Bimap());
    }
  /**输入框内容*/
    public String getEditextContent() {
        // Returns null before onCreate has bound the input box.
        if(ptEdit!=null){
            return ptEdit.getText().toString();
        }else{
            return null;
        }

    }

    public EditText getPtEdit() {
        return ptEdit;
    }

    /**图形验证码监听*/
    private GrapicCheckInterface mListener;
    public interface GrapicCheckInterface{
        void getEditTextString(String ptEditStr);
        void grapicOnClick();
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setGrapicCheckListener(GrapicCheckInterface listener) {
        this.mListener = listener;
    }

}
