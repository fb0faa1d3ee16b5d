/*
 * Lets a newly signed-in user set a nickname, gender and avatar, and sends nickname and gender
 * through OnleSpresenter. showEmpty, a LoadingView callback, opens MainActivity and closes the
 * host activity. Tapping the avatar opens a PhotoDialog whose camera or album choice starts an
 * activity for result. onActivityResult sends request codes 1 and 2 into cropping, and request
 * code 69 into decoding the cropped image and giving it to the dialog for upload. A circular
 * avatar is reloaded whenever LoginManager's live user changes, and initView must run first
 * because it attaches the presenter before wiring views and listeners.
 */
package com.tg.live.login

import android.app.Activity
import android.content.DialogInterface.OnDismissListener
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.core.content.FileProvider
import androidx.emoji.widget.EmojiEditText
import androidx.lifecycle.Observer

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.tg.live.R
import com.tg.live.home.MainActivity
import com.tg.live.login.presenter.OnleSpresenter
import com.tg.live.other.glide.GlideApp
import com.tg.modulebase.AppFragment
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.LoginEntity

import app.mvp.LoadingView
import app.user.LoginManager
import app.avatar.ui.PhotoDialog
import app.util.AppInfo
import app.util.AvatarUrls
import app.util.FilePathUtils
import app.util.FileUtils
import app.util.SessionStore
import app.util.ToastUtils

import java.io.File
import java.io.FileNotFoundException

class OnleFragment : AppFragment<BaseViewModel>(),LoadingView {
    var nicknameInput: EmojiEditText? = null
    /**
     * Kept so onActivityResult can dismiss it and pass it the cropped bitmap; it is null until the
     * avatar is first tapped, and while null a crop result is dropped.
     */
    var pickerDialog: PhotoDialog? = null

    private var cachePath: String? = null

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    private var gson: Gson? = null
    private var backView: ImageView? = null
    private var avatarView: ImageView? = null 
    private var confirmButton: Button? = null
    /**
     * Last user info taken from LoginManager's live user; the avatar loader reads its user_id and
     * photo_num.
     */
    private var info: LoginEntity.Info? = null 
    /**
     * Set when the camera option is picked and read back under request code 1, so it must still
     * hold the same file when the camera returns.
     */
    var imageFile: File? = null 
    private var presenter: OnleSpresenter? = null
    /**
     * Time of the last accepted confirm tap, 0 before any tap; taps closer than 500 ms to it are
     * dropped.
     */
    private var lastClickTime: Long = 0
    /**
     * "1" after the man button is checked and "0" after the girl button; it starts as "0", so "0"
     * is sent if neither is ever checked.
     */
    var gender="0"

    companion object {
        val tag by lazy { OnleFragment::class.java.simpleName }

        fun create() = OnleFragment()
    }

