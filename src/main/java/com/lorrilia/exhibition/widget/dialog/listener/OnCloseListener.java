/*
 * Callback that receives a Dialog and a flag for whether it was confirmed.
 */
package com.lorrilia.exhibition.widget.dialog.listener;

import android.app.Dialog;

public interface OnCloseListener {

    void onClick(Dialog dialog, boolean confirm);
}
