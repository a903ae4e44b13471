/*
 * Runs once at process start: stores the instance behind App.instance, initializes MMKV before any
 * defaultMMKV read, then applies the saved "LANGUAGE" value, "hans" when unset.
 */
package com.sy277.app

import android.app.Application
import com.sy277.app.utils.language.LanguageUtils
import com.tencent.mmkv.MMKV

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        LanguageUtils.changeLanguage(this, MMKV.defaultMMKV().decodeString("LANGUAGE", "hans"))
    }

    companion object {
        lateinit var instance: App
    }
}
