/*
 * Runs an AI security-consulting chat screen that posts the user's question to a service over a
 * server-sent event stream and writes the reply into the last list row as it arrives. Sending text
 * or tapping a suggested question calls aiRequest, which appends a user row and a placeholder bot
 * row and starts getData on a background thread; getData's listener parses each event and hands
 * the text to showMessage, which rewrites the last row on the UI thread. The send button,
 * aiRequest and the listener share realEventSource, so a new request or the stop label can cancel
 * the running stream. Row buttons regenerate, copy or read a reply aloud through text-to-speech,
 * and a long press on the voice button starts speech recognition once the microphone permission is
 * granted.
 */
package com.talrarex.magicalkylin.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.talrarex.magicalkylin.R
import com.talrarex.magicalkylin.adapter.ChatAnswerAdapter2
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.bean.ChatAiResp2
import com.talrarex.magicalkylin.databinding.ActivitySecurityConsultingBinding
import com.talrarex.magicalkylin.utils.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SecurityConsultingActivity3 : AppCompatActivity() {
    private lateinit var binding: ActivitySecurityConsultingBinding
    private lateinit var manager: LinearLayoutManager
    private var infoContent: List<ChatAiResp.Context> = arrayListOf()
    private var answerContent: ChatAiResp? = null
    private var relatedBuilder: StringBuilder = StringBuilder()
    /**
     * Names of suggested follow-up questions taken from the stream's adjacency list; showMessage
     * copies the current value onto the row it rewrites, and getData empties it at the start of
     * each request so a new reply does not inherit the previous suggestions.
     */
    private var related: MutableList<String> = arrayListOf()
    /**
     * Latest thought text received from the stream; onClosed shows it once more so the final row
     * matches the last text that arrived.
     */
    var answer: String? = null
    /**
     * Stream of the request in progress, or null when none is running; onFailure compares against
     * it by identity, so nulling or replacing it makes errors from the old stream be ignored.
     */
    private var realEventSource: RealEventSource? = null
    /**
     * Starts with a single greeting row; in the shown calls the second ChatAiResp argument is 1
     * for bot rows (greeting and placeholder) and 2 for the user's question.
     */
    private val listContent: MutableList<ChatAiResp> = mutableListOf(
        ChatAiResp(
            0, 1, "您好!我是灵麒，很高兴为您服务，\n您有什么安全问题需要咨询？", arrayListOf(), arrayListOf()
        )
    )
    private lateinit var chatAnswerAdapter: ChatAnswerAdapter2
    private lateinit var recyclerView: RecyclerView

    // 语音识别器
    private lateinit var speechRecognizer: SpeechRecognizer

    // 语音输入滑动距离
    private var distanceY = 0F

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, which is why the
     * launcher is created as a field initializer; its callback only logs the recognized phrases
     * when the result is RESULT_OK.
     */
    private var launcher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // 处理结果
                val data = it.data
                val result = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                Log.e("TAG", "initView: $result")
            }

        }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {

            }
        }
    }

    private lateinit var tts: TextToSpeech

    /**
     * Adapter position of the row currently being spoken, -1 before anything has been played; used
     * to reset that row's icon when another row starts speaking.
     */
    private var playingPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityConsultingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarColor(R.color.blue_007DFF)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)
            .init()
        binding.ivBack.setOnClickListener { finish() }
        // Created before initView because the long-press listener set up there calls
        // setRecognitionListener and startListening on it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        initView()
        initData()
    }

    private fun initView() {
        manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView = binding.recycler
        recyclerView.layoutManager = manager
        chatAnswerAdapter = ChatAnswerAdapter2()
        recyclerView.adapter = chatAnswerAdapter
        // 防止滑动view
        binding.refresh.isEnabled = false

        // Engine setup is asynchronous; the Simplified Chinese voice is chosen only when the
        // callback reports SUCCESS, and missing or unsupported language data is only logged, so
        // speak calls still go to the engine.
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This language is not supported")
                }
            } else {
                Log.e("TTS", "Initilization Failed!")
            }
        }

        // ai 回复的相关问题点击
        chatAnswerAdapter.setOnRelatedItemClickListener {
            // The related-item text is split on "."; for "2.What is phishing" the part after the
            // dot is sent, while text with no dot is sent whole.
            val list = it.split(".")
            if (list.size > 1) {
                aiRequest(list[1])
            } else {
                aiRequest(list[0])
            }
        }

        // ai 回复的重新生成
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_reload) { adapter, view, position ->
            val rotateAnimation = RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            rotateAnimation.duration = 500
            view.startAnimation(rotateAnimation)
            // position - 1 is the question row directly above the reply, so regenerating re-sends
            // the user's question rather than the answer text.
            val item = adapter.getItem(position - 1)
            item?.content?.let { aiRequest(it, true) }
        }

        // ai 回复的复制、BlankUtils
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_copy) { adapter, _, position ->
            val item = adapter.getItem(position)
            ClipboardUtils.copyText(item?.content)
            ToastUtil.show(this, "内容已复制")
        }

        // 语音播放
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_play_pause) { adapter, view, position ->
            val imageView = view as ImageView
            // While speaking, tapping the same row just stops and restores the play icon; tapping
            // another row clears the old row through isPlaying and a payload refresh, then speaks
            // the new one. QUEUE_FLUSH drops any speech still queued.
            if (tts.isSpeaking) {
                tts.stop()
                if (playingPosition == position) {
                    imageView.setImageResource(R.mipmap.ic_ai_play)
                } else {
                    chatAnswerAdapter.isPlaying = false
                    chatAnswerAdapter.notifyItemChanged(playingPosition, 0)
                    imageView.setImageResource(R.mipmap.ic_ai_stop)
                    val item = adapter.getItem(position)
                    tts.speak(item?.content, TextToSpeech.QUEUE_FLUSH, null)
                    playingPosition = position
                }
            } else {
                val item = adapter.getItem(position)
                tts.speak(item?.content, TextToSpeech.QUEUE_FLUSH, null)
                playingPosition = position
                imageView.setImageResource(R.mipmap.ic_ai_stop)
            }
        }

        binding.tvCustomerService.setOnClickListener {
            // Opens a WeChat customer-service chat: the API is created with the app id, and the
            // request carries the corporate id and the service URL.
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" //企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID" //客服URL
            api.sendReq(req)
        }

        val decorView = window.decorView
        // Fires on every layout pass; if the decor view is 2400 px tall and the visible frame ends
        // at 1400, keyboardHeight is 1000, above 2400 * 0.15 = 360, so the list jumps to its last
        // row.
        binding.rootContent.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            // 获取屏幕的高度
            val screenHeight = decorView.height
            // 计算键盘高度
            val keyboardHeight = screenHeight - r.bottom
            // 判断键盘是否弹出
            if (keyboardHeight > screenHeight * 0.15) {
                // 键盘弹出时，向上滑动 RecyclerView
                recyclerView.scrollToPosition(chatAnswerAdapter.itemCount - 1)
            }
        }

        // Toggles between voice input (hold-to-talk button) and text input (edit box plus send
        // button), showing or hiding the soft keyboard to match.
        binding.ivKeyboard.setOnClickListener {
            if (binding.tvVoice.visibility == View.VISIBLE) {
                binding.ivKeyboard.setImageResource(R.mipmap.ic_voice)
                binding.tvVoice.visibility = View.GONE
                binding.tvSend.visibility = View.VISIBLE
                binding.etContent.visibility = View.VISIBLE
                binding.etContent.requestFocus()
                KeyboardUtils.showSoftInput(this)
            } else {
                binding.ivKeyboard.setImageResource(R.mipmap.ic_keyboard)
                binding.tvVoice.visibility = View.VISIBLE
                binding.tvSend.visibility = View.GONE
                binding.etContent.visibility = View.GONE
                KeyboardUtils.hideSoftInput(this)
            }
        }

        // Shows the recording overlay, then either asks for RECORD_AUDIO with request code 1 or
        // starts listening in free-form mode with the device language; returning true consumes the
        // long press so no click follows it.
        binding.tvVoice.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                binding.layoutVoice.visibility = View.VISIBLE
                if (ContextCompat.checkSelfPermission(
                        this@SecurityConsultingActivity3, Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // 没有权限
                    // 请求权限
                    ToastUtils.showShort("mei权限")
                    ActivityCompat.requestPermissions(
                        this@SecurityConsultingActivity3, arrayOf(Manifest.permission.RECORD_AUDIO), 1
                    )
                } else {
                    // 有权限
                    ToastUtils.showShort("有权限")
                    // 开始录音
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                    // 检查语音识别服务是否可用
                    SpeechRecognizer.isRecognitionAvailable(this@SecurityConsultingActivity3)
                        .also {
                            val selectedEngine = Settings.Secure.getString(
                                contentResolver, "voice_recognition_service"
                            )

                        }
                    // Every callback here only logs; recognition results are not turned into a
                    // message.
                    speechRecognizer.setRecognitionListener(object : RecognitionListener {
                        override fun onReadyForSpeech(params: Bundle?) {
                            Log.e("TAG", "onReadyForSpeech: ")
                        }

                        override fun onBeginningOfSpeech() {
                            Log.e("TAG", "onBeginningOfSpeech: ")
                        }

                        override fun onRmsChanged(rmsdB: Float) {
                            Log.e("TAG", "onRmsChanged: ")
                        }

                        override fun onBufferReceived(buffer: ByteArray?) {
                            Log.e("TAG", "onBufferReceived: ")
                        }

                        override fun onEndOfSpeech() {
                            Log.e("TAG", "onEndOfSpeech: ")
                        }

                        override fun onError(error: Int) {
                            Log.e("TAG", "onError: ")
                        }

                        override fun onResults(results: Bundle?) {
                            Log.e("TAG", "onResults: ")
                        }

                        override fun onPartialResults(partialResults: Bundle?) {
                            Log.e("TAG", "onPartialResults: ")
                        }

                        override fun onEvent(eventType: Int, params: Bundle?) {
                            Log.e("TAG", "onEvent: ")
                        }


                    })
                    speechRecognizer.startListening(intent)
                }
                return true
            }

        })

        // ACTION_MOVE stores the finger's y relative to the button, so a value below -200 means
        // the finger ended more than 200 px above its top edge, which counts as cancel on
        // ACTION_UP. Returning false leaves the event to the view so the long press still fires.
        binding.tvVoice.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.layoutVoice.visibility = View.GONE
                if (distanceY < -200) {
                    ToastUtils.showShort("取消发送")
                } else {
                    ToastUtils.showShort("发送")
                }
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                distanceY = event.y
            }
            false
        }
    }


    private fun initData() {

        // The list starts with the greeting row only.
        chatAnswerAdapter.submitList(listContent)
        binding.tvSend.setOnClickListener {
            // The send button doubles as a stop button: onEvent sets its label to the stop text
            // while a stream runs, and a tap then cancels that stream and nulls the field before
            // restoring the send label.
            if ("停止" == binding.tvSend.text) {
                realEventSource?.let {
                    it.cancel()
                }
                realEventSource = null
                binding.tvSend.text = "发送"
                return@setOnClickListener
            }
            val message = binding.etContent.text.toString()
            if (message.isBlank()) {
                ToastUtils.showShort("请输入要咨询的内容。")
                return@setOnClickListener
            } else {
                KeyboardUtils.hideSoftInput(this@SecurityConsultingActivity3)
                aiRequest(message)
            }
        }
    }

    /**
     * Order matters: the user row is added, any previous stream is cancelled, the fetch thread
     * starts, and the placeholder bot row is added last because showMessage always overwrites the
     * final row.
     */
    private fun aiRequest(content: String, reload: Boolean = false) {
        chatAnswerAdapter.add(ChatAiResp(0, 2, content, arrayListOf(), arrayListOf()))
        manager.scrollToPositionWithOffset(
            chatAnswerAdapter.itemCount - 1,
            0
        )
        realEventSource?.cancel()
        realEventSource = null
        Thread { getData(content, reload) }.start()
        binding.etContent.text?.clear()
        chatAnswerAdapter.add(ChatAiResp(0, 1, "灵麒正在输入中...", arrayListOf(), arrayListOf()))

    }


    /**
     * ai问答获取
     */
    fun getData(content: String, reload: Boolean) {
        // Reset before the request so data from the previous answer is not attached to this one.
        infoContent = arrayListOf()
        related = arrayListOf()
        // Request body is JSON of the form {"inputs": question, "session_id": 0}.
        var params = HashMap<String, Any>()
        params["inputs"] = content
        params["session_id"] = 0
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val json = Gson().toJson(params)
        val requestBody = RequestBody.create(mediaType, json)
        // The endpoint comes from the magicalkylin.aiUrl system property, falling back to a fixed
        // default when it is unset.
        val request = Request.Builder()
            .url(System.getProperty("magicalkylin.aiUrl", "http://203.0.113.10:8002/solve"))
            .post(requestBody)
            .build()

        //修改okhttp超时时间
        val builder = OkHttpClient.Builder()

        // Connect and read timeouts of one day keep a long-running or slow stream from being cut
        // off by the client.
        builder.connectTimeout(1, TimeUnit.DAYS)
        builder.readTimeout(1, TimeUnit.DAYS)
        val client = builder.build()
        // OkHttp delivers these callbacks on its own threads, so label and list changes are posted
        // with runOnUiThread; the stream starts only when connect is called below.
        realEventSource = RealEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
            }

            override fun onEvent(
                eventSource: EventSource,
                id: String?,
                type: String?,
                data: String
            ) {
                super.onEvent(eventSource, id, type, data)
                runOnUiThread { binding.tvSend.text = "停止" }
                // Each event's data is parsed as ChatAiResp2. A stream_state of 0 with no root
                // updates the text; a root with stream_state 1 also fills related, e.g. root nodes
                // named A and B give related = [A, B]. Any other combination, or a blank thought,
                // leaves the row unchanged.
                if (!TextUtils.isEmpty(data)) {
                    val typeToken = object : TypeToken<ChatAiResp2>() {}
                    val resp: ChatAiResp2 = Gson().fromJson(data, typeToken.type)
                    Log.e("TAG", "onEvent: " + resp.response.formatted.thought)
                    answer = resp.response.formatted.thought
                    val adjacencyList: ChatAiResp2.Response.Formatted.AdjacencyList =
                        resp.response.formatted.adjacency_list

                    if (!answer.isNullOrBlank()) {
                        if (resp.response.stream_state == 0 && adjacencyList.root == null) {
                            showMessage(answer!!)
                        } else if (adjacencyList.root != null && resp.response.stream_state == 1) {
                            related = adjacencyList.root.map { it.name }.toMutableList()
                            showMessage(answer!!)
                        }
                    }

                }
            }

            // Restores the send label and shows the last received answer again as the final text.
            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                runOnUiThread { binding.tvSend.text = "发送" }

                if(!answer.isNullOrEmpty()){
                    showMessage(answer!!)
                }

            }

            override fun onFailure(
                eventSource: EventSource,
                t: Throwable?,
                response: Response?
            ) {
                super.onFailure(eventSource, t, response)
                // Only the stream still held in realEventSource may report an error, so a stream
                // that was cancelled or replaced does not write the network-error text into a
                // newer row.
                if (eventSource !== realEventSource) return
                runOnUiThread { binding.tvSend.text = "发送" }
                showMessage("网络异常，请稍后重试")
            }
        })
        realEventSource?.connect(client)
    }

    /**
     * Rewrites the last row with the given text and the current related list, refreshes it with a
     * payload so only that row rebinds, and scrolls after the next layout pass so the new height
     * is taken into account.
     */
    private fun showMessage(message: String) {
        this.runOnUiThread {

            val item =
                chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)
            item?.let { chatAnswerAdapter.set(chatAnswerAdapter.itemCount - 1, it.copy(content = message, related = related)) }
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post {
                binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount)
            }

        }
    }

    /**
     * Releases the text-to-speech engine before the activity is destroyed.
     */
    override fun onDestroy() {
        tts.shutdown()
        super.onDestroy()
    }

}
