/*
 * One argument-free presenter call, getMoxingData, is paired with two view callbacks that each
 * take a plain list of strings.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

import java.util.List;

public class BeGoodAtContract {
    public interface Presenter extends IBasePresenter<View> {
        void getMoxingData();
    }

    public interface View extends IBaseView {
        void updateIndutry(List<String> data);

        void updateCategory(List<String> data);
    }
}
