/*
 * Shows a pull-to-refresh list of users whose kind is chosen by the TYPE_PARAMS extra. Loading
 * runs in two stages: the view model first returns all ids, which are held in pendingIds, and user
 * details are then requested a batch at a time, with pull-up taking the next batch from
 * pendingIds. When a batch of users arrives, each listed user's fan count and, for a non-zero
 * type, its follow state are requested, and those JSON replies are matched back to list items by
 * user id. The refreshing flag decides whether an arriving batch replaces or extends the list.
 */
package com.tg.live.mine.follow

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LogUtils2
import app.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tg.live.mine.bean.UserInfoFans
import com.tg.live.room.userinfo.UserInfoFragment
import com.tg.modulebase.AppActivity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tg.live.R
import org.json.JSONException
import org.json.JSONObject

class FollowActivity : AppActivity<FollowViewModel>() {
    /**
     * Ids whose details have not been requested yet; refilled on every ids reply and drained by
     * load-more.
     */
    private var pendingIds = ArrayList<Long>()
    private val fansList = ArrayList<UserInfoFans>()
    private var adapter: FollowAdapter? = null
    private var type = 0
    private val pageSize = 10
    /**
     * Starts true so the first batch replaces fansList; pull-down sets it true again and load-more
     * sets it false so batches append.
     */
    private var refreshing = true
    private val fresh by lazy { findViewById<SmartRefreshLayout>(R.id.fresh) }
    private val recycler_view by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val iv_empty by lazy { findViewById<ImageView>(R.id.iv_empty) }

    override fun initData() {
        model.loadFans(type)
        // No click listener is set while adapter is still null.
        adapter?.setOnItemClickListener { fragment, view, i ->
            onItemClick(fragment, view, i)
        }
    }

    override fun initView() {
        // Type 0 is used when the extra is missing; it also skips the follow-state requests in
        // onFansLoaded.
        type = intent.getIntExtra("TYPE_PARAMS", 0)
        if (type == 0) {
            getTitleBar()?.setTitleRes(2131755201)
        } else {
            getTitleBar()?.setTitleRes(2131755190)
        }
        setupRefreshListeners()
        adapter = FollowAdapter(this@FollowActivity, fansList, type)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(this@FollowActivity)
    }

    override fun initObserver() {
        model.refreshResult.observe(this) { onRefreshDone(it) }
        model.idsLiveData.observe(this) { onIdsLoaded(it) }
        model.fansLiveData.observe(this) { onFansLoaded(it) }
        model.fansCountLiveData.observe(this) { onFansCountLoaded(it) }
        model.followStateLiveData.observe(this) { onFollowStateChanged(it) }
    }

    private fun setupRefreshListeners() {
        fresh.setOnRefreshListener { onRefresh(it) }
        fresh.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onRefresh(it: RefreshLayout) {
        refreshing = true
        model.loadFans(type)
    }

    private fun onLoadMore(it: RefreshLayout) {
        refreshing = false
        // With nothing left in pendingIds no request is made, so the load-more indicator has to be
        // stopped here rather than in onRefreshDone.
        if (pendingIds.size <= 0) {
            ToastUtils.showShortAsync("No More Data")
            fresh.finishLoadMore()
            return
        }
        // A remainder of at most pageSize ids is requested whole and pendingIds is emptied.
        if (pendingIds.size <= pageSize) {
            model.loadFansByIds(pendingIds)
            pendingIds.clear()
        } else {
            val ids = pendingIds.subList(0, pageSize - 1)
            model.loadFansByIds(ids)
            pendingIds.removeAll(ids)
        }
    }

    private fun onItemClick(fragment: UserInfoFragment, view: View, i: Int) {
        fragment.show(supportFragmentManager, "user")
    }

    private fun onRefreshDone(done: Boolean?) {
        // Both indicators are stopped whatever value arrives, because either a pull-down or a
        // pull-up may have started the request.
        fresh.finishRefresh()
        fresh.finishLoadMore()
    }

    private fun onIdsLoaded(list: ArrayList<Long>) {
        if (list.size > 0) {
            iv_empty.visibility = View.GONE
            // A list of up to pageSize ids loads in one call and pendingIds is emptied, so a
            // later load-more finds nothing left to load.
            if (list.size <= pageSize) {
                pendingIds.clear()
                model.loadFansByIds(list)
            } else {
                pendingIds.clear()
                pendingIds.addAll(list)
                val ids = ArrayList<Long>()
                ids.addAll(pendingIds.subList(0, pageSize - 1))
                model.loadFansByIds(ids)
                pendingIds.removeAll(ids)
            }
        } else {
            // An empty ids reply clears the list and shows the empty image; the refresh is
            // finished here because no detail request follows.
            pendingIds.clear()
            fansList.clear()
            adapter?.notifyDataSetChanged()
            fresh.finishRefresh()
            iv_empty.visibility = View.VISIBLE
        }
    }

    private fun onFansLoaded(list: ArrayList<UserInfoFans>) {
        if (refreshing) {
            fansList.clear()
        }
        fansList.addAll(list)
        adapter?.notifyDataSetChanged()
        // Counts are requested for every item in fansList, not only the batch just added, so a
        // load-more asks again for earlier items too.
        for (fans in fansList) {
            LogUtils2.d3("GetFansNum  user_id= ${fans.getInfo().user_id}")
            model.loadFansCount(fans.getInfo().user_id)
            if (type != 0) {
                model.loadFollowState(fans.getInfo().user_id)
            }
        }
    }

    private fun onFansCountLoaded(s: String) {
        try {
            // Expects a JSON object with the count in con and the user id in id; a malformed reply
            // is only printed and changes nothing.
            val json = JSONObject(s)
            val count = json.optString("con")
            val id = json.optString("id")
            val fans = findFansById(id)
            if (fans != null) {
                fans.setFansCount(count)
                adapter?.notifyItemChanged(fans.getItemNum())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onFollowStateChanged(s: String) {
        try {
            val json = JSONObject(s)
            // getInt throws JSONException when ret is missing, which the catch below absorbs; only
            // ret 0 updates an item.
            val ret = json.getInt("ret")
            if (ret == 0) {
                val id = json.optString("b")
                val fans = findFansById(id)
                if (fans != null) {
                    val con = json.optInt("con")
                    // setGuanzhu gets true only when con is exactly 1; a con of 0, or a missing
                    // con that optInt reads as 0, gives false.
                    fans.setGuanzhu(con == 1)
                    adapter?.notifyItemChanged(fans.getItemNum())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Also stores the found item's list position for later notifyItemChanged calls
    private fun findFansById(id: String): UserInfoFans? {

        // index follows the iteration order of fansList, and the first match returns, so with a
        // duplicate user_id only the earlier item is ever updated.
        var index = 0
        for (fans in fansList) {
            if (fans.getInfo().user_id == id) {
                fans.setItemNum(index)
                return fans
            }
            ++index
        }
        return null
    }

    override fun setLayout(): Int {
        return 2131427358
    }

    companion object {
        fun start(activity: Activity, type: Int) {
            val intent = Intent(activity, FollowActivity::class.java)
            // Uses the same TYPE_PARAMS key that initView reads.
            intent.putExtra("TYPE_PARAMS", type)
            activity.startActivity(intent)
        }
    }
}
