/*
 * Runs a chat screen for safety questions. The asked text and a placeholder reply are added to a
 * RecyclerView adapter, and the reply is then filled in, either from the view model's LiveData or
 * from a server-sent event stream opened in getData. Both paths write into whatever item is last
 * in the adapter, so the placeholder must stay last while an answer arrives. Streamed answer
 * fragments, reference contexts and related questions are gathered in activity fields, pushed to
 * the last row on the UI thread, and merged into one final item when the stream closes. Reply rows
 * can be spoken through TextToSpeech, copied or asked again, and the send button acts as a stop
 * button while a stream runs.
 */
package com.talrarex.magicalkylin.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.ChatJingYueAnswerAdapter
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.bean.JingYueAIReqBean
import com.talrarex.magicalkylin.databinding.ActivitySecurityConsultingJingyueBinding
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.viewmodel.SecurityConsultingViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject

class SecurityConsultingJingYueActivity:AppCompatActivity() {
    private lateinit var binding: ActivitySecurityConsultingJingyueBinding
    private lateinit var speechRecognizer: SpeechRecognizer
    private lateinit var chatAnswerAdapter: ChatJingYueAnswerAdapter
    private val chatViewModel: SecurityConsultingViewModel by viewModels()
    /**
     * Reference contexts of the current streamed answer. getData recreates this list at the start
     * of each stream, and the last adapter item holds this same list, so later additions show up
     * there too.
     */
    private lateinit var infoContent:MutableList<ChatAiResp.Context>

    private var pageNo: Int = 1
    private var pageSize: Int = 50
    private var answerContent: ChatAiResp? = null
    /**
     * Holds every answer fragment of the current stream. showMessage writes its full text into the
     * last row on each fragment, and onClosed empties it after building the final item.
     */
    private val builder = StringBuilder()
    /**
     * Raw related-question text, appended once per event. onClosed splits it on newlines into one
     * entry per line and then empties it.
     */
    private val relatedBuilder = StringBuilder()
    private var related: MutableList<String> = mutableListOf()
    /**
     * Starts with a single greeting reply. As aiRequest shows, type 2 marks the user's text and
     * type 1 marks a reply.
     */
    private val listContent: MutableList<ChatAiResp> = mutableListOf(
        ChatAiResp(
            type = 1, content = "您好!我是灵麒，很高兴为您服务，\n您有什么安全问题需要咨询？",
            info = mutableListOf(), related = mutableListOf()
        )
    )
    /**
     * Adapter position of the row last sent to TextToSpeech, or -1 before anything has been
     * played.
     */
    private var playingPosition = -1

