/*
 * Drives a cascading area picker in which continents, countries, states and cities each fill a
 * grid from FilterModel callbacks. Choosing an entry at one level rebuilds the next level's list
 * from the entities whose parent id equals the tapped position. After each choice, the accumulated
 * names and ids go to CategoryCountryFragmentCallback. The country, state and city adapters are
 * created in their update callbacks, while the click handler one level up calls
 * notifyDataSetChanged on them, so those callbacks must have run before the user taps.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.CityEntity;
import com.lorrilia.exhibition.mvp.entity.ContinentEntity;
import com.lorrilia.exhibition.mvp.entity.CountryEntity;
import com.lorrilia.exhibition.mvp.entity.RegionEntity;
import com.lorrilia.exhibition.mvp.entity.StateEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.mvp.ui.category.adapter.AreaAdapter;
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;
import com.lorrilia.exhibition.widget.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.List;

public class CategrayCountryFragment extends SimpleFragment {

    RecyclerView rvSixContinents;
    RecyclerView rvCountry;
    RecyclerView rvState;
    RecyclerView rvCity;
    RecyclerView rvRegion;
    Unbinder unbinder;
    CoordinatorLayout clCountry;
    CoordinatorLayout clProvince;
    CoordinatorLayout clCity;
    CoordinatorLayout clRegion;

    private AreaAdapter countryAdapter;
    private AreaAdapter stateAdapter;
    private AreaAdapter cityAdapter;
    private AreaAdapter regionAdapter;

    /**
     * Each list is handed to its AreaAdapter by reference, so clearing and refilling it in a click
     * handler changes what that grid shows after a notify.
     */
    private List<FilterBean> continentString = new ArrayList<>();
    private List<FilterBean> countryString = new ArrayList<>();
    private List<FilterBean> stateString = new ArrayList<>();
    private List<FilterBean> cityString = new ArrayList<>();
    private List<FilterBean> regionString = new ArrayList<>();


    /**
     * Full entity lists kept from FilterModel, which the click handlers filter to rebuild the
     * level below.
     */
    private List<StateEntity> stateEntities;
    private List<CityEntity> cityEntities;
    private List<RegionEntity> regionEntities;
    private List<CountryEntity> countryEntities;

    private String mType;

    /**
     * Selection state sent with every callback. It stays unset for any level the user has not yet
     * chosen.
     */
    private String continentName = "";
    private String continentId = "";
    private String countryName = "";
    private String countryId = "";
    private String stateName = "";
    private String stateId = "";
    private String cityName = "";
    private String cityId = "";

    /**
     * Stores the type under "type", which initView reads back into mType to decide whether the
     * city panel may show.
     */
    public static CategrayCountryFragment newInstance(String  param1) {
        CategrayCountryFragment fragment = new CategrayCountryFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
        }
        initData();
    }

    private void initData() {
        FilterModel filterModel = new FilterModel(mContext);
        filterModel.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateContinent(List<ContinentEntity> continentEntities) {

                // The continent list is filled once, and its adapter is kept only in this local
                // variable.
                for (int i = 0; i < continentEntities.size(); i++) {
                    ContinentEntity continentEntity = continentEntities.get(i);

                    FilterBean tagNameBean = new FilterBean(continentEntity.getName(),
                            continentEntities.get(i).getId());
                    continentString.add(tagNameBean);
                }

                final AreaAdapter continentAdapter = new AreaAdapter(mContext, R.layout.item_layout_text, continentString);
                rvSixContinents.setAdapter(continentAdapter);
                continentAdapter.setOnAdapterListener(new AreaAdapter.AdapterListener() {
                    @Override
                    public void onItemClick(String name, final int position) {
                        continentName = name;
                        // The id sent is the tapped position, not the FilterBean id, and the same
                        // position is matched against each country's continent id. Tapping
                        // position 2 keeps only countries whose continent id is 2.
                        continentId = "" + position;
                        // Cleared in place because countryAdapter holds this same list.
                        countryString.clear();
                        // 筛选国家
                        for (int i = 0; i < countryEntities.size(); i++) {
                            CountryEntity countryEntity = countryEntities.get(i);
                            if (countryEntity.getContinentId() == position) {
                                FilterBean tagNameBean = new FilterBean(
                                        countryEntity.getName(), countryEntity.getId());
                                countryString.add(tagNameBean);
                            }
                        }

                        // The list is never null here, so only the size decides: with no matching
                        // countries, the country panel is hidden.
                        if (countryString != null && countryString.size() > 0) {
                            clCountry.setVisibility(View.VISIBLE);
                        } else {
                            clCountry.setVisibility(View.GONE);
                        }
                        // countryAdapter is assigned in updateCountry, so that callback has to
                        // have arrived before a continent is tapped.
                        countryAdapter.notifyDataSetChanged();
                        if (mCategoryCountryFragmentCallback != null) {
                            mCategoryCountryFragmentCallback.getRegion(continentName,""+continentId,
                                    countryName,""+ countryId,stateName,""+stateId, cityName,""+cityId);
                        }
                    }
                });
            }

            @Override
            public void updateCountry(List<CountryEntity> countryEntities) {
                CategrayCountryFragment.this.countryEntities = countryEntities;
                // Until a continent is chosen, every country is listed unfiltered.
                for (int i = 0; i < countryEntities.size(); i++) {
                    CountryEntity countryEntity = countryEntities.get(i);

                    FilterBean tagNameBean = new FilterBean(countryEntity.getName(),
                            countryEntities.get(i).getId());
                    countryString.add(tagNameBean);
                }

                countryAdapter = new AreaAdapter(mContext, R.layout.item_layout_text, countryString);
                rvCountry.setAdapter(countryAdapter);
                countryAdapter.setOnAdapterListener(new AreaAdapter.AdapterListener() {
                    @Override
                    public void onItemClick(String name, int position) {
                        countryName = name;
                        countryId = "" + position;
                        stateString.clear();
                        // 筛选地区
                        for (int i = 0; i < stateEntities.size(); i++) {
                            StateEntity stateEntity = stateEntities.get(i);
                            if (stateEntity.getCountryId() == position) {
                                FilterBean tagNameBean = new FilterBean(
                                        stateEntity.getName(), stateEntity.getId());
                                stateString.add(tagNameBean);
                            }
                        }
                        // The province panel shows only when at least one state matches the tapped
                        // country position.
                        if (stateString != null && stateString.size() > 0) {
                            clProvince.setVisibility(View.VISIBLE);
                        } else {
                            clProvince.setVisibility(View.GONE);
                        }
                        stateAdapter.notifyDataSetChanged();
                        if (mCategoryCountryFragmentCallback != null) {
                            mCategoryCountryFragmentCallback.getRegion(continentName,""+continentId,
                                    countryName,""+ countryId,stateName,""+stateId, cityName,""+cityId);
                        }
                    }
                });
            }

            @Override
            public void updatState(List<StateEntity> stateEntities) {
                CategrayCountryFragment.this.stateEntities = stateEntities;
                for (int i = 0; i < stateEntities.size(); i++) {
                    StateEntity stateEntity = stateEntities.get(i);

                    FilterBean tagNameBean = new FilterBean(stateEntity.getName(),
                            stateEntities.get(i).getId());
                    stateString.add(tagNameBean);
                }

                stateAdapter = new AreaAdapter(mContext, R.layout.item_layout_text, stateString);
                rvState.setAdapter(stateAdapter);
                stateAdapter.setOnAdapterListener(new AreaAdapter.AdapterListener() {
                    @Override
                    public void onItemClick(String name, int position) {
                        stateName = name;
                        stateId = "" + position;
                        cityString.clear();
                        // 筛选地区
                        for (int i = 0; i < cityEntities.size(); i++) {
                            CityEntity cityEntity = cityEntities.get(i);
                            if (cityEntity.getStateId() == position) {
                                FilterBean tagNameBean = new FilterBean(
                                        cityEntity.getName(), cityEntity.getId());
                                cityString.add(tagNameBean);
                            }
                        }
                        // For the tender type the city panel always stays hidden, even when cities
                        // match. For other types it shows only when the filtered list is not
                        // empty.
                        if(FilterDialog.TENDER_TYPE.equals(mType)) {
                            clCity.setVisibility(View.GONE);
                        }else {
                            if (cityString != null && cityString.size() > 0) {
                                clCity.setVisibility(View.VISIBLE);
                            } else {
                                clCity.setVisibility(View.GONE);
                            }
                        }
                        // cityAdapter is assigned in updatCity, so that callback has to have
                        // arrived before a state is tapped.
                        cityAdapter.notifyDataSetChanged();
                        if (mCategoryCountryFragmentCallback != null) {
                            mCategoryCountryFragmentCallback.getRegion(continentName,""+continentId,
                                    countryName,""+ countryId,stateName,""+stateId, cityName,""+cityId);
                        }
                    }
                });
            }

            @Override
            public void updatCity(List<CityEntity> cityEntities) {
                // Kept for the state click handler, which filters it by state id.
                CategrayCountryFragment.this.cityEntities = cityEntities;
                for (int i = 0; i < cityEntities.size(); i++) {
                    CityEntity cityEntity = cityEntities.get(i);

                    FilterBean tagNameBean = new FilterBean(cityEntity.getName(),
                            cityEntities.get(i).getId());
                    cityString.add(tagNameBean);
                }

                cityAdapter = new AreaAdapter(mContext, R.layout.item_layout_text, cityString);
                rvCity.setAdapter(cityAdapter);
                cityAdapter.setOnAdapterListener(new AreaAdapter.AdapterListener() {
                    @Override
                    public void onItemClick(String name, int position) {
                        cityName = name;
                        // City is the last level, so a tap only records the choice and reports the
                        // full selection.
                        cityId = ""+position;
                        if (mCategoryCountryFragmentCallback != null) {
                            mCategoryCountryFragmentCallback.getRegion(continentName,""+continentId,
                                    countryName,""+ countryId,stateName,""+stateId, cityName,""+cityId);
                        }
                    }
                });
            }
        });
        // The four requests go out in this order. The click handlers above depend on the entity
        // lists and adapters each update callback sets up.
        filterModel.continent();
        filterModel.country();
        filterModel.state();
        filterModel.city();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_categroy_country;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the view fields through CategrayCountryFragment_ViewBinding. The returned Unbinder
        // is kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so no click handler may touch them once
        // the view is gone.
        unbinder.unbind();
    }

    /**
     * May stay null, and every report checks it first.
     */
    private CategoryCountryFragmentCallback mCategoryCountryFragmentCallback;

    public interface CategoryCountryFragmentCallback {

        /**
         * Each id arrives as the string form of the position tapped at that level.
         */
        void getRegion(String continentName ,String continentId,String countryName, String countryId,
                       String stateName, String stateId,String cityName ,String cityId);
    }

    public void setCategoryCountryFragmentCallback(CategoryCountryFragmentCallback categoryCountryFragmentCallback) {
        mCategoryCountryFragmentCallback = categoryCountryFragmentCallback;
    }
}
