package com.talrarex.magicalkylin

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrarex.magicalkylin.activity.PersonDataActivity
import com.talrarex.magicalkylin.utils.UserUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.server.StubServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** J8, J9, J21-J23: profile, emergency contacts, my page, another user's page, follow and fans (phones 1390000020x). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest : AppTest() {

    private fun api(path: String, vararg body: Pair<String, Any>): JsonObject {
        val c = URL(System.getProperty("magicalkylin.baseUrl") + "server-safety/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(Gson().toJson(body.toMap()).toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun data(path: String, vararg body: Pair<String, Any>) = api(path, *body).getAsJsonObject("data")

    /** Registers a user of this test's own and returns its id. */
    private fun user(phone: String): String {
        api("register/customer/app/phoneyzm", "phone" to phone)
        return data("register/customer/app/register", "phone" to phone, "pwd" to "abc12345",
            "yzm" to StubServer.lastCode(phone)!!).get("id").asString
    }

    private fun saved(id: String) = data("user/customer/app/detail", "id" to id)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun View.tap(text: String) = texts(this).let { _ -> find(this, text)!!.performClick() }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun View.wheels(): List<NumberPicker> = when (this) {
        is NumberPicker -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).wheels() }
        else -> emptyList()
    }

    /** Drags the wheel up, a row at a time as a finger does, until [item] is in the middle. */
    private fun NumberPicker.pick(item: String) {
        val x = width / 2f
        val y = height / 2f
        while (displayedValues[value] != item) {
            for ((t, a, at) in listOf(Triple(0L, MotionEvent.ACTION_DOWN, y), Triple(100L, MotionEvent.ACTION_MOVE, y - 20),
                    Triple(500L, MotionEvent.ACTION_MOVE, y - height / 3f), Triple(3000L, MotionEvent.ACTION_UP, y - height / 3f)))
                dispatchTouchEvent(MotionEvent.obtain(0, t, a, x, at, 0))
            idle(100)
        }
    }

    private fun meTab(): Activity {
        val main = open<MainActivity>()
        main.findViewById<BottomNavigationView>(R.id.bottom).selectedItemId = R.id.wdFragment
        idle()
        return main
    }

    /** The pictures on the device: one image in the media store (authority "media"), on the first page only. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, c: CancellationSignal?) =
            println(args?.keySet()?.map { it + "=" + args.get(it) }).let { _ -> rows(projection!!, args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.endsWith(" 0") != false) }
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) = rows(projection!!, true)
        private fun rows(cols: Array<String>, any: Boolean) = MatrixCursor(cols).apply { println("ROWS ${cols.toList()} $any")
            if (any) addRow(cols.map {
                when (it) {
                    "_id" -> 7L; "_data" -> picture.path; "mime_type" -> "image/png"; "width", "height" -> 300
                    "_size" -> picture.length(); "bucket_id" -> 1L; "bucket_display_name" -> "Camera"
                    "_display_name" -> picture.name; "date_added" -> 1700000000L; else -> 0
                }
            })
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { lateinit var picture: File }
    }

    @Test
    fun editProfileFromMeTab() {
        val app = RuntimeEnvironment.getApplication()
        Media.picture = File(app.cacheDir, "IMG_0001.png").apply {
            val bmp = Bitmap.createBitmap(IntArray(300 * 200) { it * 2654435761L.toInt() }, 300, 200, Bitmap.Config.ARGB_8888)
            outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        Robolectric.setupContentProvider(Media::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val id = user("13900000201")
        login("13900000201")
        val main = meTab()
        main.click(R.id.wszl_layout)
        val pd = next(main) as PersonDataActivity
        pd.click(R.id.head_layout)
        val picker = next(pd)
        val grid = picker.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recycler)
        until { grid.findViewHolderForAdapterPosition(1) != null }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(com.luck.picture.lib.R.id.btnCheck).performClick()
        picker.click(com.luck.picture.lib.R.id.ps_complete_select)
        val crop = next(picker)
        crop.window.decorView.tap("✓")
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        until { UserUtil.getUser()?.photo?.contains("/files/") == true }
        val photo = UserUtil.getUser()!!.photo
        assertEquals(photo, saved(id)["photo"].asString)
        val sent = BitmapFactory.decodeStream(URL(photo).openStream())
        assertEquals(listOf(200, 200), listOf(sent.width, sent.height))
        pd.click(R.id.name_layout)
        dialog().findViewById<EditText>(R.id.et_nickname).setText("旅行者")
        dialog().tap("确定")
        until { UserUtil.getUser()!!.name == "旅行者" }
        pd.click(R.id.sex_layout)
        dialog().wheels()[0].pick("女")
        dialog().tap("确定")
        until { UserUtil.getUser()!!.gender == "1" }
        pd.click(R.id.country_layout)
        dialog().tap("确定")
        until { UserUtil.getUser()!!.citizenship == "中国" }
        pd.click(R.id.city_layout)
        dialog().wheels()[0].pick("广东省")
        dialog().wheels()[1].pick("深圳市")
        dialog().tap("确定")
        until { UserUtil.getUser()!!.cityName == "广东省-深圳市" }
        val user = saved(id)
        assertEquals(listOf("旅行者", "1", "中国", "广东省-深圳市"), listOf("name", "gender", "citizenship", "cityName").map { user[it].asString })
        pd.finish()
        main.click(R.id.wszl_layout)
        val again = next(main)
        assertTrue(texts(again.window.decorView).containsAll(listOf("旅行者", "女", "139****0201", "中国", "广东省-深圳市")))
    }

    @Test
    fun profileChecks() {
        user("13900000202")
        login("13900000202")
        val pd = open<PersonDataActivity>()
        pd.click(R.id.city_layout)
        assertEquals("请先选择服务国家", toast())
        pd.click(R.id.name_layout)
        dialog().findViewById<EditText>(R.id.et_nickname).setText(" ")
        dialog().tap("确定")
        assertEquals("昵称不能为空", toast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("用户0202", pd.findViewById<TextView>(R.id.name).text)
    }
}
