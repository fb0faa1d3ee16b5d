/*
 * Wraps the gift-bag, main and live HTTP APIs in one class whose methods each build a parameter
 * map from the current session. Each request runs on the RxJava io scheduler, and an observer on
 * the Android main thread writes the result into a MutableLiveData passed in by the caller. The
 * gift list and the BeiBao data are read from MMKV first. A request is made only when that stored
 * string is empty, and the response is then written back under the same key. Every observer
 * ignores onError, so a failed request leaves its LiveData unchanged.
 */
package app.gift.cache

import android.content.Context
import androidx.lifecycle.MutableLiveData
import lib.app.base.AppConstants
import app.gift.ui.AnchorInfoStore
import e.n.a.api.ApiClient
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util.AppInfo
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LogUtils2
import app.util.MmkvUtils
import app.util.SessionStore
import app.util.ToastUtils
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.live.room.gift.bean.BeiBaoApproach
import com.tg.live.room.gift.bean.BeiBaoCard
import com.tg.live.room.gift.bean.EventUpdateCard
import com.tg.live.room.gift.bean.GiftBeans
import com.tg.live.room.gift.bean.GiftItem
import com.tg.live.room.gift.bean.GoodsDetail
import com.zalveren.library.entity.GoodsInfo
import com.zalveren.library.entity.JiageDetail
import com.zalveren.library.entity.SetEffectRet
import com.zalveren.library.entity.UserEffectRet
import com.zalveren.library.utils.ParamBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

class GiftRepository {
    /**
     * Prefix of the MMKV key for the gift list; loadGiftList appends the normalized country code,
     * giving keys such as GIFT_CACHE_ALLID or GIFT_CACHE_ALL000.
     */
    val gift_chach_name = "GIFT_CACHE_ALL"

