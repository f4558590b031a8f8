/*
 * Shows a two-level industry picker: a request chosen by the "type" argument loads top-level
 * entries, and their names and ids fill the first list. Picking one of them fills the second list
 * with that entry's children. newInstance stores the type, and initView builds both adapters
 * before calling initData, which sends the request and registers the listener that receives the
 * result. industryCategrayList keeps the loaded entries with their children so that a first-level
 * click can find them by id. Every click reports the current names and ids through the callback
 * set with setCateGroyIndustryFragmentCallback.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.IndustryBean;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.mvp.ui.category.adapter.IndustryAdapter;
import com.lorrilia.exhibition.utils.RemoveRepeatList;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述: 筛选行业
 */
public class CategroyIndustryFragment extends SimpleFragment {

    /**
     * Top-level list; its adapter is built over firstString.
     */
    @BindView(R.id.rv_one_industry)
    RecyclerView rvFirstIndustry;
    /**
     * Child list, refilled on each first-level pick from the matching entry's children.
     */
    @BindView(R.id.rv_second_industry)
    RecyclerView rvSecondIndustry;
    /**
     * Container of the child list, made visible only while secondString has entries after a
     * first-level pick.
     */
    @BindView(R.id.ll_industry2)
    LinearLayout llIndustry2;

    /**
     * Set from the "type" argument in initData and used only there to choose which request to
     * send.
     */
    private String mType;

    private IndustryAdapter firstAdapter;
    private IndustryAdapter secondAdapter;
    /**
     * Name/id rows for the first list, added by the load callbacks, one per delivered top-level
     * entry.
     */
    List<IndustryBean> firstString = new ArrayList<>();
    /**
     * Name/id rows for the second list, rebuilt from the children of the picked first-level entry.
     */
    List<IndustryBean> secondString = new ArrayList<>();
    /**
     * Loaded entries with their children; the first-level click scans it for the entry whose id
     * matches the clicked one.
     */
    private List<YunIndustryEntity> industryCategrayList;
    private List<YunIndustryEntity.ChildrenBean> children = new ArrayList<>();

    /**
     * Current picks start as empty strings, so the callback receives "" rather than null for a
     * level that has not been chosen yet.
     */
    private String firstId = "";
    private String secondId = "";
    private String firstName = "";
    private String secondName = "";

