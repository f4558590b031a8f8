/*
 * Lets the user pick the industries they are interested in and submits the choice. loadData
 * fetches the industry tree through FilterModel. Top-level entries fill the vertical list, and all
 * their children are flattened into stateEntities. Tapping a top-level row filters that entry's
 * children into a TypeSelectBeanDialog, and the dialog's confirm callback replaces choseBeansAll.
 * The horizontal list shows choseBeansAll, and tapping one of its items removes it. The next
 * button joins the chosen ids and posts them with the bundle's industryId, then finishes with
 * RESULT_OK. countryId, item, stateIds and choseBeansAll are shared between the click handlers and
 * both setChangeData overloads.
 */
package com.lorrilia.exhibition.mvp.ui.login.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.model.FilterModel;
import com.lorrilia.exhibition.mvp.ui.category.adapter.FilterBean;
import com.lorrilia.exhibition.mvp.ui.login.adapter.RegistInterestAdapter;
import com.lorrilia.exhibition.mvp.ui.login.adapter.RegistInterestTwoAdapter;
import com.lorrilia.exhibition.netBody.CompanyIndustryBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.dialog.TypeSelectBeanDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RegistInterestActivity extends SimpleActivity {

    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_has_chose)
    TextView tvHasChose;

    /**
     * Adapter for the horizontal list; its data is replaced with choseBeansAll on every selection
     * change.
     */
    private RegistInterestAdapter mRegistInterestAdapter;

    /**
     * One FilterBean per top-level entity, appended in the same order as the rows given to
     * mRegistInterestTwoAdapter, so a row position indexes straight into this list.
     */
    private List<FilterBean> countryBean = new ArrayList<>();
    /**
     * Children of the most recently tapped top-level row, rebuilt on each tap and handed to the
     * dialog.
     */
    private List<FilterBean> stateBean = new ArrayList<>();
    private List<YunIndustryEntity> countryEntities = new ArrayList<>();
    /**
     * Every child of every top-level entity in one flat list; a row tap picks out its own children
     * by parentId.
     */
    private List<YunIndustryEntity.ChildrenBean> stateEntities = new ArrayList<>();
    private List<String> countryString = new ArrayList<>();//国家
    private RegistInterestTwoAdapter mRegistInterestTwoAdapter;
    private TypeSelectBeanDialog mInterestDialog;
    /**
     * Id of the top-level entry whose selection count is being changed: the tapped row's id, or
     * the parent id of a chosen item that was tapped to remove it.
     */
    private String countryId;
    /**
     * Top-level entity of the last tapped row; null until a row is tapped, and it receives the
     * count when the dialog is confirmed.
     */
    private YunIndustryEntity item;
    /**
     * Distinct ids of everything in choseBeansAll, given to the dialog each time it opens.
     */
    private List<String> stateIds = new ArrayList<>();
    /**
     * The current selection: shown in the horizontal list, counted in the "(n/5)" label and
     * submitted by commit.
     */
    private List<FilterBean> choseBeansAll = new ArrayList<>();
    private String mIndustryId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_regist_interest;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString returns null when the key is absent, so mIndustryId may end up null
            // rather than "".
            mIndustryId = bundle.getString("industryId");
        }
    }

    @Override
    protected void initView() {
        // Horizontal list that shows the chosen items.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView1.setLayoutManager(layoutManager2);
        mRegistInterestAdapter = new RegistInterestAdapter();
        recyclerView1.setAdapter(mRegistInterestAdapter);

        // Vertical list that shows the top-level industries.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView2.setLayoutManager(layoutManager);
        mRegistInterestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FilterBean item = (FilterBean) adapter.getItem(position);
                // Records the removed item's parent so setChangeData knows which row count to
                // lower and which dialog picks to drop.
                countryId = item.getParentId();
                // Removes the chosen entry whose idStr matches the tapped item.
                for (int i = 0; i < choseBeansAll.size(); i++) {
                    FilterBean filterBean = choseBeansAll.get(i);
                    if (filterBean.getIdStr().equals(item.getIdStr())) {
                        choseBeansAll.remove(filterBean);
                    }
                }
                setChangeData();

            }
        });
        mRegistInterestTwoAdapter = new RegistInterestTwoAdapter();
        recyclerView2.setAdapter(mRegistInterestTwoAdapter);
        mRegistInterestTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept so the dialog's confirm callback can store the new count on this row.
                item = (YunIndustryEntity) adapter.getItem(position);
                // Uses the same position to read countryBean, which relies on countryBean keeping
                // the adapter's row order.
                FilterBean filterBean = countryBean.get(position);
                countryId = filterBean.getIdStr();
                String countryText = filterBean.getText();
                // Cleared first so only the tapped entry's children are offered.
                stateBean.clear();

                // If no children were loaded, tapping a row does nothing.
                if (stateEntities != null && stateEntities.size() > 0) {
                    for (int i = 0; i < stateEntities.size(); i++) {
                        YunIndustryEntity.ChildrenBean stateBean1 = stateEntities.get(i);
                        if (stateBean1.getParentId().equals(filterBean.getIdStr())) {
                            // Each child carries its parent's id and text, which later lets the
                            // selection be counted per parent.
                            FilterBean stateBean = new FilterBean();
                            stateBean.setIdStr(stateBean1.getId());
                            stateBean.setText(stateBean1.getName());
                            stateBean.setParentId(filterBean.getIdStr());
                            stateBean.setParentStr(filterBean.getText());
                            RegistInterestActivity.this.stateBean.add(stateBean);
                        }
                    }
                    // The dialog is built once and reused, and its confirm listener is attached
                    // only at that point; later taps refresh it through setListAndTitle.
                    if (mInterestDialog == null) {
                        mInterestDialog = new TypeSelectBeanDialog(mContext, stateBean, countryText);
                        mInterestDialog.setOnTypeSelectListener(new TypeSelectBeanDialog.OnTypeSelectListener() {
                            @Override
                            public void onClickConfirm(List<FilterBean> list) {
                                setChangeData(list);
                            }
                        });
                    }
                    // Passes the current ids so the dialog receives what is already chosen.
                    mInterestDialog.setListAndTitle(stateBean, countryText, stateIds);
                    mInterestDialog.show();
                }
            }
        });
        loadData();
    }

    /**
     * Updates every view after one chosen item is removed. It drops from the dialog's own list all
     * entries whose parent is countryId. It then reloads the horizontal list, updates the counter
     * and rebuilds stateIds. Finally it lowers the choseNum of the row whose id equals countryId
     * by one.
     */
    private void setChangeData() {

        //修改选择框的数据
        if (mInterestDialog != null) {
            // Walks backwards so each removal shifts only indices that have already been visited.
            for (int j = mInterestDialog.choseBeansAll.size() - 1; j >= 0; j--) {
                FilterBean filterBean1 = mInterestDialog.choseBeansAll.get(j);
                if (filterBean1.getParentId().equals(countryId)) {
                    mInterestDialog.choseBeansAll.remove(filterBean1);
                }
            }
        }
        mRegistInterestAdapter.setNewData(choseBeansAll);
        // For example, 2 items left gives "（2/5)".
        tvHasChose.setText(String.format("（%s/5)", choseBeansAll.size()));
        stateIds.clear();
        for (int i = 0; i < choseBeansAll.size(); i++) {
            FilterBean filterBean = choseBeansAll.get(i);
            if (!stateIds.contains(filterBean.getIdStr())) {
                stateIds.add(filterBean.getIdStr());
            }
        }
        if (mRegistInterestTwoAdapter != null) {
            List<YunIndustryEntity> datas = mRegistInterestTwoAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                YunIndustryEntity data = datas.get(i);
                int choseNum = data.getChoseNum();
                // Only the row matching countryId changes; every other row has its own count
                // written back unchanged.
                if (countryId.equals(data.getId())) {
                    choseNum--;
                }
                data.setChoseNum(choseNum);
            }
        }
        // initView creates this adapter before any click can arrive, so it exists here.
        mRegistInterestTwoAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the dialog's confirmed list as the whole new selection, skipping entries already
     * added and rebuilding stateIds. It then counts the entries whose parentId equals countryId
     * and stores that count on item. Example: if the list is A1, A2, B1 and countryId is A, then
     * item.choseNum becomes 2 and the label reads "（3/5)".
     */
    private void setChangeData(List<FilterBean> list) {
        stateIds.clear();
        choseBeansAll.clear();
        for (FilterBean filterBean : list) {
            if (!choseBeansAll.contains(filterBean)) {
                choseBeansAll.add(filterBean);
            }
            if (!stateIds.contains(filterBean.getIdStr())) {
                stateIds.add(filterBean.getIdStr());
            }
        }
        int countryNum = 0;
        if (choseBeansAll != null && choseBeansAll.size() > 0) {
            for (int i = 0; i < choseBeansAll.size(); i++) {
                FilterBean filterBean1 = choseBeansAll.get(i);
                if (filterBean1.getParentId().equals(countryId)) {
                    countryNum++;
                }
            }
        }
        // item was set by the row tap that opened the dialog, so it is non-null whenever this
        // callback runs.
        item.setChoseNum(countryNum);
        if (mRegistInterestTwoAdapter != null) {
            mRegistInterestTwoAdapter.notifyDataSetChanged();
        }

        if (mRegistInterestAdapter != null) {

            mRegistInterestAdapter.setNewData(choseBeansAll);
        }
        tvHasChose.setText(String.format("（%s/5)", choseBeansAll.size()));
    }


    /**
     * The listener is registered before getCompanyIndustry starts the request, so the result has a
     * handler when it comes back.
     */
    private void loadData() {
        FilterModel filterModel = new FilterModel(mContext);
        filterModel.setFilterListener(new FilterModel.InFliterModel() {
            @Override
            public void updateCompanyIndustry(List<YunIndustryEntity> list) {
                countryEntities = list;
                if (list != null && list.size() > 0) {
                    if (mRegistInterestTwoAdapter != null) {
                        mRegistInterestTwoAdapter.setNewData(list);
                    }
                    // Fills countryBean in list order and collects each entity's children for
                    // later filtering.
                    for (int i = 0; i < list.size(); i++) {
                        YunIndustryEntity entity = list.get(i);
                        FilterBean filterBean1 = new FilterBean(entity.getName(), entity.getId());
                        countryBean.add(filterBean1);
                        List<YunIndustryEntity.ChildrenBean> children = entity.getChildren();
                        stateEntities.addAll(children);
                    }
                }
                // Rebuilt from the full countryBean list, holding one text per top-level entry.
                countryString = new ArrayList<>();
                for (int i = 0; i < countryBean.size(); i++) {
                    countryString.add(countryBean.get(i).getText());
                }
            }

        });
        filterModel.getCompanyIndustry();
    }


    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        commit();
    }

    /**
     * Stops with a toast when nothing is chosen; otherwise it sends the joined ids together with
     * mIndustryId.
     */
    private void commit() {
        String ids = getIds(choseBeansAll);
        if (TextUtils.isEmpty(ids)) {
            ToastUitl.show(getResources().getString(R.string.zhishaoxuanzeyigexingquhangye), 2);
            return;
        }
        CompanyIndustryBody body = new CompanyIndustryBody();
        body.setIndustryId(mIndustryId);
        body.setCompanyIndustry(ids);
        // Sends the chosen ids to the server; each response passed to onNext ends the screen.
        NetClient.getInstance(mContext)
                .getNetApi()
                .registerCompanyIndustry(body)
                .compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, ""))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse bean) {
                        // RESULT_OK tells the calling screen that the interests were saved.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so its window does not outlive the activity.
        if (mInterestDialog != null) {
            mInterestDialog.dismiss();
        }
    }

    /**
     * Joins each idStr with commas and trims the final comma. For example, "3" and "7" become
     * "3,7," and then "3,7". A null or empty list gives "".
     */
    public String getIds(List<FilterBean> allList) {
        String str = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (allList != null) {
            for (FilterBean data : allList) {
                stringBuilder.append(data.getIdStr()).append(",");
            }
        }
        str = stringBuilder.toString();
        return str.endsWith(",") ? str.substring(0, str.length() - 1) : str;
    }
}
