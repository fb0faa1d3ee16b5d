/*
 * Holds one string constant, exposed through a static getter for Java callers.
 */
package app.gift

object GiftConstants {
    @JvmStatic
    val sendGiftTag: String = "send_gift"
}
