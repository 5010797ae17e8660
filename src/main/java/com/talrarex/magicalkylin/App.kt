/*
 * Initializes the MMKV key-value store once, when the application process is created and before
 * any activity starts.
 */
package com.talrarex.magicalkylin

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * 应用入口：初始化 MMKV 存储
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
    }
}
