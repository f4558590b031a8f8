/*
 * Shows one exhibition hall's title, picture, area, region and address in a fragment. onCreateView
 * lets the superclass inflate the layout, then binds the view fields through ButterKnife. initView
 * reads a serializable hall bean from the arguments and writes it into those fields, and
 * onDestroyView releases the binding. Two bean types are accepted under different argument keys,
 * and both are rendered the same way.
 */
package com.lorrilia.exhibition.mvp.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleFragment;
import com.lorrilia.exhibition.mvp.entity.MeetingDetailEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;

/**
 * <p>描述：展馆Fragment</p>
 */
public class ExhibitionHallFragment extends SimpleFragment {
    TextView tvTitle;
    TextView tvsquare;
    TextView tvArea;
    TextView tvAddress;
    ImageView iv;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_hall;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "showroom" entry gives null and is skipped; the cast throws only if a
            // value of another type was stored under that key.
            YunExhiDetailEntity.ShowroomBean hall = (YunExhiDetailEntity.ShowroomBean) bundle.getSerializable("showroom");
            if (hall != null) {
                tvTitle.setText(hall.getTitle());
                Glide.with(this).load(hall.getPic()).into(iv);
                tvsquare.setText("展馆面积:" + hall.getSquare() + "㎡");
                // Region is the three ids joined by hyphens; for example country 1, state 2 and
                // city 3 give "展馆地区:1-2-3".
                tvArea.setText("展馆地区:" + hall.getCountryId() + "-" + hall.getStateId() + "-" + hall.getCityId());
                tvAddress.setText("展馆地址:" + hall.getAddress());
            }
            // This is checked after the showroom bean, so when both keys are present the hall
            // bean's values overwrite the ones just written.
            MeetingDetailEntity.HallBean hallBean = (MeetingDetailEntity.HallBean) bundle.getSerializable("hall");
            if (hallBean != null) {
                tvTitle.setText(hallBean.getTitle());
                Glide.with(this).load(hallBean.getPic()).into(iv);
                tvsquare.setText("展馆面积:" + hallBean.getSquare() + "㎡");
                tvArea.setText("展馆地区:" + hallBean.getCountryId() + "-" + hallBean.getStateId() + "-" + hallBean.getCityId());
                tvAddress.setText("展馆地址:" + hallBean.getAddress());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
