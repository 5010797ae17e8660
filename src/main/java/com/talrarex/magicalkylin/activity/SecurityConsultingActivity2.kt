/*
 * Runs a chat screen where typed questions go to a streaming search endpoint and the answer fills
 * in as it arrives. aiRequest adds a question row and a placeholder answer row, then getData opens
 * a server-sent-event stream and stores it in realEventSource. Each stream callback first checks
 * that its source is still that field, so output from a replaced or cancelled stream is dropped.
 * Answer chunks build up in builder and are written into the last adapter row on the UI thread;
 * reference contexts and related questions are gathered the same way and merged into a final row
 * when the stream closes. Answer rows can also be asked again, copied, or read aloud by a
 * TextToSpeech engine.
 */
package com.talrarex.magicalkylin.activity

import android.Manifest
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
import androidx.activity.viewModels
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
import com.talrarex.magicalkylin.adapter.ChatAnswerAdapter
import com.talrarex.magicalkylin.bean.ChatAiResp
import com.talrarex.magicalkylin.databinding.ActivitySecurityConsultingBinding
import com.talrarex.magicalkylin.utils.ToastUtil
import com.talrarex.magicalkylin.viewmodel.SecurityConsultingViewModel
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import org.json.JSONObject

class SecurityConsultingActivity2 : AppCompatActivity() {
    private val chatViewModel: SecurityConsultingViewModel by viewModels()
    private lateinit var binding: ActivitySecurityConsultingBinding

    private lateinit var recyclerView: RecyclerView
    private lateinit var manager: LinearLayoutManager
    private lateinit var chatAnswerAdapter: ChatAnswerAdapter
    private var pageNo = 1
    private var pageSize = 50

    /**
     * Answer text of the stream in progress. showMessage appends each chunk to it on the UI
     * thread. It is emptied when a new question is sent, when the stream closes and when it fails.
     */
    private val builder = StringBuilder()
    /**
     * Raw related-question text appended per event. onClosed splits it on newlines into the final
     * row's related list.
     */
    private val relatedBuilder = StringBuilder()
    private var related: MutableList<String> = mutableListOf()

    /**
     * Starts with one greeting row. Rows of type 1 are answers and rows of type 2 are the user's
     * questions, as aiRequest adds them.
     */
    private var listContent: MutableList<ChatAiResp> = mutableListOf(
        ChatAiResp(
            type = 1,
            content = "您好!我是灵麒，很高兴为您服务，\n您有什么安全问题需要咨询？",
            info = mutableListOf(),
            related = mutableListOf()
        )
    )

