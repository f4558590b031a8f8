/*
 * Shows a bottom sheet with two linked wheels: a top-level list and the sub-items of whichever
 * top-level entry is picked. The type constructor picks a FilterModel request. Its callback,
 * callbackData, fills the first wheel and keeps every child entry in one flat list. Scrolling the
 * first wheel filters that list by parent id and rebuilds the second wheel through setDataState.
 * The confirm tap, wired by the binding class, calls onViewClicked. That joins the chosen names,
 * passes both ids to the listener and dismisses the dialog.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;

import java.util.ArrayList;
import java.util.List;

public class TwoWheelViewDialog extends BaseDialog {

    /**
     * Assigned by TwoWheelViewDialog_ViewBinding; initView dereferences both, so they must already
     * be bound when the constructor reaches initView.
     */
    WheelView wheelviewOne;
    WheelView wheelviewTwo;

    private Context mContext;
    private OnWheelViewListener mListener;
    private String mType;
    private String text;
    private List<FilterBean> countryBean = new ArrayList<>();
    private List<FilterBean> stateBean = new ArrayList<>();
    private String strCountry;
    private String strState;
    private ArrayWheelAdapter stateAdapter;
    private String countryId;
    private String stateId;
    /**
     * Raw data from the last load; stateEntities gathers the children of every top-level entry
     * together, not per parent.
     */
    private List<YunIndustryEntity> countryEntities = new ArrayList<>();
    private List<YunIndustryEntity.ChildrenBean> stateEntities = new ArrayList<>();
    private List<String> countryString = new ArrayList<>();
    /**
     * Shared backing list of the second wheel; it is cleared on each first-wheel selection and
     * refilled by setDataState.
     */
    private List<String> stateString = new ArrayList<>();

    public static final String COMPANY_TYPE = "1";
    public static final String GOODS_TYPE = "2";

    /**
     * The dimAmount is set after the first setAttributes call, so a second call is needed to apply
     * it.
     */
    public TwoWheelViewDialog(Context context, int d, int height) {
        super(context, R.style.DuobaoDialog, R.layout.dialog_layout_two_wheelview);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        //设置窗口宽度为充满全屏
        initView();
    }

    /**
     * mContext and mType are assigned after this(...) has built the wheels, because initData reads
     * both of them.
     */
    public TwoWheelViewDialog(Context context, String type) {
        this(context, 0, 0);
        this.mContext = context;
        this.mType = type;
        initData();
    }

    /**
     * Each wheel starts with a single empty row so it has something to draw before any data
     * arrives.
     */
    private void initView() {
        wheelviewOne.setTextSize(20);
        wheelviewOne.setLineSpacingMultiplier(2);
        wheelviewOne.setDividerType(WheelView.DividerType.FILL);
        wheelviewOne.setCyclic(false);
        countryString = new ArrayList<>();
        countryString.add("");
        ArrayWheelAdapter countryAdapter = new ArrayWheelAdapter(countryString);
        wheelviewOne.setAdapter(countryAdapter);
        //条目选中的时候回调
        wheelviewOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        wheelviewTwo.setTextSize(20);
        wheelviewTwo.setLineSpacingMultiplier(2);
        wheelviewTwo.setCyclic(false);
        wheelviewTwo.setDividerType(WheelView.DividerType.FILL);
        stateString.add("");
        stateAdapter = new ArrayWheelAdapter(stateString);
        wheelviewTwo.setAdapter(stateAdapter);
        //条目选中的时候回调

        wheelviewTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    /**
     * Only COMPANY_TYPE and GOODS_TYPE start a load; any other type leaves both wheels on their
     * empty placeholder row.
     */
    private void initData() {
        FilterModel filterModel = new FilterModel(mContext);
        if (COMPANY_TYPE.equals(mType)) {
            filterModel.setFilterListener(new FilterModel.InFliterModel() {
                @Override
                public void updateCompanyIndustry(List<YunIndustryEntity> entities) {
                    callbackData(entities);
                }
            });
            filterModel.getCompanyIndustry();
        } else if (GOODS_TYPE.equals(mType)) {
            filterModel.setFilterListener(new FilterModel.InFliterModel() {
                @Override
                public void updateGoodsCategory(List<YunIndustryEntity> entities) {
                    callbackData(entities);
                }
            });
            filterModel.goodsIndustry();
        }
    }

    /**
     * Builds one FilterBean per top-level entity for the first wheel and appends its children to
     * stateEntities. Selected ids are only recorded in the listener, so confirming before any
     * scroll sends null country fields.
     */
    private void callbackData(List<YunIndustryEntity> entities) {
        countryEntities = entities;
        for (int i = 0; i < entities.size(); i++) {
            YunIndustryEntity industryEntity = entities.get(i);
            FilterBean filterCountry = new FilterBean(industryEntity.getName(), industryEntity.getId());
            countryBean.add(filterCountry);
            List<YunIndustryEntity.ChildrenBean> children = industryEntity.getChildren();
            stateEntities.addAll(children);
        }

        wheelviewOne.setTextSize(20);
        wheelviewOne.setLineSpacingMultiplier(2);
        wheelviewOne.setCyclic(false);
        wheelviewOne.onItemSelected();
        wheelviewOne.setDividerType(WheelView.DividerType.FILL);
        List<String> cCountry = new ArrayList<>();
        for (int i = 0; i < countryBean.size(); i++) {
            cCountry.add(countryBean.get(i).getText());
        }
        // The first wheel is reset to row 0 only when there is data to show.
        if (cCountry.size() != 0) {
            wheelviewOne.setCurrentItem(0);
        }
        final ArrayWheelAdapter countryAdapter = new ArrayWheelAdapter(cCountry);
        wheelviewOne.setAdapter(countryAdapter);
        wheelviewOne.setSelected(true);
        //条目选中的时候回调
        wheelviewOne.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                FilterBean filterCoutntry = countryBean.get(index);
                countryId = filterCoutntry.getIdStr();
                strCountry = filterCoutntry.getText();

                stateBean.clear();
                stateString.clear();
                // setDataState runs only when there are any children at all across all top-level
                // entries.
                if (stateEntities != null && stateEntities.size() > 0) {
                    for (int i = 0; i < stateEntities.size(); i++) {
                        YunIndustryEntity.ChildrenBean provinceEntity = stateEntities.get(i);
                        if (provinceEntity.getParentId().equals(filterCoutntry.getIdStr())) { // 是选中的一级分类下的二级
                            FilterBean filterBean = new FilterBean(provinceEntity.getName(), provinceEntity.getId());
                            stateBean.add(filterBean);
                        }
                    }
                    setDataState();
                }
            }
        });
    }

    /**
     * Appends the filtered names to stateString, which the caller has just cleared, and gives the
     * second wheel a new adapter over that list.
     */
    private void setDataState() {
        wheelviewTwo.setTextSize(20);
        wheelviewTwo.setLineSpacingMultiplier(2);
        wheelviewTwo.setDividerType(WheelView.DividerType.FILL);
        wheelviewTwo.setCyclic(false);
        wheelviewTwo.onItemSelected();
        for (int j = 0; j < stateBean.size(); j++) {
            stateString.add(stateBean.get(j).getText());
        }
        // A parent with no children still gets one empty row. Its id and name are reset to "",
        // which also drops a sub-choice left from the previous parent.
        if (stateString.size() == 0) {
            stateString.add("");
            stateId = "";
            strState = "";
        }
        stateAdapter = new ArrayWheelAdapter(stateString);
        wheelviewTwo.setAdapter(stateAdapter);
        //条目选中的时候回调
        wheelviewTwo.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Guards the placeholder row: with stateBean empty, index 0 would be out of range,
                // so the "" values set above are kept.
                if (index >= stateBean.size()) {
                    return;
                }
                FilterBean filterState = stateBean.get(index);
                stateId = filterState.getIdStr();
                strState = filterState.getText();
            }
        });
    }

    /**
     * The label is the top-level name plus "-" and the sub-name when one exists. For example,
     * "Food" and "Snacks" give "Food-Snacks", while "Food" with an empty sub-name stays "Food".
     */
    public void onViewClicked() {
        text = strCountry;
        if (strState != null && strState.length() > 0) {
            text = text + "-" + strState;
        }
        if (mListener != null) {
            mListener.onClickConfirm(text, countryId, stateId);
        }
        dismiss();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the joined label, the top-level id and the sub-item id; the last may be "" or null.
     */
    public interface OnWheelViewListener {
        void onClickConfirm(String country,String countryId,String stateId);
    }

}
