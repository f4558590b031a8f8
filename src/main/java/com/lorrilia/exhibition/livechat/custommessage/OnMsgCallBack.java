/*
 * Adapts EMCallBack so subclasses get the message in onSuccess(EMMessage) and ignore progress
 * reports.
 */
package com.lorrilia.exhibition.livechat.custommessage;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

public abstract class OnMsgCallBack implements EMCallBack {
        /**
         * Empty, so nothing ever reaches onSuccess(EMMessage) from here.
         */
        @Override
        @Deprecated
        public void onSuccess()
        {
        }

        @Override
        public void onProgress(int progress, String status)
        {

        }

        public abstract void onSuccess(EMMessage message);


}