    /**
     * Fetches the user's effects and sends the single result to one of the two LiveData, chosen by
     * index inside EffectObserver.
     */
    fun loadUserEffect(
        index: Int,
        userEffect: MutableLiveData<UserEffectRet>,
        userEffect1: MutableLiveData<UserEffectRet>
    ) {
        val params = ParamBuilder()
        params.add("user_id", SessionStore.userId)
            .add("plamid", "202")
            .add("timestamp", SessionStore.launchTime)
            .add("token", SessionStore.token)
            .add("pid", "202")
            .add("ver", AppInfo.getVersionName(LiveApp.getInstance()))
        // The request is subscribed on the io scheduler and observed on the main thread; the
        // Disposable is dropped in onSubscribe, so nothing here can cancel the call.
        ApiClient.getGiftBagApi().userEffect(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(EffectObserver(index, userEffect, userEffect1))
    }

    /**
     * Uses one BeiBao card for the current user: the card id goes out as gift_id with gift_num 1,
     * and s_id and d_id are both "0". The anchor id is read from AnchorInfoStore at call time, so
     * it names whichever anchor is current when this runs. plamid is sent as 1 here, while
     * loadUserEffect and setEffect send "202".
     */
    fun useBeiBaoCard(
        context: Context, beiBaoCard: BeiBaoCard,
        useCard: MutableLiveData<EventUpdateCard>
    ) {
        val params = ParamBuilder()
        params.add("user_id", SessionStore.userId)
            .add("gift_id", beiBaoCard.card_id)
            .add("btype", 2)
            .add("gift_num", "1")
            .add("s_id", "0")
            .add("d_id", "0")
            .add(
                "anchor_id",
                AnchorInfoStore.getInstance(LiveApp.getInstance()).nowAnchor.id
            )
            .add("plamid", 1)
            .add("timestamp", SessionStore.launchTime)
            .add("token", SessionStore.token)
            .add("pid", "202")
            .add("ver", AppInfo.getVersionName(LiveApp.getInstance()))
            .add("expire_ts", beiBaoCard.expire_ts)
        ApiClient.getGiftBagApi().useBeiBaoCard(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(CardUseObserver(beiBaoCard, context, useCard))
    }

    /**
     * Serves the BeiBao string from MMKV when the stored value is non-empty and makes no request.
     * Otherwise it fetches the data, and BeiBaoCacheObserver both posts it and stores it, so later
     * calls are answered from MMKV.
     */
    fun loadBeiBaoCache(beiBao: MutableLiveData<String>) {
        val cached: String = MmkvUtils.getGift(gift_beibao_chach_name)
        if (cached.isNotEmpty()) {
            // postValue works from any thread and delivers the value to observers on the main
            // thread.
            beiBao.postValue(cached)
            return
        }
        val params = ParamBuilder()
            .add("user_id", SessionStore.userId)
            .add("timestamp", SessionStore.launchTime)
            .add("token", SessionStore.token)
            .add("pid", "202")
            .add("ver", AppInfo.getVersionName(LiveApp.getInstance()))
        ApiClient.getGiftBagApi().getBeiBaoCache(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BeiBaoCacheObserver(beiBao))
    }

    /**
     * Loads the goods list through the main API, identifying the device by its encoded MAC; unlike
     * the gift-list calls, nothing is cached, so each call makes a request.
     */
    fun loadGoods(storeData: MutableLiveData<List<GoodsDetail>>) {
        val params = ParamBuilder()
        params.add("user_id", SessionStore.userId)
            .add("reg_mac", DeviceIds.getEncodedMac(LiveApp.getInstance()))
            .add("token", SessionStore.token)
            .add("from", "2")
            .add("cpid", "202")
            .add("version", AppInfo.getVersionName(LiveApp.getInstance()))
            .add("qid", AppConstants.qid)
            .add("sqid", "0")
            .add("callback", "")
        ApiClient.getMainApi().getGoods(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(GoodsObserver(storeData))
    }

    /**
     * Copies each entry of GoodsInfo.data, in server order, into a GoodsDetail with the same id,
     * type, pictures, names and price list, then posts the whole list once.
     */
    class GoodsObserver(private val data: MutableLiveData<List<GoodsDetail>>) :
        Observer<GoodsInfo?> {

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: GoodsInfo?) {
            // A null response is only logged; storeData is not updated.
            if (t == null) {
                LogUtils2.e2("shopping", "data parse failed!")
                return
            }
            LogUtils2.d2("shopping", JsonUtils.toJson(t))
            val listPrice = ArrayList<GoodsDetail>()
            for (bean in t.data) {
                listPrice.add(
                    GoodsDetail(
                        bean.effect_id, bean.type,
                        bean.g_pic, bean.g_gif, bean.effect_name, bean.tc_name, bean.en_name,
                        bean.price_list
                    )
                )
            }
            // An empty data array still posts, as an empty list.
            data.postValue(listPrice)
        }

        override fun onError(e: Throwable) {}


        override fun onComplete() {}
    }

    /**
     * Parses the gift-group JSON and removes, in place, every GiftItem flagged isProperty63 or
     * having gift_id 60001. For example, a group with items [60001, 5, 7], none flagged, ends as
     * [5, 7]. Null or unparseable input yields an empty list instead of an exception.
     */
    fun parseGiftBeans(json: String?): List<GiftBeans> {
        var giftsBeanList: List<GiftBeans>?
        try {
            giftsBeanList = JsonUtils.jsonToGenericList(json, GiftBeans::class.java)
            //隐藏form63
            if (giftsBeanList != null) {
                for (giftsBean in giftsBeanList) {
                    if (giftsBean.gift_item != null) {
                        // Removal goes through the iterator, because removing from the list inside
                        // a for loop over it would throw ConcurrentModificationException.
                        val iterator: MutableIterator<GiftItem> = giftsBean.gift_item!!.listIterator()
                        while (iterator.hasNext()) {
                            val gift: GiftItem = iterator.next()
                            if (gift.isProperty63 || gift.gift_id == 60001) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
            // If the parser returned null, this !! throws NullPointerException, and the catch
            // below turns it into an empty list.
            return giftsBeanList!!
        } catch (e: Exception) {
            e.printStackTrace()
            giftsBeanList = ArrayList()
        }
        return giftsBeanList
    }

    /**
     * Maps any country other than ID, MY or PH to "000", so "US" and "TH" share the key
     * GIFT_CACHE_ALL000 and the same request parameter.
     */
    fun loadGiftList(list: MutableLiveData<List<GiftBeans>>, country: String) {
        var anchorCountry: String = country
        if (anchorCountry != "ID" && anchorCountry != "MY" && anchorCountry != "PH") {
            anchorCountry = "000"
        }
        LogUtils2.d3("loadRemote anchorCountry = $anchorCountry")
        val cached: String = MmkvUtils.getGift(gift_chach_name + anchorCountry)
        // While the country's key holds a value, the stored list is parsed and posted and no
        // request is made.
        if (cached.isNotEmpty()) {
            list.postValue(parseGiftBeans(cached))
            return
        }

        val params: MutableMap<String, String> = HashMap()
        //anchorCountry  ID, MY, PH
        params["country"] = anchorCountry
        ApiClient.getLiveApi().getGiftList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: String?) {
                    if (t == null) return
                    try {
                        val giftsBeanList = parseGiftBeans(t)
                        // A response that parses to no groups, invalid JSON included, is neither
                        // stored nor posted.
                        if (!giftsBeanList.isEmpty()) {
                            // cached holds what was read before the request, so the response is
                            // stored under the country key and posted only when it differs from
                            // that string.
                            if (t.compareTo(cached) != 0) {
                                MmkvUtils.putAndTrackKey(
                                    gift_chach_name + anchorCountry,
                                    t
                                )
                                list.postValue(giftsBeanList)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Sends one BeiBao card from the current user (s_id) to toID (d_id) with an empty remark. It
     * uses the same gift_id, btype, gift_num, plamid and anchor fields as useBeiBaoCard, and
     * SendGiftObserver reports the outcome.
     */
    fun sendBeiBaoCard(
        context: Context, toID: String, beiBaoCard: BeiBaoCard,
        useCard: MutableLiveData<EventUpdateCard>
    ) {
        val params = ParamBuilder()
        params.add("expire_ts", beiBaoCard.expire_ts)
            .add("user_id", SessionStore.userId)
            .add("gift_id", beiBaoCard.card_id)
            .add("btype", 2)
            .add("gift_num", "1")
            .add("s_id", SessionStore.userId)
            .add("d_id", toID)
            .add(
                "anchor_id",
                AnchorInfoStore.getInstance(LiveApp.getInstance()).nowAnchor.id
            )
            .add("remark", "")
            .add("plamid", 1)
            .add("timestamp", SessionStore.launchTime)
            .add("token", SessionStore.token)
            .add("pid", "202")
            .add("ver", AppInfo.getVersionName(LiveApp.getInstance()))
        ApiClient.getGiftBagApi().sendGift(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(SendGiftObserver(context, useCard))
    }

    /**
     * Buys an effect for the duration taken from the chosen JiageDetail.time; BuyResultObserver
     * posts only the code from the reply.
     */
    fun buyEffect(
        effectId: String,
        pJiageDetail: JiageDetail,
        buyData: MutableLiveData<Int>
    ) {
        val params = ParamBuilder()
        params.add("user_id", SessionStore.userId)
            .add("reg_mac", DeviceIds.getEncodedMac(LiveApp.getInstance()))
            .add("token", SessionStore.token)
            .add("effect_id", effectId)
            .add("duration", pJiageDetail.time)
            .add("from", "2")
            .add("cpid", "202")
            .add("version", AppInfo.getVersionName(LiveApp.getInstance()))
            .add("qid", AppConstants.qid)
            .add("sqid", "0")
            .add("callback", "")
        ApiClient.getMainApi().buyEffect(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(BuyResultObserver(buyData))
    }

    /**
     * Sends action 1 when equipped is false and 0 when it is true, so setEffect(a, false, d) sends
     * action=1; the parsed SetEffectRet is posted as is.
     */
    fun setEffect(
        beiBaoApproach: BeiBaoApproach, equipped: Boolean,
        setEffectRet: MutableLiveData<SetEffectRet>
    ) {
        val params = ParamBuilder()
        params.add("user_id", SessionStore.userId)
            .add("plamid", "202")
            .add("timestamp", SessionStore.launchTime)
            .add("token", SessionStore.token)
            .add("pid", "202")
            .add("effect_id", beiBaoApproach.effect_id)
            .add("ver", AppInfo.getVersionName(LiveApp.getInstance()))
            .add("action", if (!equipped) 1 else 0)
        ApiClient.getGiftBagApi().setEffect(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(SetEffectObserver(setEffectRet))
    }

    /**
     * Posts each result, null included, to userEffect when index is 0 and to alternateEffect for
     * any other index.
     */
    class EffectObserver(
        private val index: Int,
        private val userEffect: MutableLiveData<UserEffectRet>,
        private val alternateEffect: MutableLiveData<UserEffectRet>
    ) :
        Observer<UserEffectRet?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(userEffectRet: UserEffectRet?) {
            if (index == 0) {
                userEffect.postValue(userEffectRet)
            } else {
                alternateEffect.postValue(userEffectRet)
            }
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Reads result (false when absent), e_code (0 when absent) and msg from the JSON reply of a
     * card use, then toasts the outcome.
     */
    class CardUseObserver(
        private val beiBaoCard: BeiBaoCard, private val context: Context,
        private val useCard: MutableLiveData<EventUpdateCard>
    ) :
        Observer<String?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: String?) {
            if (t == null) {
                return
            }
            try {
                val jsonObject = JSONObject(t)
                val msg = jsonObject.optString("msg")
                val result: Boolean = jsonObject.optBoolean("result", false)
                val eCode: Int = jsonObject.optInt("e_code", 0)
                if (result) {
                    // VIP cards get a fixed success text; other cards get a format string with
                    // card_name filled in.
                    if (beiBaoCard.isVip) {
                        val str = context.resources.getString(R.string.vip_card_self_user_suc)
                        ToastUtils.showShortAsync(str)
                    } else {
                        var str = context.resources.getString(R.string.enter_room_ride_card_suc)
                        str = String.format(
                            str,
                            beiBaoCard.card_name
                        )
                        ToastUtils.showShortAsync(str)
                    }
                    val cardId: Int = beiBaoCard.card_id
                    // gift_num comes from the reply, not from the request, so the event carries
                    // the server's count; optInt gives 0 when the field is missing.
                    val giftNum: Int = jsonObject.optInt("gift_num")
                    val event = EventUpdateCard(cardId, giftNum)
                    useCard.postValue(event)
                } else {
                    // e_code 5010 ends with no toast and no event; any other failure shows the
                    // failure text followed by msg.
                    if (eCode == 5010) {
                        return
                    }
                    ToastUtils.showShortAsync(context.resources.getString(R.string.string_bag_card_use_fail) + msg)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Posts the reply and stores it under gift_beibao_chach_name as received, without checking its
     * content, so loadBeiBaoCache serves later calls from MMKV.
     */
    class BeiBaoCacheObserver(private val cache: MutableLiveData<String>) :
        Observer<String?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(cached: String?) {
            LogUtils2.d3(cached)
            cache.postValue(cached)
            MmkvUtils.put(gift_beibao_chach_name, cached)
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}

    }

    /**
     * On success, posts an EventUpdateCard built from gift_id and gift_num in the reply rather
     * than from the card that was sent.
     */
    class SendGiftObserver(
        private val context: Context,
        private val useCard: MutableLiveData<EventUpdateCard>
    ) :
        Observer<String?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: String?) {
            if (t == null) {
                return
            }
            try {
                val jsonObject = JSONObject(t)
                val result = jsonObject.optBoolean("result")
                val eCode = jsonObject.optInt("e_code", 0)
                if (result) {
                    val str = context.getString(R.string.send_suc_info)
                    ToastUtils.showShortAsync(str)
                    val giftId = jsonObject.optInt("gift_id")
                    val giftNum = jsonObject.optInt("gift_num")
                    val event = EventUpdateCard(giftId, giftNum)
                    useCard.postValue(event)
                } else {
                    // The toast text defaults to the e_code as a string, so e_code 42 shows "42";
                    // only 5008 and 5009 are replaced by string resources.
                    var notice = "" + eCode
                    when (eCode) {
                        5008 -> notice = context.getString(R.string.empty_not_allow)
                        5009 -> notice = context.getString(R.string.coin_not_enough)
                    }
                    ToastUtils.showShortAsync(notice)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Posts the reply's code field, or -1 when it is missing; {"code":1} posts 1 and {} posts -1.
     */
    class BuyResultObserver(private val buyData: MutableLiveData<Int>) :
        Observer<String?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(result: String?) {
            if (result == null) return
            val jsonObject = JSONObject(result)
            val code = jsonObject.optInt("code", -1)
            buyData.postValue(code)
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    class SetEffectObserver(private val setEffectRet: MutableLiveData<SetEffectRet>) :
        Observer<SetEffectRet?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(ret: SetEffectRet?) {
            setEffectRet.postValue(ret)
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }
}
