// Replacement for BaseRecyclerViewAdapterHelper v3 (not served): a holder whose row view is
// bound with data binding (DataBindingUtil.bind); getDataBinding is null for a view that has no
// binding layout.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        dataBinding = bind(view);
    }

    private static <BD extends ViewDataBinding> BD bind(View view) {
        // Turns the IllegalArgumentException thrown for a view with no binding layout into null,
        // while the library's holder lets it propagate.
        try {
            return DataBindingUtil.bind(view);
        } catch (IllegalArgumentException notABindingLayout) {
            return null;
        }
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
