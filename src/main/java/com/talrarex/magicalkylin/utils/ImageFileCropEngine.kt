package com.talrarex.magicalkylin.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * PictureSelector crop engine: opens the UCrop screen for the picked image with the given options;
 * its result comes back to the picker's fragment under requestCode.
 */
class ImageFileCropEngine(private val options: UCrop.Options) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int
    ) {
        // requireActivity() throws if the fragment is detached. dataSource is not used.
        UCrop.of(srcUri, destinationUri).withOptions(options)
            .start(fragment.requireActivity(), fragment, requestCode)
    }
}
