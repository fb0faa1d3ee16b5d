package com.tg.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.tg.library.R;

import java.util.ArrayList;

/**
 * Container that switches between content, empty, error, loading and no-network children by
 * visibility; viewStatus records the current state.
 */
public class MultipleStatusView extends RelativeLayout {

    public View contentView,  errorView, noNetworkView, emptyView, loadingView;
    public int loadingLayoutId, errorLayoutId, emptyLayoutId, noNetworkLayoutId, contentLayoutId;
    public final ArrayList<Integer> hiddenIds = new ArrayList<>();
    public LayoutInflater layoutInflater;
    /**
     * One shared static params object is reused by every instance in addView.
     */
    public static final RelativeLayout.LayoutParams matchParentParams = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT);

    public int viewStatus;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public OnClickListener retryListener;

    public final void removeViews(View... views) {
        if (views == null) {
            return;
        }
        try {
            for (View view : views) {
                if (view != null) {
                    removeView(view);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showContent() {
        viewStatus = 0;
        // Content is inflated lazily only when no content child exists and a layout id was given;
        // -1 means none was set in XML.
        if (contentView == null && contentLayoutId != -1) {
            contentView = layoutInflater.inflate(contentLayoutId, null);
            // Index 0 puts content beneath any overlay children added later.
            addView(contentView, 0, matchParentParams);
        }
        refreshChildVisibility();
    }

    public final void refreshChildVisibility() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
                // Children whose id is in hiddenIds are set to GONE and every other child is
                // shown, so the state views rely on this list to stay hidden.
                childAt.setVisibility(hiddenIds.contains(childAt.getId()) ? View.GONE : VISIBLE);
        }
    }

    public int getViewStatus() {
        return viewStatus;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the state views when detached; contentView is kept.
        removeViews(emptyView, noNetworkView, errorView,loadingView);
        // hiddenIds is final and created at construction, so this check always passes.
        if (hiddenIds != null) {
            hiddenIds.clear();
        }
        if (retryListener != null) {
            retryListener = null;
        }
        // layoutInflater becomes null here, so showContent after detach with a pending inflate
        // would throw.
        layoutInflater = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once XML children exist, so a child declared in the layout counts as the content.
        showContent();
    }

    /**
     * 函数功能:设置重试事件
     * 入参:OnClickListener onClickListener,点击监听事件
     */
    public void setOnRetryClickListener(OnClickListener onClickListener) {
        this.retryListener = onClickListener;
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout ids fall back to the library's default layouts when the attribute is missing;
        // content has no default.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr,
                0);
        emptyLayoutId = a.getResourceId(R.styleable.MultipleStatusView_emptyView,
                R.layout.mult_empty_view);
        errorLayoutId = a.getResourceId(R.styleable.MultipleStatusView_errorView,
                R.layout.mult_error_view);
        loadingLayoutId = a.getResourceId(R.styleable.MultipleStatusView_loadingView,
                R.layout.mult_loading_view);
        noNetworkLayoutId = a.getResourceId(R.styleable.MultipleStatusView_noNetworkView,
                R.layout.mult_no_network_view);
        contentLayoutId = a.getResourceId(R.styleable.MultipleStatusView_contentView, -1);
        a.recycle();

        layoutInflater = LayoutInflater.from(getContext());
    }
}
