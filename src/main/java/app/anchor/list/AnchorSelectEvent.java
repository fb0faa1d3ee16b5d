/*
 * Carries the anchor tapped in the anchor list. AnchorListAdapter posts it on the default
 * EventBus.
 */
package app.anchor.list;

import com.zalveren.library.entity.AnchorInfo;

/**
 * 主播列表选择事件
 */
public class AnchorSelectEvent {
    public AnchorInfo anchor;

    public AnchorSelectEvent(AnchorInfo anchor) {

        this.anchor = anchor;
    }

    public AnchorInfo getAnchor() {
        return anchor;
    }
}
