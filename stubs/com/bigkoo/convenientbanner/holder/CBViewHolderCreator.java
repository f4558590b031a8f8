// Stand-in for ConvenientBanner 2.1 (com.bigkoo.convenientbanner): written from the app's calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * 页面布局 id，和从布局建 Holder
 */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
