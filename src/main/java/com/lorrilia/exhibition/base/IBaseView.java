/*
 * Callbacks through which a presenter drives a screen's progress dialog and night-mode setting.
 */
package com.lorrilia.exhibition.base;

public interface IBaseView {

    void showProgressDialog(String msg);

    void dimissProgressDialog();

    void useNightMode(boolean isNight);
}
