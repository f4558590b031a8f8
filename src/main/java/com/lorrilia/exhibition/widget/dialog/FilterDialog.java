/*
 * Builds a filter dialog: a left RecyclerView lists the filter categories for the current content
 * type, and tapping an entry swaps the right-hand child fragment inside R.id.frame_container. Each
 * picker fragment reports its selection through a callback that writes into this dialog's string
 * fields. The reset button rebuilds everything through initData, and the confirm button sends the
 * collected fields through all four FilterDialogCallback methods and then dismisses. setType must
 * be called before initData runs, because initData and initAdapter branch on mType and call equals
 * on it.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.MainCategroyEntity;
import com.lorrilia.exhibition.mvp.ui.category.adapter.MainCategroyAdapter;
import com.lorrilia.exhibition.mvp.ui.category.fragment.CategrayCountryFragment;
import com.lorrilia.exhibition.mvp.ui.category.fragment.CategroyIndustryFragment;
import com.lorrilia.exhibition.mvp.ui.category.fragment.CategroyTimeFragment;
import com.lorrilia.exhibition.mvp.ui.category.fragment.SingleCategoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The string constants serve two roles: they name the content type passed to setType, and initData
 * also passes them as keys to switchSingleChoseFragment, where "8" and "10" pick single-choice
 * pickers.
 */
public class FilterDialog extends BaseDialogFragment {

