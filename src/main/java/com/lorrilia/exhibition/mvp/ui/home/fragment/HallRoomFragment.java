/*
 * Hall tab of a meeting detail screen. newInstance packs a hall object and an address string into
 * the fragment arguments, and initView reads them back to load the hall picture with Glide and
 * fill the title, square, region and address lines.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.MeetingDetailEntity;

/**
 * 会议详情-会场
 */
public class HallRoomFragment extends SimpleFragment {

    public static HallRoomFragment newInstance(MeetingDetailEntity.HallBean hall, String address) {
        Bundle bundle = new Bundle();
        // Stored as Serializable so the hall survives the fragment being recreated from its
        // arguments.
        bundle.putSerializable("hall", hall);
        bundle.putString("address", address);
        HallRoomFragment fragment = new HallRoomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_hall;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        MeetingDetailEntity.HallBean hall = bundle == null ? null : (MeetingDetailEntity.HallBean) bundle.getSerializable("hall");
        // With no arguments or no hall, every view keeps its layout defaults.
        if (hall == null) {
            return;
        }
        // Each text below puts a fixed label before its value, so a square of 500 reads 展馆面积:500㎡.
        // The region line uses the address argument and the address line uses the hall's own
        // address.
        ImageView iv = mView.findViewById(R.id.iv);
        Glide.with(this).load(hall.getPic()).into(iv);
        ((TextView) mView.findViewById(R.id.tv_title)).setText(hall.getTitle());
        ((TextView) mView.findViewById(R.id.tv_square)).setText("展馆面积:" + hall.getSquare() + "㎡");
        ((TextView) mView.findViewById(R.id.tv_area)).setText("展馆地区:" + bundle.getString("address"));
        ((TextView) mView.findViewById(R.id.tv_address)).setText("展馆地址:" + hall.getAddress());
    }
}
