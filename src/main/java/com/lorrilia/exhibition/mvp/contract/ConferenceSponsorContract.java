/*
 * Pairs a presenter that requests sponsor records by page number with a view taking a list of
 * ReleaseEntity record beans, the same type BulidSignupContract uses.
 */
package com.lorrilia.exhibition.mvp.contract;

import com.lorrilia.exhibition.base.IBasePresenter;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;

import java.util.List;

public class ConferenceSponsorContract {
    public interface Presenter extends IBasePresenter<View> {
        void getSponsorList(int currentPage);
    }

    public interface View extends IBaseView {
        void updateSponsorList(List<ReleaseEntity.RecordsBean> records);
    }
}
