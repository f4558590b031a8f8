/*
 * Shows one company record with its logo, name, description and share button, plus two nested
 * horizontal lists: a tab strip and a content row. Each of the record's five item lists is padded
 * in place to four entries when it is non-empty. A tab with a fixed id is created for each
 * non-empty list, and the first non-empty list is shown at the start. A tab click gives the
 * matching list and tab id to a YunExhibitNewCompanyCommonAdapter, which decides how items look
 * and where clicks lead. When all five lists are empty, ll_none is shown instead.
 */
package com.lorrilia.exhibition.mvp.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.TabBean;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionNewDetailCompanyEntity;
import com.lorrilia.exhibition.utils.GlideLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class YunExhibitionNewCompanyAdapter extends BaseQuickAdapter<YunExhibitionNewDetailCompanyEntity.RecordsBean, BaseViewHolder> {

    public YunExhibitionNewCompanyAdapter() {
        super(R.layout.item_yunexhitbit_new_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, YunExhibitionNewDetailCompanyEntity.RecordsBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideLoaderUtils.commonImg(mContext, item.getCompanyLogo(), ivIcon);
        helper.setText(R.id.tv_name, item.getCompanyName());
        helper.setText(R.id.tv_content, item.getCompanyDescription());
        // Share taps are reported through this adapter's OnItemChildClickListener, which is set by
        // whoever owns the adapter.
        helper.addOnClickListener(R.id.iv_share);
        // Each record has its own memunicode, which is handed to that record's inner adapter.
        String memunicode=item.getMemunicode();
        List<YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean> finalThirdProducts = item.getThirdProducts();
        List<YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean> finalThirdCompanys = item.getThirdCompanys();
        List<YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean> finalThirdScenes = item.getThirdScenes();
        List<YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean> finalProducts = item.getProducts();
        List<YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean> finalLives = item.getLives();
        //不足4个时补空项
        if (finalThirdProducts!=null&&finalThirdProducts.size() > 0 && finalThirdProducts.size() < 4) {
            while (finalThirdProducts.size() < 4) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean b = new YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean();
                finalThirdProducts.add(b);
            }
        }

        // Uses the same padding rule for this list.
        if (finalThirdCompanys!=null&&finalThirdCompanys.size() > 0&& finalThirdCompanys.size() < 4) {
            while (finalThirdCompanys.size() < 4) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean b = new YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean();
                finalThirdCompanys.add(b);
            }
        }
        if (finalThirdScenes!=null&&finalThirdScenes.size() > 0&& finalThirdScenes.size() < 4) {
            while (finalThirdScenes.size() < 4) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean b = new YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean();
                finalThirdScenes.add(b);
            }
        }
        if (finalProducts!=null&&finalProducts.size() > 0&&finalProducts.size() < 4) {
            while (finalProducts.size() < 4) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean b = new YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean();
                finalProducts.add(b);
            }
        }

        if (finalLives!=null&&finalLives.size() > 0&&finalLives.size() < 4) {
            while (finalLives.size() < 4) {
                YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean b = new YunExhibitionNewDetailCompanyEntity.RecordsBean.LivesBean();
                finalLives.add(b);
            }
        }

        //tab设置
        RecyclerView rvTab = helper.getView(R.id.rv_tab);
        // Each bind makes a new layout manager and TabAdapter, so tab state is not carried over
        // from a recycled view.
        rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        TabAdapter tabAdapter = new TabAdapter();
        rvTab.setAdapter(tabAdapter);
        List<TabBean> tabBeans = new ArrayList<>();
        // A tab is added only for a non-empty list, in the fixed order 0 to 4. These ids are the
        // tab ids that YunExhibitNewCompanyCommonAdapter branches on.
        if (finalThirdProducts != null && finalThirdProducts.size() > 0) {
            TabBean bean = new TabBean();
            bean.setText(mContext.getResources().getString(R.string.threedzhanlan));
            bean.setId(0);
            tabBeans.add(bean);
        }
        if (finalThirdCompanys != null && finalThirdCompanys.size() > 0) {
            TabBean bean = new TabBean();
            bean.setText(mContext.getResources().getString(R.string.threedqiye));
            bean.setId(1);
            tabBeans.add(bean);
        }
        if (finalThirdScenes != null && finalThirdScenes.size() > 0) {
            TabBean bean = new TabBean();
            bean.setText(mContext.getResources().getString(R.string.ThreeDquanjing));
            bean.setId(2);
            tabBeans.add(bean);
        }
        if (finalProducts != null && finalProducts.size() > 0) {
            TabBean bean = new TabBean();
            bean.setText(mContext.getResources().getString(R.string.zhanpin));
            bean.setId(3);
            tabBeans.add(bean);
        }
        if (finalLives != null && finalLives.size() > 0) {
            TabBean bean = new TabBean();
            bean.setText(mContext.getResources().getString(R.string.zhibo));
            bean.setId(4);
            tabBeans.add(bean);
        }
        tabAdapter.setNewData(tabBeans);
        //内容设置

        RecyclerView rvData = helper.getView(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Each bind also makes a new content adapter, tied to this record's memunicode.
        YunExhibitNewCompanyCommonAdapter commonAdapter = new YunExhibitNewCompanyCommonAdapter(memunicode);
        rvData.setAdapter(commonAdapter);
        // Lists are checked in the same order as the tabs, so the first content shown belongs to
        // the first tab. The tab id is set before the data so the first bind already uses the
        // right layout.
        if (finalThirdProducts != null && finalThirdProducts.size() > 0) {
            commonAdapter.setTabId(0);
            helper.setGone(R.id.ll_none, false);
            commonAdapter.setNewData(finalThirdProducts);
        } else if (finalThirdCompanys != null && finalThirdCompanys.size() > 0) {
            commonAdapter.setTabId(1);
            helper.setGone(R.id.ll_none, false);
            commonAdapter.setNewData(finalThirdCompanys);
        } else if (finalThirdScenes != null && finalThirdScenes.size() > 0) {
            commonAdapter.setTabId(2);
            helper.setGone(R.id.ll_none, false);
            commonAdapter.setNewData(finalThirdScenes);
        } else if (finalProducts != null && finalProducts.size() > 0) {
            commonAdapter.setTabId(3);
            helper.setGone(R.id.ll_none, false);
            commonAdapter.setNewData(finalProducts);
        } else if (finalLives != null && finalLives.size() > 0) {
            commonAdapter.setTabId(4);
            helper.setGone(R.id.ll_none, false);
            commonAdapter.setNewData(finalLives);
        } else {
            // With every list null or empty, the tab strip and the content row stay empty and only
            // ll_none is visible.
            helper.setGone(R.id.ll_none, true);
        }

        // The click listener captures the padded lists, so switching tabs shows the same entries
        // that were counted for the tabs.
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab's id, not its position, picks the list, because missing tabs shift
                // positions. For example, with only products and lives present, positions 0 and 1
                // carry ids 3 and 4.
                TabBean it = (TabBean) adapter.getItem(position);
                tabAdapter.setPosition(position);
                if (it.getId() == 0) {
                    commonAdapter.setTabId(0);
                    commonAdapter.setNewData(finalThirdProducts);
                } else if (it.getId() == 1) {
                    commonAdapter.setTabId(1);
                    commonAdapter.setNewData(finalThirdCompanys);
                } else if (it.getId() == 2) {
                    commonAdapter.setTabId(2);
                    commonAdapter.setNewData(finalThirdScenes);
                } else if (it.getId() == 3) {
                    commonAdapter.setTabId(3);
                    commonAdapter.setNewData(finalProducts);
                } else if (it.getId() == 4) {
                    commonAdapter.setTabId(4);
                    commonAdapter.setNewData(finalLives);
                }
            }
        });
    }
}
