/*
 * Loads two option lists, industries and categories, through FilterModel and pushes their names to
 * the view. Later it turns the view's selected positions back into a comma-separated id string.
 * getMoxingData must complete before getId is used, because getId reads the entity lists that the
 * callbacks store.
 */
package com.lorrilia.exhibition.mvp.presenter;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.BeGoodAtContract;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BeGoodAtContractPresenter extends RxPresenter<BeGoodAtContract.View> implements BeGoodAtContract.Presenter{
    private List<YunIndustryEntity> industryEntity;
    private List<YunIndustryEntity> categoryEntity;
    /**
     * These name lists are only appended to and never cleared, so each further getMoxingData call
     * adds the names again after the earlier ones.
     */
    private  List<String> categoryString = new ArrayList<>();
    private List<String> industryString = new ArrayList<>();
    @Inject
    public BeGoodAtContractPresenter() {
    }

    @Override
    public void getMoxingData() {
        FilterModel model = new FilterModel(mContext);
        model.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateMoxingIndustry(List<YunIndustryEntity> moxingIndustry) {
                // Keeps the full entities so that positions chosen from the name list can be
                // mapped back to ids. A null list is stored as null, and the view still receives
                // the current names.
                industryEntity = moxingIndustry;
                if(moxingIndustry != null){
                    for (int i = 0; i < moxingIndustry.size(); i++) {
                        industryString.add(moxingIndustry.get(i).getName());
                    }
                }
                mView.updateIndutry(industryString);
            }

            @Override
            public void updateMoxingCategory(List<YunIndustryEntity> categoryt) {
                categoryEntity = categoryt;
                if(categoryt != null){
                    for (int i = 0; i < categoryt.size(); i++) {
                        categoryString.add(categoryt.get(i).getName());
                    }
                }
                mView.updateCategory(categoryString);
            }
        });
        model.moxingIndustry();
        model.moxingCategory();
    }

    public String getId(List<Integer> ids, int pos) {
        String id  = "";
        // pos 1 reads categories and pos 2 reads industries. Any other value returns an empty
        // string.
        switch (pos){
            case 1:
                id = getString(ids,id,categoryEntity);
                break;
            case 2:
                id = getString(ids,id,industryEntity);
                break;
            default:
                break;
        }
        return id;
    }

    private String getString(List<Integer> ids, String id, List<YunIndustryEntity> categoryEntity) {
        // ids are positions in the entity list, not ids themselves. For example, entities with ids
        // 5, 7 and 9 and positions [0, 2] give "5,9", and an empty ids list gives "".
        for (int i = 0; i <ids.size() ; i++) {
            YunIndustryEntity entity = categoryEntity.get(ids.get(i));
            if(i == ids.size() -1){
                id += entity.getId();
                break;
            }else {
                id += entity.getId()+",";
            }
        }
        return id;
    }
}
