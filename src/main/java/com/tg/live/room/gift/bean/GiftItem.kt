/*
 * Holds one gift's catalogue data and its selection state for a data-binding UI. Changes to
 * isChecked move giftCountEnum, an index into the checkcount presets. totalCoin and
 * getGiftCountEnum read that index back. The displayed name is taken from gift_name_oversea for
 * the current locale, falling back to gift_name. gift_property is compared against type codes to
 * classify the gift, and errorCount limits retries through isCanReget.
 */
package com.tg.live.room.gift.bean

import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.util.LanguageUtils
import com.google.gson.annotations.Expose

class GiftItem : BaseObservable() {
    /**
     * Send-count presets; giftCountEnum indexes this array, so its size of seven bounds the
     * selection cycle.
     */
    val checkcount = arrayOf(1, 11, 66, 188, 520, 1314, 9999)
    val TABLE_NAME = "gift_used"
    val VAR_GIFT_ID = "gift_id"
    val VAR_GIFT_TIME = "gift_time"
    val GIFT_BIG_TYPE = 2
    val GIFT_OFTEN_ID = 10000
    val GIFT_NO1_TYPE = 50
    val GIFT_FACE_TYPE = 60
    val GIFT_LUCK_TYPE = 3
    val GIFT_TYPE_GESTURE = 62
    val GIFT_NMAE = "_a_p.gif"
    val BIG_NMAE = "_a_p.zip"
    val PNG_NAME = "_a_t.png"

    /**
     * id
     */
    var gift_id = 0
    /**
     * 满gif需要的分组数
     */
    var group_once = 0
        private set
    /**
     * 多人的最小数
     */
    var min_group = 0
        private set
    /**
     * 多人的最大数
     */
    var max_group = 0
        private set
    /**
     * 名字
     */
    private var gift_name: String? = null

    /**
     * 多语言支持名字
     */
    var gift_name_oversea: Map<String, String>? = null
    /**
     * 图标
     */
    var gift_image: String? = null
    /**
     * 描述
     */
    var gift_desc: String? = null
    /**
     * 价格
     */
    var gift_price = 0
    /**
     * 数量单位
     */
    var gift_unit: String? = null
    /**
     * 大禮物的gif懷
     */
    var ap_pic_md5: String? = null
    /**
     * 大禮物靜態圖
     */
    var at_pic_md5: String? = null
    /**
     * 禮物類型
     */
    var gift_property = 0
    private var pId = 0
    private var gift_sign_picurl: Map<String, String>? = null
    var div = 0.0
    var beibaoNum: Long = 0
    var country_list: List<String>? = null //国家地区列表
        private set
    var identity = 0
    var expire_ts //到期时间
            = 0
    var gurl: String? = null
    private var bigGift: BigGift? = null

    @Expose
    var errorCount = 0

    fun addErrorCount() {
        errorCount++
    }

    private var follow_num = 0 //关注数目
    private var intercept_num = 0
    private var giftCountEnum = 0
    @get:Bindable
    var isChecked = false
        set(value) {
            // re-checking an already checked, non-big gift cycles through the count presets
            if (field && !isBigGift) {
                // Setting true again while already true advances the index modulo seven: from
                // index 0 (count 1), three re-checks reach index 3 (count 188), and a re-check at
                // index 6 (count 9999) wraps back to index 0.
                if (value) giftCountEnum = ++giftCountEnum % checkcount.size
            } else {
                // Any first check, any uncheck, and any change on a big gift resets the count to
                // the first preset.
                giftCountEnum = 0
            }
            field = value
            notifyPropertyChanged(3)
        }
    var isBeibao = false
    var isShowAnim = true

    var DIYDrawPoints: String? = null
    var DIYCanvasWidth: Int = 0
    var DIYCanvasHeight: Int = 0


    /**
     * Overloads rather than overrides Any.equals, so == and collections still use reference
     * identity; only gift_id is compared here.
     */
    fun equals(o: GiftItem): Boolean {
        return gift_id == o.gift_id
    }

    fun getBigGift(): BigGift? {
        return bigGift
    }

    fun setBigGift(bigGift: BigGift) {
        this.bigGift = bigGift
    }

    fun getFollowNum(): Int {
        return follow_num
    }

    fun setFollowNum(follow_num: Int) {
        this.follow_num = follow_num
    }

