/*
 * Edits the brief description and tag list of a card entity passed in the bundle as a serializable
 * under the key entity. initView fills the text box and tag chips from that entity; the tag box
 * adds a chip on the keyboard's next action, and tapping a chip removes it. The update button
 * builds an EditCardBody from the entity's contact fields plus the current text and mTagList,
 * posts it while a loading dialog shows, and closes the screen once a response arrives.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.CardInfoDetailEntity;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.SoftKeyUtil;
import com.lorrilia.exhibition.utils.StringUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.XCFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BriefEditActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.ed_brief)
    EditText edBrief;
    @BindView(R.id.ed_tag)
    EditText edTag;
    @BindView(R.id.flowlayout)
    XCFlowLayout flowLayout;
    private CardInfoDetailEntity memberCardVOBean;
    /**
     * Working tag list drawn by flowLayout and sent on update; initView may swap in the list
     * returned by the entity's getTagList, and later adds and removes then act on that list.
     */
    private ArrayList<String> mTagList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_layout_brief_edit;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (null != bundle) {
            // A null bundle or a missing entity leaves memberCardVOBean null, and initView then
            // leaves the description and tags empty.
            memberCardVOBean = (CardInfoDetailEntity) bundle.getSerializable("entity");
        }
    }

    @Override
    protected void initView() {
        topToolbar.setTitle(getString(R.string.xiugaijianjie));
        if (null != memberCardVOBean) {
            if (null != memberCardVOBean) {
                String descriptions = StringUtil.ifNullReplace(memberCardVOBean.getDescriptions());
                edBrief.setText(descriptions);
                ArrayList<String> tagList = memberCardVOBean.getTagList();
                // A null or empty tag list keeps the initial empty mTagList and draws no chips.
                if (null != tagList && tagList.size() > 0) {
                    mTagList = tagList;
                    setTagList(mTagList);
                }
            }
        }

        edTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean bool = false;
                // Only the next action adds a tag; other actions return false, leaving the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    String tag = edTag.getText().toString().trim();
                    // Input that trims to nothing adds no tag.
                    if (TextUtils.isEmpty(tag)) return false;
                    int size = mTagList.size();
                    // Checked before adding, so with 20 tags the 21st is refused.
                    if (size >= 20) {
                        ToastUitl.show(getString(R.string.zuiduo20gebiaoqian),3);
                        return false;
                    }
                    // Duplicates are accepted; after the add the whole chip row is redrawn from
                    // mTagList, the box is cleared and the keyboard hidden, and returning true
                    // marks the action as handled.
                    mTagList.add(tag);
                    setTagList(mTagList);
                    edTag.setText("");
                    SoftKeyUtil.hideKeyboard(edTag);
                    bool = true;
                }
                return bool;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_update})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.tv_update) {
            // Sends the trimmed description and the current mTagList, with contact, post, phone,
            // email and fixed phone copied unchanged from the loaded entity.
            String string = edBrief.getText().toString().trim();
            EditCardBody editCardBody = new EditCardBody(memberCardVOBean.getContact(), memberCardVOBean.getPost()
                    , memberCardVOBean.getPhone(), memberCardVOBean.getEmail(), memberCardVOBean.getFixedphone());
            editCardBody.setDescriptions(string);
            editCardBody.setTagList(mTagList);
            postEditCard(editCardBody);
        }
    }

    private void postEditCard(EditCardBody editCardBody) {
        // dialogSchedulers casts mContext to IBaseView, so this activity's context must implement
        // it for the loading dialog step to work.
        NetClient.getInstance(mContext).getNetApi().mycardEdit(editCardBody)
                .compose(RxUtil.bTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView)mContext,mContext.getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                          // finish is called only from onNext, so the screen stays open unless a
                          // response arrives.
                          finish();
                    }
                });

    }

    /**
     * 设置标签
     */
    private void setTagList(ArrayList<String> tagList) {

        // Every call clears the layout and rebuilds one chip per tag, so after an add the chips
        // match the list order.
        flowLayout.removeAllViews();
        // One params object is shared by all chips, giving each a 5dp margin on every side.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = ScreenUtils.dip2px(mContext, 5);
        layoutParams.rightMargin = ScreenUtils.dip2px(mContext, 5);
        layoutParams.topMargin = ScreenUtils.dip2px(mContext, 5);
        layoutParams.bottomMargin = ScreenUtils.dip2px(mContext, 5);
        for (int i = 0; i < tagList.size(); i++) {
            final TextView childView = new TextView(mContext);
            // The trailing X marks the chip as removable; tapping it removes both this view and
            // its tag.
            childView.setText(tagList.get(i)+"  X");
            childView.setTextColor(Color.parseColor("#C21F30"));
            childView.setTextSize(11f);
            childView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_soi_light_red_deep_red_sto_5dp));
            flowLayout.addView(childView, layoutParams);
            // remove by value: indices shift once an earlier tag has been removed
            final String tag = tagList.get(i);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) deletes the first equal string, so with duplicate tags a tap
                    // on a later chip drops the earlier matching entry from the list.
                    flowLayout.removeView(childView);
                    mTagList.remove(tag);
                }
            });
        }

    }
}