    /**
     * Hands the uri to PhotoDialog's crop flow, with this fragment as the caller.
     */
    fun cropImage(uri2: Uri?) {
        PhotoDialog.startCropFromFragment(uri2, this)
    }
    /**
     * Views found by id for getCachedView, keyed by resource id; cleared in onDestroyView so a
     * view from an old layout is never returned.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf<Int, View?>()


    /**
     * Decodes the whole image behind the uri at full size; it returns null when the resolver
     * cannot open the uri, and decodeStream can also give null for data it cannot decode.
     */
    private fun loadBitmap(data: Uri): Bitmap? {
        return try {
            val inputStream = requireActivity().contentResolver.openInputStream(data)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads from mRootView, so the layout must already be inflated.
     */
    private fun initViews() {
        titleView = mRootView.findViewById(R.id.tv_title)
        subtitleView = mRootView.findViewById(R.id.tv_sub_title)

        cachePath = FileUtils.getCachePath(context)
        gson = Gson()
        confirmButton = mRootView.findViewById(R.id.btn_confirm)
        nicknameInput = mRootView.findViewById(R.id.edt_nickname)
        nicknameInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Enables confirm for any non-empty text, including only spaces; onClick trims and
            // rejects that case.
            override fun afterTextChanged(editable: Editable) {
                if (confirmButton != null) {
                    confirmButton?.isEnabled =
                        !TextUtils.isEmpty(editable)
                }
            }
        })
        avatarView  = mRootView.findViewById(R.id.iv_tou)
        val rg_sex = mRootView.findViewById<RadioGroup>(R.id.rg_sex)
        // Only the two known button ids change gender; any other id leaves the last value.
        rg_sex?.setOnCheckedChangeListener { radioGroup, checkedId ->
            when (checkedId) {
                R.id.rb_sex_man -> {
                    gender = "1"
                }
                R.id.rb_sex_girl -> {
                    gender = "0"
                }

            }

        }
        confirmButton?.setOnClickListener(this)
        avatarView?.setOnClickListener(this)
        backView = mRootView.findViewById(R.id.iv_back)
        backView!!.setOnClickListener(this)
    }
    override fun showEmpty() {
        var mainIntent = Intent(activity, MainActivity::class.java)
        activity?.startActivity(mainIntent)
        activity?.finish()

    }

