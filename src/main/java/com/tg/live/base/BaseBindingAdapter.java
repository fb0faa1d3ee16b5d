/*
 * Shows a list of items in a RecyclerView through data binding, with all adapter work handed to an
 * ItemListHolder. The holder owns the items, inflates every row from one layout id, and sets one
 * binding variable per row. The "recycler_data", "orientation" and "spancount" binding attributes
 * wire a holder to a view: they create the adapter, which registers itself back on the holder,
 * choose a layout manager, and store the view. After that, add, set and clear on the holder also
 * send the matching adapter notification so rows redraw; before any adapter is attached they only
 * change the list.
 */
package com.tg.live.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder> {

    public BaseBindingAdapter.ItemListHolder dataSource;

    /**
     * Registering on the source lets the holder's later add, set and clear notify this adapter.
     * The holder keeps one adapter, so if it is bound again only the newest adapter gets
     * notifications.
     */
    public BaseBindingAdapter(BaseBindingAdapter.ItemListHolder source) {
        dataSource = source;
        source.attachAdapter(this);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        dataSource.bindItem(holder, position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return dataSource.createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    /**
     * Keeps the binding created for the row view, so bindItem can set the variable on a recycled
     * row without binding it again.
     */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public BindingViewHolder(@NonNull View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static class ItemListHolder<T> {

        public List<T> items = new ArrayList<>();
        public BaseBindingAdapter adapter;
        public RecyclerView recyclerView;
        public OnItemInsertedListener listener;

        /**
         * Because requireAll defaults to true, this runs only when all three attributes are set.
         * Each call makes a new adapter. A spancount of 0 or less gives a linear list; spancount 3
         * gives a grid with 3 spans laid out along the given orientation.
         */
        @BindingAdapter(value = {"recycler_data", "orientation", "spancount"})
        public static void bindRecyclerData(RecyclerView recyclerView, ItemListHolder holder, int orientation, int spanCount) {
            recyclerView.setAdapter(new BaseBindingAdapter(holder));
            if (spanCount > 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount, orientation, false));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
            }
            // Stored last, so getRecyclerView returns null until this binding has run.
            holder.recyclerView = recyclerView;
        }

        /**
         * Layout inflated for every row; variableId is the binding variable that receives each
         * item.
         */
        public int layoutId;
        public int variableId;

        public ItemListHolder(int layoutId, int viewVarId) {
            this.layoutId = layoutId;
            this.variableId = viewVarId;
        }

        public void add(T t) {
            items.add(t);
            if (adapter != null) {
                // The new item sits at the last index, so a list that grew from 2 to 3 items
                // reports an insertion at index 2.
                adapter.notifyItemInserted(items.size() - 1);
            }
            notifyInserted(items.size(), t);
        }

        public void attachAdapter(BaseBindingAdapter adapter) {
            this.adapter = adapter;
        }

        public void bindItem(BaseBindingAdapter.BindingViewHolder holder, int position) {
            // Any list position out of range throws here. executePendingBindings applies the new
            // item right away instead of on the next frame, so a recycled row does not briefly
            // show its previous item.
            holder.binding.setVariable(variableId, items.get(position));
            holder.binding.executePendingBindings();
        }

        public final void notifyInserted(int index, T t) {
            if (listener != null) {
                listener.onItemInserted(index);
            }
        }

        public void clear() {
            items.clear();
            if (adapter != null) {
                // Every position is gone at once, so a full refresh is sent instead of per-item
                // removals.
                adapter.notifyDataSetChanged();
            }
        }

        public BaseBindingAdapter.BindingViewHolder createViewHolder(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches rows itself; the layout must be
            // a data-binding layout for bind to give a binding.
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            ViewDataBinding binding = DataBindingUtil.bind(view);
            return new BindingViewHolder(view, binding);
        }

        public int size() {
            return items.size();
        }

        public T get(int index) {
            return items.get(index);
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setOnItemInsertedListener(OnItemInsertedListener listener) {
            this.listener = listener;
        }

        public void set(int index, T t) {
            // The index must already exist, since ArrayList.set throws otherwise; only that one
            // row is redrawn.
            items.set(index, t);
            if (adapter != null) {
                adapter.notifyItemChanged(index);
            }
        }

        public interface OnItemInsertedListener {
            void onItemInserted(int position);
        }
    }
}