    /**
     * Static reference to the instance most recently built by getNewInstance; every FilterDialog
     * shares it, and toNull dismisses whichever dialog it points to.
     */
    private static FilterDialog dialog;
    private FilterDialogCallback mFilterDialogCallback;
    /**
     * Content type, one of the "1" to "13" constants; it decides the start picker, the left-list
     * entries and what each entry opens.
     */
    private String mType;
    public static final String YUN_EXHIBITION_TYPE = "1";
    public static final String EXHIBITION_TYPE = "2";
    public static final String MEETING_TYPE = "3";
    public static final String EXHIBITION_HALL_TYPE = "4";
    public static final String DESIGNER_TYPE = "5";
    public static final String ENGINEERING_TYPE = "6";
    public static final String LIVE_TYPE = "7";
    public static final String NEWS_TYPE = "8";
    public static final String GOODS_TYPE = "9";
    public static final String BUSINESS_CARD_TYPE = "10";
    public static final String THREE_D_TYPE = "11";
    public static final String TENDER_TYPE = "12";
    public static final String POSTER_TYPE = "13";
    private CategrayCountryFragment categrayCountryFragment;
    private CategroyIndustryFragment categroyIndustryFragment;
    private CategroyTimeFragment categroyTimeFragment;
    /**
     * Single-choice pickers, each created by switchSingleChoseFragment with its own key from "1"
     * to "10"; all stay null until first shown and are nulled again by fragmentToNull.
     */
    private SingleCategoryFragment modelStypeFragment;
    private SingleCategoryFragment openingDirectFragment;
    private SingleCategoryFragment areaSizeFragment;
    private SingleCategoryFragment designerFragment;
    private SingleCategoryFragment engineeringFragment;
    private SingleCategoryFragment liveFragment;
    private SingleCategoryFragment newsFragment;
    private SingleCategoryFragment businissCardFragment;
    private SingleCategoryFragment tenderFragment;
    private SingleCategoryFragment posterFragment;
    /**
     * The picker now visible in the container; replace hides it before showing another and skips
     * the work when asked for the same instance.
     */
    private Fragment mCurrentFragment;
    private int currentType;
    /**
     * initAdapter calls setAdapter on this view, so it must refer to the layout's list before
     * initData runs.
     */
    RecyclerView rvMain;
    private List<MainCategroyEntity> leftListData;
    private MainCategroyAdapter mainAdapter;
    /**
     * Selection fields start as empty strings, so a filter the user never picks reaches the
     * confirm callbacks as "" rather than null.
     */
    private String mFirstName = "";
    private String mSecondName = "";
    private String mFirstId = "";
    private String mSecondeId = "";
    private String mYear = "";
    private String mMonth = "";
    private String mContinentName = "";
    private String mContinentId = "";
    private String mCountryName = "";
    private String mCountryId = "";
    private String mStateName = "";
    private String mStateId = "";
    private String mCityName = "";
    private String mCityId = "";
    /**
     * Shared by every single-choice picker except openingDirectFragment and areaSizeFragment, so
     * whichever of those pickers reports last decides the value sent on confirm.
     */
    private String mCategoryName = "";
    private String mCategoryId = "";
    /**
     * Filled only by openingDirectFragment (mDicKaikou pair) and areaSizeFragment (mArea pair), so
     * these values stay separate from mCategoryName and mCategoryId.
     */
    private String mDicKaikouName = "";
    private String mDicKaikou = "";
    private String mAreaName = "";
    private String mArea = "";


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_filter;
    }

    /**
     * Each call makes a fresh dialog and overwrites the static reference; a dialog created earlier
     * is not dismissed here.
     */
    public static FilterDialog getNewInstance() {
        dialog = new FilterDialog();
        return dialog;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // initData also serves as the reset action. Dropping the fragment references first makes
        // the switch calls below create fresh pickers. The old pickers are removed from the child
        // fragment manager.
        fragmentToNull();
        // Clearing the selections matches the freshly created pickers, so after a reset the
        // confirm callbacks only carry values picked again.
        paramterToNull();
        // Trace of the start picker: BUSINESS_CARD_TYPE "10" passes NEWS_TYPE "8", which
        // switchSingleChoseFragment maps to businissCardFragment; POSTER_TYPE "13" passes "10",
        // which maps to posterFragment; every other type opens on the industry picker.
        if (mType.equals(BUSINESS_CARD_TYPE)) {
            switchSingleChoseFragment(NEWS_TYPE);
        } else if (mType.equals(POSTER_TYPE)) {
            switchSingleChoseFragment(BUSINESS_CARD_TYPE);
        } else {
            switchIndustryFragment();
        }
        // Runs after the first picker is shown, and builds a new list and adapter on each call, so
        // a reset also rebuilds the left column.
        initAdapter();
    }

    /**
     * Puts every selection field back to "", the same value the field declarations start with.
     */
    private void paramterToNull() {
        mFirstName = "";
        mSecondName = "";
        mFirstId = "";
        mSecondeId = "";
        mYear = "";
        mMonth = "";
        mContinentName = "";
        mContinentId = "";
        mCountryName = "";
        mCountryId = "";
        mStateName = "";
        mStateId = "";
        mCityName = "";
        mCityId = "";
        mCategoryName = "";
        mCategoryId = "";
        mDicKaikouName = "";
        mDicKaikou = "";
        mAreaName = "";
        mArea = "";
    }

    /**
     * Removes the fragment instances from the child fragment manager and drops the references.
     */
    private void fragmentToNull() {
        // All removals go into one transaction and are committed together at the end, so the
        // container is emptied in a single step.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (categrayCountryFragment != null) {
            transaction.remove(categrayCountryFragment);
            categrayCountryFragment = null;
        }
        if (categroyIndustryFragment != null) {
            transaction.remove(categroyIndustryFragment);
            categroyIndustryFragment = null;
        }
        if (categroyTimeFragment != null) {
            transaction.remove(categroyTimeFragment);
            categroyTimeFragment = null;
        }
        if (modelStypeFragment != null) {
            transaction.remove(modelStypeFragment);
            modelStypeFragment = null;
        }
        if (openingDirectFragment != null) {
            transaction.remove(openingDirectFragment);
            openingDirectFragment = null;
        }
        if (areaSizeFragment != null) {
            transaction.remove(areaSizeFragment);
            areaSizeFragment = null;
        }
        if (designerFragment != null) {
            transaction.remove(designerFragment);
            designerFragment = null;
        }
        if (engineeringFragment != null) {
            transaction.remove(engineeringFragment);
            engineeringFragment = null;
        }
        if (liveFragment != null) {
            transaction.remove(liveFragment);
            liveFragment = null;
        }
        if (newsFragment != null) {
            transaction.remove(newsFragment);
            newsFragment = null;
        }
        if (businissCardFragment != null) {
            transaction.remove(businissCardFragment);
            businissCardFragment = null;
        }
        if (tenderFragment != null) {
            transaction.remove(tenderFragment);
            tenderFragment = null;
        }
        if(posterFragment != null){
            transaction.remove(posterFragment);
            posterFragment =null;
        }
        transaction.commit();
        // Dropping the current reference keeps the next replace from hiding a fragment that was
        // just removed, and keeps its same-instance check from skipping the new picker.
        mCurrentFragment = null;
    }

    /**
     * 显示行业分类
     */
    private void switchIndustryFragment() {
        // Created lazily and then reused on later clicks, so the picker keeps its state while the
        // user moves between categories, until fragmentToNull drops it.
        if (categroyIndustryFragment == null) {
            categroyIndustryFragment = CategroyIndustryFragment.newInstance(mType);
        }
        replace(categroyIndustryFragment, "industry");
        // A new listener is passed on every switch; it copies the two-level industry names and ids
        // into the dialog, overwriting any earlier pick.
        categroyIndustryFragment.setCateGroyIndustryFragmentCallback(new CategroyIndustryFragment.CateGroyIndustryFragmentCallback() {
            @Override
            public void getStringAndId(String firstName, String secondName, String firstId, String secondId) {
                mFirstName = firstName;
                mSecondName = secondName;
                mFirstId = firstId;
                mSecondeId = secondId;
            }
        });
    }

    /**
     * 显示展览地区
     */
    private void switchCountryFragment() {
        // Same lazy-create-then-reuse pattern as the industry picker, with the region picker built
        // for mType.
        if (categrayCountryFragment == null) {
            categrayCountryFragment = CategrayCountryFragment.newInstance(mType);
        }
        replace(categrayCountryFragment, "country");
        // The region callback fills all eight continent, country, state and city fields at once,
        // so a later pick replaces the whole region.
        categrayCountryFragment.setCategoryCountryFragmentCallback(new CategrayCountryFragment.CategoryCountryFragmentCallback() {
            @Override
            public void getRegion(String continentName, String continentId, String countryName, String countryId, String stateName, String stateId, String cityName, String cityId) {
                mContinentName = continentName;
                mContinentId = continentId;
                mCountryName = countryName;
                mCountryId = countryId;
                mStateName = stateName;
                mStateId = stateId;
                mCityName = cityName;
                mCityId = cityId;
            }
        });
    }

    /**
     * 筛选时间
     */
    private void switchTimeFragment() {
        // The time picker is built without mType, so every content type gets the same year and
        // month picker.
        if (categroyTimeFragment == null) {
            categroyTimeFragment = CategroyTimeFragment.newInstance();
        }
        replace(categroyTimeFragment, "time");

        // Year and month are stored exactly as the picker reports them; no conversion happens
        // here.
        categroyTimeFragment.setCategoryTimeFragmentCallback(new CategroyTimeFragment.CategoryTimeFragmentCallback() {
            @Override
            public void getYearAndMonth(String year, String month) {
                mYear = year;
                mMonth = month;
            }
        });
    }

    /**
     * 单选筛选界面
     *
     * @param type 单选筛选的类型，"1" 到 "10"
     */
    private void switchSingleChoseFragment(String type) {
        // Key to picker: "1" modelStypeFragment, "2" openingDirectFragment, "3" areaSizeFragment,
        // "4" designerFragment, "5" engineeringFragment, "6" liveFragment, "7" newsFragment, "8"
        // businissCardFragment, "9" tenderFragment, "10" posterFragment. Any other key shows
        // nothing new, but the listener wiring below still runs.
        if (type.equals("1")) {
            if (modelStypeFragment == null) {
                modelStypeFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(modelStypeFragment, type);
        } else if (type.equals("2")) {
            if (openingDirectFragment == null) {
                openingDirectFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(openingDirectFragment, type);
        } else if (type.equals("3")) {
            if (areaSizeFragment == null) {
                areaSizeFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(areaSizeFragment, type);
        } else if (type.equals("4")) {
            if (designerFragment == null) {
                designerFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(designerFragment, type);
        } else if (type.equals("5")) {
            if (engineeringFragment == null) {
                engineeringFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(engineeringFragment, type);
        } else if (type.equals("6")) {
            if (liveFragment == null) {
                liveFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(liveFragment, type);
        } else if (type.equals("7")) {
            if (newsFragment == null) {
                newsFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(newsFragment, type);
        } else if (type.equals("8")) {
            if (businissCardFragment == null) {
                businissCardFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(businissCardFragment, type);
        } else if (type.equals("9")) {
            if (tenderFragment == null) {
                tenderFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(tenderFragment, type);
        } else if (type.equals("10")) {
            if (posterFragment == null) {
                posterFragment = SingleCategoryFragment.newInstance(type);
            }
            replace(posterFragment, type);
        }

        // After the switch, every picker that exists gets a fresh listener, not only the one just
        // shown, so earlier pickers keep writing into the dialog.
        if (modelStypeFragment != null) {
            modelStypeFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    // Example for EXHIBITION_HALL_TYPE: the model picker writes mCategory*, the
                    // opening picker writes mDicKaikou*, and the area picker writes mArea*, so all
                    // three choices survive together until confirm.
                    mCategoryName = categoryName;
                    mCategoryId = categoryId;
                }
            });
        }
        if (openingDirectFragment != null) {
            openingDirectFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String dicKaikouName, String dicKaikou) {
                    mDicKaikouName = dicKaikouName;
                    mDicKaikou = dicKaikou;
                }
            });
        }
        if (areaSizeFragment != null) {
            areaSizeFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String areaName, String area) {
                    mAreaName = areaName;
                    mArea = area;
                }
            });
        }
        if (designerFragment != null) {
            designerFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    // The designer, engineering, live, news, business-card, tender and poster
                    // pickers all write the same category pair; a content type only opens one of
                    // them, so in practice the pair holds that picker's choice.
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }

        if (engineeringFragment != null) {
            engineeringFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }

        if (liveFragment != null) {
            liveFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }

        if (newsFragment != null) {
            newsFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }
        if (businissCardFragment != null) {
            businissCardFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }
        if (tenderFragment != null) {
            tenderFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }
        if(posterFragment != null){
            posterFragment.setCateGroyIndustryFragmentCallback(new SingleCategoryFragment.CateGroyIndustryFragmentCallback() {
                @Override
                public void getStringAndId(String categoryName, String categoryId) {
                    mCategoryId = categoryId;
                    mCategoryName = categoryName;
                }
            });
        }
    }

    /**
     * Shows mFragment in R.id.frame_container under the given tag, such as "industry" or a key
     * like "3", and hides the previous picker instead of destroying it.
     */
    private void replace(Fragment mFragment, String tag) {
        // A repeated tap on the entry already shown does nothing, so no empty transaction is
        // committed.
        if (mCurrentFragment != mFragment) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment);
            }
            // Updated before the commit so the next call hides this fragment even if the
            // transaction has not run yet.
            mCurrentFragment = mFragment;
            // A fragment instance can only be added once, and FragmentManager throws
            // IllegalStateException on a second add, so a reused picker is only shown again.
            if (!mFragment.isAdded()) {
                transaction.add(R.id.frame_container, mFragment, tag).
                        show(mFragment).commit();
            } else {
                transaction.show(mFragment).commit();
            }
        }
    }


    private void initAdapter() {
        // A new list on each call; a type not matched below leaves it empty and the left column
        // shows no entries.
        leftListData = new ArrayList<>();
        // The order of entries added here defines the positions handled in onItemClick below, so
        // the two must change together; for example, EXHIBITION_TYPE gives 0 industry, 1 region, 2
        // time.
        if (mType.equals(YUN_EXHIBITION_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.jubanriqi));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
        } else if (mType.equals(EXHIBITION_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.zhanlandiqu));
            MainCategroyEntity mainCategroyEntity3 = new MainCategroyEntity(getString(R.string.jubanriqi));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
            leftListData.add(mainCategroyEntity3);
        } else if (mType.equals(MEETING_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.huiyidiqu));
            MainCategroyEntity mainCategroyEntity3 = new MainCategroyEntity(getString(R.string.jubanriqi));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
            leftListData.add(mainCategroyEntity3);
        } else if (mType.equals(EXHIBITION_HALL_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.moxingleixing));
            MainCategroyEntity mainCategroyEntity3 = new MainCategroyEntity(getString(R.string.kaikoufangxiang));
            MainCategroyEntity mainCategroyEntity4 = new MainCategroyEntity(getString(R.string.mianjidaxiao));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
            leftListData.add(mainCategroyEntity3);
            leftListData.add(mainCategroyEntity4);
        } else if (mType.equals(DESIGNER_TYPE) || mType.equals(ENGINEERING_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.shanchanghangye));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.shanchangleixing));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
        } else if (mType.equals(LIVE_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.zhibopindao));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.zhiboleixing));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
        } else if (mType.equals(NEWS_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.toutiaohangye));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.toutiaoleixing));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
        } else if (mType.equals(GOODS_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            leftListData.add(mainCategroyEntity);
        } else if (mType.equals(BUSINESS_CARD_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.yonghuleixing));
            leftListData.add(mainCategroyEntity);
        } else if (mType.equals(THREE_D_TYPE)) {
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.threeDleixing));
            leftListData.add(mainCategroyEntity);
        } else if(mType.equals(TENDER_TYPE)){
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.zhaobiaoleixing));
            MainCategroyEntity mainCategroyEntity3 = new MainCategroyEntity(getString(R.string.zhaobiaodiqu));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
            leftListData.add(mainCategroyEntity3);
        }else if(mType.equals(POSTER_TYPE)){
            MainCategroyEntity mainCategroyEntity = new MainCategroyEntity(getString(R.string.hangyefenlei));
            MainCategroyEntity mainCategroyEntity2 = new MainCategroyEntity(getString(R.string.shiyongchangjing));
            leftListData.add(mainCategroyEntity);
            leftListData.add(mainCategroyEntity2);
        }
        // The adapter receives the list built above; each initAdapter call replaces the one set on
        // rvMain before.
        mainAdapter = new MainCategroyAdapter(getContext(), R.layout.item_categroy_main, leftListData);
        rvMain.setAdapter(mainAdapter);
        // Turns a tapped left-list position into a picker switch, branching first on mType and
        // then on position; a position with no branch leaves the current picker on screen.
        mainAdapter.setOnAdapterListener(new MainCategroyAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position) {
                if (mType.equals(YUN_EXHIBITION_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchTimeFragment();
                    }
                } else if (mType.equals(EXHIBITION_TYPE) || mType.equals(MEETING_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchCountryFragment();
                    }
                    if (position == 2) {
                        switchTimeFragment();
                    }
                } else if (mType.equals(EXHIBITION_HALL_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchSingleChoseFragment("1");
                    }
                    if (position == 2) {
                        switchSingleChoseFragment("2");
                    }
                    if (position == 3) {
                        switchSingleChoseFragment("3");
                    }
                } else if (mType.equals(DESIGNER_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchSingleChoseFragment("4");
                    }
                } else if (mType.equals(ENGINEERING_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchSingleChoseFragment("5");
                    }
                } else if (mType.equals(LIVE_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchSingleChoseFragment("6");
                    }
                } else if (mType.equals(NEWS_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                    if (position == 1) {
                        switchSingleChoseFragment("7");
                    }
                } else if (mType.equals(GOODS_TYPE)) {
                    if (position == 0) {
                        switchIndustryFragment();
                    }
                }else if(mType.equals(BUSINESS_CARD_TYPE)){
                    if(position == 0){
                        switchSingleChoseFragment("8");
                    }
                }else if(mType.equals(TENDER_TYPE)){
                    if(position ==0){
                        switchIndustryFragment();
                    }else if(position ==1){
                        switchSingleChoseFragment("9");
                    }else if(position ==2){
                        switchCountryFragment();
                    }
                }else if(mType.equals(POSTER_TYPE)){
                    if(position ==0){
                        switchSingleChoseFragment("10");
                    }else if(position ==1){
                        switchIndustryFragment();
                    }
                }
            }
        });
    }

    /**
     * tv_reset rebuilds pickers, selections and the left list by re-running initData; tv_confirm
     * sends the selections out and closes the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                initData();
                break;
            case R.id.tv_confirm:
                // All four callback methods get the same current state, each with a different
                // field subset, and the receiver uses whichever fits its screen.
                if (mFilterDialogCallback != null) {
                    // Values are positional: the country pair fills the world slots and the state
                    // pair fills the province slots of the interface.
                    mFilterDialogCallback.getParameter(mFirstName, mSecondName, mFirstId, mSecondeId, mYear, mMonth, mContinentName, mContinentId, mCountryName, mCountryId, mStateName, mStateId, mCityName, mCityId);
                    // Positional mapping: mCategory* fills the categroy slots,
                    // openingDirectFragment's pair fills the floor slots and areaSizeFragment's
                    // pair fills the hall slots.
                    mFilterDialogCallback.getParameter2(mFirstName, mFirstId, mCategoryName, mCategoryId, mDicKaikouName, mDicKaikou, mAreaName, mArea);
                    mFilterDialogCallback.getParameter3(mFirstName, mFirstId, mCategoryName, mCategoryId);
                    mFilterDialogCallback.getParameter4(mFirstName, mSecondName, mFirstId, mSecondeId, mCategoryName, mCategoryId, mContinentName, mContinentId, mCountryName, mCountryId, mStateName, mStateId, mCityName, mCityId);
                }
                // Dismisses even when no callback was set, so the selections are then dropped.
                dismiss();
                break;
        }
    }

    /**
     * Works on the static reference, so it dismisses the dialog last made by getNewInstance, which
     * may not be the instance it is called on.
     */
    public void toNull() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Must run before initData; a null type makes the first mType.equals call throw
     * NullPointerException.
     */
    public void setType(String type) {
        this.mType = type;
    }

    /**
     * With no callback set, confirm still dismisses but reports nothing.
     */
    public void setFilterDialogCallback(FilterDialogCallback filterDialogCallback) {
        this.mFilterDialogCallback = filterDialogCallback;
    }

    /**
     * onViewClicked calls all four methods one after another on each confirm, so an implementer
     * can ignore the methods it does not need.
     */
    public interface FilterDialogCallback {
        /**
         * The world and province parameters receive the country and state values, and
         * threeIndustry receives the second-level industry name.
         */
        void getParameter(String industry, String threeIndustry, String industryId, String threeIndustryId, String year, String month, String continent, String continentId, String
                world, String worldId, String province, String provinceId, String city, String cityId);

        void getParameter2(String industry, String industryId, String categroy, String categroyId, String floor, String floorId, String hall, String hallId);

        void getParameter3(String industry, String industryId, String status, String statusId);

        /**
         * Carries the industry pair, the category pair and the full region; onViewClicked uses
         * this combination for tender-style filters.
         */
        void getParameter4(String industry, String threeIndustry, String industryId, String threeIndustryId, String categroy, String categroyId, String continent, String continentId,
                String world, String worldId, String province, String provinceId, String city, String cityId);
    }
}
