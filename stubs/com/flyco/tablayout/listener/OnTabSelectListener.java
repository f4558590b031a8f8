// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout): written from the app's calls.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
