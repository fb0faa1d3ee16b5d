package app.util

/**
 * Both URLs share one pattern and differ only in the size suffix.
 */
object AvatarUrls {
    /**
     * Generate avatar URL for 720x720 size
     * @param userId User ID
     * @param phid Photo ID
     * @return Avatar URL string
     */
    @JvmStatic
    fun getAvatarUrl720(userId: Long, phid: Int): String {
        // For example, userId 42 and phid 3 give ".../42_3_720*720.jpg".
        return "http://img.avatar-cdn.example/pic/avatar/${userId}_${phid}_720*720.jpg"
    }

    /**
     * Generate avatar URL for 200x200 size (thumbnail)
     * @param userId User ID
     * @param phid Photo ID
     * @return Avatar URL string
     */
    @JvmStatic
    fun getAvatarUrl200(userId: Long, phid: Int): String {
        return "http://img.avatar-cdn.example/pic/avatar/${userId}_${phid}_200*200.jpg"
    }
}
