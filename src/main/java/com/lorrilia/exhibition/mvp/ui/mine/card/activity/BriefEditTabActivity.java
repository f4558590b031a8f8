/*
 * Edits the Chinese and English introduction and tag list of a member card, then submits them.
 * initView splits the card's per-language entries into separate fields and calls chinese() to show
 * the Chinese tab. chinese() and english() switch the labels and load that language's saved text
 * and tags into the shared editors; langType records which language those editors write back to.
 * The text watcher, the tag action listener and the chip click handlers all write straight into
 * the per-language fields, so switching tabs keeps the drafts of both languages. commit() builds
 * one entry for each language that has both a contact and a post, adds the card's avatar, email
 * and phone values, sends the request and closes the page when a response arrives.
 */
package com.lorrilia.exhibition.mvp.ui.mine.card.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.base.IBaseView;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoNewEntity;
import com.lorrilia.exhibition.netBody.EditCardNewBody;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.utils.SoftKeyUtil;
import com.lorrilia.exhibition.utils.ToastUitl;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;
import com.lorrilia.exhibition.widget.XCFlowLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Describe: 描述： 双语标签编辑页面
 */
public class BriefEditTabActivity extends SimpleActivity {

    /**
     * These view fields are filled by BriefEditTabActivity_ViewBinding from the layout and set to
     * null again by its unbind, so they can be used only between those two points.
     */
    BlackStyleBackTitleBar topToolbar;
    TextView tvChinese;
    TextView tvChineseTab;
    TextView tvEnglish;
    TextView tvEnglishTab;
    TextView tvBrief;
    TextView tvTag;
    TextView tvUpdate;
    EditText edBrief;
    EditText edTag;
    XCFlowLayout flowLayout;

    /**
     * This is the card passed in under the "entity" bundle key. commit() sends back its avatar,
     * email and phone values unchanged.
     */
    private MyCardInfoNewEntity.MemberCardVOBean memberCardVOBean;
    private ArrayList<String> tagListZh = new ArrayList<>();
    private ArrayList<String> tagListEn = new ArrayList<>();
    private ArrayList<MyCardInfoNewEntity.MemberCardVOBean.MulLangFieldListBeanX> mulLangFieldList;
    /**
     * These are working copies of each language's values. langType is "zh" or "en" and names the
     * language that the shared editors currently belong to.
     */
    private String descriptionsZh, descriptionsEn, langType,contactZh,contactEn,postZh,postEn;


    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            // This stays null when no bundle arrives, and initView then starts with empty text and
            // tags.
            memberCardVOBean = (MyCardInfoNewEntity.MemberCardVOBean) bundle.getSerializable("entity");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brief_edit_tab;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        if (memberCardVOBean != null) {
            mulLangFieldList = memberCardVOBean.getMulLangFieldList();
            if (mulLangFieldList != null && mulLangFieldList.size() > 0) {
                for (int i = 0; i < mulLangFieldList.size(); i++) {
                    MyCardInfoNewEntity.MemberCardVOBean.MulLangFieldListBeanX bean = mulLangFieldList.get(i);
                    // A later entry of the same language overwrites an earlier one. An empty or
                    // missing tag list leaves the initial empty list in place, so neither tag list
                    // becomes null here.
                    if ("zh".equals(bean.getLangType())) {
                        descriptionsZh = bean.getDescriptions();
                        if (bean.getTagList() != null && bean.getTagList().size() > 0)
                            tagListZh = bean.getTagList();
                        contactZh = bean.getContact();
                        postZh = bean.getPost();
                    } else if ("en".equals(bean.getLangType())) {
                        descriptionsEn = bean.getDescriptions();
                        if (bean.getTagList() != null && bean.getTagList().size() > 0)
                            tagListEn = bean.getTagList();
                        contactEn = bean.getContact();
                        postEn = bean.getPost();
                    }
                }
            }
        }
        // This runs before the text watcher is attached, so loading the Chinese text here does not
        // pass through afterTextChanged.
        chinese();

