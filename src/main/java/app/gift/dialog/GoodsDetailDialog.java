/*
 * Shows one GoodsDetail with its image, its name and a three-column grid of price options, and
 * lets the user pick one option. PriceAdapter tracks the selected position and redraws the old and
 * new rows on each pick. The confirm button posts the selected JiageDetail on the default EventBus
 * and then dismisses. Rows after the first show a discount computed against the first option's
 * unit price.
 */
package app.gift.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tg.live.R;
import com.tg.live.room.gift.bean.GoodsDetail;
import com.zalveren.library.entity.JiageDetail;

import com.tg.modulebase.BaseDialog;
import app.util.LanguageUtils;
import app.gift.ui.BindingAdapters;

import org.greenrobot.eventbus.EventBus;

public class GoodsDetailDialog extends BaseDialog implements View.OnClickListener {

    public RecyclerView recycler;
    public TextView nameText;
    public SimpleDraweeView image;
    public GoodsDetail goodsDetail;
    public PriceAdapter adapter;

    public GoodsDetailDialog(@NonNull Context context, GoodsDetail goodsDetail) {
        super(context);
        this.goodsDetail = goodsDetail;
    }




    @Override
    public int getLayoutResId() {
        return R.layout.dialog_goods_detail;
    }

    @Override
    public void setupViews() {
        image = findViewById(R.id.icon_img);
        nameText = findViewById(R.id.goods_name);
        recycler = findViewById(R.id.dialog_recycler);

        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
        // The adapter is created here, after the layout exists, so setupViews must run before any
        // click reaches onClick.
        adapter = new PriceAdapter(getContext(), R.layout.item_goods_jiage);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The options are added before the item-click listener is attached. Selection starts at
        // position 0 because selectedPosition defaults to zero.
        adapter.addData(goodsDetail.getJiageList());
        BindingAdapters.bindRemoteUrl(image, goodsDetail.getImgUrl());
        nameText.setText(goodsDetail.getName());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GoodsDetailDialog.this.adapter.selectItem(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Posts whatever getItem returns for selectedPosition. If the user made no pick, that
            // is the first option.
            EventBus.getDefault().post(adapter.getSelectedItem());
            dismiss();
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }


    /**
     * An inner class, so selectItem refreshes rows through the outer dialog's adapter field, which
     * holds this same instance.
     */
    public class PriceAdapter extends BaseQuickAdapter<JiageDetail, BaseViewHolder> {

        public Context context;
        public int selectedPosition;

        public PriceAdapter(Context context, int layoutResId) {
            super(layoutResId);
            this.context = context;
        }


        @Override
        public void convert(BaseViewHolder holder, JiageDetail jg) {
            int position = holder.getAdapterPosition();
            // Only the second option carries the badge.
            holder.setVisible(R.id.badge, position == 1);
            holder.setText(R.id.day_text, "" + jg.getTime());
            holder.setText(R.id.price_text, "" + jg.getJiageByCilp());
            if (holder.getAdapterPosition() != 0) {
                // Any exception thrown in this block is swallowed, leaving this row's discount
                // label in whatever state the holder already had.
                try {
                    JiageDetail i = getItem(0);
                    // Price ratio against the first option, in tenths.
                    int rate = (int) ((jg.getSingle() / i.getSingle()) * 10);
                    // The label shows only for ratios 1 to 9. For example, if getSingle yields 8.0
                    // here and 10.0 for the first option, the ratio is 8: Chinese shows rate plus
                    // rate_off, and other languages show "save 20%". An equal price gives 10 and
                    // hides the label.
                    holder.setVisible(R.id.off_text, rate > 0 && rate < 10);
                    if (LanguageUtils.getInstance().isChinese()) {
                        holder.setText(R.id.off_text, rate + context.getString(R.string.rate_off));
                    } else {
                        holder.setText(R.id.off_text, "save "+(10-rate)*10+"%");
                    }

                } catch (Exception e) {
                }
            } else {
                // The first option is the base price, so it never shows a discount.
                holder.setVisible(R.id.off_text, false);
            }

            // Re-evaluated on every bind: the selected row gets the highlighted background and
            // text color, and every other row gets the plain ones.
            int bg = holder.getLayoutPosition() == selectedPosition ? R.drawable.cv_item_jiage_sel_bg : R.drawable.cv_item_jiage_bg;
            int color = Color.parseColor(holder.getLayoutPosition() == selectedPosition ? "#7A45F8" : "#B2B5BA");
            holder.setBackgroundResource(R.id.day_container, bg);
            holder.setTextColor(R.id.day_text_super, color);
            holder.setTextColor(R.id.price_text, color);
            holder.setTextColor(R.id.off_text, color);
        }

        public JiageDetail getSelectedItem() {
            return getItem(selectedPosition);
        }

        /**
         * Notifies the previous row before moving the index and the new row after, so both rebind
         * with the right highlight. Picking the current row rebinds it twice.
         */
        public void selectItem(int position) {
            adapter.notifyItemChanged(selectedPosition);
            selectedPosition = position;
            adapter.notifyItemChanged(selectedPosition);
        }
    }
}
