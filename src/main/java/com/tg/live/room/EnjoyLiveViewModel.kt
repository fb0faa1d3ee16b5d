/*
 * Backs the live-room screen by loading banners and per-user anchor info over HTTP, entering rooms
 * through CRSClient and paging through anchors as the user switches. Results reach the UI through
 * LiveData fields, most created lazily by the provider objects and handed to RoomDataLoader in its
 * register and load calls. setupAnchorList must run before switchAnchor or updateAnchorList,
 * because both use the lateinit pager. The tab entity must be set before switchAnchor or
 * getTabEntity. attachUi builds the audience manager, which enterLiveRoom clears when one exists.
 */
package com.tg.live.room

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import lib.app.base.AppConstants
import app.util.AppInfo
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.SessionStore
import app.gift.ui.AnchorInfoStore
import app.gift.ui.AnchorPager
import app.guide.RoomDataLoader
import app.guide.audience.AudienceManager
import e.n.a.api.ApiClient
import e.n.a.api.Md5Utils
import com.tg.live.base.BaseBindingAdapter
import com.tg.live.base.LiveApp
import com.tg.live.base.protecal.CRSClient
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.mine.bean.AnyEventType
import com.tg.live.room.msg.ChatMessageBean
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.TabEntity
import com.zalveren.library.entity.WebHuoDongBannerInfo
import com.zalveren.library.utils.ParamBuilder
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EnjoyLiveViewModel : BaseViewModel() {
    private var anchorPosition: Int = 0
    /**
     * Built with this view model; the register and load calls below hand it the LiveData fields to
     * work with.
     */
    private val roomController = RoomDataLoader(this)
    /**
     * Set by attachUi or setAudienceManager; getAudienceManager throws if neither has run yet.
     */
    private lateinit var audienceManager: AudienceManager
    fun setAudienceManager(audienceManager: AudienceManager) {
        this.audienceManager = audienceManager
    }

    fun getAudienceManager(): AudienceManager {
        return audienceManager
    }

    /**
     * Set directly or through setupAnchorList; switchAnchor and getTabEntity throw until it is.
     */
    private lateinit var tabEntity: TabEntity
    fun setTabEntity(tabEntity: TabEntity) {
        this.tabEntity = tabEntity
    }
    /**
     * Created eagerly, unlike the lazy LiveData fields below, and filled only by loadBanners.
     */
    private val bannerLiveData = MutableLiveData<ArrayList<WebHuoDongBannerInfo.HuoDongInfo>>()
    /**
     * Posts the banner list only when the reply's code is 1; failures and any other code leave the
     * LiveData untouched.
     */
    fun loadBanners() {
        val map = HashMap<String, String>()
        map["qid"] = AppConstants.channelID
        map["pid"] = "202"
        map["sqid"] = "0"
        map["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        map["user_id"] = SessionStore.getUserId()
        map["token"] = SessionStore.getToken()!!
        map["reg_mac"] = DeviceIds.getDeviceId()
        map["model"] = "anchor"
        map["country_code"] = SessionStore.getCountryCode()
        map["language_code"] = LanguageUtils.getInstance().language
        ApiClient.getMainApi().getBannerInfo(map).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A null body leaves the callback without parsing anything.
                val jsonObject = JSONObject(response.body() ?: return)
                if (jsonObject.optInt("code") == 1) {
                    val webHuoDongBannerInfo = JsonUtils.parseData(
                        jsonObject.toString(),
                        WebHuoDongBannerInfo::class.java
                    )
                    // The info list is cast to ArrayList; a null info is posted as null.
                    bannerLiveData.postValue(webHuoDongBannerInfo.info as ArrayList<WebHuoDongBannerInfo.HuoDongInfo>?)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }
        })
    }

    /**
     * Joins the room at the first address in anchorInfo.ip, so that list must not be empty. It
     * then registers login receivers on the room-event LiveData, saves the anchor as the current
     * one and clears the audience list left from the previous room.
     */
    fun enterLiveRoom(context: AppCompatActivity, anchorInfo: AnchorInfo) {
        //进入直播间
        CRSClient.enterRoom(
            anchorInfo.roomid,
            0,
            anchorInfo.ip[0].ip,
            anchorInfo.ip[0].port,
            anchorInfo.id
        )
        roomController.registerLoginReceivers(roomEventLiveData)
        AnchorInfoStore.getInstance(context).saveNowAnchor(anchorInfo)
        if (::audienceManager.isInitialized) {
            audienceManager.clearAudience()
        }
    }

    /**
     * Set by setupAnchorList and replaced each time it runs; switchAnchor and updateAnchorList
     * throw before that.
     */
    private lateinit var anchorListManager: AnchorPager
    // The get…LiveData() functions own the JVM getter names, so the lazy properties' getters are renamed.
    @get:JvmName("anchorListLiveDataLazy")
    private val anchorListLiveData by lazy(AnchorListLiveDataProvider)
    fun getAnchorListLiveData(): MutableLiveData<ArrayList<AnchorInfo>> {
        return anchorListLiveData
    }


    fun loadAnchors(tabPosition: Int) {
        roomController.loadAnchors(tabPosition, anchorListLiveData)
    }

    /**
     * Shared by enterLiveRoom, attachUi, the audience manager and switchAnchor, which posts event
     * 104 on it.
     */
    @get:JvmName("roomEventLiveDataLazy")
    private val roomEventLiveData by lazy(RoomEventLiveDataProvider)
    private var chatAdapter: BaseBindingAdapter.ItemListHolder<ChatMessageBean>? = null
    @get:JvmName("chatMessageLiveDataLazy")
    private val chatMessageLiveData by lazy(ChatMessageLiveDataProvider)
    @get:JvmName("crsUserInfoLiveDataLazy")
    private val crsUserInfoLiveData by lazy(CrsUserInfoLiveDataProvider)
    @get:JvmName("anchorInfoLiveDataLazy")
    private val anchorInfoLiveData by lazy(AnchorInfoLiveDataProvider)
    /**
     * Each call replaces the previous adapter and registers the chat receivers again with the chat
     * and user-info LiveData.
     */
    fun createChatAdapter(chatStyle: Int, captainId: Int): BaseBindingAdapter.ItemListHolder<ChatMessageBean> {
        chatAdapter = BaseBindingAdapter.ItemListHolder(chatStyle, captainId)
        roomController.registerChatReceivers(chatMessageLiveData, crsUserInfoLiveData)
        return chatAdapter!!

    }

    /**
     * Asks the pager whether to preload in this direction, and if so posts an AnyEventType for the
     * next tab index; for example, tabPosition 2 asks for tab 3. The pager then steps in that
     * direction. A found anchor is posted as event 104 together with the direction, and true is
     * returned. Otherwise nothing is posted and the result is false.
     */
    fun switchAnchor(tabPosition: Int, direction: Int): Boolean {
        val anchorLoading = anchorListManager.shouldPreload(direction)
        if (anchorLoading) {
            //预加载
            EventBus.getDefault().post(AnyEventType(0, tabPosition + 1, tabEntity))

        }
        val anchorInfo = anchorListManager.step(direction)
        // Logs id 0 when the step found no anchor.
        val anchorId = anchorInfo?.id ?: 0
        LogUtils2.d3("anchorInfo=" + anchorId + ",direction=" + direction)
        anchorInfo?.let {
            roomEventLiveData.postValue(
                LiveDataBean(
                    104,
                    direction,
                    anchorInfo
                )
            )
        }
        return anchorInfo != null
    }

    fun getRoomEventLiveData(): MutableLiveData<LiveDataBean> {
        return roomEventLiveData
    }

    fun getAnchorInfoLiveData(): MutableLiveData<AnchorInfo> {
        return anchorInfoLiveData
    }

    fun getChatMessageLiveData(): MutableLiveData<ChatMessageBean> {
        return chatMessageLiveData
    }

    fun getCrsUserInfoLiveData(): MutableLiveData<CrsUserInfo> {
        return crsUserInfoLiveData
    }

    fun getBannerLiveData(): MutableLiveData<ArrayList<WebHuoDongBannerInfo.HuoDongInfo>> {
        return bannerLiveData
    }

    fun getTabEntity(): TabEntity {
        return tabEntity
    }

    /**
     * Builds a new pager for the tab and page number and seeds it with a copy of tabList. It then
     * stores the tab and the starting position. This must run before switchAnchor and
     * updateAnchorList.
     */
    fun setupAnchorList(
        tabList: List<AnchorInfo>,
        tabEntity: TabEntity,
        pageNumber: Int,
        anchorPosition: Int
    ) {
        anchorListManager = AnchorPager(tabEntity, pageNumber)
        anchorListManager.addAnchors(tabList.toMutableList())
        setTabEntity(tabEntity)
        this.anchorPosition = anchorPosition
    }


    /**
     * The sign is the MD5 of userID, launch time, a fixed secret and the caller's own user id,
     * appended in that order. The same launch time is sent as timestamp, so the two values must
     * come from the same read of SessionStore.
     */
    fun fetchAnchorInfo(userID: String) {
        val builder = StringBuffer()
            .append(userID)
            .append(SessionStore.getLaunchTime())
            .append("SIGN_SECRET_PLACEHOLDER")
            .append(SessionStore.getUserId())
        val builder1 = ParamBuilder()
        builder1.add("target_id", userID).add("token", SessionStore.getToken())
            .add("timestamp", SessionStore.getLaunchTime())
            .add("require_id", SessionStore.getUserId())
            .add("sign", Md5Utils.md5(builder.toString()))
        ApiClient.getSocialApi().getUserInfo(builder1.map).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val jsonObject = JSONObject(response.body() ?: return)
                // A reply whose msg is not exactly "Succeed." posts nothing and keeps the previous
                // value. getString and getInt throw JSONException when msg, ret or info is
                // missing.
                if (jsonObject.getString("msg") == "Succeed.") {
                    if (jsonObject.getInt("ret") > 0) {
                        val jsonString =
                            jsonObject.getString("info")
                        val entity = JsonUtils.parseData(
                            jsonString,
                            AnchorInfo::class.java
                        )
                        entity?.let {
                            // An anchor whose micType is 1, 2, 3, 4, 11 or 12 is posted as null,
                            // as are a missing entity and a ret of 0 or less. For example, micType
                            // 5 posts the entity.
                            if (it.micType !in listOf(1, 2, 3, 4, 11, 12)) {
                                anchorInfoLiveData.postValue(entity)
                            } else {
                                anchorInfoLiveData.postValue(null)
                            }

                        } ?: apply {
                            anchorInfoLiveData.postValue(null)
                        }

                    } else {
                        anchorInfoLiveData.postValue(null)
                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }
        })
    }

    /**
     * A null list is ignored; otherwise the anchors go to the existing pager, which must already
     * be set up.
     */
    fun updateAnchorList(tabList: ArrayList<AnchorInfo>?) {
        if (tabList != null) {
            anchorListManager.addAnchors(tabList)
        }
    }

    fun attachUi(context: AppCompatActivity, enjoyLiveUI: ViewGroup) {
        // Creates a manager for each view group, so a recreated activity's audience list gets its
        // own instead of the destroyed one's.
        if (!this::audienceManager.isInitialized || audienceManager.mRootView !== enjoyLiveUI) {
            setAudienceManager(AudienceManager(enjoyLiveUI, roomEventLiveData))
        }
        // Room receivers are registered on every call, using this context and the room-event
        // LiveData.
        roomController.registerRoomReceivers(context, roomEventLiveData)
    }

}
