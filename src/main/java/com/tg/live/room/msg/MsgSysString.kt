/*
 * Builds the styled entries shown in a live room's message list: user chat lines, plain room-entry
 * notices and user-entry lines. Each builder looks up badge drawables from UserBadgeRes and draws
 * a level badge bitmap with the level number painted on it, cached in ImageCache by resource id
 * plus level text. It then joins image spans and coloured, clickable text through RichTextBuilder
 * or SpannableStringBuilder into a ChatMessageBean with a type and background. Clicking a name
 * posts that user to the caller's MutableLiveData, and callers share one instance through
 * getInstance().
 */
package com.tg.live.room.msg

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

import com.tg.live.R
import com.tg.live.base.protecal.pack.common.CrsLiveExRoomInfo
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.base.protecal.pack.common.req.CrsChatRQRS

import app.util.ImageCache
import app.util.NameFormatter
import app.util.ScreenUtils
import app.guide.UserInfoCache
import app.gift.ui.RichTextBuilder
import app.gift.ui.UserBadgeRes
import app.gift.ui.VerticalImageSpan

/**
 * 系统信息
 */
class MsgSysString {


    /**
     * Badge sizes in dp, turned into pixels by ScreenUtils.dpToPxWithContext when drawable bounds
     * are set; bitmapHeight also serves as both sides of the square badge icons.
     */
    private val bitmapWidth = 22f
    private val bitmapHeight = 11f
    private val bitmapGuiWidth = 16f
    private val like_bitmapWidth = 20f
    private val like_bitmapHeight = 16.8f
    /**
     * Passed through ScreenUtils.adjustFontSize to get the paint size for the level number.
     */
    private val TextSize = 10f

    fun getDrawable(context: Context, res: Int): Drawable? {
        // Android never assigns resource id 0, so it stands for "no background" and yields null
        // instead of a failed lookup.
        if (res == 0) {
            return null
        }
        return context.resources.getDrawable(res)
    }


    /**
     * 聊天内容处理
     */
    fun chatMessageProcessing(
        context: Context,
        chatRQRS: CrsChatRQRS,
        resultUserInfo: MutableLiveData<CrsUserInfo>
    ): ChatMessageBean {

        // Becomes the bubble background; it keeps the room-in icon when the sender is not in
        // UserInfoCache.
        var h5Res = 0

        // 查找用户信息
        var chatLevelRes = UserBadgeRes.getCharmIcon(chatRQRS.srcPl1)
        // The cache can miss. A fallback CrsUserInfo is then built from the message's own name,
        // uid and photo, so the name click still has a user to post.
        val userInfo = UserInfoCache.instance.getUser(chatRQRS.srcUid)

        val chatInfo: CrsUserInfo = userInfo ?: CrsUserInfo().apply {
            userNickName = chatRQRS.srcName
            userId = chatRQRS.srcUid
            photoNum = chatRQRS.srcPhoto
        }
        val xiaoShou: Drawable?
        var guardDrawable: Drawable?
        val mount: Drawable?
        val roomDrawableType: Drawable?
        if (userInfo != null) {
            // For cached users, the charm icon is recomputed from userBaseLevel, replacing the one
            // derived from srcPl1.
            h5Res = UserBadgeRes.getGuiZuIconRes(userInfo)
            chatLevelRes = UserBadgeRes.getCharmIconAlt(userInfo.userBaseLevel)
            xiaoShou = if (userInfo.isXiaoShou) {
                UserBadgeRes.getSpecialDrawable(context, userInfo.identitys)
            } else null
            guardDrawable = UserBadgeRes.getGuardDrawable(context, userInfo.identitys)
            mount = UserBadgeRes.getMountDrawable(context, userInfo.identitys)
            roomDrawableType = UserBadgeRes.getRoomTypeDrawable(context, userInfo.miManageLevel)


        } else {
            h5Res = R.drawable.ic_tv_icon_room_in
            xiaoShou = null
            guardDrawable = null
            mount = null
            roomDrawableType = null
        }
        val richTextBuilder = RichTextBuilder()

        // 生成等级图片
        var pr = ImageCache.getInstance()["" + chatLevelRes + chatRQRS.srcPl2]
        if (null == pr) {
            //设置值
            pr = setTextToImg(context, chatLevelRes, "" + chatRQRS.srcPl2, chatRQRS.srcPl1)
            ImageCache.getInstance().put("" + chatLevelRes + chatRQRS.srcPl2, pr)
        }

        //生成图片
        val mLevelDrawable = BitmapDrawable(pr)

        // ImageSpan-style spans draw using the drawable's bounds, so these must be set or the
        // badge has no size.
        mLevelDrawable.setBounds(
            0, 0,
            ScreenUtils.dpToPxWithContext(context, bitmapWidth),
            ScreenUtils.dpToPxWithContext(context, bitmapHeight)
        )

        val span = VerticalImageSpan(mLevelDrawable)
        // Each image span takes the place of a single space character in the built text.
        richTextBuilder.addSpan(span, " ", null, null)
        if (roomDrawableType != null) {
            roomDrawableType.setBounds(
                0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                ScreenUtils.dpToPxWithContext(context, bitmapHeight)
            )
            richTextBuilder.addSpan(VerticalImageSpan(roomDrawableType), " ", null, null)
        }
        // 每个存在的图标占一个字符，按数量决定排列方式
        var txt: String = ""
        if (xiaoShou != null)
            txt += " "
        if (guardDrawable != null)
            txt += " "
        if (mount != null)
            txt += " "
        // Badges are always added in the order xiaoShou, guard, mount. Guard icons are 16dp
        // squares and the others 11dp. A length of 0 matches no branch and adds nothing.
        when (txt.length) {
            3 -> {
                xiaoShou?.setBounds(
                    0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                    ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                )
                richTextBuilder.addSpan(VerticalImageSpan(xiaoShou), " ", null, null)

                guardDrawable?.setBounds(
                    0, 0, ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth),
                    ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth)
                )
                richTextBuilder.addSpan(VerticalImageSpan(guardDrawable), " ", null, null)

                mount?.setBounds(
                    0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                    ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                )
                richTextBuilder.addSpan(VerticalImageSpan(mount), " ", null, null)
            }
            // With two badges exactly one is null, so exactly one of the three ifs below runs and
            // adds the other two in order.
            2 -> {
                if (xiaoShou == null) {
                    guardDrawable?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth),
                        ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(guardDrawable), " ", null, null)

