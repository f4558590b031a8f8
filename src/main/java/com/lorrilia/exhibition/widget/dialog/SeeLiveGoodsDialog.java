/*
 * Shows a paged list of live-room goods in a bottom dialog and leaves the loading to the screen
 * that owns it. Pull-to-refresh and scrolling to the end ask the listener for data. The screen
 * answers each request by calling setListData, which replaces or appends rows, moves the page
 * counter and clears the loading flag. The fields page, isRefresh and isLoading are the state that
 * keeps requests and answers in step.
 */
package com.lorrilia.exhibition.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterGoodsDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of the goods of a live room. The screen loads the pages: pull down asks it for page
 * 1 ({@link OnSeeLiveGoodsListener#refreshList()}), reaching the end for the next page
 * ({@link OnSeeLiveGoodsListener#loaderMore(int)}); each result comes back through
 * {@link #setListData(List)}. Tapping a goods opens its detail.
 */
public class SeeLiveGoodsDialog extends BaseGravityBottomDialog {

    private ImageView ivAddGoods;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView tvEmpty;
    private GoodsAdapter adapter;
    /**
     * Number of the last page added. An answer to a refresh resets it to 1, and each non-empty
     * appended page adds 1.
     */
    private int page;
    /** 下一次 setListData 是否替换列表（第 1 页） */
    private boolean isRefresh;
    /**
     * Set when a request goes out and cleared only in setListData. Each request therefore needs an
     * answer, even an empty or null list, or no further page is asked for.
     */
    private boolean isLoading;
    private OnSeeLiveGoodsListener mListener;

    public SeeLiveGoodsDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Page 1 with isRefresh set makes the first setListData replace the list, whatever started
        // that first load.
        page = 1;
        isRefresh = true;
        ivAddGoods = findViewById(R.id.iv_live_goods_add);
        refreshLayout = findViewById(R.id.live_goods_refresh);
        recyclerView = findViewById(R.id.rv_live_goods);
        tvEmpty = findViewById(R.id.tv_live_goods_empty);
        tvEmpty.setVisibility(View.GONE);
        // false hides the check boxes, so in this dialog a row tap only opens the goods.
        adapter = new GoodsAdapter(false);
        adapter.setOnGoodsClickListener(new GoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(LiveGoodsEntity.RecordsBean item) {
                dismiss();
                Router.navigation(new RouterGoodsDetail(item.getUnicode()));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // dy > 0 means the user scrolled down, and canScrollVertically(1) being false
                // means the last row is reached. Example: with page 2 loaded and nothing pending,
                // this asks for page 3. Later scroll events ask for nothing until setListData
                // clears isLoading.
                if (dy > 0 && !rv.canScrollVertically(1) && !isLoading && mListener != null) {
                    isLoading = true;
                    mListener.loaderMore(page + 1);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the coming answer as page 1, so setListData replaces the rows instead of
                // appending them.
                setRefresh(true);
                if (mListener != null) {
                    isLoading = true;
                    mListener.refreshList();
                } else {
                    // Without a listener no setListData would ever come, so the spinner is stopped
                    // here.
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.dialog_layout_see_live_goods;
    }

    public ImageView getIvAddGoods() {
        return ivAddGoods;
    }

    /**
     * With true the next {@link #setListData(List)} replaces the list as page 1.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * One page of goods: replaces the list after {@link #setRefresh(boolean)} true, else appends
     * it as the next page. An empty page leaves the page number where it was.
     */
    public void setListData(List<LiveGoodsEntity.RecordsBean> list) {
        // Any answer, whether full, empty or null, ends the pending request and stops the spinner.
        isLoading = false;
        refreshLayout.setRefreshing(false);
        if (isRefresh) {
            // A refresh always returns to page 1, even when the answer is empty or null. setData
            // with null leaves the list empty.
            page = 1;
            isRefresh = false;
            adapter.setData(list);
        } else if (list != null && !list.isEmpty()) {
            page++;
            adapter.addData(list);
        }
        // The empty text follows the rows actually held. It shows after an empty refresh, but not
        // after an empty later page.
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnSeeLiveGoodsListener(OnSeeLiveGoodsListener listener) {
        mListener = listener;
    }

    public interface OnSeeLiveGoodsListener {
        void refreshList();

        void loaderMore(int page);
    }

    /**
     * Rows of goods (picture, title, price), with a check box when the goods can be selected.
     */
    static class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {

        /**
         * All rows live in this one list. setData and addData change it in place and then redraw
         * every row.
         */
        private final List<LiveGoodsEntity.RecordsBean> data = new ArrayList<>();
        private final boolean selectable;
        private OnGoodsClickListener listener;

        GoodsAdapter(boolean selectable) {
            this.selectable = selectable;
        }

        /**
         * Clearing and then going through addData means a null list leaves the adapter empty and
         * still redraws.
         */
        void setData(List<LiveGoodsEntity.RecordsBean> list) {
            data.clear();
            addData(list);
        }

        void addData(List<LiveGoodsEntity.RecordsBean> list) {
            if (list != null) {
                data.addAll(list);
            }
            // notifyDataSetChanged runs even for null input and redraws every row, not only the
            // new ones.
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, not a copy, so changes made through it do not trigger the redraw
         * in addData.
         */
        List<LiveGoodsEntity.RecordsBean> getData() {
            return data;
        }

        void setOnGoodsClickListener(OnGoodsClickListener listener) {
            this.listener = listener;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_layout_live_goods_dialog, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final LiveGoodsEntity.RecordsBean item = data.get(position);
            holder.tvTitle.setText(item.getTitle());
            holder.tvPrice.setText(item.getPriceText());
            Glide.with(holder.ivPic.getContext()).load(item.getPic()).into(holder.ivPic);
            // Holders are reused, so visibility, checked state and the click listener are set on
            // every bind rather than once per holder.
            holder.cbSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
            // The row click toggles the goods; the box only shows it.
            holder.cbSelect.setClickable(false);
            holder.cbSelect.setChecked(item.isSelect());
            // The listener captures this bind's item, so a reused row reports the goods it shows
            // now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoodsClick(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        interface OnGoodsClickListener {
            void onGoodsClick(LiveGoodsEntity.RecordsBean item);
        }

        static class Holder extends RecyclerView.ViewHolder {
            final CheckBox cbSelect;
            final ImageView ivPic;
            final TextView tvTitle;
            final TextView tvPrice;

            Holder(View itemView) {
                super(itemView);
                cbSelect = itemView.findViewById(R.id.cb_live_goods_select);
                ivPic = itemView.findViewById(R.id.iv_live_goods_pic);
                tvTitle = itemView.findViewById(R.id.tv_live_goods_title);
                tvPrice = itemView.findViewById(R.id.tv_live_goods_price);
            }
        }
    }
}
