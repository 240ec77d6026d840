package com.jalrevo.module.webview.bridge

import android.text.TextUtils

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.module.base.gallery.GalleryHelper

@Service(function = [IBridge::class], alias = ["/gallery/open"])
class GalleryBridge : SyncBridge<GalleryParam>() {
    override fun onHandle(param: GalleryParam?, callback: IBridgeCallback?) {
        // A missing parameter returns at once without any reply.
        param ?: return
        GalleryHelper.showGalleryAndUpload(activity!!, param.typeCode, object : GalleryHelper.IGalleryCallback {
            override fun onResult(status: Int, url: String?, path: String?) {
                // A url starting with "http" counts as a photo URL, any other value as a resource
                // id.
                val data = if (url?.startsWith("http") == true) GalleryEntry(url, null)
                else GalleryEntry(null, url)
                if (TextUtils.isEmpty(url)) {
                    // A status of -1 with an empty url means the user cancelled, while
                    // other empty results are failures.
                    if (GalleryHelper.STATUS_CANCEL == status) {
                        handleReject("cancel")
                    } else {
                        handleFail()
                    }
                } else {
                    handleSuccess(data)
                }
            }
        })
    }

}
