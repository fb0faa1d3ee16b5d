/*
 * Turns live-room server packets and one REST call into LiveData values for the UI. The register
 * methods subscribe handlers on CRSClient by packet class. Most handlers wrap the packet in a
 * LiveDataBean tagged with a numeric code, gift notifications go straight to an activity-scoped
 * SmallPlayerWrap, and chat packets pass a block-list check first. registerRoomReceivers stores
 * the activity that the chat handler later reads, so it must run before any chat packet arrives.
 * loadAnchors fetches one page of a family's anchors, turns each JSON entry into an AnchorInfo
 * through parseAnchorInfo, and posts the resulting list.
 */
package app.guide

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.block.BlockList
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import autodispose2.ScopeProvider
import com.tg.live.base.protecal.CRSClient
import com.tg.live.base.protecal.pack.common.CrsAnchorLiveData
import com.tg.live.base.protecal.pack.common.CrsBigGiftAndNo1
import com.tg.live.base.protecal.pack.common.CrsGiftNotify
import com.tg.live.base.protecal.pack.common.CrsLiveExRoomInfo
import com.tg.live.base.protecal.pack.common.CrsPCHuTongGift
import com.tg.live.base.protecal.pack.common.CrsSuperDanmuBroadcast
import com.tg.live.base.protecal.pack.common.CrsUserCount
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.base.protecal.pack.common.audiomic.UserLoginProxyRS
import com.tg.live.base.protecal.pack.common.hourlist.CrsNo1Anchor
import com.tg.live.base.protecal.pack.common.req.CrsChatRQRS
import com.tg.live.room.LiveDataBean
import com.tg.live.room.giftplay.small.SmallPlayerWrap
import com.tg.live.room.msg.ChatMessageBean
import com.tg.live.room.msg.MsgSysString
import com.zalveren.library.entity.AnchorInfo
import e.n.a.api.ApiClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLDecoder

/**
 * State is held only in context and resultLiveData, and both are assigned by
 * registerRoomReceivers.
 */
class RoomDataLoader(private val provider: ScopeProvider) {
    private var mHandler = MainThreadHandler(Looper.getMainLooper())

    /**
     * The chat handler reads this when a packet arrives, so a chat packet handled before
     * registerRoomReceivers has run throws UninitializedPropertyAccessException.
     */
    lateinit var context: AppCompatActivity
    lateinit var resultLiveData: MutableLiveData<LiveDataBean>


