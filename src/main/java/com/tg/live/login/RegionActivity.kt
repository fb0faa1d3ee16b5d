/*
 * Shows a searchable, letter-indexed list of Region entries and returns the tapped one to the
 * caller with result code 1003 under the extra "PARAMS_REGION". RegionPresenter loads the regions
 * and runs searches, and both kinds of result come back through showRegions. The first non-empty
 * delivery is copied into regions, then sorted and indexed by RegionSorter, and the SideBar uses
 * that index to scroll the list to a letter. Later deliveries are shown as they arrive, and each
 * search runs against the full stored list.
 */
package com.tg.live.login

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tg.library.entity.Region
import com.tg.library.widget.SideBar
import com.tg.live.R
import com.tg.live.login.adapter.RegionAdapter
import com.tg.live.login.presenter.RegionPresenter
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel

import app.mvp.RegionView
import app.util.RegionSorter
import app.util.ScreenUtils

class RegionActivity : AppActivity<BaseViewModel>(), RegionView,
    View.OnClickListener {
    private var presenter: RegionPresenter? = null
    /**
     * The full region list; only this class can replace it, and every search reads it.
     */
    var regions: ArrayList<Region>? = null
        private set
    private var sectionIndexer: RegionSorter? = null
    private var adapter: RegionAdapter? = null

    companion object{

    }

    public override fun onStart() {
        super.onStart()
    }

    public override fun onStop() {
        super.onStop()
    }


    override fun showRegions(
        list: List<Region>,
        flag: Boolean
    ) {
        // While the stored list is empty, the incoming list is taken as the full set: it is copied
        // in, sorted, indexed and shown. After that, each delivery is shown as is and the stored
        // list stays unchanged.
        if (regions == null || regions!!.isEmpty()) {
            regions?.addAll(list)
            sectionIndexer!!.sortAndIndexRegions(regions)
            adapter?.setList(regions)
        } else {
            adapter?.setList(list)
        }
    }

    override fun onClick(view: View) {
        val id: Int = view.getId()
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.iv_clear_search) {
            findViewById<EditText>(R.id.edt_search)!!.setText("")
        }
    }

    override fun initView() {

        presenter = RegionPresenter()
        presenter?.attachView(this)
        presenter?.loadRegions(this)

        sectionIndexer = RegionSorter()
        regions = ArrayList()

        // Starts empty; rows arrive through setList in showRegions.
        adapter=RegionAdapter(ArrayList<Region>());
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val dooper: Region = adapter.data[position] as Region
            val intent: Intent = Intent()
            intent.putExtra("PARAMS_REGION", dooper)
            setResult(1003, intent)
            finish()
        }
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rv_region).layoutManager=linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_region).adapter = adapter
        // The letter touched on the side bar is looked up in RegionSorter's index to scroll
        // rv_region.
        findViewById<SideBar>(R.id.sidebar).setOnTouchingLetterChangedListener {
            sectionIndexer!!.scrollToLetter(it,findViewById<RecyclerView>(R.id.rv_region))

        }
        findViewById<EditText>(R.id.edt_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {

                // The clear button shows only while there is search text; a search is still sent
                // on every change, including empty text.
                if (TextUtils.isEmpty(editable)) {

                    findViewById<ImageView>(R.id.iv_clear_search).visibility=View.GONE


                } else {
                    findViewById<ImageView>(R.id.iv_clear_search).visibility=View.VISIBLE
                }
                presenter!!.searchRegions(regions!!,editable.toString())
            }
        })

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_clear_search).setOnClickListener(this)
        val drawable = resources.getDrawable(R.drawable.home_search)
        if (drawable != null) {
            // setCompoundDrawables draws only with bounds already set, so the icon is sized here
            // to 16 dp square.
            drawable.setBounds(
                0,
                0,
                ScreenUtils.dipToPx(16.0f).toInt(),
                ScreenUtils.dipToPx(16.0f).toInt()
            )
        }
        findViewById<EditText>(R.id.edt_search).setCompoundDrawables(drawable, null, null, null)

    }

    override fun setLayout(): Int {
        return R.layout.fragment_region
    }
}
