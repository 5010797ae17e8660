/*
 * Preview listener that does nothing on delete and returns false for long-press download.
 */
package com.talrarex.magicalkylin.activity

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class ArticlePreviewEventListener : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {

    }

    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
        return false
    }
}