    /**
     * Runs on the main looper and only logs each message's what code; handling a message has no
     * other effect.
     */
    class MainThreadHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            LogUtils2.d3("handleMessage what=" + msg.what)
        }
    }


    fun registerLoginReceivers(result: MutableLiveData<LiveDataBean>) {
        // LiveData.setValue must be called on the main thread, so these handlers depend on
        // CRSClient calling them there. A nonzero res means the login failed, and code 101 then
        // carries only the reason text; on success, code 562 carries the whole packet.
        CRSClient.receive(UserLoginProxyRS::class.java) { t ->
            if (t.res != 0) result.setValue(LiveDataBean(101, t.reason))
            else result.setValue(LiveDataBean(562, t))
        }

        // Anchor live data is forwarded unchanged under code 117.
        CRSClient.receive(CrsAnchorLiveData::class.java) { t ->
            result.setValue(LiveDataBean(117, t))
        }
    }

    /**
     * 分组数据
     */
    fun loadAnchors(familyId: Int, list: MutableLiveData<ArrayList<AnchorInfo>>) {
        val map: MutableMap<String, String> = HashMap()
        // Only page 1 with up to 50 anchors is requested here.
        map["limit"] = "50"
        map["familyid"] = familyId.toString()
        map["page"] = "1"
        map["country_code"] = LanguageUtils.getInstance().registeredCountryCode
        map["language_code"] = LanguageUtils.getInstance().languageRegion
        ApiClient.getSocialApi().getFamilyAnchors(map).enqueue(object : Callback<String?> {

            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                try {
                    // A null body becomes the string "null", which JSONObject rejects with an
                    // exception; the catch below absorbs it and nothing is posted.
                    val jsonObject = JSONObject("${response.body()}")
                    // optInt returns 0 for a missing key, so a body with no "ret" field passes
                    // this check: for example, {"code":0,"info":[...]} is treated as success
                    // because ret reads as 0.
                    if (jsonObject.optInt("code") == 1 || jsonObject.optInt("ret") >= 0) {
                        val infoArray = jsonObject.getJSONArray("info")
                        // An empty info array posts nothing, so observers keep the list they
                        // already had.
                        if (infoArray.length() > 0) {
                            val anchorInfos = java.util.ArrayList<AnchorInfo>()
                            for (i in 0 until infoArray.length()) {
                                val anchorInfo = parseAnchorInfo(infoArray.getJSONObject(i))
                                // Entries that parseAnchorInfo rejects are dropped, so the posted
                                // list can be shorter than info.
                                if (anchorInfo != null) anchorInfos.add(anchorInfo)
                            }
                            // postValue can be called from any thread; observers see only the
                            // latest of several quick posts.
                            list.postValue(anchorInfos)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed request posts nothing and leaves list as it was.
            override fun onFailure(call: Call<String?>, t: Throwable) {

            }
        })
    }

    /**
     * 解析数据
     */
    fun parseAnchorInfo(jsonObject: JSONObject): AnchorInfo? {
        try {
            val familyId = jsonObject.optInt("familyid", 0)
            val familyName = jsonObject.optString("familyname", "")
            val ret = jsonObject.optInt("ret", 1)
            // id and name are the only required keys; getLong and getString throw when either is
            // missing, and the catch then makes the whole entry null.
            val id = jsonObject.getLong("id")
            // Percent escapes and plus signs are decoded, so "a%20b+c" becomes "a b c".
            val v = URLDecoder.decode(jsonObject.getString("name"))

            val title = jsonObject.optString("title")
            val aud = jsonObject.optInt("aud")
            val phid = jsonObject.optInt("phid")
            val roomid = jsonObject.optInt("roomid")
            val stype = jsonObject.optInt("stype", 1)
            val pos = jsonObject.optString("pos")
            // The -1 default marks a missing "anchorstate" key, and the camel-case "anchorState"
            // is read instead, defaulting to 0: {"anchorState":2} yields 2, while
            // {"anchorstate":3} yields 3.
            var anchorstate = jsonObject.optInt("anchorstate", -1)
            if (anchorstate == -1) anchorstate = jsonObject.optInt("anchorState")
            val nobility = jsonObject.optInt("nobility")
            val index = jsonObject.optInt("index")
            val screenType = jsonObject.optInt("screenType")
            val micstate = jsonObject.optInt("micstate")
            val micType = jsonObject.optInt("micType")
            val gameName = jsonObject.optString("gameName")
            val gameState = jsonObject.optInt("gameState")
            val coverid = jsonObject.optString("coverid")
            val troopid = jsonObject.optInt("troopid")
            val troopname = jsonObject.optString("troopname")

            val url = jsonObject.optString("url")
            val linkUrl = jsonObject.optString("link_url")
            val linkMic = jsonObject.optInt("link_mic")
            val linkState = jsonObject.optInt("link_state")
            val linkMicState = jsonObject.optInt("link_micstate")
            // security_url takes priority; aurl is used only when security_url is absent or empty.
            var playUrl = jsonObject.optString("security_url")
            if (TextUtils.isEmpty(playUrl)) {
                playUrl = jsonObject.optString("aurl")
            }
            val anchorver = jsonObject.optInt("anchorVer")
            val country_code = jsonObject.optString("anchorCountry")
            val language_code = jsonObject.optString("anchorLanguage")

            // An exception from any element of the ip array drops the whole entry through the
            // catch below, not just that address.
            val ips = java.util.ArrayList<AnchorInfo.Ip>()
            if (jsonObject.has("ip")) {
                val jsonArray = jsonObject.getJSONArray("ip")
                for (i in 0 until jsonArray.length()) {
                    val ipJson = jsonArray.getJSONObject(i)
                    ips.add(
                        JsonUtils.parseData(
                            ipJson.toString(),
                            AnchorInfo.Ip::class.java
                        ) as AnchorInfo.Ip
                    )
                }
            }
            // Stays null when the key is absent.
            var levelInfo: AnchorInfo.LevelInfo? = null
            if (jsonObject.has("levelInfo")) {
                levelInfo = JsonUtils.parseData(
                    jsonObject.getString("levelInfo"),
                    AnchorInfo.LevelInfo::class.java
                )
            }
            val useInfo = AnchorInfo.UserInfo(v, 0, 0)
            // Arguments are matched to AnchorInfo's constructor by position, so their order must
            // track that constructor. Values not taken from the JSON are passed as "" or 0, and
            // the decoded name is used both here and inside useInfo.
            return AnchorInfo(
                country_code,
                language_code,
                anchorstate,
                anchorver,
                aud,
                "",
                0,
                coverid,
                "",
                familyId,
                familyName,
                gameName,
                gameState,
                id,
                index,
                ips,
                levelInfo,
                micType,
                "",
                micstate,
                v,
                nobility,
                phid,
                pos,
                0,
                roomid,
                screenType,
                playUrl,
                0,
                stype,
                title,
                troopid,
                troopname,
                url,
                useInfo
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing threw; callers treat null as "skip this entry".
        return null
    }













    fun registerChatReceivers(resultChatMsg: MutableLiveData<ChatMessageBean>, resultUserInfo: MutableLiveData<CrsUserInfo>) {
        // The sender is looked up in the block list by srcUid converted to a string. Messages from
        // blocked users are dropped before any processing.
        CRSClient.receive(CrsChatRQRS::class.java) { rqrs ->
            //过滤被屏蔽用户的消息
            if (!BlockList.getInstance().isBlocked(rqrs.srcUid.toString())) {
                // chatMessageProcessing is given the stored context and the user-info LiveData.
                // postValue can merge several messages that arrive close together into the last
                // one.
                resultChatMsg.postValue(
                    MsgSysString.getInstance().chatMessageProcessing(
                        context,
                        rqrs,
                        resultUserInfo
                    )
                )
            }
        }
    }

    fun registerRoomReceivers(context: AppCompatActivity, result: MutableLiveData<LiveDataBean>) {
        // Both fields must be assigned before the first chat packet arrives, because the chat
        // handler reads context.
        this.context = context
        this.resultLiveData = result
        // The numeric codes let a single LiveData carry every packet type; observers switch on
        // them. Values are set, not posted, so packets arriving together don't overwrite each other.
        CRSClient.receive(CrsUserCount::class.java) { t -> result.setValue(LiveDataBean(102, t)) }
        CRSClient.receive(CrsBigGiftAndNo1::class.java) { t -> result.setValue(LiveDataBean(103, t)) }

        // ViewModelProvider(context) returns the activity's SmallPlayerWrap. The bound reference
        // captures that instance once, so every gift notification plays on it without going
        // through result.
        CRSClient.receive(CrsGiftNotify::class.java, ViewModelProvider(context).get(
            SmallPlayerWrap::class.java
        )::play) //特效礼物
        CRSClient.receive(CrsSuperDanmuBroadcast::class.java) { t -> result.setValue(LiveDataBean(105, t)) }

        CRSClient.receive(CrsLiveExRoomInfo::class.java) { t -> result.setValue(LiveDataBean(118, t)) }
        CRSClient.receive(CrsPCHuTongGift::class.java) { t -> result.setValue(LiveDataBean(114, t)) }

        CRSClient.receive(CrsNo1Anchor::class.java) { t -> result.setValue(LiveDataBean(116, t)) }
    }
}
