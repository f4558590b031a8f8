package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.mvp.ui.mine.card.fragment.MyCardNewFragment;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

/**
 * 我的名片 (路由 RouterMyBusinessCard, 无参数): 中英文名片页, 内容由 MyCardNewFragment 加载
 */
public class MyBusinessCardNewActivity extends SimpleActivity {

    BlackStyleBackTitleBar topToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_business_card;
    }

    @Override
    protected void initView() {
        topToolbar = findViewById(R.id.top_toolbar);
        topToolbar.setTitle("我的名片");
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, MyCardNewFragment.newInstance())
                .commit();
    }
}
