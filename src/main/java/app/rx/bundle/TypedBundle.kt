/*
 * Gives typed reads over a nullable Bundle supplied by the implementer. A null bundle yields each
 * method's default, and a missing key goes through Bundle's own default handling.
 */
package app.rx.bundle

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

interface TypedBundle {
    fun getBoolean(key: String?): Boolean = getBoolean(key, false)

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean =
        bundle?.getBoolean(key, defaultValue) ?: defaultValue

    /**
     * The double, float and long defaults are taken as Int and widened, so 0 becomes 0.0.
     */
    fun getDouble(key: String?): Double = getDouble(key, 0).toDouble()

    fun getDouble(key: String?, defaultValue: Int): Double =
        bundle?.getDouble(key, defaultValue.toDouble()) ?: defaultValue.toDouble()

    fun getFloat(key: String?): Float = getFloat(key, 0).toFloat()

    fun getFloat(key: String?, defaultValue: Int): Float =
        bundle?.getFloat(key, defaultValue.toFloat()) ?: defaultValue.toFloat()

    fun getInt(key: String?): Int = getInt(key, 0)

    fun getInt(key: String?, defaultValue: Int): Int = bundle?.getInt(key, defaultValue) ?: defaultValue

    fun getIntegerArrayList(key: String?): ArrayList<Int>? = bundle?.getIntegerArrayList(key)

    fun getLong(key: String?): Long = getLong(key, 0)

    fun getLong(key: String?, defaultValue: Int): Long =
        bundle?.getLong(key, defaultValue.toLong()) ?: defaultValue.toLong()

    fun <P : Parcelable> getParcelable(key: String?): P? = bundle?.getParcelable(key)

    /**
     * The cast is unchecked, so a value of the wrong type fails only where the caller uses it.
     */
    fun <S : Serializable> getSerializable(key: String?): S? = bundle?.getSerializable(key) as S?

    fun getString(key: String?): String? = bundle?.getString(key)

    fun getStringArrayList(key: String?): ArrayList<String>? = bundle?.getStringArrayList(key)

    /**
     * The only member implementers supply; every getter reads it.
     */
    val bundle: Bundle?
}
