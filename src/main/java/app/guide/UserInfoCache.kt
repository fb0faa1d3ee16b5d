/*
 * Keeps one process-wide cache of room user info keyed by userId, along with the current anchor.
 * The instance is created lazily through the holder object. The add, get and remove methods are
 * synchronized on that instance, and clear resets both the map and the anchor.
 */
package app.guide

import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.zalveren.library.entity.AnchorInfo
import java.util.HashMap

class UserInfoCache private constructor() {
    private val userInfoMap: HashMap<Long, CrsUserInfo> = HashMap()
    private var anchorInfo: AnchorInfo? = null

    companion object {
        val instance: UserInfoCache by lazy { InstanceHolder.instance }
    }

    private object InstanceHolder {
        val instance: UserInfoCache = UserInfoCache()
    }

    @Synchronized
    fun addUser(crsUserInfo: CrsUserInfo) {
        // A user with an existing userId replaces the stored entry, so the last packet received
        // wins.
        userInfoMap[crsUserInfo.userId] = crsUserInfo
    }

    @Synchronized
    fun addUsers(crsUserInfos: List<CrsUserInfo>) {
        for (userInfo in crsUserInfos) {
            userInfoMap[userInfo.userId] = userInfo
        }
    }

    fun clear() {
        anchorInfo = null
        userInfoMap.clear()
    }

    @Synchronized
    fun getUser(userId: Long): CrsUserInfo? {
        return userInfoMap[userId]
    }

    @Synchronized
    fun removeUser(crsUserInfo: CrsUserInfo) {
        // Matching is by userId alone, so any CrsUserInfo carrying the same id removes the stored
        // entry. An id that isn't present is ignored.
        if (userInfoMap.containsKey(crsUserInfo.userId)) {
            userInfoMap.remove(crsUserInfo.userId)
        }
    }

    fun setAnchorInfo(anchorInfo: AnchorInfo) {
        this.anchorInfo = anchorInfo
    }
}
