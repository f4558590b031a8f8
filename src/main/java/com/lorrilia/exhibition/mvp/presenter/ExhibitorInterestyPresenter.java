/*
 * Builds the display-name lists for four industry groups and turns the positions a user selected
 * back into a comma-separated id string. inData creates a FilterModel, registers a listener and
 * then starts four loads. Each listener callback keeps its entity list in a field and appends the
 * entities' names to the matching string list, which the getters expose. getId later picks one
 * stored entity list by a position from 1 to 4 and joins the ids at the given indices. The entity
 * fields stay null until their callback has run, so getId relies on that load having finished
 * first.
 */
package com.lorrilia.exhibition.mvp.presenter;

import android.content.Context;

import com.lorrilia.exhibition.base.RxPresenter;
import com.lorrilia.exhibition.mvp.contract.ExhibitorInterestyContract;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExhibitorInterestyPresenter extends RxPresenter<ExhibitorInterestyContract.View>
        implements ExhibitorInterestyContract.Presenter {

    /**
     * Raw entity lists, one per group, filled only by the listener callbacks; getId indexes into
     * them with the positions the caller passes.
     */
    private List<YunIndustryEntity> exhibityEntity;
    private List<YunIndustryEntity> meetingEntity;
    private List<YunIndustryEntity> moxingEntity;
    private List<YunIndustryEntity> infoEntity;

    /**
     * Name lists created once with the presenter and only ever appended to; the getters hand out
     * these same instances.
     */
    private List<String> exhibityString=new ArrayList<>();
    private List<String> meetingString=new ArrayList<>();
    private List<String> moxingString=new ArrayList<>();
    private List<String> infoString=new ArrayList<>();

    @Inject
    public ExhibitorInterestyPresenter() {
    }

    @Override
    public void inData(Context context) {


        FilterModel filterModel = new FilterModel(context);
        // The listener is registered before the four load calls below. Each callback stores the
        // raw list for getId and appends its names to the matching string list.
        filterModel.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateExhibity(List<YunIndustryEntity> exhibity) {
                exhibityEntity = exhibity;
                setListString(exhibity,exhibityString);
            }

            @Override
            public void updateMeeting(List<YunIndustryEntity> meeting) {
                meetingEntity = meeting;
                setListString(meeting,meetingString);
            }

            @Override
            public void updateInfo(List<YunIndustryEntity> info) {
                infoEntity = info;
                setListString(info,infoString);
            }

            @Override
            public void updateMoxingIndustry(List<YunIndustryEntity> moxingIndustry) {
                moxingEntity = moxingIndustry;
                setListString(moxingIndustry,moxingString);
            }
        });
        filterModel.meetingIndustry();
        filterModel.getCategrayIndustryEntity();
        filterModel.InfoIndustry();
        filterModel.moxingIndustry();
    }

    @Override
    public String getId(List<Integer> list, int position) {
        // Positions 1 to 4 each map to one entity list, and any other position matches no case and
        // returns the starting value. For example, position 3 with indices [0, 2] joins the ids of
        // infoEntity items 0 and 2.
        String id = "";
        switch (position) {
            case 1:
                id = getString(list, id, exhibityEntity);
                break;
            case 2:
                id = getString(list, id, meetingEntity);
                break;
            case 3:
                id = getString(list, id, infoEntity);
                break;
            case 4:
                id = getString(list, id, moxingEntity);
                break;
        }

        return id;
    }


    /**
     * Joins the ids of the entities at the indices in list, in list order, with commas between
     * them and none after the last. For indices [2, 0] over entities with ids a, b and c, the
     * result is "c,a". The ids are appended to the incoming id, and an empty list returns id
     * unchanged. Every index must be valid for yunIndustryEntities.
     */
    private String getString(List<Integer> list, String id, List<YunIndustryEntity> yunIndustryEntities) {
        for (int i = 0; i<list.size(); i++) {
            YunIndustryEntity yunIndustryEntity = yunIndustryEntities.get(list.get(i));
            // The last index is appended without a separator and ends the loop. Every earlier
            // index gets a trailing comma on the next line.
            if (i==list.size()-1){
                id = id+yunIndustryEntity.getId();
                break;
            }
            id = id + yunIndustryEntity.getId()+",";
        }

        return id;
    }


    /**
     * Appends each entity's name to listString in list order and then logs the whole list. Entries
     * already in listString are kept, so a repeated callback adds its names after the existing
     * ones.
     */
    private void setListString(List<YunIndustryEntity> list,List<String> listString) {
        for (int i = 0; i<list.size(); i++) {

            listString.add(list.get(i).getName());
        }
        LogUtil.d(listString.toString());
    }

    /**
     * Returns the field itself, not a copy, so callers see names that later callbacks add.
     */
    public List<String> getExhibityString() {
        return exhibityString;
    }

    public List<String> getMeetingString() {
        return meetingString;
    }

    public List<String> getMoxingString() {
        return moxingString;
    }

    public List<String> getInfoString() {
        return infoString;
    }
}
