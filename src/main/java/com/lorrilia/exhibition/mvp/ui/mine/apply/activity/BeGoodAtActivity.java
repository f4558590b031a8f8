/*
 * Runs a screen where the user marks entries in two lists, an industry list and a category list,
 * and then submits that selection. initView builds both adapters over empty backing lists and asks
 * the presenter for data. The presenter fills the lists through updateIndutry and updateCategory.
 * Each tap on a row toggles that row's position in industryMap or categoryMap. On Next, the
 * selected positions are turned into id strings by the presenter and wrapped in an ApplyRoleBody,
 * which is handed to the router extra's back method.
 */
package com.lorrilia.exhibition.mvp.ui.mine.apply.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseActivity;
import com.lorrilia.exhibition.mvp.contract.BeGoodAtContract;
import com.lorrilia.exhibition.mvp.presenter.BeGoodAtContractPresenter;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.router.RouterBeGoodAt;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class BeGoodAtActivity extends BaseActivity<BeGoodAtContractPresenter> implements BeGoodAtContract.View {

    /**
     * Read once in initView and possibly null; when null, type stays 0 and next() builds the body
     * but has nowhere to deliver it.
     */
    private RouterBeGoodAt extra;
    BlackStyleBackTitleBar topToolbar;
    LinearLayout ll1;
    RecyclerView rvCategory;
    LinearLayout ll2;
    RecyclerView rvIndutry;
    TextView tvNext;
    TextView tvWellCategory;
    TextView tvWellIndustry;
    /**
     * Defaults to 0; only the values 2 and 3 change anything, swapping the two heading texts.
     */
    private int type;

    /**
     * The same list instances are given to the adapters in initView, so updates must mutate them
     * in place rather than reassign them, or the adapters would keep showing the old lists.
     */
    private List<String> industryString;
    private List<String> categoryString;
    private CommonAdapter<String> moxingIndustryAdapter;
    private CommonAdapter<String> moxingCategoryAdapter;
    /**
     * Scratch lists that are rebuilt from the map keys inside next().
     */
    private List<Integer> industryList = new ArrayList<>();
    private List<Integer> categoryList = new ArrayList<>();
    /**
     * Results of presenter getId, called with flag 2 for industry and flag 1 for category.
     */
    private String industryId;
    private String categoryId;
    // Selected item positions, keyed by position
    private Map<Integer, Integer> industryMap = new HashMap<>();
    /**
     * Only the keys are read; the value is always the same position as its key.
     */
    private Map<Integer, Integer> categoryMap = new HashMap<>();

    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, BeGoodAtActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires the Next click through the generated
        // BeGoodAtActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        extra = getExtra(RouterBeGoodAt.class);
        if (extra != null) {
            type = extra.getType();
        }
        if (type == 2 || type == 3) {
            tvWellCategory.setText(R.string.shanchangshejileixing);
            tvWellIndustry.setText(R.string.shanchangshejihangye);
        }
        // Both adapters are built over these lists while they are still empty; rows appear only
        // once the presenter callbacks add to them.
        industryString=new ArrayList<>();
        categoryString=new ArrayList<>();
        //设置模型行业
        moxingIndustryAdapter = new CommonAdapter<String>(mContext, R.layout.item_layout_text, industryString) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final String o, final int position) {
                holder.setText(R.id.tv_first, o);
                final TextView tv = ((TextView) holder.getView(R.id.tv_first));
                // Selection is restored from the map on every bind because RecyclerView reuses
                // holders, and a recycled TextView would otherwise keep the selected state of
                // whatever row it showed before.
                tv.setSelected(industryMap.containsKey(position));
                tv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The view's own selected flag decides the toggle, and the map is kept in
                        // step with it: select adds the position, deselect removes it.
                        if (!tv.isSelected()) {
                            tv.setSelected(true);
                            industryMap.put(position, position);
                        } else {
                            tv.setSelected(false);
                            industryMap.remove(position);
                        }

                    }
                });
            }
        };
        rvIndutry.setAdapter(moxingIndustryAdapter);
        moxingCategoryAdapter = new CommonAdapter<String>(mContext, R.layout.item_layout_text, categoryString) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final String o, final int position) {
                holder.setText(R.id.tv_first, o);
                final TextView tv = ((TextView) holder.getView(R.id.tv_first));
                tv.setSelected(categoryMap.containsKey(position));
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!tv.isSelected()) {
                            tv.setSelected(true);
                            categoryMap.put(position, position);
                        } else {
                            tv.setSelected(false);
                            categoryMap.remove(position);
                        }

                    }
                });
            }
        };
        rvCategory.setAdapter(moxingCategoryAdapter);
        // Requested only after both adapters exist, because the update callbacks call
        // notifyDataSetChanged on them.
        mPresenter.getMoxingData();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void updateCategory(List<String> list) {
        // Appends rather than replaces, so a second delivery would list entries twice; the stored
        // positions stay valid only while earlier entries keep their order.
        categoryString.addAll(list);
        moxingCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateIndutry(List<String> list) {
        industryString.addAll(list);
        moxingIndustryAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_be_good_at;
    }

    /**
     * Only the Next view's id is handled; the binding class attaches this handler through a
     * debouncing listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                next();
                break;
        }
    }

    private void next() {
        // Industry is checked first, so with nothing selected in either list only the industry
        // message is shown.
        if (industryMap.size() == 0) {
            ToastUitl.show(getResources().getString(R.string.qingxuanzeshanchanghangye),Toast.LENGTH_LONG);
        } else if (categoryMap.size() == 0) {
            ToastUitl.show(getResources().getString(R.string.qingxuanzeshanchangleixing),Toast.LENGTH_LONG);
        } else {
            // These lists are fields that are cleared on each tap on Next before the current
            // keys are added, so only the present selection is passed back.
            industryList.clear();
            categoryList.clear();
            // Map keys are unique positions, but HashMap iteration order is unspecified, so for
            // example selecting rows 3 and 0 can give the list [0, 3] or [3, 0].
            for (Integer key : industryMap.keySet()) {
                industryList.add(key);
            }
            for (Integer key : categoryMap.keySet()) {
                categoryList.add(key);
            }
            // removeDuplicate changes the field lists in place before getId reads them; since the
            // keys are already unique, here only their order can change.
            categoryId = mPresenter.getId(removeDuplicate(categoryList), 1);
            industryId = mPresenter.getId(removeDuplicate(industryList), 2);
            ApplyRoleBody.PersonalizedBean personalizedBean = new ApplyRoleBody.PersonalizedBean();
            personalizedBean.setMoxingIndustry(industryId);
            personalizedBean.setMoxingCategory(categoryId);

            ApplyRoleBody body = new ApplyRoleBody();
            body.setPersonalized(personalizedBean);

            // Without an extra the built body is discarded and the screen gives no feedback.
            if (extra != null) {
                extra.back(body);
            }
        }
    }

    /**
     * Copies the elements into a HashSet, then clears the passed list and refills it from the set,
     * so it mutates and returns its argument; for example [3, 1, 3] becomes a two-element list
     * holding 1 and 3 in the set's iteration order.
     */
    public List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }
}