    /**
     * A result code of 0 (cancelled) ends handling at once, before super is called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (resultCode == 0) {
            return
        }
        if (requestCode == 1) {
            // Above API 22 the camera file is wrapped in a FileProvider content uri whose
            // authority is the process name plus ".fileprovider"; otherwise a plain file uri is
            // cropped.
            if (Build.VERSION.SDK_INT > 22) {
                val uriForFile: Uri = FileProvider.getUriForFile(
                    requireActivity(),
                    AppInfo.getProcessName(context) + ".fileprovider",
                    imageFile!!
                )
                cropImage(uriForFile)
            } else {
                cropImage(Uri.fromFile(imageFile))
            }
        }
        // The camera branch comes first because it reads imageFile rather than the returned
        // intent; album and crop results need the intent.
        if (intent == null) {
            return
        }
        if (requestCode == 2) {
            // The picked content uri is copied through FilePathUtils before cropping, and the
            // copy's uri is what gets cropped.
            val copyContentUri: Uri =
                FilePathUtils.copyContentUri(context, intent.getData())
            cropImage(copyContentUri)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            val photoUri = PhotoDialog.photoUri
            if (photoUri != null) {
                // An undecodable crop ends the method here, so super is not called for it.
                val loadBitmap = loadBitmap(photoUri) ?: return
                if (pickerDialog != null) {
                    pickerDialog!!.dismiss()
                    pickerDialog!!.uploadAvatar(
                        avatarView,
                        loadBitmap,
                        SessionStore.getUserId(),
                        SessionStore.getToken()
                    )
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onClick(view: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        val id: Int = view.getId()
        if (id == R.id.btn_confirm) {
            // ignore repeated taps within 500 ms
            if (lastClickTime > 0L && currentTimeMillis - lastClickTime < 500) {
                return
            }
            lastClickTime = currentTimeMillis
            // trim leading and trailing whitespace
            var nickname = nicknameInput!!.text.toString()
            var charSequence = nickname
            var end = charSequence.length - 1
            var start = 0
            var startFound = false
            // Moves start forward past leading characters <= ' ' (spaces and control characters),
            // then moves end back past trailing ones. For "  ab " (length 5), start goes 0 to 2,
            // end goes 4 to 3, and the result is "ab".
            while (start <= end) {
                val index = if (!startFound) start else end
                val isWhitespace = charSequence[index] <= ' '
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true
                    } else {
                        start++
                    }
                } else if (!isWhitespace) {
                    break
                } else {
                    end--
                }
            }
            // Input of only spaces pushes start past end, e.g. "  " ends with start 2, end 1,
            // giving subSequence(2, 2) = ""; empty input gives end -1 and subSequence(0, 0).
            nickname = charSequence.subSequence(start, end + 1).toString()
            if (nickname.length == 0) {
                var string = resources.getString(R.string.niname)
                ToastUtils.showShortAsync(string)
                return
            }
            // Length counts UTF-16 chars, so an emoji made of a surrogate pair uses 2 of the 20.
            if (nickname.length > 20) {
                var string = resources.getString(R.string.niname_long)
                ToastUtils.showShortAsync(string)
                return
            }
            // With no presenter the tap is silently ignored, though lastClickTime was already
            // updated.
            if (presenter == null) {
                return
            }
            presenter!!.editInfo(nickname, gender,"","")
        } else if (id == R.id.iv_tou) {

            // A new dialog is built on every avatar tap and replaces the stored one.
            pickerDialog =
                PhotoDialog(activity, PhotoDialog.PhotoSelectListener { view ->
                    when (view.id) {
            R.id.ll_dia_camera -> {
            // Stored in the field so that onActivityResult can build the crop uri from the same
            // file.
            imageFile =
                File(FileUtils.getCachePath(context))
            val aFile: Uri
            // From API 24 a file uri passed to another app throws FileUriExposedException, so a
            // FileProvider content uri is used there.
            if (Build.VERSION.SDK_INT >= 24) {
                aFile = FileProvider.getUriForFile(
                    requireActivity(),
                    AppInfo.getProcessName(context) + ".fileprovider",
                    imageFile!!
                )
            } else {
                aFile = Uri.fromFile(imageFile)
            }
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            // "output" is the value of MediaStore.EXTRA_OUTPUT, so the camera writes the photo to
            // aFile rather than returning it in the intent.
            intent.putExtra("output", aFile)
            startActivityForResult(
                intent,
                1
            )
        }
        R.id.ll_dia_album -> {
            // The chosen image comes back under request code 2 as the intent's data uri.
            val galleryIntent = Intent("android.intent.action.GET_CONTENT", null)
            galleryIntent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(galleryIntent, 2)
        }
    }})

            pickerDialog!!.setOnDismissListener(OnDismissListener { dialogInterface ->

            })
            pickerDialog!!.show()
        }
        else if (id == R.id.iv_back) {

            activity?.finish()

        }

    }

    override fun initListener() {

        // Observing with this fragment as lifecycle owner stops updates once it is destroyed.
        LoginManager.getInstance().liveUser.observe(this, object : Observer<LoginEntity?> {
            override fun onChanged(@Nullable loginEntity: LoginEntity?) {
                if (loginEntity == null) return
                info = loginEntity.info
                var toavater = getCachedView<ImageView>(R.id.iv_onle_tou)
                // Glide refuses to start a load for a destroyed activity, so the check must come
                // before GlideApp.with.
                if (requireActivity().isDestroyed()) return

                GlideApp.with(this@OnleFragment)
                    .load(
                        AvatarUrls.getAvatarUrl200(
                            info!!.user_id.toLong(),
                            info!!.photo_num
                        )
                    )
                    .apply(
                        RequestOptions().placeholder(R.mipmap.default_head).centerCrop()
                            .transform(
                                CircleCrop()
                            )
                    )
                    .placeholder(R.mipmap.default_head).into(toavater!!)
            }
        })

    }

    /**
     * The presenter is attached before initViews, so a confirm tap can never find it null once
     * setup is done.
     */
    override fun initView() {
        presenter = OnleSpresenter()
        presenter?.attachView(this)
        initViews()
        initListener()
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_onle
    }
    /**
     * Returns the cached view or looks it up under the fragment's current view; when there is no
     * view or no match it returns null, and the lookup is tried again on the next call. The cast
     * to T is unchecked.
     */
    fun <T : View?> getCachedView(resId: Int): T? {
        var v = viewCache[resId]
        if (v == null) {
            v = view
            if (v != null) {
                v = v.findViewById(resId)
                if (v != null) viewCache[resId] = v
            }
        }
        return v as? T
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

}
