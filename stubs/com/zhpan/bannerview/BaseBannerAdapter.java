// Stand-in for BannerViewPager's (not served) BaseBannerAdapter: pages from one layout per view type,
// a holder per page, and onBind with the item, its position and the page count.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    private final List<T> mList = new ArrayList<>();
    BannerViewPager.OnPageClickListener mPageClickListener;

    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (mPageClickListener != null && index != RecyclerView.NO_POSITION) {
                mPageClickListener.onPageClick(index);
            }
        });
        onBind(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        // This is the real page count even when looping is on. The library reports a far larger
        // count then.
        return mList.size();
    }

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);
}