    /**
     * Puts type under the "type" key, which initData reads back through getArguments().
     */
    public static CategroyIndustryFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        CategroyIndustryFragment categroyIndustryFragment = new CategroyIndustryFragment();
        categroyIndustryFragment.setArguments(bundle);
        return categroyIndustryFragment;
    }

    @Override
    protected void initView() {
        industryCategrayList = new ArrayList<>();

        // firstString is still empty at this point; its rows come later from the load callbacks,
        // which also notify this adapter.
        firstAdapter = new IndustryAdapter(mContext, R.layout.item_layout_text, RemoveRepeatList.removeDuplicate(firstString));
        rvFirstIndustry.setAdapter(firstAdapter);
        firstAdapter.setOnAdapterListener(new IndustryAdapter.AdapterListener() {
            @Override
            public void onItemClick(String name,String id) {
                // Picking a first-level item clears any earlier second-level pick, so the callback
                // never pairs a sub-industry from another parent with the new first-level values.
                firstId = id;
                firstName = name;
                secondId = "";
                secondName = "";
                // Rebuilds secondString from the children of the entry whose id equals the clicked
                // id; for example, clicking an entry with three children leaves three rows in the
                // second list.
                for (int i = 0; i < industryCategrayList.size(); i++) {
                    if(id.equals(industryCategrayList.get(i).getId())){
                        secondString.clear();
                        List<YunIndustryEntity.ChildrenBean> children = industryCategrayList.get(i).getChildren();
                        for (int j = 0; j < children.size(); j++) {
                            YunIndustryEntity.ChildrenBean childrenBean = children.get(j);
                            secondString.add(new IndustryBean(childrenBean.getName(),childrenBean.getId()));
                        }
                    }
                }
                // Hides the child panel when the picked entry has no children, so an empty second
                // list is not shown.
                if(secondString!=null&&secondString.size()>0){
                    llIndustry2.setVisibility(View.VISIBLE);
                }else {
                    llIndustry2.setVisibility(View.GONE);
                }
                // Redraws the child list after secondString was rebuilt above.
                secondAdapter.notifyDataSetChanged();

                // Reports the new first-level pick right away, with the second-level values set to
                // empty strings because they were cleared above.
                if(mCateGroyIndustryFragmentCallback!=null){
                    mCateGroyIndustryFragmentCallback.getStringAndId(firstName,secondName,firstId,secondId);
                }

            }
        });

        secondAdapter = new IndustryAdapter(mContext, R.layout.item_layout_text, RemoveRepeatList.removeDuplicate(secondString));
        rvSecondIndustry.setAdapter(secondAdapter);
        secondAdapter.setOnAdapterListener(new IndustryAdapter.AdapterListener() {
            @Override
            public void onItemClick(String name,String id) {
                // The first-level values are kept from the last first-level click and are reported
                // together with this pick.
                secondId = id;
                secondName = name;
                if(mCateGroyIndustryFragmentCallback!=null){
                    mCateGroyIndustryFragmentCallback.getStringAndId(firstName,secondName, firstId, secondId);
                }
            }
        });

        // Called last, so both adapters and their listeners exist before the load callback can
        // call firstAdapter.notifyDataSetChanged.
        initData();

    }

    /**
     * Reads the type argument, sends the FilterModel request that matches it and then registers
     * the listener for the result. Without arguments, or with a type that matches no branch, no
     * request is sent.
     */
    private void initData() {
        FilterModel filterModel = new FilterModel(mContext);
        if(getArguments()!=null){
            mType = getArguments().getString("type");
            // Some types share a request: the two exhibition types use one, and the hall, designer
            // and engineering types use another.
            if(mType.equals(FilterDialog.YUN_EXHIBITION_TYPE)||mType.equals(FilterDialog.EXHIBITION_TYPE)){
                filterModel.getCategrayIndustryEntity();
            }else if(mType.equals(FilterDialog.MEETING_TYPE)){
                filterModel.meetingIndustry();
            }else if(mType.equals(FilterDialog.EXHIBITION_HALL_TYPE)||mType.equals(FilterDialog.DESIGNER_TYPE)||mType.equals(FilterDialog.ENGINEERING_TYPE)){
                filterModel.moxingIndustry();
            }else if(mType.equals(FilterDialog.LIVE_TYPE)){
                filterModel.liveIndustry();
            }else if(mType.equals(FilterDialog.NEWS_TYPE)){
                filterModel.InfoIndustry();
            }else if(mType.equals(FilterDialog.GOODS_TYPE)){
                filterModel.goodsIndustry();
            }else if(mType.equals(FilterDialog.THREE_D_TYPE)){
                filterModel.threedIndustry();
            }else if(mType.equals(FilterDialog.TENDER_TYPE)){
                filterModel.tenderIndustry();
            }else if(mType.equals(FilterDialog.POSTER_TYPE)){
                filterModel.posterScene();
            }
        }

        // Each callback below handles one request kind in the same way. It replaces
        // industryCategrayList with the delivered entries, adds one name/id row per entry to
        // firstString and refreshes the first list. Child rows are not built here; they are read
        // from industryCategrayList when an item is clicked.
        filterModel.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateExhibity(List<YunIndustryEntity> industryList) {
                // Clearing before addAll keeps only the latest delivery for the id lookup in the
                // first-level click.
                industryCategrayList.clear();
                industryCategrayList.addAll(industryList);
                for (int i = 0; i < industryList.size(); i++) {
                    YunIndustryEntity yunIndustryEntity = industryList.get(i);
                    String name = yunIndustryEntity.getName();
                    String id = yunIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateMeeting(List<YunIndustryEntity> industryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(industryList);
                for (int i = 0; i < industryList.size(); i++) {
                    YunIndustryEntity yunIndustryEntity = industryList.get(i);
                    String name = yunIndustryEntity.getName();
                    String id = yunIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateMoxingIndustry(List<YunIndustryEntity> moxingIndustryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(moxingIndustryList);
                for (int i = 0; i < moxingIndustryList.size(); i++) {
                    YunIndustryEntity moxingIndustryEntity = moxingIndustryList.get(i);
                    String name = moxingIndustryEntity.getName();
                    String id = moxingIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateLiveIndustry(List<YunIndustryEntity> liveIndustryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(liveIndustryList);
                for (int i = 0; i < liveIndustryList.size(); i++) {
                    YunIndustryEntity liveIndustryEntity = liveIndustryList.get(i);
                    String name = liveIndustryEntity.getName();
                    String id = liveIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateInfo(List<YunIndustryEntity> infoIndustryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(infoIndustryList);
                for (int i = 0; i < infoIndustryList.size(); i++) {
                    YunIndustryEntity infoIndustryEntity = infoIndustryList.get(i);
                    String name = infoIndustryEntity.getName();
                    String id = infoIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateGoodsCategory(List<YunIndustryEntity> goodsCategoryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(goodsCategoryList);
                for (int i = 0; i < goodsCategoryList.size(); i++) {
                    YunIndustryEntity goodsCategoryEntity = goodsCategoryList.get(i);
                    String name = goodsCategoryEntity.getName();
                    String id = goodsCategoryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateThreedIndustry(List<YunIndustryEntity> threedIndustryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(threedIndustryList);
                for (int i = 0; i < threedIndustryList.size(); i++) {
                    YunIndustryEntity yunIndustryEntity = threedIndustryList.get(i);
                    String name = yunIndustryEntity.getName();
                    String id = yunIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateTenderIndustry(List<YunIndustryEntity> tenderIndustryList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(tenderIndustryList);
                for (int i = 0; i < tenderIndustryList.size(); i++) {
                    YunIndustryEntity yunIndustryEntity = tenderIndustryList.get(i);
                    String name = yunIndustryEntity.getName();
                    String id = yunIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }

            // Poster requests load scenes rather than industries, but they fill the same two
            // structures.
            @Override
            public void updatePosterScene(List<YunIndustryEntity> posterSceneList) {
                industryCategrayList.clear();
                industryCategrayList.addAll(posterSceneList);
                for (int i = 0; i < posterSceneList.size(); i++) {
                    YunIndustryEntity sceneIndustryEntity = posterSceneList.get(i);
                    String name = sceneIndustryEntity.getName();
                    String id = sceneIndustryEntity.getId();
                    firstString.add(new IndustryBean(name, id));
                }
                firstAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Optional receiver of picks; while it is null, clicks still update the fields but nothing is
     * reported.
     */
    private CateGroyIndustryFragmentCallback mCateGroyIndustryFragmentCallback;

    public void setCateGroyIndustryFragmentCallback(CateGroyIndustryFragmentCallback cateGroyIndustryFragmentCallback) {
        mCateGroyIndustryFragmentCallback = cateGroyIndustryFragmentCallback;
    }

    /**
     * Arguments come as both names first, then both ids; a level that has not been picked arrives
     * as an empty string.
     */
    public interface CateGroyIndustryFragmentCallback {
        void getStringAndId(String firstName, String secondName, String firstId, String secondId);
    }

    /**
     * This layout must contain the three ids that the binding class looks up for the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_categray_industry;
    }
}
