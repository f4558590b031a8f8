/*
 * Abstract text watcher whose two change callbacks are no-ops, leaving afterTextChanged as the
 * only method a subclass must write.
 */
package com.lorrilia.exhibition.helper;

import android.text.TextWatcher;

/**
 * 输入监听: 只需重写 afterTextChanged
 */
public abstract class MyTextWatch implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
