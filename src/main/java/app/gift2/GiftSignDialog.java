/*
 * A centered dialog that lists five fixed gift sign descriptions vertically, with a close icon
 * that dismisses it. The constructor builds the list once from icons, localized strings and two
 * color strings per entry. setupViews hands that same list to GiftSignDesAdapter.
 */
package app.gift2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tg.live.R;
import com.tg.live.room.gift.adapter.GiftSignDesAdapter;
import com.tg.live.room.gift.bean.GiftSignDes;

import com.tg.modulebase.BaseDialog;

import java.util.ArrayList;

public class GiftSignDialog extends BaseDialog implements View.OnClickListener {

    public ArrayList<GiftSignDes> signs;

    public GiftSignDialog(@NonNull Context context) {
        super(context);
        // Entries are built with the context passed in, so their text follows that context's
        // locale at creation. They are displayed in the order added here.
        signs = new ArrayList<>();
        signs.add(new GiftSignDes(R.mipmap.ic_choose_none, context.getString(R.string.gift_exclude_both), "#51CE6C", "#2D2D2D"));
        signs.add(new GiftSignDes(R.mipmap.ic_light, context.getString(R.string.gift_visible_on_air), "#51B0CE", "#2D2D2D"));
        signs.add(new GiftSignDes(R.mipmap.ic_recommend, context.getString(R.string.gift_visible_on_featured), "#821BFE", "#2D2D2D"));
        signs.add(new GiftSignDes(R.mipmap.ic_sleep, context.getString(R.string.gift_visible_none), "#000000", "#2D2D2D"));
        signs.add(new GiftSignDes(R.mipmap.ic_choose_both, context.getString(R.string.gift_visible_both), "#821BFE", "#2D2D2D"));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_gift_sign;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.ivClose).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.rvSigns);
        GiftSignDesAdapter signAdapter = new GiftSignDesAdapter(getContext(), signs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Vertical is also LinearLayoutManager's default orientation, so this call only makes the
        // layout explicit.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(signAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is wired, so no other view's clicks reach this handler.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }

    }
}
