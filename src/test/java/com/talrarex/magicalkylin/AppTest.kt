package com.talrarex.magicalkylin

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.talrarex.magicalkylin.activity.LoginActivity
import com.talrarex.magicalkylin.utils.UserUtil
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stub.server.StubServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * What the job tests share: the server stand-in in this JVM, the app's own time and network threads, and screens
 * opened one from the other as a user goes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startServer() {
        // Each Robolectric sandbox (e.g. a NATIVE graphics test) loads its own StubServer: point the settings at this one's.
        val base = "http://127.0.0.1:" + StubServer.start().port()
        // api() reads this property back, so the test's own calls and the app reach the same
        // StubServer.
        System.setProperty("magicalkylin.baseUrl", "$base/newApi/")
        System.setProperty("magicalkylin.aiUrl", "$base/solve")
        // The device clock starts again in each test, PictureSelector's double-tap guard (a static) does not: forget it.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /** Lets the app work (main looper and network threads) until [done] holds; fails after [ms]. */
    fun until(ms: Long = 8000, done: () -> Boolean) {
        // The deadline is in wall-clock time, since the device clock moves only as far as idle()
        // pushes it.
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(50)
        }
    }

    /** Lets the app work for about [ms] of its own time. */
    fun idle(ms: Long = 500) {
        // Only whole 50 ms steps run: idle(500) is ten steps, idle(120) is two (100 ms), and
        // anything under 50 does nothing.
        for (i in 0 until ms / 50) {
            // Each step moves the paused main looper's clock by 50 ms and runs whatever falls due.
            // The real sleep gives the network threads time to post their answers back.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(15)
        }
    }

    inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Opens the screen that [from] started last (as the system would); fails if it started none. */
    fun next(from: Activity): Activity {
        // Peeking does not consume, so a screen started late (after a server answer) is still
        // waited for. The next line then takes it off the queue.
        until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The latest toast's text (also a Blankj ToastUtils toast, whose text sits in its own view). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /** Logs in as a user does: the login screen with phone, password and the agreement box. */
    fun login(phone: String = "13800000001", pwd: String = "abc12345") {
        val login = open<LoginActivity>()
        login.type(R.id.login_phone, phone)
        login.type(R.id.login_pwd, pwd)
        // Set rather than clicked, so no click listener runs for the agreement box.
        login.findViewById<CheckBox>(R.id.login_check).isChecked = true
        login.click(R.id.login_btn)
        // Done once the user is stored, not when a screen opens; the screens login started stay
        // queued.
        until { UserUtil.isLogin() }
    }

    /** A call to the server stand-in (server-safety/[path], JSON [body]) as another client makes it; answers the envelope. */
    fun api(path: String, vararg body: Pair<String, Any>): JsonObject {
        // baseUrl already ends in "/newApi/", so path "x" goes to .../newApi/server-safety/x.
        val c = URL(System.getProperty("magicalkylin.baseUrl") + "server-safety/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // A key repeated in body keeps its last value; numbers go out as JSON numbers.
        c.outputStream.use { it.write(Gson().toJson(body.toMap()).toByteArray()) }
        // A non-2xx status makes HttpURLConnection throw here instead of yielding an envelope.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The data object of an [api] answer. */
    fun data(path: String, vararg body: Pair<String, Any>): JsonObject = api(path, *body).getAsJsonObject("data")

    /** Registers a user of the test's own on the server (not through the screens) and returns its id. */
    fun user(phone: String, pwd: String = "abc12345"): String {
        api("register/customer/app/phoneyzm", "phone" to phone)
        // A code exists only after the phoneyzm call; !! fails when StubServer holds none for this
        // phone.
        return data("register/customer/app/register", "phone" to phone, "pwd" to pwd, "yzm" to StubServer.lastCode(phone)!!)["id"].asString
    }

    /** Registers a user of the test's own and logs in as it; returns its id. */
    fun newUser(phone: String, pwd: String = "abc12345") = user(phone, pwd).also { login(phone, pwd) }

    /** Taps bottom-bar item [item] of MainActivity (R.id.wdFragment etc.) and lets the tab show. */
    fun Activity.tab(item: Int) {
        // Setting the selected item fires the same listener a tap does; idle() lets the fragment
        // transaction run.
        findViewById<BottomNavigationView>(R.id.bottom).selectedItemId = item
        idle()
    }

    /** The non-blank texts shown under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // EditTexts are TextViews, so typed text counts too.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown TextView under [view] whose text is [text], or null. */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        // Matches the whole text; the first match depth-first in layout order wins.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown text [text] under this view; fails if there is none. */
    fun View.tap(text: String) = find(this, text)!!.performClick()

    /** The wheels (NumberPickers) under this view. */
    fun View.wheels(): List<NumberPicker> = when (this) {
        is NumberPicker -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).wheels() }
        else -> emptyList()
    }

    /** The latest dialog's window view. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The latest popup window's content. */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /** The texts of [id] in the rows of a list, as the user scrolls through them. */
    fun RecyclerView.textsOf(id: Int): List<String> = (0 until adapter!!.itemCount).mapNotNull {
        scrollToPosition(it)
        idle(100)
        // Only laid-out rows have a holder, hence scrolling each one in. Rows without [id] are
        // dropped, and repeated texts are kept once, so two rows titled alike count as one.
        findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
    }.distinct()

    /** The titles (R.id.tv_title) in the rows of a list, as the user scrolls through them. */
    fun RecyclerView.titles() = textsOf(R.id.tv_title)

    /** The row of a list whose [id] shows [text], scrolled to. */
    fun RecyclerView.rowWith(id: Int, text: String): View {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            idle(100)
            // A row still not laid out is skipped, not failed.
            val row = findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (row.findViewById<TextView>(id)?.text?.toString() == text) return row
        }
        throw AssertionError("no row $text")
    }

    /** The row of a list titled (R.id.tv_title) [title], scrolled to. */
    fun RecyclerView.rowOf(title: String) = rowWith(R.id.tv_title, title)

    /** A PNG picture [name] of [w] x [h] in the app's cache, as the gallery holds it (varied pixels: the picker's grid left a plain black one out). */
    fun picture(name: String, w: Int = 40, h: Int = 30) = File(RuntimeEnvironment.getApplication().cacheDir, name)
        .apply { ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { for (i in 0 until w * h) setRGB(i % w, i / w, i * -1640531535) }, "png", this) }

    /** The pictures on the device: a media store (authority "media") listing [pictures] on its first page. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, c: CancellationSignal?) =
            rows(projection!!, args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" 0") != false)
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) = rows(projection!!, true)
        private fun rows(cols: Array<String>, any: Boolean) = MatrixCursor(cols).apply {
            if (any) pictures.forEachIndexed { i, (picture, w, h) ->
                addRow(cols.map {
                    // Ids run from 1 in list order, and openFile undoes this with -1. date_added
                    // falls with the index, so the first picture is the newest. Any column not
                    // named here reads as 0.
                    when (it) {
                        "_id" -> i + 1L; "_data" -> picture.path; "mime_type" -> "image/png"; "width" -> w; "height" -> h
                        "_size" -> picture.length(); "bucket_id" -> 1L; "bucket_display_name" -> "Camera"
                        "_display_name" -> picture.name; "date_added" -> 1700000000L - i; else -> 0
                    }
                })
            }
        }
        /**
         * Id n opens pictures[n - 1] read-only; an id past the end of the list throws.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(pictures[ContentUris.parseId(uri).toInt() - 1].first, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * Static, so every provider instance and every query reads the list gallery() last set.
         */
        companion object { var pictures = listOf<Triple<File, Int, Int>>() }
    }

    /** Puts [pictures] (file, width and height as the media store reports them) on the device and lets the app read them. */
    fun gallery(vararg pictures: Triple<File, Int, Int>) {
        // Set before registering, since the provider reads the list on each query rather than at
        // creation.
        Media.pictures = pictures.toList()
        Robolectric.setupContentProvider(Media::class.java, "media")
        // Grants the image permissions of both old and new API levels, so the picker asks for
        // none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Opens the PictureSelector screen [from] started, ticks the pictures in grid [rows] (0 is the camera), taps 完成. */
    fun choosePictures(from: Activity, vararg rows: Int): Activity {
        val picker = next(from)
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        for (row in rows) {
            // The grid fills asynchronously. Row 0 is the camera cell, so pictures start at 1.
            until { grid.findViewHolderForAdapterPosition(row) != null }
            grid.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
            idle(700) // a user's pause: PictureSelector takes taps within 600 ms for a double tap
        }
        picker.click(com.luck.picture.lib.R.id.ps_complete_select)
        return picker
    }

    /** Hands the result [screen] finished with back to [from], which started it for a result (as the system would). */
    fun answer(from: Activity, screen: Activity) {
        until { screen.isFinishing }
        // The for-result record holds the intent the answer must match; taking it also removes it
        // from the queue.
        shadowOf(from).receiveResult(shadowOf(from).nextStartedActivityForResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Answers the PictureSelector screen that [screen] started with [media], as the app's launcher receives it. */
    fun pick(screen: Activity, vararg media: LocalMedia) {
        // The for-result record supplies the request's intent; the plain record is dropped on the
        // next line.
        val started = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity // the picker's own screen is answered here, not opened
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(*media)))
    }
}
