/*
 * Holds one tab's anchor list and a cursor into it. It steps the cursor forward or back, and
 * reports when the cursor is near the end so more anchors can be added.
 */
package app.gift.ui

import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.TabEntity
import room.anchor.AnchorDeduper

class AnchorPager(var tabEntity: TabEntity, position: Int) {
    var anchors = ArrayList<AnchorInfo>()

    val deduper = AnchorDeduper()

    fun addAnchors(anchorList: MutableList<AnchorInfo>) {
        for (newAnchorInfo in anchorList) {
            if (newAnchorInfo.isAudioRoom) {
            }
        }
        deduper.clear()
        deduper.dedupeAnchors(anchorList)
        anchors.addAll(anchorList)
    }

    var index: Int = position

    /**
     * Direction 1 moves forward and any other value moves back. Leaving the range pins the index
     * to the nearest end and returns null; e.g. size 3, index 2, step(1) gives 3, which is pinned
     * back to 2.
     */
    fun step(direction: Int): AnchorInfo? {
        index = if (direction == 1) ++index else --index

        if (index < 0 || index >= anchors.size) {
            index = if (index < 0) 0 else {
                anchors.size - 1
            }
            return null
        }
        return anchors[index]
    }

    fun shouldPreload(direction: Int): Boolean {
        // Example: size 10 at index 8 leaves 2, which is under 3, so this is true.
        return 1 == direction && (anchors.size - index) < 3   // preload new anchor
    }
}
