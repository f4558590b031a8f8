/*
 * Base activity that keeps a reference to itself in mContext for subclasses and forwards every
 * permission result to XPermissionUtils. Permission requests made through that utility therefore
 * get their callbacks without each activity overriding onRequestPermissionsResult.
 */
package com.lorrilia.exhibition.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.lorrilia.exhibition.utils.permission.XPermissionUtils;

public class BasePermissionActivity extends AppCompatActivity {
    public static final String TAG = BasePermissionActivity.class.getSimpleName();

    public BasePermissionActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned in onCreate, so mContext is null before that point.
        mContext = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
