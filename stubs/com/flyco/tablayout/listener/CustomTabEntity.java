// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout): written from the app's calls.
package com.flyco.tablayout.listener;

/**
 * CommonTabLayout 的一个 tab：标题和选中/未选中图标
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
