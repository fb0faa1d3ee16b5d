/*
 * Keeps a horizontal audience strip in sync with CRSClient pushes. A user-list push merges many
 * users, a single user-info push adds one unless it is a robot, and a live notify removes a user.
 * Adds run on the main thread: they change adapter.data in place, re-sort it by weight and copy it
 * into UserInfoCache before the adapter refreshes. Removal looks the user up in UserInfoCache by
 * srcUid on an io thread, then removes that user from the adapter on the main thread.
 */
package app.guide.audience

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import e.m.c.stack.AppActivityStack
import app.util.ScreenUtils
import app.guide.UserInfoCache
import com.tg.library.adapter.recyclerview.decoration.LinearItemDecoration
import com.tg.live.R
import com.tg.live.base.protecal.CRSClient
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.live.base.protecal.pack.common.CrsUserListNotify
import com.tg.live.base.protecal.pack.common.CrsUserLiveNotify
import com.tg.live.room.LiveDataBean
import com.tg.live.room.audience.AudienceAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

class AudienceManager constructor(
        rootView: View,
        result: MutableLiveData<LiveDataBean>
) {

    val mRootView: View = rootView
    private val resultLiveData: MutableLiveData<LiveDataBean> = result
    /**
     * Taken from the activity stack at construction; it must be an AppCompatActivity, because the
     * adapter's cast below throws otherwise.
     */
    private val activity = AppActivityStack.instance.currentActivity()
    private val audienceList: RecyclerView = mRootView.findViewById(R.id.rv_audience)
    val adapter = AudienceAdapter(this.activity as AppCompatActivity)

    init {
        audienceList.layoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
        // Spacing of 3 dp between items, converted to whole pixels.
        val dipToPx = ScreenUtils.dipToPx(3f).toInt()
        audienceList.addItemDecoration(LinearItemDecoration(dipToPx))
        audienceList.adapter = adapter
        // Each instance registers these three handlers once, at construction.
        CRSClient.receive(CrsUserListNotify::class.java) {
            onUserListNotify(it)
        }
        CRSClient.receive(CrsUserInfo::class.java) {
            onUserInfo(it)
        }
        CRSClient.receive(CrsUserLiveNotify::class.java) {
            onUserLiveNotify(it)
        }
    }

    private fun onUserLiveNotify(it: CrsUserLiveNotify) {
        removeUser(it)
    }

    /**
     * Null users and robot users are dropped here and never reach addUser.
     */
    private fun onUserInfo(it: CrsUserInfo?) {
        if (it != null) {
            if (it.isRobot()) {
                return
            }
            addUser(it)
        }
    }

    private fun onUserListNotify(it: CrsUserListNotify) {
        val ulist = it.ulist
        addUsers(ulist)
    }

    fun addUser(info: CrsUserInfo) {
        // Both subscribe and observe run on the main thread, so the list change and the refresh
        // happen there, in that order.
        Observable.create<List<CrsUserInfo>> {
            addUserEmitter(info, it)
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onUserAdded(info, it)
                }
    }

    fun addUsers(ulist: List<CrsUserInfo>) {
        Observable.create<List<CrsUserInfo>> {
            addUsersEmitter(ulist, it)
        }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onUsersAdded(it)
                }
    }

    /**
     * Runs on the main thread and mutates the adapter's list directly; entries already present by
     * equality are skipped, so repeated lists do not duplicate users.
     */
    private fun addUsersEmitter(ulist: List<CrsUserInfo>, it: ObservableEmitter<List<CrsUserInfo>>) {
        ulist.forEach { u ->
            adapter.data.let all@{
                if (!it.contains(u)) {
                    it.add(u)
                }
            }
        }
        // Sorts and caches the whole merged list, not only the new entries, then emits it so the
        // adapter does a full refresh.
        sortUsers(adapter.data)
        UserInfoCache.instance.addUsers(adapter.data)
        it.onNext(adapter.data)
    }

    private fun onUsersAdded(it: List<CrsUserInfo>) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Robots with base level 0 are raised to 1 here; onUserInfo never passes robots on, so this
     * only affects direct callers of addUser. A user already in the list emits nothing, so neither
     * a refresh nor a LiveData post follows.
     */
    private fun addUserEmitter(info: CrsUserInfo?, it: ObservableEmitter<List<CrsUserInfo>>) {
        if (info != null) {
            if (info.isRobot() && info.getUserBaseLevel() == 0) {
                info.setUserBaseLevel(1)
            }
            if (!adapter.data.contains(info)) {
                adapter.data.add(info)
                sortUsers(adapter.data)
                UserInfoCache.instance.addUser(info)
                it.onNext(adapter.data)
            }
        }
    }

    /**
     * postValue delivers event 112 with the added user to the LiveData observers.
     */
    private fun onUserAdded(info: CrsUserInfo, it: List<CrsUserInfo>) {
        adapter.notifyDataSetChanged()
        resultLiveData.postValue(
                LiveDataBean(112, info)
        )
    }

    /**
     * If clearing the current list throws, a new empty ArrayList replaces it; the adapter is
     * refreshed in both cases.
     */
    fun clearAudience() {
        try {
            adapter.data.clear()
        } catch (e: Exception) {
            adapter.data = ArrayList<CrsUserInfo>()
        }
        adapter.notifyDataSetChanged()
    }

    fun removeUser(notify: CrsUserLiveNotify) {
        // The cache lookup runs on an io thread; only removing the item from the adapter comes
        // back to the main thread.
        Observable.create<CrsUserInfo> {
            removeUserEmitter(notify, it)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onUserRemoved(it)
                }

    }

    private fun removeUserEmitter(notify: CrsUserLiveNotify, it: ObservableEmitter<CrsUserInfo>) {
        Log.d("jdoe", "removeAudience: 退出房间")
        val cache = UserInfoCache.instance
        // An unknown srcUid emits nothing and leaves the adapter untouched; a known user is
        // removed from the cache before it is emitted.
        val user = cache.getUser(notify.srcUid)
        if (user != null) {
            cache.removeUser(user)
            it.onNext(user)
        }
    }

    private fun onUserRemoved(info: CrsUserInfo) {
        adapter.removeItem(info)
    }

    /**
     * Synchronized because sorting is called from the emitters; a sort
     * failure is logged and the list keeps its prior order.
     */
    @Synchronized
    fun sortUsers(users: MutableList<CrsUserInfo>) {
        try {
            users.sortWith(WeightComparator())
        } catch (e: Exception) {
            Log.e("AudienceManager", " updateOrder error" + e.stackTraceToString())
        }
    }

    /**
     * Orders users by weight from highest to lowest, with nulls last; for example, weights 5, 9
     * and a null entry sort as 9, 5, null.
     */
    class WeightComparator : Comparator<CrsUserInfo> {

        override fun compare(lhs: CrsUserInfo?, rhs: CrsUserInfo?): Int = when {
            lhs == null && rhs == null -> {
                0
            }
            lhs == null -> {
                1
            }
            rhs == null -> {
                -1
            }
            else -> {
                // The arguments are swapped so that heavier users come first.
                rhs.weight.compareTo(lhs.weight)
            }
        }

    }
}
