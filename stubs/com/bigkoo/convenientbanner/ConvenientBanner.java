// Stand-in for ConvenientBanner 2.1 (com.bigkoo.convenientbanner): written from the app's calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 翻页横幅：横向 RecyclerView 一次一页，底部圆点指示当前页。不循环，到最后一页为止。
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * Only one constant here; the library's enum also has left and right alignment.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final RecyclerView mPages;
    private final LinearLayoutManager mLayoutManager;
    private final LinearLayout mIndicator;
    private List<T> mDatas;
    private int[] mIndicatorIds;
    private int mCurrent;
    private OnPageChangeListener mListener;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPages.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mPages);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mPages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (page != RecyclerView.NO_POSITION && page != mCurrent) {
                        mCurrent = page;
                        updateIndicator();
                        if (mListener != null) {
                            mListener.onPageSelected(page);
                        }
                    }
                }
                if (mListener != null) {
                    mListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mListener != null) {
                    mListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    public ConvenientBanner setPages(final CBViewHolderCreator holderCreator, List<T> datas) {
        mDatas = datas;
        mPages.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(holderCreator.getLayoutId(), parent, false);
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                return holderCreator.createHolder(view);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(Holder holder, int position) {
                holder.updateUI(mDatas.get(position));
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
        mCurrent = 0;
        updateIndicator();
        return this;
    }

    /** 指示器图片：[未选中, 选中] */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mIndicatorIds = pageIndicatorId;
        mIndicator.removeAllViews();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; mDatas != null && i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, pad, pad, pad);
            mIndicator.addView(dot);
        }
        updateIndicator();
        return this;
    }

    /** 只有水平居中一种 */
    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // The align argument is ignored here; the library places the dots to the left, the right
        // or the centre according to it.
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        mIndicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** 不支持循环：翻到最后一页为止 */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        // The flag is ignored; in the library true lets paging wrap from the last page back to the
        // first.
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mListener = onPageChangeListener;
        return this;
    }

    private void updateIndicator() {
        if (mIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(mIndicatorIds[i == mCurrent ? 1 : 0]);
        }
    }
}
