/*
 * Shows one news item handed over in the launching Intent under the key "news", copying its title,
 * content, source and creation time into four text views. onCreate must look up the views before
 * calling settext, because settext writes through the nullable view fields.
 */
package com.talrarex.magicalkylin.activity

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.bean.News

class NewsActivity : AppCompatActivity() {
    var title: TextView? = null
    var content: TextView? = null
    var from: TextView? = null
    var time: TextView? = null
    var newsBean: News? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)

        title = findViewById<TextView>(R.id.news_title)
        content = findViewById<TextView>(R.id.news_content)
        from = findViewById<TextView>(R.id.news_from)
        time = findViewById<TextView>(R.id.news_time)

        // The extra is read as a Serializable and cast to News; settext reads newsBean, so this
        // assignment has to come before that call.
        newsBean = (intent.getSerializableExtra("news") as News?)!!
        settext()
        Log.e("getnews", newsBean.toString())
    }

    fun settext() {
        title?.text = newsBean?.title
        // Leading spaces give the body text an indented first line.
        content?.text = "        ${newsBean?.content}"
        from?.text = newsBean?.sources
        time?.text = newsBean?.createTime
    }
}
