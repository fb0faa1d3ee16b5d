/*
 * Binds LanguageInfo rows into a list: each row shows its title, shows a check icon only when
 * selected, and sets a spacer's left margin by position. Row clicks go from the item view through
 * dispatchItemClick to the single OnItemClickListener2 registered by setOnItemClickListener.
 */
package com.tg.live.setting.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tg.live.R;
import com.tg.live.setting.bean.LanguageInfo;

import app.util.ScreenUtils;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageInfo, BaseViewHolder> {

    public LanguageAdapter(@Nullable List<LanguageInfo> data) {
        super(R.layout.user_item_lanuage, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LanguageInfo item) {

        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // view reports its current position.
        helper.itemView.setOnClickListener(v -> dispatchItemClick(helper, v));
        helper.setText(R.id.tvLanguage, item.getTitle()).setVisible(R.id.ivLanguage, item.isSelect());

        // the last item has no left spacing
        View viewSpace = helper.getView(R.id.viewSpace);
        ConstraintLayout.LayoutParams params= (ConstraintLayout.LayoutParams) viewSpace.getLayoutParams();
        // With three rows, position 2 gets margin 0 and positions 0 and 1 get 15 dp converted to
        // pixels for this device.
        params.leftMargin = helper.getAdapterPosition() == getData().size()-1 ? 0 : ScreenUtils.INSTANCE.dpToPxWithContext(helper.itemView.getContext(),15.0F);
        viewSpace.setLayoutParams(params);


    }

    public interface OnItemClickListener2 {
        void onItemClick(View v, int position);
    }

    /**
     * May be null; clicks are then ignored by dispatchItemClick.
     */
    public OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    private void dispatchItemClick(BaseViewHolder baseViewHolder, View view) {
        if (null != itemClickListener) {
            // Reports the whole item view, not the clicked view; the position can be
            // RecyclerView.NO_POSITION (-1) while a layout update is pending.
            itemClickListener.onItemClick(baseViewHolder.itemView, baseViewHolder.getAdapterPosition());
        }
    }
}