    /**
     * Reference contexts of the current stream. getData replaces it with a new list for each
     * request. The same list object is then shared by answerContent, the last adapter row and the
     * final row built in onClosed.
     */
    private lateinit var infoContent: MutableList<ChatAiResp.Context>
    /**
     * Holder for the current answer. getData creates it, and its info is pointed at infoContent as
     * contexts arrive.
     */
    private var answerContent: ChatAiResp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityConsultingBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.blue_007DFF)     //状态栏颜色，不写默认透明色
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false)//状态栏字体为亮色
            .init()

        binding.ivBack.setOnClickListener { finish() }

        // Created before initView so that the lateinit field is already set when the voice
        // button's long-press handler uses it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)

        // initView must run before initData, because initData submits the list to
        // chatAnswerAdapter, which initView creates.
        initView()
        initData()
    }

    private fun initView() {
        manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView = binding.recycler
        recyclerView.layoutManager = manager
        chatAnswerAdapter = ChatAnswerAdapter()
        recyclerView.adapter = chatAnswerAdapter

        binding.refresh.isEnabled = false

        // On an OK result, the recognised phrases from EXTRA_RESULTS are only logged.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                val data = if (result != null && result.data != null) {
                    result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                } else null
                Log.e("TAG", "initView: $data")
            }
        }

        // The engine is set to Chinese. Missing or unsupported language data is only logged, so
        // speech may fail silently.
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE)

                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e("TTS", "This language is not supported")
                }

            } else
                Log.e("TTS", "Initilization Failed!")
        }

        //相关提问
        chatAnswerAdapter.setOnRelatedItemClickListener {
            // Sends the text after the first dot, so "1.如何设置密码" becomes "如何设置密码". Text without a
            // dot is sent whole. With several dots only the segment between the first and second
            // is sent, so "1.a.b" sends "a".
            val question = it.split(".")
            if (question.size > 1) {
                aiRequest(question[1])
            } else {
                aiRequest(question[0])
            }
        }

        //重新回答
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_reload) { _, view, position ->
            // 加旋转动画
            val rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnimation.duration = 500L

            view.startAnimation(rotateAnimation)

            // The row just above the tapped answer holds the user's question. That question is
            // sent again with reload set to true.
            chatAnswerAdapter.getItem(position - 1)?.content?.let {
                aiRequest(it, true)
            }
        }

        //回答内容复制
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_copy) { baseQuickAdapter, view, position ->
            ClipboardUtils.copyText(chatAnswerAdapter.getItem(position)?.content)
            ToastUtil.show(this, "内容已复制")
        }

        //点击播放/停止
        chatAnswerAdapter.addOnItemChildClickListener(R.id.iv_play_pause) { baseQuickAdapter, view, position ->
            val ivPlayPause = view as ImageView
            // There are three cases. If speech is running and the same row is tapped, speech stops
            // and the play icon returns. If another row is tapped, the old row is rebound with
            // isPlaying cleared and the new row's text is spoken. If nothing is speaking, the
            // tapped row starts. QUEUE_FLUSH drops any queued speech.
            if (tts.isSpeaking) {
                tts.stop()

                if (playingPosition == position) {
                    ivPlayPause.setImageResource(R.mipmap.ic_ai_play)
                } else {
                    chatAnswerAdapter.isPlaying = false
                    chatAnswerAdapter.notifyItemChanged(playingPosition, 0)

                    ivPlayPause.setImageResource(R.mipmap.ic_ai_stop)
                    val item = chatAnswerAdapter.getItem(position)
                    tts.speak(item?.content, TextToSpeech.QUEUE_FLUSH, null)
                    // playingPosition records the row whose text is now being spoken, so a later
                    // tap can tell whether it is the same row.
                    playingPosition = position
                }
            } else {
                val item = chatAnswerAdapter.getItem(position)
                tts.speak(item?.content, TextToSpeech.QUEUE_FLUSH, null)
                playingPosition = position
                ivPlayPause.setImageResource(R.mipmap.ic_ai_stop)
            }
        }

        binding.tvCustomerService.setOnClickListener {
            val appId = "YOUR_WECHAT_APP_ID"
            // Builds a customer-service chat request from the corp ID and service URL and hands it
            // to the SDK API created for this app ID.
            val api = WXAPIFactory.createWXAPI(this, appId)

            val req: WXOpenCustomerServiceChat.Req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID" // 企业ID

            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            api.sendReq(req)

        }

        val decorView = window.decorView
        binding.rootContent.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)

            //大于屏幕高度的15%时，可以确定有虚拟键盘弹出
            if (decorView.height - rect.bottom > decorView.height * 0.15) {
                recyclerView.scrollToPosition(chatAnswerAdapter.itemCount - 1)
            }
        }

        binding.ivKeyboard.setOnClickListener {
            // Toggles between voice input (the hold-to-talk text) and text input (the edit box
            // plus send button). The icon always shows the mode that a tap would switch to.
            if (binding.tvVoice.visibility == View.VISIBLE) {
                binding.ivKeyboard.setImageResource(R.mipmap.ic_voice)//切换成键盘
                binding.tvVoice.visibility = View.GONE
                binding.tvSend.visibility = View.VISIBLE
                binding.etContent.visibility = View.VISIBLE
                //展示软键盘
                binding.etContent.requestFocus()
                KeyboardUtils.showSoftInput(this)

            } else {
                binding.ivKeyboard.setImageResource(R.mipmap.ic_keyboard) //切换成语音
                binding.tvVoice.visibility = View.VISIBLE
                binding.tvSend.visibility = View.GONE
                binding.etContent.visibility = View.GONE
                //收起软键盘
                KeyboardUtils.hideSoftInput(this)
            }
        }

        binding.tvVoice.setOnLongClickListener {
            // The voice overlay appears on every long press, before the microphone permission
            // check. Without the permission, a request is made with request code 1. With it, a
            // free-form recognition intent is built using the device's default language tag.
            binding.layoutVoice.visibility = View.VISIBLE

            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("mei权限");
                val strings = arrayOf(Manifest.permission.RECORD_AUDIO)
                ActivityCompat.requestPermissions(this, strings, 1)
            } else {
                ToastUtils.showShort("有权限");
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())

                SpeechRecognizer.isRecognitionAvailable(this)
                Settings.Secure.getString(
                    contentResolver,
                    "voice_recognition_service"
                )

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

                // The listener set just above only logs its callbacks, so recognised speech is not
                // turned into a question here.
                speechRecognizer.startListening(intent)
            }

            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }


        binding.tvVoice.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.layoutVoice.visibility = View.GONE
                // distanceY is the last ACTION_MOVE y in the view's own coordinates. Releasing
                // with the finger more than 200 px above the view's top counts as cancel, and
                // anything else counts as send.
                if (distanceY < -200f) {
                    ToastUtils.showShort("取消发送");
                } else {
                    ToastUtils.showShort("发送");
                }
            }

            if (event.action == MotionEvent.ACTION_MOVE) {
                distanceY = event.y
            }

            // Returning false leaves the event unconsumed, so the view's long-press detection
            // still runs.
            return@setOnTouchListener false
        }
    }

    private fun initData() {
        chatAnswerAdapter.submitList(listContent)
        binding.tvSend.setOnClickListener {
            // onEvent sets the text to "停止" while a stream is producing output. A tap then cancels
            // the stream instead of sending, and a blank question is rejected with a toast.
            if ("停止" == binding.tvSend.text) {
                realEventSource?.cancel()
                binding.tvSend.text = "发送"
            } else {
                val content = binding.etContent.text.toString()
                if (content.isBlank()) {
                    ToastUtils.showShort("请输入要咨询的内容。");
                } else {
                    KeyboardUtils.hideSoftInput(this)
                    aiRequest(content)
                }
            }
        }

    }

    /**
     * 发送ai请求
     * @param content 输入的问题
     * @param reload 重新回答标识
     * */
    private fun aiRequest(content: String, reload: Boolean = false) {
        // Any running stream is cancelled and the field is cleared first. Late callbacks from that
        // stream then fail their identity check and cannot write into the new rows.
        realEventSource?.cancel()
        realEventSource = null
        builder.setLength(0)
        relatedBuilder.setLength(0)
        chatAnswerAdapter.add(ChatAiResp(type = 2, content = content, info = mutableListOf(), related = mutableListOf()))
        manager.scrollToPositionWithOffset(chatAnswerAdapter.itemCount - 1, 0)
        thread {
            getData(content, reload)
        }
        binding.etContent.text?.clear()
        // showMessage, showReferenceInfo and onClosed all write into the last row, which is this
        // placeholder while the new answer streams.
        chatAnswerAdapter.add(
            ChatAiResp(
                type = 1,
                content = "灵麒正在输入中...",
                info = mutableListOf(),
                related = mutableListOf()
            )
        )
    }

    // 以流式(SSE)方式请求回答，逐段更新列表
    fun getData(content: String, reload: Boolean) {
        // Each request starts with a fresh reference list and an empty answer holder. The shared
        // builders are cleared when a new question is sent and when the stream ends, so they carry
        // text between the chunks of one answer.
        infoContent = mutableListOf()
        answerContent = ChatAiResp(type = 1, content = "", info = mutableListOf(), related = mutableListOf())

        // The question travels URL-encoded in the q query parameter, while these options go as a
        // JSON body. reload passes through the flag from a re-ask tap.
        val map = HashMap<String, Any>()
        map["stream"] = true
        map["model"] = "qwen2.5:latest"
        map["provider"] = "ollama"
        map["mode"] = "deep"
        map["language"] = "zh"
        map["categories"] = mutableListOf("general")
        map["engine"] = "SearXNG"
        map["locally"] = true
        map["reload"] = reload

        val body = Gson().toJson(map).toRequestBody("application/json".toMediaType())
        val request = Request.Builder()
            .url("https://agent.example/api/search?q=" + URLEncoder.encode(content, "UTF-8"))
            .post(body)
            .build()
        // A new client is built for every request. Its one-day connect and read timeouts keep long
        // streams from being cut off by the client.
        val client = OkHttpClient.Builder()
            .connectTimeout(1L, TimeUnit.DAYS)
            .readTimeout(1L, TimeUnit.DAYS)
            .build()

        RealEventSource(request, object : EventSourceListener() {
            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                // This identity check drops events from any stream that aiRequest has since
                // cancelled or replaced.
                if (eventSource !== realEventSource) return
                runOnUiThread { binding.tvSend.text = "停止" }
                // Each event's data is JSON whose "data" field is itself a JSON string, so it is
                // parsed twice. For example, {"data":"{\"answer\":\"你好\"}"} calls
                // showMessage("你好"). One event may carry any mix of context, answer and related.
                val jsonObject = JSONObject(data)
                if (!jsonObject.isNull("data")) {
                    val json = jsonObject.getString("data")
                    if (!TextUtils.isEmpty(json)) {
                        val dataObject = JSONObject(json)
                        Log.e("TAG", "onEvent: $dataObject")
                        if (json.contains("context") && !dataObject.isNull("context")) {
                            val context: ChatAiResp.Context = Gson().fromJson(
                                dataObject.getString("context"),
                                object : TypeToken<ChatAiResp.Context>() {}.type
                            )
                            // The context is added on the stream's thread. showReferenceInfo then
                            // refreshes the last row on the UI thread.
                            infoContent.add(context)
                            answerContent?.let { answer -> answer.info = infoContent }
                            showReferenceInfo()
                        }
                        if (json.contains("answer") && !dataObject.isNull("answer")) {
                            showMessage(dataObject.getString("answer"))
                        }
                        if (json.contains("related") && !dataObject.isNull("related")) {
                            relatedBuilder.append(dataObject.getString("related"))
                        }
                    }
                }
            }

            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                if (eventSource !== realEventSource) return
                runOnUiThread { binding.tvSend.text = "发送" }
                runOnUiThread {
                    if (eventSource !== realEventSource) return@runOnUiThread
                    // relatedBuilder is split on newlines with every piece kept. An empty builder
                    // therefore gives a list holding one empty string.
                    val relatedQuestions = mutableListOf<String>()
                    relatedBuilder.split("\n").forEach {
                        relatedQuestions.add(it)
                    }
                    //实际的回答数据,回答,引用,点关联提问
                    chatAnswerAdapter.set(
                        chatAnswerAdapter.itemCount - 1,
                        ChatAiResp(type = 1, content = builder.toString(), info = infoContent, related = relatedQuestions)
                    )

                    recyclerView.post { binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount) }
                    // The builders are cleared only after the final row has copied their text.
                    builder.setLength(0)
                    relatedBuilder.setLength(0)
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                // Whatever text arrived before the failure becomes the last row's content. If no
                // chunk arrived, the placeholder text is replaced by an empty string.
                runOnUiThread {
                    if (eventSource !== realEventSource) return@runOnUiThread
                    binding.tvSend.text = "发送"
                    chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)?.content = builder.toString()
                    chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
                    builder.setLength(0)
                    relatedBuilder.setLength(0)
                }
            }
        }).also { realEventSource = it }.connect(client)
    }

    private lateinit var launcher: ActivityResultLauncher<Intent>

    private lateinit var speechRecognizer: SpeechRecognizer
    /**
     * Written on the main thread by aiRequest and read from the stream's callback threads, so
     * writes must be visible across threads.
     */
    @Volatile
    private var realEventSource: RealEventSource? = null

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {

            }
        }
    }

    /**
     * Last y position seen during a touch move on the voice button, in that view's coordinates.
     */
    private var distanceY = 0f

    private lateinit var tts: TextToSpeech

    private var expand = false

    /**
     * Adapter position of the row being read aloud. It stays -1 until the first playback.
     */
    private var playingPosition = -1

    override fun onDestroy() {
        // Releases the speech engine before the activity is torn down.
        tts.shutdown()
        super.onDestroy()
    }

    private fun showMessage(message: String) {
        // Appending on the UI thread keeps every builder change from the stream on one thread. The
        // last row then takes the whole text so far, not only the new chunk.
        runOnUiThread {
            builder.append(message)
            val item = chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)
            item?.content = builder.toString()

            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post { binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount) }
        }
    }

    private fun showRelateMessage(message: String) {
        runOnUiThread {
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post { binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount) }
        }
    }

    /**
     * The last row's info is pointed at the shared infoContent list, so contexts added later show
     * up at the next rebind.
     */
    private fun showReferenceInfo() {
        runOnUiThread {
            chatAnswerAdapter.getItem(chatAnswerAdapter.itemCount - 1)?.info = infoContent
            chatAnswerAdapter.notifyItemChanged(chatAnswerAdapter.itemCount - 1, 0)
            recyclerView.post { binding.recycler.smoothScrollToPosition(chatAnswerAdapter.itemCount) }
        }
    }
}