    fun getInterceptNum(): Int {
        return intercept_num
    }

    fun setInterceptNum(intercept_num: Int) {
        this.intercept_num = intercept_num
    }

    fun getpId(): Int {
        return pId
    }

    fun setpId(pId: Int) {
        this.pId = pId
    }

    fun getGiftCountEnum(): Int {
        // Wraps the stored index, so a value set through setGiftCountEnum past the end still maps
        // to a preset, e.g. 9 gives checkcount[2] = 66.
        return checkcount[giftCountEnum % checkcount.size]
    }

    fun setGiftCountEnum(giftCountEnum: Int) {
        this.giftCountEnum = giftCountEnum
    }

    /**
     * Lookup order is the exact locale tag in gift_name_oversea, then its "zh" entry when the
     * language is Chinese, then gift_name; empty or missing entries are skipped.
     */
    fun getGift_name(): String? {
        val giftNameOver = gift_name_oversea
        if (giftNameOver != null) {
            val language = LanguageUtils.getInstance().localeTag
            if (!TextUtils.isEmpty(giftNameOver[language])) {
                return giftNameOver[language]
            }
            if (LanguageUtils.getInstance().isChinese && !TextUtils.isEmpty(giftNameOver["zh"])) {
                return giftNameOver["zh"]
            }
        }
        return gift_name
    }


    fun setGift_name(gift_name: String?) {
        this.gift_name = gift_name
    }

    fun gift_sign_show(): Int {
        return if (isChecked) {
            View.INVISIBLE

        } else {
            // Returns INVISIBLE when checked or when there is no non-empty "3X" sign image,
            // otherwise VISIBLE.
            if (gift_sign_picurl == null || gift_sign_picurl!!.size <= 0 || getGift_sign_picurl() == null || TextUtils.isEmpty(
                    getGift_sign_picurl()
                )
            ) View.INVISIBLE else View.VISIBLE

        }
    }

    /**
     * Only the "3X" key of the sign map is read; a null map or an absent key gives null.
     */
    fun getGift_sign_picurl(): String? {
        return if (gift_sign_picurl != null && gift_sign_picurl!!.containsKey("3X")) gift_sign_picurl!!["3X"] else null
    }

    fun setGift_sign_picurl(gift_sign_picurl: Map<String, String>?) {
        this.gift_sign_picurl = gift_sign_picurl
    }

    /**
     * Price times the selected preset count, e.g. price 10 at index 2 gives 10 × 66 = 660.
     */
    val totalCoin: Int
        get() = gift_price * checkcount[giftCountEnum]


    /**
     * Joins gift_image as a prefix with the id and a fixed suffix, e.g. prefix "x/" and id 5 give
     * "x/5_a_p.gif"; a null gift_image is written as the text "null".
     */
    val wholeGifUrl: String
        get() = "" + gift_image + gift_id + GIFT_NMAE
    val wholePngUrl: String
        get() = "" + gift_image + gift_id + PNG_NAME

    val isBigGift: Boolean
        get() = gift_property == GIFT_BIG_TYPE

    val isNO1Gift: Boolean
        get() = gift_property == GIFT_NO1_TYPE

    val isFaceGift: Boolean
        get() = gift_property == GIFT_FACE_TYPE

    val isProperty63: Boolean
        get() = gift_property == 63

    val isGestureGift: Boolean
        get() = gift_property == GIFT_TYPE_GESTURE

    /**
     * Stays true until addErrorCount has run twice.
     */
    val isCanReget: Boolean
        get() = errorCount < 2

    fun price(): String {
        return "" + gift_price
    }


    override fun toString(): String {
        // Prints the raw gift_name field, not the locale-resolved name from getGift_name.
        return "ZhiboGift [isChecked=" + isChecked + ", gift_id=" + gift_id + ", gift_name=" + gift_name + ", gift_image=" + gift_image + ", gift_desc=" + gift_desc + ", gift_price=" + gift_price + ", gift_unit=" + gift_unit + ", ap_pic_md5=" + ap_pic_md5 + ", at_pic_md5=" + at_pic_md5 + ", gift_property=" + gift_property + ", pId=" + pId + ", div=" + div + ", giftCountEnum=" + giftCountEnum + "]"
    }

    fun ZhiboGift() {}
}
