/*
 * Each round of the loop builds the activity named by the current intent, then polls until that
 * activity starts another one, a showing dialog has no 同意 button, or 150 rounds pass. An intent
 * started during polling becomes the next round's input. shots is shared by the loop and show, so
 * every saved picture, dialog ones included, counts toward the limit of six.
 */
package com.talrarex.magicalkylin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stub.server.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (not a test; `mvn test -Dtest=Start`): the server stand-in, then the manifest's launcher activity under
 * Robolectric. The app's own flow goes on as a user on a first start would let it (the agreement dialog is agreed);
 * each screen in front is printed with its visible texts and saved as target/start-N.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    /**
     * Counts saved pictures and also numbers the files.
     */
    private var shots = 0

    @Test
    fun start() {
        StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null && shots < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Cleared so the outer loop ends unless polling finds a new start.
            intent = null
            // At most 150 rounds of 100 ms looper time plus a 50 ms real sleep, about 7.5 s of
            // wall time per activity.
            for (step in 0 until 150) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
                intent = shadowOf(activity).nextStartedActivity
                if (intent != null) break
                val dialog = ShadowDialog.getLatestDialog()
                if (dialog != null && dialog.isShowing) {
                    show(activity.javaClass.simpleName + " + dialog", dialog.window!!.decorView)
                    // A dialog without 同意 ends polling; it would stay the latest showing dialog
                    // and be saved again every round.
                    val agree = texts(dialog.window!!.decorView).firstOrNull { it.text.trim() == "同意" } ?: break
                    agree.performClick()
                }
            }
            show(activity.javaClass.simpleName, activity.window.decorView)
        }
    }

    /**
     * isShown is false if the view or any parent is not visible, so hidden subtrees add no texts.
     */
    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(name: String, root: View) {
        val file = File("target/start-${++shots}.png")
        // createBitmap throws on a zero size, so an unmeasured root still yields a 1×1 picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name  (${file.path})")
        texts(root).map { it.text.toString().trim() }.filter { it.isNotEmpty() }.forEach { println("   $it") }
    }
}
