package com.lorrilia.exhibition.mvp.contract;

import android.content.Context;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;

import java.util.List;

/**
 * The presenter returns a value directly instead of going through a view callback.
 */
public class ExhibitorInterestyContract {
    public interface Presenter extends IBasePresenter<View> {

        /**
         * Builds its result from the list and the type, and returns it synchronously.
         */
        String getId(List<Integer> list, int type);

        /**
         * Takes a Context. The view declares no callback to receive its result.
         */
        void inData(Context context);
    }

    public interface View extends IBaseView {

    }
}
