/*
 * Shows search results as a paged list of users and fills in each user's fan count and follow
 * state. A SearchEvent, pull-to-refresh and load-more each set page and isRefresh and then call
 * model.followUser. Replies come back through the model's LiveData in steps: refreshResult stops
 * the spinners, idsLiveData toggles the empty view and asks for user details, and fansLiveData
 * fills fansList and asks for per-user data. Count and follow-state replies then update the
 * matching entry and redraw only its row. isRefresh decides whether a reply replaces or extends
 * the list, so it must match the latest request.
 */
package com.tg.live.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tg.live.R
import com.tg.live.mine.bean.UserInfoFans
import com.tg.live.mine.follow.FollowAdapter
import com.tg.live.mine.follow.FollowViewModel
import com.tg.live.room.userinfo.UserInfoFragment
import com.tg.modulebase.AppFragment
import app.util.LogUtils2
import app.util.ToastUtils
import app.rx.bundle.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class SearchFragment : AppFragment<FollowViewModel>() {
    var refreshLayout: SmartRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var emptyImage: ImageView? = null
    var adapter: FollowAdapter? = null
    /**
     * Read from ARG_TYPE in initView and passed unchanged to every followUser call.
     */
    var type: Int? = 0
    var page = 1

    var keyword: String = ""
    /**
     * Set together with page before each request; handleListResult and onFansLoaded read it when
     * the reply arrives.
     */
    var isRefresh = true

    /**
     * Backing list handed to FollowAdapter; being a val, it is only cleared and appended, never
     * reassigned.
     */
    val fansList: ArrayList<UserInfoFans> = ArrayList<UserInfoFans>()
    override fun getLayoutId2(): Int {
        return R.layout.fragment_follow
    }

    override fun initView() {
        val args = arguments
        if (args != null) {
            // Bundle.getInt gives 0 when the key is absent, the same as the field's default.
            type = args.getInt(ARG_TYPE)
        }
        // Paired with unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this)
        refreshLayout = findViewById(R.id.refresh_layout)
        recyclerView = findViewById(R.id.recyclerView)
        emptyImage = findViewById(R.id.empty)

        initRefreshListener()

        adapter = FollowAdapter(getAppActivity(), fansList, 1)
        recyclerView?.setAdapter(adapter)
        recyclerView?.setLayoutManager(LinearLayoutManager(context))
    }

    fun initRefreshListener() {
        refreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefreshRequested(refreshLayout) }
        refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout -> onLoadMoreRequested(refreshLayout) }
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        isRefresh = true
        // A refresh always restarts at page 1 with the current keyword.
        page = 1
        model.followUser(page, type, keyword)
    }

    private fun onLoadMoreRequested(refreshLayout: RefreshLayout) {
        isRefresh = false
        // The page is raised before the request, so after page 1 the next load-more asks for page
        // 2.
        page++
        model.followUser(page, type, keyword)
    }

    override fun initListener() {
        adapter?.setOnItemClickListener { userInfoFragment, view, position ->
            showUserInfo(
                userInfoFragment,
                view,
                position
            )
        }
    }

    override fun initData() {
        // The Boolean is ignored; both the refresh and load-more spinners are stopped whichever
        // one was running.
        model.refreshResult.observe(this) { finish: Boolean -> finishRefreshAndLoad(finish) }
        model.idsLiveData.observe(this) { ids: ArrayList<Long> ->
            handleListResult(
                ids
            )
        }
        model.fansLiveData.observe(this) { fans: ArrayList<UserInfoFans> ->
            onFansLoaded(
                fans
            )
        }

        model.fansCountLiveData.observe(this) { count: String -> onFansCountUpdated(count) }

        model.followStateLiveData.observe(this) { state: String ->
            onFollowStateUpdated(
                state
            )
        }
    }

    private fun showUserInfo(userInfoFragment: UserInfoFragment, view: View?, position: Int) {
        KeyboardUtils.hideKeyboard(getAppActivity())
        userInfoFragment.show(childFragmentManager, "user")
    }

    private fun finishRefreshAndLoad(finish: Boolean) {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    private fun handleListResult(ids: ArrayList<Long>) {
        // An empty reply during a refresh hides the list and shows the empty image; during
        // load-more it only shows a toast and keeps the current rows.
        if (ids.size == 0) {
            if (isRefresh) {
                refreshLayout?.setVisibility(View.GONE)
                emptyImage?.setVisibility(View.VISIBLE)
            } else {
                ToastUtils.showShortAsync("No More Data")
            }
        } else {
            refreshLayout?.setVisibility(View.VISIBLE)
            emptyImage?.setVisibility(View.GONE)
        }

        // Requested in both branches, including for an empty id list.
        model.loadFansByIds(ids)
    }

    private fun onFansLoaded(fans: ArrayList<UserInfoFans>) {
        if (isRefresh) {
            // Refresh replaces the list and load-more appends, e.g. 10 rows plus a page of 10
            // gives 20.
            fansList.clear()
        }
        fansList.addAll(fans)
        adapter?.notifyDataSetChanged()
        // Loops over the whole fansList, not only the new page, so after a load-more every earlier
        // user is requested again; each reply arrives separately through fansCountLiveData and
        // followStateLiveData.
        for (userInfoFans: UserInfoFans in fansList) {
            model.loadFansCount(userInfoFans.info.user_id)
            model.loadFollowState(userInfoFans.info.user_id)
        }
    }

    private fun onFansCountUpdated(count: String) {
        try {
            // Reads the count from "con" and the user id from "id"; a parse failure is caught and
            // printed and nothing is updated.
            val json: JSONObject = JSONObject(count)
            val fansCount = json.optString("con")
            val userId = json.optString("id")
            val userInfoFans = findFansById(userId)
            if (userInfoFans != null) {
                userInfoFans.setFansCount(fansCount)
                adapter?.notifyItemChanged(userInfoFans.getItemNum())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun onFollowStateUpdated(isFollow: String) {
        try {
            val json: JSONObject = JSONObject(isFollow)
            LogUtils2.d3("isFollow=$isFollow")
            // getInt throws if "ret" is missing, which lands in the catch below; any nonzero ret
            // drops the reply.
            if (json.getInt("ret")!= 0) return
            val askAnchorId = json.optString("b")
            val isGuanzhu = json.optInt("con")
            val userInfoFans = findFansById(askAnchorId)
            if (userInfoFans != null) {
                // Only a "con" of 1 counts as followed; any other value, including a missing one,
                // sets not-followed.
                userInfoFans.setGuanzhu(isGuanzhu == 1)
                adapter?.notifyItemChanged(userInfoFans.getItemNum())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Stores the matching item's position so its row can be refreshed
    fun findFansById(id: String?): UserInfoFans? {
        // index counts positions in fansList from 0, so a match in the third entry stores 2; the
        // first match wins, and null means the callers skip the update.
        var index = 0
        for (userInfoFans: UserInfoFans in fansList) {
            if (userInfoFans.info.user_id == id) {
                userInfoFans.setItemNum(index)
                return userInfoFans
            }
            index++
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, where the refresh listeners and observers that also change
     * page and isRefresh run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventDoSearch(event: SearchEvent?) {
        if (event == null)
            return
        // A hidden or invisible fragment ignores the search and keeps its old keyword and list.
        if (this.isHidden || !this.isVisible)
            return

        val search = event.search
        this.keyword = search
        // A new search restarts from page 1 and replaces the current list.
        isRefresh = true
        page = 1
        model.followUser(page, type, keyword)
    }


    companion object {
        /**
         * Key that newInstance writes and initView reads.
         */
        private const val ARG_TYPE = "param1"

        fun newInstance(type: Int): SearchFragment {
            val fragment: SearchFragment = SearchFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            fragment.setArguments(args)
            return fragment
        }
    }
}
