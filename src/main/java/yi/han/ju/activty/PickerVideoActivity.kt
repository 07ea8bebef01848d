/*
 * Lists the device's videos once storage permission is granted and forwards the picked one. init
 * sets up the top bar, reads the extras, builds the adapter and asks for permission. A full grant
 * loads the videos into the adapter, while a denial shows an empty view that opens the system
 * permission page. The adapter reports each selection through updateCheck, and the top bar's right
 * button passes the selection to turnFun.
 */
package yi.han.ju.activty

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlinx.android.synthetic.main.activity_picker_video.*
import org.jetbrains.anko.startActivity
import yi.han.ju.R
import yi.han.ju.ad.AdActivity
import yi.han.ju.adapter.PickerVideoAdapter
import yi.han.ju.entity.MediaModel
import yi.han.ju.util.MediaUtils

/**
 * 选择视频
 */
class PickerVideoActivity : AdActivity(), PickerVideoAdapter.Listener {
    private lateinit var adapter: PickerVideoAdapter

    /**
     * The adapter's current selection, or null when nothing is checked.
     */
    private var checkMode: MediaModel? = null

    private  var flag=-1
    private var yinpin: String? = ""
    companion object {
        private const val paramFlag = "flag"
        private const val paramTitle = "title"

        fun start(
            context: Context?,
            flag:Int,
            title:String
        ) {
            // A null context starts nothing. init() reads the flag back under paramFlag.
            context?.startActivity<PickerVideoActivity>(
                paramFlag  to flag,
                paramTitle to title
            )
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_picker_video
    }

    override fun init() {
        topBar.setTitle("所有视频")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar
            .addRightImageButton(R.mipmap.ic_picker_video_next1, R.id.topbar_right_btn)
            .setOnClickListener {
                turnFun(flag,title as String)
            }
        // The click listener above reads this field at click time, so setting it afterwards still
        // works. It stays -1 when no flag extra is given.
        flag = intent.getIntExtra(paramFlag,flag)
         // Read under its literal key, not a companion constant. It is null when the extra is
         // absent.
         yinpin = intent.getStringExtra("yinping")
        adapter = PickerVideoAdapter(mutableListOf())
            .setListener(this)
        recycler_picker_video.layoutManager =
            LinearLayoutManager(this)
        recycler_picker_video.adapter = adapter
        (recycler_picker_video.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        getPermission()
        loadDialogAd()

    }

    override fun updateCheck(item: MediaModel?) {
        this.checkMode = item
        // Hiding the whole bar after a selection is cleared also hides the next button, which
        // keeps turnFun's checkMode!! from running without a choice.
        topBar.visibility = if (checkMode == null) View.GONE else View.VISIBLE
    }

    private fun getPermission() {
        XXPermissions.with(this)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // all is false when only part of the storage group was granted, and that case
                    // is handled as a denial.
                    if (all) loadVideos()
                    else noPermission()
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    noPermission()
                }
            })
    }

    private fun noPermission() {
        empty_view.show(
            false,
            "未授予权限，无法访问媒体库！",
            null,
            "打开权限"
        ) {
            XXPermissions.startPermissionActivity(this,Permission.Group.STORAGE)
        }
    }

    /**
     * Runs on return from the system permission page. Only a granted storage group reloads the
     * videos; otherwise the empty view stays.
     */
    override fun turnSystemPermissionBack() {
        super.turnSystemPermissionBack()
        if (XXPermissions.isGranted(this, Permission.Group.STORAGE)) {
            empty_view.show(true)
            loadVideos()
        }
    }

    private fun loadVideos() {
        MediaUtils.loadVideos(activity = this, callback = object : MediaUtils.LoadMediaCallback {
            override fun callback(list: ArrayList<MediaModel>) {
                empty_view.hide()

                adapter.setNewInstance(list)
                // The empty image appears only when the loaded list has no items.
                iv_empty.visibility =
                    if (adapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        })
    }

    private fun turnFun(flag:Int,title: String){
        // Only flag 13 opens ShiPinActivity with the chosen path and the yinping extra. Any other
        // flag, such as the default -1, just closes the picker.
        if (flag==13){
            val intent = Intent(this,ShiPinActivity::class.java)
            intent.putExtra("path",checkMode!!.path)
            intent.putExtra("yinping",yinpin)
            startActivity(intent)

        }
        finish()
    }
}
