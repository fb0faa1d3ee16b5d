/*
 * Maps a one-based level to a levelIconSetE icon; levels outside 1 to 8 use the first icon, e.g. 3
 * gives index 2.
 */
package app.gift.ui

object GiftLevelIcons {
    fun getIconRes(identLevel: Int): Int {
        var index = identLevel - 1
        if (index < 0 || index > 7) {
            index = 0
        }

        if (index >= LevelIconSets.levelIconSetE.size) {
            // default
            index = LevelIconSets.levelIconSetE.size - 1
        }
        return LevelIconSets.levelIconSetE[index]

    }
}