        edBrief.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any langType other than "zh" writes to the English text.
                if ("zh".equals(langType))
                    descriptionsZh = s.toString();
                else
                    descriptionsEn = s.toString();
            }
        });
        edTag.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A tag is added only on the keyboard's Next action. Input that is blank after
                // trimming is ignored, and the action is reported as not handled.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    String content = edTag.getText().toString().trim();
                    if (TextUtils.isEmpty(content))
                        return false;
                    // Both languages are checked, whichever tab is showing. Adding is refused
                    // while either list already holds 20 or more tags.
                    if ((tagListZh != null && tagListZh.size() >= 20) || (tagListEn != null && tagListEn.size() >= 20)) {
                        ToastUitl.show(getString(R.string.zuiduo20gebiaoqian), 3);//最多添加20个标签
                        return false;
                    }
                    // The new tag goes into the list of the visible tab, and the whole chip row is
                    // rebuilt from that list.
                    if ("zh".equals(langType)) {
                        tagListZh.add(content);
                        setTagList(tagListZh);
                    } else {
                        tagListEn.add(content);
                        setTagList(tagListEn);
                    }
                    // Clearing the input and returning true consumes the action, so the next tag
                    // starts from an empty field.
                    edTag.setText("");
                    SoftKeyUtil.hideKeyboard(edTag);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The view binding wires this click handler to both language rows and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chinese:
                chinese();
                break;
            case R.id.rl_english:
                english();
                break;
            case R.id.tv_update:
                commit();
                break;
        }
    }

    private void chinese() {
        tvChinese.setTextColor(Color.parseColor("#C21F30"));
        tvChineseTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvEnglish.setTextColor(Color.parseColor("#222222"));
        tvEnglishTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvBrief.setText("个人简介");
        tvTag.setText("个人标签");
        edTag.setHint("请输入,回车键确定");
        tvUpdate.setText("提交");
        // langType must change before edBrief.setText, because that call fires the text watcher,
        // which writes the loaded text back into the field of the current langType. If langType
        // were set afterwards, the English text would be overwritten with the Chinese text.
        langType = "zh";
        if (!TextUtils.isEmpty(descriptionsZh)) {
            edBrief.setText(descriptionsZh);
        } else {
            edBrief.setText("");
        }
        // An empty list only clears the flow layout instead of rebuilding it.
        if (tagListZh != null && tagListZh.size() > 0) {
            setTagList(tagListZh);
        } else {
            flowLayout.removeAllViews();
        }
    }

    /**
     * Describe: 描述：英文选择
     */
    private void english() {
        tvEnglish.setTextColor(Color.parseColor("#C21F30"));
        tvEnglishTab.setBackgroundColor(Color.parseColor("#C21F30"));
        tvChinese.setTextColor(Color.parseColor("#222222"));
        tvChineseTab.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvBrief.setText("Personal Introduction");
        tvTag.setText("Add Tags");
        edTag.setHint("Enter your tag text here and press “Enter”to add tags.");
        tvUpdate.setText("Submit");
        // The ordering rule is the same as in chinese(): switch langType first so that the watcher
        // writes the loaded English text back into descriptionsEn.
        langType = "en";
        if (!TextUtils.isEmpty(descriptionsEn)) {
            edBrief.setText(descriptionsEn);
        } else {
            edBrief.setText("");
        }
        if (tagListEn != null && tagListEn.size() > 0) {
            setTagList(tagListEn);
        } else {
            flowLayout.removeAllViews();
        }
    }

    /**
     * Describe: 描述：展示标签列表
     *
     * @param tagList
     */
    private void setTagList(ArrayList<String> tagList) {
        // Every chip is rebuilt from the list, so the flow layout's children match the list
        // entries in order and count. The delete handler's index lookup relies on that match.
        flowLayout.removeAllViews();
        //展示标签
        // 两个标签之间的左右边距
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each side gets a 5dp margin, converted to pixels for the current screen density.
        marginLayoutParams.leftMargin = ScreenUtils.dip2px(mContext, 5);
        marginLayoutParams.rightMargin = ScreenUtils.dip2px(mContext, 5);
        marginLayoutParams.topMargin = ScreenUtils.dip2px(mContext, 5);
        marginLayoutParams.bottomMargin = ScreenUtils.dip2px(mContext, 5);
        for (int i = 0; i < tagList.size(); i++) {
            final TextView tagText = new TextView(mContext);
            // The trailing "  X" is for display only; the list keeps the bare tag text.
            tagText.setText(tagList.get(i) + "  X");
            tagText.setTextColor(Color.parseColor("#C21F30"));
            tagText.setTextSize(11);
            tagText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_shape_soi_light_red_deep_red_sto_5dp));
            flowLayout.addView(tagText, marginLayoutParams);
            tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 当前位置，前面的标签删除后会变化
                    int index = flowLayout.indexOfChild(tagText);
                    // Example: with tags a, b, c, tapping b finds index 1 and removes b from both
                    // the view and the list. Tapping c next also finds index 1, which is now c's
                    // position in the list. The index must be read before removeView, after which
                    // indexOfChild returns -1.
                    flowLayout.removeView(tagText);
                    if (index < 0)
                        return;
                    // The list of the tab shown at tap time is edited. That list matches the chips
                    // on screen, because every tab switch rebuilds them.
                    if ("zh".equals(langType))
                        tagListZh.remove(index);
                    else
                        tagListEn.remove(index);
                }
            });
        }
    }

    /**
     * Describe: 描述：提交更新（多语言栏目）
     */
    private void commit() {
        ArrayList<EditCardNewBody.MulLangFieldListBean> edlist = new ArrayList<>();
        if ("zh".equals(langType)) {
            // The visible tab's language needs both a contact and a post before anything is sent.
            if (TextUtils.isEmpty(contactZh)||TextUtils.isEmpty(postZh)) {
                ToastUitl.show(getString(R.string.xiugaijianjietishi), 2);
                return;
            }
        } else {
            if (TextUtils.isEmpty(contactEn)||TextUtils.isEmpty(postEn)) {
                ToastUitl.show(getString(R.string.xiugaijianjietishi), 2);
                return;
            }
        }
        // Every language with both a contact and a post gets an entry, including the hidden one.
        // Example: submitting from the Chinese tab with an empty English contact sends only the zh
        // entry.
        if (!TextUtils.isEmpty(contactZh)&&!TextUtils.isEmpty(postZh)) {
            EditCardNewBody.MulLangFieldListBean bean = new EditCardNewBody.MulLangFieldListBean();
            bean.setContact(contactZh);
            bean.setPost(postZh);
            bean.setDescriptions(descriptionsZh);
            bean.setLangType("zh");
            bean.setTagList(tagListZh);
            edlist.add(bean);
        }
        if (!TextUtils.isEmpty(contactEn)&&!TextUtils.isEmpty(postEn)) {
            EditCardNewBody.MulLangFieldListBean bean = new EditCardNewBody.MulLangFieldListBean();
            bean.setContact(contactEn);
            bean.setPost(postEn);
            bean.setDescriptions(descriptionsEn);
            bean.setLangType("en");
            bean.setTagList(tagListEn);
            edlist.add(bean);
        }
        EditCardNewBody body = new EditCardNewBody();
        // The fields outside the language entries are copied from the card passed in; this page
        // does not edit them.
        body.setCardAvatar(memberCardVOBean.getCardAvatar());
        body.setEmail(memberCardVOBean.getEmail());
        body.setPhone(memberCardVOBean.getPhone());
        body.setFixedphone(memberCardVOBean.getFixedphone());
        body.setMulLangFieldList(edlist);
        // The request runs behind a loading dialog, and onNext closes the page only when a
        // response arrives.
        NetClient.getInstance(mContext).getNetApi().mycardEditLang(body).compose(RxUtil.cTSchedulers())
                .compose(RxUtil.dialogSchedulers((IBaseView) mContext, mContext.getResources().getString(R.string.jiazaizhong)))
                .subscribe(new MyObserver<BaseResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        finish();
                    }
                });
    }

}