    /**
     * 消息处理器
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityConsultingJingyueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .statusBarColor(R.color.blue_007DFF)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        initView()

        initData()

    }

    private lateinit var manager: LinearLayoutManager
    private lateinit var recyclerView: RecyclerView

    private fun initView() {
        manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView = binding.recycler
        recyclerView.layoutManager = manager
        chatAnswerAdapter = ChatJingYueAnswerAdapter()
        recyclerView.adapter = chatAnswerAdapter
        binding.refresh.isEnabled = false

        // Results from a speech recognition activity are only logged.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it!= null) {
                if (it.resultCode == RESULT_OK) {
                    val stringArrayListExtra = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.e("TAG", "initView: $stringArrayListExtra", )
                }
            }
        }
        // Setup finishes asynchronously. The language is set to Chinese only after a successful
        // status; a missing or unsupported language is only logged.
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts.setLanguage(Locale.CHINA)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This language is not supported")
                }
            } else {
                Log.e("TTS", "Initilization Failed!")
            }
        }
        chatAnswerAdapter.setOnRelatedItemClickListener {
            // A related entry may carry a prefix before a dot. "1.What is phishing" splits into
            // two parts and sends "What is phishing", while text with no dot is sent whole. Only
            // the second piece is used, so "1.a.b" sends just "a".
            val split = it.split(".")
            if (split.size > 1) {
                aiRequest(split[1])
            } else {
                aiRequest(split[0])
            }
        }
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_reload) { _, view, position ->
            val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
            animation.duration = 500
            view.startAnimation(animation)
            // The reload icon sits on a reply, so the text to send again comes from the item just
            // above it, which aiRequest added as the question.
            chatAnswerAdapter.getItem(position - 1)?.content?.let { aiRequest(it, true) }
        }
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_copy){
            _, _, position ->
            ClipboardUtils.copyText(chatAnswerAdapter.getItem(position)?.content)
            ToastUtil.show(this,"内容已复制")
        }
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_play_pause) { adapter, view, position ->
            val imageView = view as ImageView
            // Tapping the row that is already speaking stops it and shows the play icon. Tapping
            // another row while speech runs stops the old speech, redraws the old row with
            // isPlaying false, and starts the new row. When nothing is speaking, the tapped row
            // simply starts.
            if (tts.isSpeaking) {
                tts.stop()
                if (playingPosition == position) {
                    imageView.setImageResource(R.mipmap.ic_ai_play)
                } else {
                    // Only the tapped view's image is set directly here, so the previously playing
                    // row must be refreshed with payload 0 to be redrawn.
                    chatAnswerAdapter.isPlaying = false
                    chatAnswerAdapter.notifyItemChanged(playingPosition, 0)
                    imageView.setImageResource(R.mipmap.ic_ai_stop)
                    tts.speak(adapter.getItem(position)?.content, TextToSpeech.QUEUE_FLUSH, null)
                    playingPosition = position
                }
            } else {
                tts.speak(adapter.getItem(position)?.content, TextToSpeech.QUEUE_FLUSH, null)
                playingPosition = position
                imageView.setImageResource(R.mipmap.ic_ai_stop)
            }
        }
        binding.tvCustomerService.setOnClickListener {
            val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            wxApi.sendReq(req)
        }
        val decorView = window.decorView
        // The visible frame shrinks when the soft keyboard opens. For example, a decor height of
        // 2000 and a visible bottom of 1200 give 800, which exceeds 15% (300), so the list jumps
        // to its last item.
        binding.rootContent.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = decorView.height

            val keyboardHeight = screenHeight - r.bottom
            if (keyboardHeight > screenHeight * 0.15) {
                // 软键盘弹出时滚动到底部
                recyclerView.scrollToPosition(chatAnswerAdapter.itemCount - 1)
            }
        }
    }

    private var expand = false

    private fun initData() {
        // Shows the initial list, which holds only the greeting.
        chatAnswerAdapter.submitList(listContent)

        binding.tvSend.setOnClickListener {
            // While a stream runs, onEvent relabels the button 停止 (stop). A tap then cancels the
            // event source and restores 发送 (send) instead of sending anything.
            if ("停止" == binding.tvSend.text) {
                realEventSource?.cancel()
                binding.tvSend.text = "发送"
                return@setOnClickListener
            }
            val content = binding.etContent.text.toString()
            if (content.isBlank()) {
                ToastUtils.showShort("请输入要咨询的内容。")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(this)
            aiRequest(content)
        }
        chatViewModel.getChatContent().observe(this) {
            // Each emitted value replaces the text of the last item, which is the placeholder that
            // aiRequest added. Payload 0 asks for a partial rebind of that row.
            chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)?.content = it
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            // The scroll is posted so that it runs after the changed row has been laid out.
            recyclerView.post {
                binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount)
            }
        }
    }


    /**
     * Adds the question, scrolls to it, asks the view model for a reply, clears the input, and
     * then adds the placeholder reply. Because the placeholder is added last, the observer and the
     * stream handlers update the placeholder and not the question.
     */
    private fun aiRequest(content: String, reload: Boolean = false) {
        chatAnswerAdapter.add(ChatAiResp(type = 2, content = content, info = mutableListOf(), related = mutableListOf()))
        manager.scrollToPositionWithOffset(chatAnswerAdapter.itemCount - 1, 0)
        chatViewModel.getChatRespJingYue(content)
        binding.etContent.text?.clear()
        chatAnswerAdapter.add(ChatAiResp(type = 1, content = "灵麒正在输入中...", info = mutableListOf(), related = mutableListOf()))
    }

