/*
 * Shows live photos grouped by date key. Each record fills a row with its date key and a
 * nine-image grid. The grid gets parallel URL and id lists built from the record's files, with all
 * images shown, spacing 10 and the count hidden.
 */
package com.lorrilia.exhibition.mvp.ui.mine.exhibition.adapter;

import android.content.Context;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.widget.NineImageGridLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LivePhotoAdapter extends CommonAdapter<LivePhotoEntity.RecordsBean> {

    /**
     * Both lists are shared by every row and are cleared and refilled on each bind. Index i in
     * both lists comes from the same file.
     */
    List<String> urlList = new ArrayList<>();
    List<String> idList = new ArrayList<>();

    public LivePhotoAdapter(Context context, int layoutId, List<LivePhotoEntity.RecordsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LivePhotoEntity.RecordsBean item, int position) {


        holder.setText(R.id.tv_time,item.getDateKey());
        List<LivePhotoEntity.RecordsBean.FilesBean> files = item.getFiles();
        NineImageGridLayout gridLayout = holder.getView(R.id.nine_grid_layout);

        urlList.clear();
        idList.clear();
        // files must not be null; an empty list leaves both lists empty.
        for (int i = 0; i < files.size(); i++) {
            urlList.add(files.get(i).getFileUrl());
            idList.add(files.get(i).getId());
        }

        gridLayout.setIsShowAll(true);
        gridLayout.setSpacing(10);
        gridLayout.setUrlList(urlList);
        gridLayout.setIdList(idList);
        gridLayout.setIsShowNum(false);

    }
}
