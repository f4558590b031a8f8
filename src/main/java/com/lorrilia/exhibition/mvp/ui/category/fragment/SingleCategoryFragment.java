/*
 * Shows a single-level list of category choices and reports the tapped entry to a host callback.
 * newInstance stores a type code in the arguments. initView builds the adapter over the shared
 * firstString list, then initData reads the code, asks a FilterModel for the matching category set
 * and registers a listener. Each listener method copies the received entities into a backing list
 * and appends one text-and-id row per entity to firstString before refreshing the adapter. The
 * host registers its callback with setCateGroyIndustryFragmentCallback, and ButterKnife binds the
 * view in onCreateView and unbinds it in onDestroyView.
 */
package com.lorrilia.exhibition.mvp.ui.category.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.IndustryBean;
import com.lorrilia.exhibition.mvp.entity.SingleCategoryEntity;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.mvp.ui.category.adapter.IndustryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleCategoryFragment extends SimpleFragment {
    /**
     * Type codes passed to newInstance and compared in initData to choose which FilterModel
     * request runs; a code outside this set makes no request.
     */
    public static final String MODEL_STYPE_TYPE = "1";
    public static final String OPENING_DIRECTION_TYPE = "2";
    public static final String AREA_SIZE_TYPE = "3";
    public static final String DESIGNER_TYPE = "4";
    public static final String ENGINEERING_TYPE = "5";
    public static final String LIVE_TYPE = "6";
    public static final String NEWS_TYPE = "7";
    public static final String BUSINESS_CARD_TYPE = "8";
    public static final String TENDER_TYPE = "9";
    public static final String POSTER_TYPE = "10";

    /**
     * Holds the binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_one_industry) RecyclerView rvOneIndustry;

    private String mType;
    /**
     * Keep a copy of the latest result list of each entity kind; each update clears and refills
     * the matching one, while the adapter reads only firstString.
     */
    private List<YunIndustryEntity> industryCategrayList;
    private List<SingleCategoryEntity> singleCategoryList;
    private IndustryAdapter firstAdapter;

    /**
     * Rows shown by firstAdapter; the same instance is handed to the adapter, so listener methods
     * append here and then tell the adapter to redraw.
     */
    List<IndustryBean> firstString = new ArrayList<>();
    /**
     * Id and display text of the last tapped row; both stay empty until the first tap.
     */
    private String firstId = "";
    private String firstName = "";
    private CateGroyIndustryFragmentCallback mCateGroyIndustryFragmentCallback;

    /**
     * Stores the code under the "type" key that initData reads back; it should be one of the
     * constants above.
     */
    public static SingleCategoryFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        SingleCategoryFragment fragment = new SingleCategoryFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Lets the host receive the display text and id of the tapped row, in that order.
     */
    public interface CateGroyIndustryFragmentCallback {
        void getStringAndId(String secondToString, String secondId);
    }

    /**
     * Layout for this fragment; it must contain rv_one_industry for the binding in onCreateView to
     * find the list.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single_chose;
    }

    /**
     * Creates the backing lists before initData so listener updates have lists to clear, attaches
     * the adapter and tap listener, then starts loading.
     */
    @Override
    protected void initView() {
        industryCategrayList = new ArrayList<>();
        singleCategoryList = new ArrayList<>();
        firstAdapter = new IndustryAdapter(mContext, R.layout.item_layout_text, firstString);
        rvOneIndustry.setAdapter(firstAdapter);
        firstAdapter.setOnAdapterListener(new IndustryAdapter.AdapterListener() {
            @Override
            public void onItemClick(String builder, String name) {
                // builder is kept as the display text and name as the id, matching the
                // text-then-id order the callback receives.
                firstId = name;
                firstName = builder;
                // A tap before a callback is registered is stored in the fields but not reported.
                if (mCateGroyIndustryFragmentCallback != null) {
                    mCateGroyIndustryFragmentCallback.getStringAndId(firstName, firstId);
                }
            }
        });
        initData();
    }

    /**
     * Picks the FilterModel request by type code and registers the listener that fills the list;
     * without arguments no request is made, though the listener is still set.
     */
    private void initData() {
        FilterModel model = new FilterModel(mContext);
        if (getArguments() != null) {
            // newInstance stores the code under this key.
            mType = getArguments().getString("type");

            // Codes are compared as whole strings, so "10" matches only POSTER_TYPE, not
            // MODEL_STYPE_TYPE.
            if (mType.equals(MODEL_STYPE_TYPE)) {
                model.moxingCategory();
            } else if (mType.equals(OPENING_DIRECTION_TYPE)) {
                model.openingSize();
            } else if (mType.equals(AREA_SIZE_TYPE)) {
                model.areaSize();
            } else if (mType.equals(DESIGNER_TYPE)) {
                model.designerCategory();
            } else if (mType.equals(ENGINEERING_TYPE)) {
                model.engineeringCategory();
            } else if (mType.equals(LIVE_TYPE)) {
                model.liveCategory();
            } else if (mType.equals(NEWS_TYPE)) {
                model.InfoCategory();
            } else if (mType.equals(BUSINESS_CARD_TYPE)) {
                model.businessCardCategory();
            } else if (mType.equals(TENDER_TYPE)) {
                model.tenderCategory();
            }else if (mType.equals(POSTER_TYPE)) {
                model.posterIndustry();
            }
        }

        // YunIndustryEntity results show getName, and SingleCategoryEntity results (opening
        // direction and area size) show getLabel; each row pairs that text with the entity id.
        model.setFilterListener(new FilterModel.InFliterModel() {

            @Override
            public void updateMoxingCategory(List<YunIndustryEntity> moxingCategory) {
                // Replaces the saved copy with the new results, while firstString is appended to
                // rather than cleared: two deliveries of 3 items leave 6 rows.
                industryCategrayList.clear();
                industryCategrayList.addAll(moxingCategory);
                for (int i = 0; i < moxingCategory.size(); i++) {
                    YunIndustryEntity entity = moxingCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                // A full refresh is used because rows were appended without item-level
                // notifications.
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateOpeningSize(List<SingleCategoryEntity> openingSize) {
                // Same flow as the category updates, but row text comes from getLabel.
                singleCategoryList.clear();
                singleCategoryList.addAll(openingSize);
                for (int i = 0; i < openingSize.size(); i++) {
                    SingleCategoryEntity entity = openingSize.get(i);
                    firstString.add(new IndustryBean(entity.getLabel(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateAreaSize(List<SingleCategoryEntity> areaSize) {
                singleCategoryList.clear();
                singleCategoryList.addAll(areaSize);
                for (int i = 0; i < areaSize.size(); i++) {
                    SingleCategoryEntity entity = areaSize.get(i);
                    firstString.add(new IndustryBean(entity.getLabel(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateDesinerCategory(List<YunIndustryEntity> desinerCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(desinerCategory);
                for (int i = 0; i < desinerCategory.size(); i++) {
                    YunIndustryEntity entity = desinerCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateEngineeringCategory(List<YunIndustryEntity> engineeringCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(engineeringCategory);
                for (int i = 0; i < engineeringCategory.size(); i++) {
                    YunIndustryEntity entity = engineeringCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateLiveCategory(List<YunIndustryEntity> liveCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(liveCategory);
                for (int i = 0; i < liveCategory.size(); i++) {
                    YunIndustryEntity entity = liveCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateInfoCategory(List<YunIndustryEntity> infoCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(infoCategory);
                for (int i = 0; i < infoCategory.size(); i++) {
                    YunIndustryEntity entity = infoCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateBusinessCardCategory(List<YunIndustryEntity> businessCardCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(businessCardCategory);
                for (int i = 0; i < businessCardCategory.size(); i++) {
                    YunIndustryEntity entity = businessCardCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updateTenderCategory(List<YunIndustryEntity> tenderCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(tenderCategory);
                for (int i = 0; i < tenderCategory.size(); i++) {
                    YunIndustryEntity entity = tenderCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }

            @Override
            public void updatePosterIndustry(List<YunIndustryEntity> tenderCategory) {
                industryCategrayList.clear();
                industryCategrayList.addAll(tenderCategory);
                for (int i = 0; i < tenderCategory.size(); i++) {
                    YunIndustryEntity entity = tenderCategory.get(i);
                    firstString.add(new IndustryBean(entity.getName(), entity.getId()));
                }
                firstAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only one callback is held; a later call replaces the earlier one.
     */
    public void setCateGroyIndustryFragmentCallback(CateGroyIndustryFragmentCallback mCateGroyIndustryFragmentCallback) {
        this.mCateGroyIndustryFragmentCallback = mCateGroyIndustryFragmentCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds ButterKnife to the view returned by the superclass so rvOneIndustry is set for
        // initView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after the view is torn down.
        unbinder.unbind();
    }
}
