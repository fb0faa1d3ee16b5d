/*
 * Fixed tables of mipmap resource ids for level badges. Every table except levelIconSetF has eight
 * entries. GiftLevelIcons reads levelIconSetE, where position i serves level i + 1, and clamps to
 * its bounds.
 */
package app.gift.ui

import com.tg.live.R

object LevelIconSets {
    /**
     * Index 0 is img_level_icon__1, so index i holds the icon numbered i + 1.
     */
    val levelIconSetA = intArrayOf(
        R.mipmap.img_level_icon__1,
        R.mipmap.img_level_icon__2,
        R.mipmap.img_level_icon__3,
        R.mipmap.img_level_icon__4,
        R.mipmap.img_level_icon__5,
        R.mipmap.img_level_icon__6,
        R.mipmap.img_level_icon__7,
        R.mipmap.img_level_icon__8
    )

    /**
     * The consumer icons, numbered 1 to 8 at indices 0 to 7, in the same order as levelIconSetA.
     */
    val levelIconSetB = intArrayOf(
        R.mipmap.img_level_icon_consumer_1,
        R.mipmap.img_level_icon_consumer_2,
        R.mipmap.img_level_icon_consumer_3,
        R.mipmap.img_level_icon_consumer_4,
        R.mipmap.img_level_icon_consumer_5,
        R.mipmap.img_level_icon_consumer_6,
        R.mipmap.img_level_icon_consumer_7,
        R.mipmap.img_level_icon_consumer_8,
    )

    /**
     * Label images numbered 1 to 8, at indices 0 to 7.
     */
    val levelIconSetC = intArrayOf(
        R.mipmap.img_level_label__1,
        R.mipmap.img_level_label__2,
        R.mipmap.img_level_label__3,
        R.mipmap.img_level_label__4,
        R.mipmap.img_level_label__5,
        R.mipmap.img_level_label__6,
        R.mipmap.img_level_label__7,
        R.mipmap.img_level_label__8,
    )

    /**
     * The label_ series, numbered 1 to 8 at indices 0 to 7.
     */
    val levelIconSetD = intArrayOf(
        R.mipmap.img_level_label__label_1,
        R.mipmap.img_level_label__label_2,
        R.mipmap.img_level_label__label_3,
        R.mipmap.img_level_label__label_4,
        R.mipmap.img_level_label__label_5,
        R.mipmap.img_level_label__label_6,
        R.mipmap.img_level_label__label_7,
        R.mipmap.img_level_label__label_8
    )

    /**
     * GiftLevelIcons.getIconRes reads this table at identLevel - 1, so level 1 gets
     * img_level_label__label1_1 and level 8 gets img_level_label__label1_8.
     */
    val levelIconSetE = intArrayOf(
        R.mipmap.img_level_label__label1_1,
        R.mipmap.img_level_label__label1_2,
        R.mipmap.img_level_label__label1_3,
        R.mipmap.img_level_label__label1_4,
        R.mipmap.img_level_label__label1_5,
        R.mipmap.img_level_label__label1_6,
        R.mipmap.img_level_label__label1_7,
        R.mipmap.img_level_label__label1_8
    )

    /**
     * Sixteen entries. Indices 0 to 9 hold like_two 1 to 10, and indices 10 to 15 hold like_one 1
     * to 6, so index 12 is like_one_3.
     */
    val levelIconSetF = intArrayOf(
        R.mipmap.img_level_icon_like_two_1,
        R.mipmap.img_level_icon_like_two_2,
        R.mipmap.img_level_icon_like_two_3,
        R.mipmap.img_level_icon_like_two_4,
        R.mipmap.img_level_icon_like_two_5,
        R.mipmap.img_level_icon_like_two_6,
        R.mipmap.img_level_icon_like_two_7,
        R.mipmap.img_level_icon_like_two_8,
        R.mipmap.img_level_icon_like_two_9,
        R.mipmap.img_level_icon_like_two_10,
        R.mipmap.img_level_icon_like_one_1,
        R.mipmap.img_level_icon_like_one_2,
        R.mipmap.img_level_icon_like_one_3,
        R.mipmap.img_level_icon_like_one_4,
        R.mipmap.img_level_icon_like_one_5,
        R.mipmap.img_level_icon_like_one_6,
    )

    /**
     * The icon_2 series, numbered 1 to 8 at indices 0 to 7.
     */
    val levelIconSetG = intArrayOf(
        R.mipmap.img_level_icon_2_1,
        R.mipmap.img_level_icon_2_2,
        R.mipmap.img_level_icon_2_3,
        R.mipmap.img_level_icon_2_4,
        R.mipmap.img_level_icon_2_5,
        R.mipmap.img_level_icon_2_6,
        R.mipmap.img_level_icon_2_7,
        R.mipmap.img_level_icon_2_8,
    )

    val levelIconSetH = intArrayOf(
        R.mipmap.img_level_icon_2_1,
        R.mipmap.img_level_icon_2_2,
        R.mipmap.img_level_icon_2_3,
        R.mipmap.img_level_icon_2_4,
        R.mipmap.img_level_icon_2_5,
        R.mipmap.img_level_icon_2_6,
        R.mipmap.img_level_icon_2_7,
        R.mipmap.img_level_icon_2_8,
    )

    /**
     * Label images without the double underscore, numbered 1 to 8 at indices 0 to 7.
     */
    val levelIconSetI = intArrayOf(
        R.mipmap.img_level_label_1,
        R.mipmap.img_level_label_2,
        R.mipmap.img_level_label_3,
        R.mipmap.img_level_label_4,
        R.mipmap.img_level_label_5,
        R.mipmap.img_level_label_6,
        R.mipmap.img_level_label_7,
        R.mipmap.img_level_label_8
    )

    /**
     * Numbering is offset: index 0 is male_level8 and index i is male_level(i + 8), so index 7 is
     * male_level15.
     */
    val levelIconSetJ = intArrayOf(
        R.mipmap.male_level8,
        R.mipmap.male_level9,
        R.mipmap.male_level10,
        R.mipmap.male_level11,
        R.mipmap.male_level12,
        R.mipmap.male_level13,
        R.mipmap.male_level14,
        R.mipmap.male_level15
    )

    val levelIconSetK = intArrayOf(
        2131034449,
        2131034450,
        2131034451,
        2131034452,
        2131034453,
        2131034454,
        2131034455,
        2131034457
    )

    /**
     * The label_3 series, numbered 1 to 8 at indices 0 to 7.
     */
    val levelIconSetL = intArrayOf(
        R.mipmap.img_level_label_3_1,
        R.mipmap.img_level_label_3_2,
        R.mipmap.img_level_label_3_3,
        R.mipmap.img_level_label_3_4,
        R.mipmap.img_level_label_3_5,
        R.mipmap.img_level_label_3_6,
        R.mipmap.img_level_label_3_7,
        R.mipmap.img_level_label_3_8
    )

    /**
     * The like series, numbered 1 to 8 at indices 0 to 7.
     */
    val levelIconSetM = intArrayOf(
        R.mipmap.img_level_icon_like_1,
        R.mipmap.img_level_icon_like_2,
        R.mipmap.img_level_icon_like_3,
        R.mipmap.img_level_icon_like_4,
        R.mipmap.img_level_icon_like_5,
        R.mipmap.img_level_icon_like_6,
        R.mipmap.img_level_icon_like_7,
        R.mipmap.img_level_icon_like_8
    )
}
