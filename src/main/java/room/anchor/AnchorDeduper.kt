package room.anchor

import com.zalveren.library.entity.AnchorInfo

// Removes anchors whose ids were already seen.
class AnchorDeduper {

    /**
     * Ids persist across calls until clear(), so later pages drop anchors already shown.
     */
    private val seenIds = HashSet<Long>()
    /**
     * Scratch buffer, emptied after each call.
     */
    private var anchors: MutableList<AnchorInfo> = ArrayList()

    // Deduplicate anchor list by ID.
    fun dedupeAnchors(list: MutableList<AnchorInfo>) {
        // The first occurrence of an id wins, and the original order is kept.
        list.forEach {
            if (seenIds.add(it.id)) {
                anchors.add(it)
            }
        }
        // Rewrites the caller's list in place rather than returning a new one.
        list.clear()
        list += anchors
        anchors.clear()
    }

    fun clear() {
        seenIds.clear()
        anchors.clear()
    }
}
