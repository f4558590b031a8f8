/*
 * Shows a dialog anchored to the bottom of the screen with four linked wheels for country, state,
 * city and region, and reports the chosen names and ids on confirm. FilterModel delivers the four
 * full lists through callbacks. When a wheel's selection changes, its listener filters the full
 * list of the next level by the chosen id, fills that level's bean and string lists, and calls the
 * next setData method, so each change cascades downward. The current ids and names sit in shared
 * fields, are reset to 0 and empty when a lower level has no entries, and are joined by
 * onViewClicked.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.contrarywind.view.WheelView.DividerType;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.CityEntity;
import com.lorrilia.exhibition.mvp.entity.CountryEntity;
import com.lorrilia.exhibition.mvp.entity.RegionEntity;
import com.lorrilia.exhibition.mvp.entity.StateEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class WheelViewDialog extends BaseDialog {
    /**
     * Bound by id from the dialog layout; every method below uses these without a null check, so
     * they must be set before initView runs.
     */
    WheelView wheelviewCountry;
    WheelView wheelviewState;
    WheelView wheelviewCity;
    WheelView wheelviewRegion;
    private OnWheelViewListener mListener;
    private String text;
    /**
     * Full lists as delivered by FilterModel; they are never filtered in place and are the source
     * each selection listener filters from.
     */
    private List<CountryEntity> countryEntities = new ArrayList<>();
    private List<StateEntity> stateEntities = new ArrayList<>();
    private List<CityEntity> cityEntities = new ArrayList<>();
    private List<RegionEntity> regionEntities = new ArrayList<>();
    /**
     * Current selection; 0 and an empty string mean no entry at that level, as set by the setData
     * methods when a filtered list is empty.
     */
    private int countryId, stateId, cityId, regionId;
    private String strCountry, strState, strCity, strRegion;
    private Context mContext;
    /**
     * Name and id pairs currently on each wheel; for state, city and region the string list is
     * built from the bean list in the same order, so a wheel index picks the bean at that same
     * index.
     */
    private List<FilterBean> countryBean = new ArrayList<>();
    private List<FilterBean> stateBean = new ArrayList<>();
    private List<FilterBean> cityBean = new ArrayList<>();
    private List<FilterBean> regionBean = new ArrayList<>();
    private List<String> countryString = new ArrayList<>();
    private List<String> stateString = new ArrayList<>();
    private List<String> cityString = new ArrayList<>();
    private List<String> regionString = new ArrayList<>();
    private ArrayWheelAdapter stateAdapter;
    private ArrayWheelAdapter cityAdapter;
    private ArrayWheelAdapter regionAdapter;

    /**
     * Receives the joined label and the four ids when confirm is pressed; an id is 0 for a level
     * with no entry.
     */
    public interface OnWheelViewListener {
        void onClickConfirm(String text, int countryId, int stateId, int cityId, int regionId);
    }

    public WheelViewDialog(Context context, int width, int height) {
        super(context, R.style.DuobaoDialog, R.layout.dialog_layout_wheelview);

        // Anchors the dialog to the bottom edge at full screen width.
        Window window = getWindow();
        //设置Dialog的显示位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //设置Dialog的背景
        params.dimAmount = 0.5f;//取值0~1， 0 全透明，1  全黑
        // The second call pushes the dim amount, which was changed only after the first
        // setAttributes call.
        window.setAttributes(params);

        // initView only gives each wheel a blank placeholder; real data comes from initData, which
        // only the one-argument constructor calls.
        initView();
    }

    public WheelViewDialog(Context context) {
        this(context, 0, 0);
        // mContext must be set before initData because the FilterModel is built from it; the
        // two-argument constructor alone leaves it null and loads no data.
        mContext = context;
        initData();
    }

    private void initView() {
        //设置字体大小
        wheelviewCountry.setTextSize(20);
        wheelviewCountry.setLineSpacingMultiplier(2);
        //设置是否循环播放,false则停止播放
        wheelviewCountry.setCyclic(false);
        //设置间隔线类型
        wheelviewCountry.setDividerType(DividerType.FILL);
        // Each wheel gets one blank entry so it has an item to show until its data arrives;
        // countryString is a fresh list here, so it always gets the blank.
        countryString = new ArrayList<>();
        if (countryString.size() == 0){
            countryString.add("");
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(countryString);
        wheelviewCountry.setAdapter(adapter);
        // These listeners do nothing; updateCountry and the setData methods replace them.
        wheelviewCountry.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        //设置字体大小
        wheelviewState.setTextSize(20);
        wheelviewState.setLineSpacingMultiplier(2);
        //设置是否循环播放,false则停止播放
        wheelviewState.setCyclic(false);
        //设置间隔线类型
        wheelviewState.setDividerType(DividerType.FILL);
        stateString.add("");
        stateAdapter = new ArrayWheelAdapter<>(stateString);
        wheelviewState.setAdapter(stateAdapter);
        wheelviewState.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        //设置字体大小
        wheelviewCity.setTextSize(20);
        wheelviewCity.setLineSpacingMultiplier(2);
        //设置是否循环播放,false则停止播放
        wheelviewCity.setCyclic(false);
        //设置间隔线类型
        wheelviewCity.setDividerType(WheelView.DividerType.FILL);
        cityString.add("");
        // This local adapter shadows the cityAdapter field, which stays null until setDataCity
        // assigns it; the region wheel below does the same with regionAdapter.
        ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter<>(cityString);
        wheelviewCity.setAdapter(cityAdapter);
        wheelviewCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        //设置字体大小
        wheelviewRegion.setTextSize(20);
        wheelviewRegion.setLineSpacingMultiplier(2);
        //设置是否循环播放,false则停止播放
        wheelviewRegion.setCyclic(false);
        //设置间隔线类型
        wheelviewRegion.setDividerType(DividerType.FILL);
        regionString.add("");
        ArrayWheelAdapter RegionAdapter = new ArrayWheelAdapter<>(regionString);
        wheelviewRegion.setAdapter(RegionAdapter);
        wheelviewRegion.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }


    /**
     * Registers the FilterModel callbacks, then requests all four lists. Each callback stores its
     * full list and copies every entry into its bean list unfiltered. If the wheel above already
     * has its filtering listener, the re-report then clears that bean list and refills it with
     * only the children of the current selection.
     */
    private void initData() {
        FilterModel model = new FilterModel(mContext);
        model.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateCountry(final List<CountryEntity> countrys) {
                countryEntities = countrys;
                for (int i = 0; i < countrys.size(); i++) {
                    CountryEntity entity = countrys.get(i);
                    FilterBean filterBean = new FilterBean(entity.getName(), countrys.get(i).getId());
                    countryBean.add(filterBean);
                }

                //设置字体大小
                wheelviewCountry.setTextSize(20);
                wheelviewCountry.setLineSpacingMultiplier(2);
                //设置是否循环播放,false则停止播放
                wheelviewCountry.setCyclic(false);
                wheelviewCountry.onItemSelected();
                //设置间隔线类型
                wheelviewCountry.setDividerType(DividerType.FILL);
                // Country names go into a local list, not countryString, in the same order as
                // countryBean, so a wheel index maps to the bean at that index.
                List<String> s = new ArrayList<>();
                for (int i = 0; i < countryBean.size(); i++) {
                    s.add(countryBean.get(i).getText());
                }
                if (s.size() != 0) {
                    wheelviewCountry.setCurrentItem(0);
                }
                ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(s);
                wheelviewCountry.setAdapter(adapter);
                wheelviewCountry.setSelected(true);
                // Picking index i takes countryBean[i], keeps its id and name, and keeps the
                // states whose country id matches; for example, with country id 3 and states A:3,
                // B:7, C:3, stateBean becomes [A, C].
                wheelviewCountry.setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        FilterBean filterBean = countryBean.get(index);
                        countryId = filterBean.getId();
                        strCountry = filterBean.getText();
                        // stateString is cleared here because setDataState appends to it rather
                        // than replacing it.
                        stateBean.clear();
                        stateString.clear();
                        for (int i = 0; i < stateEntities.size(); i++) {
                            StateEntity entity = stateEntities.get(i);
                            if (entity.getCountryId() == filterBean.getId()) {
                                FilterBean filterBean1 = new FilterBean(entity.getName(), entity.getId());
                                stateBean.add(filterBean1);
                            }
                        }
                        setDataState();
                    }
                });
            }

            @Override
            public void updatState(List<StateEntity> states) {
                // States may arrive before or after countries; the unfiltered copy added here
                // stands only until the country listener refilters it.
                stateEntities = states;
                for (int i = 0; i < states.size(); i++) {
                    StateEntity entity = states.get(i);
                    FilterBean filterBean = new FilterBean(entity.getName(), states.get(i).getId());
                    stateBean.add(filterBean);
                }
                wheelviewCountry.onItemSelected();
            }

            @Override
            public void updatCity(List<CityEntity> cities) {
                cityEntities = cities;
                for (int i = 0; i < cities.size(); i++) {
                    CityEntity entity = cities.get(i);
                    FilterBean filterBean = new FilterBean(entity.getName(), cities.get(i).getId());
                    cityBean.add(filterBean);
                }
                wheelviewState.onItemSelected();
            }

            @Override
            public void updatRegion(List<RegionEntity> regions) {
                regionEntities = regions;
                for (int i = 0; i < regions.size(); i++) {
                    RegionEntity entity = regions.get(i);
                    FilterBean filterBean = new FilterBean(entity.getName(), regions.get(i).getId());
                    regionBean.add(filterBean);
                }
                wheelviewCity.onItemSelected();
            }
        });
        // Each list re-reports the wheel above it when it arrives, so the filtering runs whatever
        // the order of the answers.
        model.country();
        model.state();
        model.city();
        model.region();
    }

    /**
     * 设置区域数据
     */
    private void setDataRegion() {
        //设置字体大小
        wheelviewRegion.setTextSize(20);
        wheelviewRegion.setLineSpacingMultiplier(2);
        //设置间隔线类型
        wheelviewRegion.setDividerType(DividerType.FILL);
        //设置是否循环播放,false则停止播放
        wheelviewRegion.setCyclic(false);
        wheelviewRegion.onItemSelected();
        //设置数据
        for (int i = 0; i < regionBean.size(); i++) {
            regionString.add(regionBean.get(i).getText());
        }
        // With at least one region the first is shown; with none, a blank entry keeps the wheel
        // from being empty and the region id and name fall back to 0 and empty.
        if (regionString.size() != 0) {
            wheelviewRegion.setCurrentItem(0);
        }
        if (regionString.size() == 0) {
            regionString.add("");
            regionId = 0;
            strRegion = "";
        }
        regionAdapter = new ArrayWheelAdapter<>(regionString);
        wheelviewRegion.setAdapter(regionAdapter);
        wheelviewRegion.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // In the blank-entry case the wheel has one item while regionBean has none, so
                // this return keeps index 0 from reading past the list.
                if (regionBean == null || regionBean.size() == 0) {
                    return;
                }
                regionId = regionBean.get(index).getId();
                strRegion = regionBean.get(index).getText();
            }
        });
    }

    /**
     * 设置城市数据
     */
    private void setDataCity() {
        //设置字体大小
        wheelviewCity.setTextSize(20);
        wheelviewCity.setLineSpacingMultiplier(2);
        //设置间隔线类型
        wheelviewCity.setDividerType(WheelView.DividerType.FILL);
        //设置是否循环播放,false则停止播放
        wheelviewCity.setCyclic(false);
        wheelviewCity.onItemSelected();
        //设置数据
        for (int i = 0; i < cityBean.size(); i++) {
            cityString.add(cityBean.get(i).getText());
        }
        // With no cities for the state, the region selection is cleared along with the city, since
        // a region can only follow a city.
        if (cityString.size() == 0) {
            cityString.add("");
            cityId = 0;
            regionId = 0;
            strCity = "";
            strRegion = "";
        }
        cityAdapter = new ArrayWheelAdapter<>(cityString);
        wheelviewCity.setAdapter(cityAdapter);
        wheelviewCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                regionBean.clear();
                regionString.clear();
                // With no cities, setDataRegion still runs so the region wheel shows a blank entry
                // instead of regions left from the previous city.
                if (cityBean != null && cityBean.size() == 0) {
                    setDataRegion();
                    return;
                }
                FilterBean filterBean2 = cityBean.get(index);
                cityId = filterBean2.getId();
                strCity = filterBean2.getText();
                for (int i = 0; i < regionEntities.size(); i++) {
                    RegionEntity entity = regionEntities.get(i);
                    if (entity.getCityId() == filterBean2.getId()) {
                        FilterBean filterBean1 = new FilterBean(entity.getName(), entity.getId());
                        regionBean.add(filterBean1);
                    }
                }
                setDataRegion();
            }
        });
    }

    /**
     * 设置州/省数据
     */
    private void setDataState() {
        //设置字体大小
        wheelviewState.setTextSize(20);
        wheelviewState.setLineSpacingMultiplier(2);
        //设置间隔线类型
        wheelviewState.setDividerType(DividerType.FILL);
        //设置是否循环播放,false则停止播放
        wheelviewState.setCyclic(false);
        wheelviewState.onItemSelected();
        //设置数据
        for (int i = 0; i < stateBean.size(); i++) {
            stateString.add(stateBean.get(i).getText());
        }
        // An empty state list clears everything below the country, because city and region can
        // only follow a state.
        if (stateString.size() == 0) {
            stateString.add("");
            stateId = 0;
            cityId = 0;
            regionId = 0;
            strState = "";
            strCity = "";
            strRegion = "";
        }
        stateAdapter = new ArrayWheelAdapter<>(stateString);
        wheelviewState.setAdapter(stateAdapter);
        wheelviewState.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                cityBean.clear();
                cityString.clear();
                // The blank entry is on the wheel but not in stateBean, so this case goes straight
                // to setDataCity, which shows a blank city wheel and clears the city and region
                // ids.
                if (stateBean.size() == 0) {
                    setDataCity();
                    return;
                }
                FilterBean filterBean = stateBean.get(index);
                stateId = filterBean.getId();
                strState = filterBean.getText();
                // Cities may not have arrived yet; updatCity re-reports this wheel once they do.
                if (cityEntities == null) {
                    return;
                }
                for (int i = 0; i < cityEntities.size(); i++) {
                    CityEntity entity = cityEntities.get(i);
                    if (entity.getStateId() == filterBean.getId()) {
                        FilterBean filterBean1 = new FilterBean(entity.getName(), entity.getId());
                        cityBean.add(filterBean1);
                    }
                }
                setDataCity();
            }
        });
    }

    /**
     * Non-empty lower names are appended with a hyphen; for example, country "X", state "Y" and
     * empty city and region give "X-Y". The country name is taken as is, without the emptiness
     * check the lower levels get.
     */
    public void onViewClicked() {
        // 滚轮返回字符：strCountry + strState + strCity + strRegion，以“-”连接，空则不处理
        text = strCountry;
        if (strState != null && strState.length() > 0) {
            text = text + "-" + strState;
        }
        if (strCity != null && strCity.length() > 0) {
            text = text + "-" + strCity;
        }
        if (strRegion != null && strRegion.length() > 0) {
            text = text + "-" + strRegion;
        }

        if (mListener != null) {
            mListener.onClickConfirm(text, countryId, stateId, cityId, regionId);
        }
        // The dialog closes whether or not a listener is set.
        dismiss();
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }
}