                    mount?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                        ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(mount), " ", null, null)
                }
                if (guardDrawable == null) {
                    xiaoShou?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                        ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(xiaoShou), " ", null, null)

                    mount?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                        ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(mount), " ", null, null)
                }
                if (mount == null) {

                    xiaoShou?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                        ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(xiaoShou), " ", null, null)

                    guardDrawable?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth),
                        ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(guardDrawable), " ", null, null)
                }
            }
            1 -> {
                // With one badge exactly one drawable is non-null, and the else-if chain picks it.
                if (xiaoShou != null) {
                    xiaoShou?.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                        ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(xiaoShou), " ", null, null)
                } else if (guardDrawable != null) {
                    guardDrawable.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth),
                        ScreenUtils.dpToPxWithContext(context, bitmapGuiWidth)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(guardDrawable), " ", null, null)
                } else if (mount != null) {
                    mount.setBounds(
                        0, 0, ScreenUtils.dpToPxWithContext(context, bitmapHeight),
                        ScreenUtils.dpToPxWithContext(context, bitmapHeight)
                    )
                    richTextBuilder.addSpan(VerticalImageSpan(mount), " ", null, null)
                }

            }
        }
        // -0x100 is the ARGB int 0xFFFFFF00, opaque yellow. Tapping the name posts chatInfo, and
        // postValue may be called from any thread.
        richTextBuilder.addText(
            " " + NameFormatter.format(chatRQRS.srcName) + ": ", -0x100,
            View.OnClickListener { resultUserInfo.postValue(chatInfo) })
        richTextBuilder.addText(
            NameFormatter.format(chatRQRS.chatmsg),
            android.graphics.Color.WHITE,
            null
        )

        // Type 1 marks a chat line; roomEntryMessage uses 0 and userRoomEntryMessage uses 2.
        val chatBean = ChatMessageBean()
        chatBean.bgRes = getDrawable(context, h5Res)
        chatBean.type = 1
        chatBean.chatmsg = richTextBuilder.buildEditable()
        return chatBean
    }


    /**
     * 进入房间
     */
    fun roomEntryMessage(context: Context, bean: CrsLiveExRoomInfo.MsgBean): ChatMessageBean {

        // This is the room-in icon drawable, used as the entry's background.
        val chatMessageBean = getDrawable(context, R.drawable.ic_tv_icon_room_in)

        val builder = SpannableStringBuilder()
        builder.append(bean.content)
        // The colour covers the whole content; SPAN_EXCLUSIVE_INCLUSIVE would also colour any text
        // appended at the end later.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#D443FF")),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return ChatMessageBean(0, chatMessageBean, builder)
    }

    /**
     * Draws the level text onto a copy of a badge bitmap and caches it. The resource must decode
     * to a BitmapDrawable, or the cast throws; res 0 gives null and the cast throws too. text must
     * parse as an Int, or toInt throws NumberFormatException.
     */
    fun setTextToImg(
        context: Context,
        @DrawableRes drawable: Int,
        text: String,
        level: Int
    ): Bitmap {
        // Returns a cached bitmap for the same resource and text without drawing again.
        var pr = ImageCache.getInstance()[drawable.toString() + text]
        if (pr != null) return pr
        // Canvas needs a mutable bitmap, and copying keeps the resource's shared bitmap untouched.
        val bmpCopy =
            (getDrawable(context, drawable) as BitmapDrawable).bitmap
                .copy(Bitmap.Config.ARGB_8888, true)
        Bitmap.createScaledBitmap(
            bmpCopy, ScreenUtils.dpToPxWithContext(context, bitmapWidth),
            ScreenUtils.dpToPxWithContext(context, bitmapHeight), true
        )

        val level2 = text.toInt()
        val canvas = Canvas(bmpCopy)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG) // 画笔
        // Only a level equal to UserBadgeRes.levelCount gets yellow digits; every other level is
        // white.
        if (level == UserBadgeRes.levelCount)
            paint.color = Color.rgb(255, 234, 0)
        else
            paint.color = Color.rgb(255, 255, 255)
        paint.setShadowLayer(45f, 2f, 2f, Color.BLACK)
        paint.textSize = ScreenUtils.adjustFontSize(TextSize) // 字体大小
        paint.typeface =
            Typeface.createFromAsset(context.assets, "fonts/DIN-CondensedBold.ttf")
        // Paint keeps only the latest setShadowLayer settings, so the text is drawn with this 1px
        // dark-gray offset shadow.
        paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY)
        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        // This places the text 70% of the free width from the left using integer maths. A 66px
        // bitmap with 16px text gives 50*7/10 = 35, and levels of 10 or more move 5px further
        // right to 40.
        var textX = (bmpCopy.width - bounds.width()) * 7 / 10

        if (level2 >= 10) {
            textX = textX + 5
        }
        // The baseline is placed at (bitmap height + text height)/2, e.g. (33 + 12)/2 = 22, which
        // roughly centres the digits vertically.
        canvas.drawText(
            text,
            textX.toFloat(),
            ((bmpCopy.height + bounds.height()) / 2).toFloat(),
            paint
        )

        // Stored under the key format the callers also use, so later lookups in either place hit.
        ImageCache.getInstance().put(drawable.toString() + text, bmpCopy)

        return bmpCopy
    }


    /**
     * The single instance lives in this holder and is exposed lazily through the companion
     * getInstance().
     */
    object HOLDER {
        val INSTANCE = MsgSysString()
    }

    companion object {
        fun getInstance() = HOLDER.INSTANCE
    }


    /**
     * 用户进入房间
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun userRoomEntryMessage(
        context: Context,
        crsUserInfo: CrsUserInfo,
        resultUserInfo: MutableLiveData<CrsUserInfo>
    ): ChatMessageBean {
        // 房间守护底条背景
        val paoliangRes = UserBadgeRes.getGuiZuDrawable(context, crsUserInfo)
        //生成等级图片
        val lv =
            if (crsUserInfo.isGuiZu) crsUserInfo.guiZuLevel.toString() else crsUserInfo.userLevel.toString()
        // The badge icon comes from userBaseLevel, while the number drawn on it is guiZuLevel for
        // noble users and userLevel otherwise.
        val mLevelId = UserBadgeRes.getCharmIconAlt(crsUserInfo.userBaseLevel)
        var pr = ImageCache.getInstance()["" + mLevelId + lv]
        if (null == pr) {
            //设置值
            pr = setTextToImg(context, mLevelId, lv, crsUserInfo.userBaseLevel)
            ImageCache.getInstance().put("" + mLevelId + lv, pr)
        }

        //设置值
        val builder = RichTextBuilder()
        //生成图片
        val mLevelDrawable = BitmapDrawable(pr)
        mLevelDrawable.setBounds(
            0, 0,
            ScreenUtils.dpToPxWithContext(context, bitmapWidth),
            ScreenUtils.dpToPxWithContext(context, bitmapHeight)
        )

        val span = VerticalImageSpan(mLevelDrawable)
        builder.addSpan(span, " ", null, null)

        // This is a single white clickable run of the nickname and the live_come string; tapping
        // it posts crsUserInfo.
        builder.addText(
            " " + NameFormatter.format(crsUserInfo.userNickName) + " " + context.resources.getString(
                R.string.live_come
            ), context.resources.getColor(R.color.lib_public_color_ffffff),
            View.OnClickListener { resultUserInfo.postValue(crsUserInfo) })
        // Type 2 marks a user-entry line, and its background is the noble drawable from
        // UserBadgeRes.getGuiZuDrawable.
        val builderay = ChatMessageBean()
        builderay.bgRes = paoliangRes
        builderay.type = 2
        builderay.chatmsg = builder.buildEditable()
        return builderay
    }


}
