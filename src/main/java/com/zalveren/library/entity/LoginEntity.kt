/*
 * Carries a login result (a user Info record, a token, a serialization time and a need-login flag)
 * across Android Parcels. LoginEntity.writeToParcel writes Info first, then the token, time and
 * flag, and CREATOR reads them back in that same order. Any field added to one side must therefore
 * be added to the other at the same position. Info also reports, from its identity list, whether
 * an entry with miType 9 exists and which level the highest such entry carries.
 */
package com.zalveren.library.entity

import android.os.Parcel
import android.os.Parcelable

data class LoginEntity(val info: Info, val token: String = "", var serializeTime: Long, var isNeedLogin: Boolean) : Parcelable {

    override fun describeContents() = 0

    /**
     * Info's fields go first so that CREATOR can hand the Parcel to Info.CREATOR before reading
     * the token.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        info.writeToParcel(this, flags)
        writeString(token)
        writeLong(serializeTime)
        // The flag is written as 1 or 0, and CREATOR treats any nonzero int as true.
        writeInt((if (isNeedLogin) 1 else 0))
    }

    data class Info(
        val ccun: Int,
        val country_code: String,
        val familyid: Int,
        val language_code: String,
        var nick_nm: String,
        val phonenumber: String,
        var photo_num: Int,
        val state: Int,
        var user_birth: String,
        var user_id: String = "",
        var user_intro: String,
        val user_limit: String,
        var user_sex: String,
        val is_reg: Int,
        val manage: List<ManageInfo>?,
        val identity: List<IdentityInfo>?
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The write order must match Info.CREATOR exactly; swapping the country_code and
         * language_code writes, for example, would silently swap their values on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(ccun)
            writeString(country_code)
            writeInt(familyid)
            writeString(language_code)
            writeString(nick_nm)
            writeString(phonenumber)
            writeInt(photo_num)
            writeInt(state)
            writeString(user_birth)
            writeString(user_id)
            writeString(user_intro)
            writeString(user_limit)
            writeString(user_sex)
            writeInt(is_reg)
            // A leading 0 or 1 marker lets a null list come back as null rather than empty. A
            // non-null list writes 1, then its size, then each element through writeSerializable.
            if (manage == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(manage.size)
                manage.forEach { writeSerializable(it) }
            }
            if (identity == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(identity.size)
                identity.forEach { writeSerializable(it) }
            }
        }

        /************贵族类型 开始************* */
        private fun checkProperty(miType: Int): Boolean {
            // Returns true at the first identity entry whose miType equals the argument; a null or
            // empty list gives false.
            if (identity != null) {
                    for (IdentityInfo in identity) {
                        if (IdentityInfo.miType == miType) {
                            return true
                        }
                    }
                }
            return false
        }

        /**
         * Keeps the identity entry with the largest miLevel among those whose miType is
         * GUIZU_TYPE. It returns that miLevel only when it equals one of the seven level
         * constants: levels 20 and 50 give 50, while a top level of 55 gives 0.
         */
        fun getGuiZuLevel(): Int {
            var type = 0
            try {
                // Resets the cached best entry so a result from an earlier call cannot carry into
                // this one.
                miLevels.put(GUIZU_TYPE, null)
                if (identity != null) {
                    for (IdentityInfo in identity) {
                        if (IdentityInfo == null) {
                            continue
                        }
                        if (IdentityInfo.miType == GUIZU_TYPE) {
                            // The first match seeds the cache, and later entries replace it only
                            // when strictly greater, so a tie keeps the earlier entry.
                            if (miLevels[GUIZU_TYPE] == null) {
                                miLevels[GUIZU_TYPE] = IdentityInfo
                            } else if (IdentityInfo.miLevel.toInt() > miLevels[GUIZU_TYPE]!!.miLevel.toInt()) {
                                miLevels[GUIZU_TYPE] = IdentityInfo
                            }
                        }
                    }
                    if (miLevels[GUIZU_TYPE] != null) {
                        when (miLevels[GUIZU_TYPE]!!.miLevel) {
                            GUTONG_GUI -> type = GUTONG_GUI
                            BAIYIN_GUI -> type = BAIYIN_GUI
                            HUANGJIN_GUI -> type = HUANGJIN_GUI
                            LANZUAN_GUI -> type = LANZUAN_GUI
                            HONGZUAN_GUI -> type = HONGZUAN_GUI
                            FENZUAN_GUI -> type = FENZUAN_GUI
                            ZHIZUN_GUI -> type = ZHIZUN_GUI
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // The result is 0 when identity is null, when no entry has miType GUIZU_TYPE, or when
            // an exception stopped the scan before the when assigned it.
            return type
        }

        /**
         * This checks only that some entry has miType 9, so it can be true while getGuiZuLevel
         * returns 0.
         */
        fun isGuiZu(): Boolean = checkProperty(GUIZU_TYPE)

        /**
         * These vals live in the class body, not the constructor, so they are left out of equals,
         * hashCode and copy, and they are not parceled.
         */
        private val GUIZU_TYPE = 9

        /**
         * Per-instance scratch map that getGuiZuLevel writes; it uses only the GUIZU_TYPE key.
         */
        private val miLevels = hashMapOf<Int, IdentityInfo?>()

        val GUTONG_GUI = 10
        val BAIYIN_GUI = 20
        val HUANGJIN_GUI = 30
        val LANZUAN_GUI = 40
        val HONGZUAN_GUI = 50
        val FENZUAN_GUI = 60
        val ZHIZUN_GUI = 70

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Info> = object : Parcelable.Creator<Info> {
                // Reads follow the writeToParcel order. The !! assertions hold because every
                // String written comes from a non-null property.
                override fun createFromParcel(source: Parcel): Info = Info(
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    if (source.readInt() == 0) null else {
                        // The size follows the marker 1, mirroring writeToParcel.
                        val size = source.readInt()
                        val list = ArrayList<ManageInfo>(size)
                        for (i in 0 until size) {
                            list.add(source.readSerializable() as ManageInfo)
                        }
                        list
                    },
                    if (source.readInt() == 0) null else {
                        val size = source.readInt()
                        val list = ArrayList<IdentityInfo>(size)
                        for (i in 0 until size) {
                            list.add(source.readSerializable() as IdentityInfo)
                        }
                        list
                    }
                )
                override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
            }

        }

        /**********贵族类型 结束***********/

        override fun toString(): String {
            // is_reg, manage and identity are not included.
            return "Info(ccun=$ccun, country_code='$country_code', familyid=$familyid, language_code='$language_code', nick_nm='$nick_nm', phonenumber='$phonenumber', photo_num='$photo_num', state=$state, user_birth='$user_birth', user_id='$user_id', user_intro='$user_intro', user_limit='$user_limit', user_sex='$user_sex')"
        }
    }

    /**
     * serializeTime and isNeedLogin are not included.
     */
    override fun toString() = "LoginEntity(info=$info, token='$token')"


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginEntity> = object : Parcelable.Creator<LoginEntity> {
            override fun createFromParcel(source: Parcel): LoginEntity = LoginEntity(
                Info.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readLong(),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<LoginEntity?> = arrayOfNulls(size)
        }
    }

}