    private var realEventSource: RealEventSource? = null
    private val distanceY = 0f
    /**
     * Streams an answer for one user message. The reply text, contexts and related questions reach
     * the last adapter row through showMessage, showReferenceInfo and onClosed.
     */
    fun getData(content: String, reload: Boolean) {
        // Per-stream state is reset here, but builder and relatedBuilder are emptied only in
        // onClosed.
        infoContent = mutableListOf()
        answerContent = ChatAiResp(type = 1, content = "", info = mutableListOf(), related = mutableListOf())

        val messages: ArrayList<JingYueAIReqBean.Message> = ArrayList()
        val message = JingYueAIReqBean.Message(
            content,
            "user"
        )
        messages.add(message)
        val bodyReq = JingYueAIReqBean(
            messages,
            tools = mutableListOf()
        )

        val type: MediaType? = "application/json".toMediaTypeOrNull()
        // Gson serializes a body with a single user message and an empty tool list into JSON.
        val requestBody: RequestBody = Gson().toJson(bodyReq).toRequestBody(type)

        //创建Request.Builder对象
        val requestBuilder = Request.Builder()
            .url("https://chat.example/chat/completions") //设置请求URL地址
            .post(requestBody) //设置请求体


        // The client below sets one-day connect and read timeouts, so a slow or long stream is not
        // cut off by OkHttp's default ten-second limits.
        val request = requestBuilder.build() //得到request对象
        //创建OkHttpClient对象
        val client = OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.DAYS) //设置连接超时时间
            .readTimeout(1, TimeUnit.DAYS) //设置读取超时时间
            .build()
        // The event source is kept in a field so the send button can cancel it. connect at the end
        // starts the call, and listener callbacks then arrive on OkHttp worker threads, which is
        // why every UI change goes through runOnUiThread.
        realEventSource =
            RealEventSource(request, object : EventSourceListener() {
                override fun onOpen(eventSource: EventSource, response: Response) {
                    super.onOpen(eventSource, response)
                }

                @SuppressLint("SetTextI18n")
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    runOnUiThread { binding.tvSend.text = "停止" }
                    // Each event's data is a JSON object whose data field is itself a JSON string.
                    // That inner object may carry context, answer and related keys in any mix, and
                    // each key that is present is handled on its own.
                    val jsonObject = JSONObject(data)
                    if (!jsonObject.isNull("data")) {
                        val json = jsonObject.getString("data")
                        if (!TextUtils.isEmpty(json)) {
                            val dataObject = org.json.JSONObject(json)
                            Log.e("TAG", "onEvent: $dataObject")
                            // The substring check on the raw text is a cheap filter. isNull then
                            // confirms that the key exists with a non-null value.
                            if (!TextUtils.isEmpty(json) && json.contains("context")) {
                                if (!dataObject.isNull("context")) {
                                    val contextJson = dataObject.getString("context")
                                    val gson = Gson()
                                    val typeToken = object : TypeToken<ChatAiResp.Context?>() {}
                                    // Each context object is added to the list, so references
                                    // build up across events in the order they arrive.
                                    val context: ChatAiResp.Context =
                                        gson.fromJson(contextJson, typeToken.type)
                                    infoContent.add(context)
                                    answerContent?.info = infoContent
                                    showReferenceInfo()
                                }
                            }
                            if (!TextUtils.isEmpty(json) && json.contains("answer")) {
                                if (!dataObject.isNull("answer")) {
                                    val answer = dataObject.getString("answer")
                                    // Answer fragments are not shown one by one. showMessage
                                    // appends each one to builder and redisplays the whole text so
                                    // far.
                                    showMessage(answer)
                                }
                            }
                            if (!TextUtils.isEmpty(json) && json.contains("related")) {
                                if (!dataObject.isNull("related")) {
                                    // Fragments are joined with no separator, so line breaks must
                                    // come from the server text. For example, "A\nB" later becomes
                                    // two related entries.
                                    relatedBuilder.append(dataObject.getString("related"))
                                }
                            }
                        }
                    }
                }


                // Runs when the stream ends normally. It restores the send label and turns the
                // gathered state into the final reply.
                override fun onClosed(eventSource: EventSource) {
                    super.onClosed(eventSource)
                    runOnUiThread { binding.tvSend.text = "发送" }
                    //ui线程运行
                    runOnUiThread {
                        val newList = mutableListOf<String>()
                        // An empty relatedBuilder still yields a list holding one empty string.
                        relatedBuilder.split("\n").forEach {
                            newList.add(it)
                        }
                        // The placeholder is replaced by a new item built from the full answer,
                        // the shared context list and the related entries.
                        chatAnswerAdapter.set(
                            chatAnswerAdapter.itemCount - 1, ChatAiResp(
                                type = 1, content = "$builder", info = infoContent, related = newList
                            )
                        )
                        recyclerView.post {
                            binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount)
                        }
                        // The builders are cleared only after the final item has copied their text
                        // into strings, so the next stream starts empty.
                        builder.setLength(0)
                        relatedBuilder.setLength(0)
                    }
                }

                override fun onFailure(
                    eventSource: EventSource,
                    t: Throwable?,
                    response: Response?
                ) {
                    super.onFailure(eventSource, t, response)
                }
            })
        realEventSource?.connect(client)
    }

    /**
     * Appends on the UI thread, so fragments and the clearing in onClosed are applied in the order
     * their runnables were posted to the main looper.
     */
    private fun showMessage(message: String) {
        runOnUiThread {
            builder.append(message)
            chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)?.content = builder.toString()
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post {
                binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount)
            }
        }
    }

    /**
     * Redraws and scrolls to the last row without changing its data.
     */
    private fun showRelateMessage(message: String) {
        runOnUiThread {
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post {
                binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount)
            }
        }
    }

    /**
     * Points the last item at the shared context list and redraws it, so references appear before
     * the answer finishes.
     */
    private fun showReferenceInfo() {
        runOnUiThread {
            chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)?.info = infoContent
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post {
                binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount)
            }
        }
    }

    private lateinit var tts: TextToSpeech
    private lateinit var launcher :ActivityResultLauncher<Intent>
    override fun onDestroy() {
        // Releases the speech engine that initView created before the activity is torn down.
        tts.shutdown()
        super.onDestroy()
    }
}
